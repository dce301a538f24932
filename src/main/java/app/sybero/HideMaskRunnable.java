/*
 * Runnable that hides the host's preview mask, doing nothing when the mask reference is null.
 */
package app.sybero;

import android.view.View;

public class HideMaskRunnable implements Runnable {

    public final SybeRoFragment host;

    public HideMaskRunnable(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (null !=  host.previewMask) {
             host.previewMask.setVisibility(View.GONE);
        }
    }
}
