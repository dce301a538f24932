/*
 * Countdown that, on every tick, plays the open-mouth voice prompt and records an openMouth
 * action-tip tracking event for the host's activity; finishing does nothing.
 */
package app.sybero;

import app.bririlin.res.WbcfRaw;
import dynamic.CommonUtils;
import android.os.CountDownTimer;

public class OpenMouthTimer extends CountDownTimer {

    public final SybeRoFragment host;

    public OpenMouthTimer(SybeRoFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long l) {
         host.playVoice(WbcfRaw.wbcf_open_mouth);
        CommonUtils.trackCustomKvEvent(host.getActivity(), "facepage_action_tips", "openMouth", null);
    }

    @Override
    public void onFinish() {

    }
}
