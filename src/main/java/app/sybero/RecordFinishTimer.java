package app.sybero;

import filelog.Logger2;
import recorder.VideoRecorder;
import timer.TickTimer;

public class RecordFinishTimer extends TickTimer {

    /**
     * host is not kept. Only expiry acts, ending the shared VideoRecorder recording.
     */
    public RecordFinishTimer(SybeRoFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        Logger2.info(SybeRoFragment.TAG, "record finish");
        VideoRecorder.instance.finishRecord();
    }
}
