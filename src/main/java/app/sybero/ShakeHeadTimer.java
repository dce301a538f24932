/*
 * Countdown that, on every tick, plays the shake-head voice prompt and records a shakeHead
 * action-tip tracking event for the host's activity; finishing does nothing.
 */
package app.sybero;

import app.bririlin.res.WbcfRaw;
import dynamic.CommonUtils;
import android.os.CountDownTimer;

public class ShakeHeadTimer extends CountDownTimer {

    public final SybeRoFragment host;

    public ShakeHeadTimer(SybeRoFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long l) {
         host.playVoice(WbcfRaw.wbcf_shake_head);
        CommonUtils.trackCustomKvEvent(host.getActivity(), "facepage_action_tips", "shakeHead", null);
    }

    @Override
    public void onFinish() {

    }
}
