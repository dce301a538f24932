/*
 * Countdown that, on every tick, plays the blink voice prompt and records a blink action-tip
 * tracking event for the host's activity; finishing does nothing.
 */
package app.sybero;

import app.bririlin.res.WbcfRaw;
import dynamic.CommonUtils;
import android.os.CountDownTimer;

public class BlinkTimer extends CountDownTimer {

    public final SybeRoFragment host;

    public BlinkTimer(SybeRoFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long l) {
         host.playVoice(WbcfRaw.wbcf_blinking);
        CommonUtils.trackCustomKvEvent(host.getActivity(), "facepage_action_tips", "blink", null);
    }

    @Override
    public void onFinish() {

    }
}
