/*
 * Runnable that logs the RPT_FINISH step, hides the host's preview mask and passes the initial
 * border colour to headBorderView.a.
 */
package app.sybero;

import android.view.View;

import app.bririlin.res.WbcfColor;
import filelog.Logger2;

public class MaskGoneRunnable implements Runnable {

    public final SybeRoFragment host;

    public MaskGoneRunnable(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        Logger2.debug(SybeRoFragment.TAG, "RPT_FINISH! mask gone!");
         host.previewMask.setVisibility(View.GONE);
         host.headBorderView.a(host.getColorRes(WbcfColor.wbcf_initial_border));
    }
}
