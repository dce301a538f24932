/*
 * Lets c_2.detect run on an executor as a Callable for one frame. call only tracks faces; moving
 * the state machine is left to c_2.onResult.
 */
package com.webank.facelight.process;

import java.util.concurrent.Callable;

import app.face.data.TrackResult;

/**
 * Face tracking of one preview frame, run on the frame thread.
 */
public class b_2 implements Callable<TrackResult> {
    private final c_2 detector;
    /**
     * The array is kept as given, not copied, so its bytes must stay unchanged until call has run.
     */
    private final byte[] frame;
    private final int width;
    private final int height;

    public b_2(c_2 detector, byte[] frame, int width, int height) {
        this.detector = detector;
        this.frame = frame;
        this.width = width;
        this.height = height;
    }

    @Override
    public TrackResult call() {
        return detector.detect(frame, width, height);
    }
}
