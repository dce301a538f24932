/*
 * Countdown whose ticks do nothing; when it expires, it logs the end of the silent check and calls
 * finishSilentCheck on the host's faceVerifyStatus.
 */
package app.sybero;

import filelog.Logger2;
import android.os.CountDownTimer;

public class SilentCheckTimer extends CountDownTimer {

    public final SybeRoFragment host;

    public SilentCheckTimer(SybeRoFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        Logger2.info(SybeRoFragment.TAG, "=================end silentCheck======================");
         host.faceVerifyStatus.finishSilentCheck();
    }
}
