/*
 * Applies a color filter to the preview mask and sets the window's screen brightness in one run.
 * It reaches the SybeRoFragment through the LiveCheckListener that created it, and both values are
 * fixed at construction.
 */
package app.sybero;

import android.app.Fragment;
import android.graphics.ColorMatrixColorFilter;
import android.view.Window;
import android.view.WindowManager;

import com.webank.facelight.ui.widget.PreviewMask;

public class BrightnessRunnable implements Runnable {
    public final LiveCheckListener owner;
    public final ColorMatrixColorFilter filter;
    public final float brightness;

    public BrightnessRunnable(LiveCheckListener listener, ColorMatrixColorFilter filter, float brightness) {
        this.owner = listener;
        this.filter = filter;
        this.brightness = brightness;
    }

    @Override
    public void run() {
        PreviewMask previewMask = this.owner.owner.previewMask;
        // If the mask is absent, the filter is skipped but brightness is still applied.
        if (previewMask != null) {
            previewMask.setmColorMatrixColorFilter(this.filter);
        }
        Fragment fragment = this.owner.owner;
        float brightness = this.brightness;
        // With no attached activity there is no window, so the brightness change is skipped.
        if (fragment.getActivity() != null) {
            Window window = fragment.getActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // WindowManager.LayoutParams reads 0 to 1 as a brightness level and a negative value
            // as the system default; the float is passed through unchanged.
            attributes.screenBrightness = brightness;
            window.setAttributes(attributes);
        }
    }
}
