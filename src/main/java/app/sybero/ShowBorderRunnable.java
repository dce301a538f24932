/*
 * Runnable that switches the host's screen to its in-verify look: the tip text and colour, a white
 * custom-tip background in black mode, and a visible preview mask whose border colour depends on
 * sdk.colorMode.
 */
package app.sybero;

import android.view.View;

import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfDrawable;
import app.bririlin.res.WbcfStringIds;

public class ShowBorderRunnable implements Runnable {

    public final SybeRoFragment host;

    public ShowBorderRunnable(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The in-verify text and white tip colour are applied in every colour mode, before the
        // mask is shown.
        host.tipTextView.setText(WbcfStringIds.wbcf_in_verify);
        host.tipTextView.setTextColor(host.getColorRes(WbcfColor.wbcf_white));

        // The white tip background is used only when sdk.colorMode is "black" and the custom tip is
        // showing.
        if (host.sdk.colorMode.equals("black") && host.customTipBg.getVisibility() == View.VISIBLE) {
            host.customTipBg.setBackground(host.getResources().getDrawable(WbcfDrawable.wbcf_customer_long_tip_bg_white));
            host.customTipView.setTextColor(host.getColorRes(WbcfColor.wbcf_guide_text));
        }

        host.previewMask.setVisibility(View.VISIBLE);
        // Only "custom" picks wbcf_custom_border; "black", "white" and any other mode get
        // wbcf_sdk_base_blue.
        if (host.sdk.colorMode.equals("custom")) {
            host.previewMask.borderView.a(host.getColorRes(WbcfColor.wbcf_custom_border));//设置边框颜色
        } else {
            host.previewMask.borderView.a(host.getColorRes(WbcfColor.wbcf_sdk_base_blue));//设置边框颜色
        }
    }
}
