/*
 * Runs detection on whichever thread executes the task and passes the result through the handler
 * to the detector.
 */
package task;

import java.util.concurrent.Callable;

import app.face.data.TrackResult;
import filelog.Logger2;
import process.FrameResultHandler;

/**
 * Tracks one frame and hands the result on.
 */
public class FrameTask implements Runnable {
    private final Callable<TrackResult> detect;
    private final FrameResultHandler handler;

    public FrameTask(Callable<TrackResult> detect, FrameResultHandler handler) {
        this.detect = detect;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // An exception from detection or handling is only logged, so the executing thread goes
            // on and that frame gives no result.
            handler.handle(detect.call());
        } catch (Exception e) {
            Logger2.error("FrameTask", "detect failed: " + e);
        }
    }
}
