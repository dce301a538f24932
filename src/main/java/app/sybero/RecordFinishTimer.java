package app.sybero;

import filelog.Logger2;
import media.MediaManager;
import android.os.CountDownTimer;

public class RecordFinishTimer extends CountDownTimer {

    /**
     * host is not kept. Only expiry acts, ending the shared MediaManager recording.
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
        MediaManager.instance.stopRecord();
    }
}
