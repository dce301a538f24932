/*
 * Runnable that restores the host's initial verify look and starts the height view animation with
 * heights taken from the head border's position. The mask is hidden only while the fragment is
 * added; the tip text, the colours and the animation are applied regardless.
 */
package app.sybero;

import android.view.View;

import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfDrawable;
import app.bririlin.res.WbcfStringIds;
import filelog.Logger2;
import widget.HeightAnimView;
import widget.HeightAnimator;

public class ThemeUpdateRunnable implements Runnable {

    public final SybeRoFragment host;

    public ThemeUpdateRunnable(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.isAdded()) {
            if (null !=  host.previewMask) {
                 host.previewMask.setVisibility(View.GONE);
            }
        }
        host.tipTextView.setText(WbcfStringIds.wbcf_verify);
        host.secondTipTextView.setText(host.sdk.R);
        // Each colorMode sets the border and tip colours its own way; a mode other than black,
        // white or custom leaves them unchanged, and only black restyles a visible custom tip.
        if (host.sdk.colorMode.equals("black")) {
             host.headBorderView.a(host.getColorRes(WbcfColor.wbcf_initial_border));//设置边框颜色
             host.tipTextView.setTextColor(host.getColorRes(WbcfColor.wbcf_white));

            if (host.customTipBg.getVisibility() == View.VISIBLE) {
                host.customTipBg.setBackground(host.getResources().getDrawable(WbcfDrawable.wbcf_customer_long_tip_bg));
                host.customTipView.setTextColor(host.getColorRes(WbcfColor.wbcf_guide_text_black));
            }
        } else if (host.sdk.colorMode.equals("white")) {
             host.headBorderView.a(host.getColorRes(WbcfColor.wbcf_initial_border));//设置边框颜色
             host.tipTextView.setTextColor(host.getColorRes(WbcfColor.wbcf_black_text));
        } else if (host.sdk.colorMode.equals("custom")) {
             host.headBorderView.d.setColor(host.getColorRes(WbcfColor.wbcf_custom_initial_border));//设置边框颜色
             host.tipTextView.setTextColor(host.getColorRes(WbcfColor.wbcf_custom_tips_text));
        }
         host.previewFrameLayout.heightView.setVisibility(View.VISIBLE);
        // buttom is used only in the log line.
        float buttom = (float)  host.previewFrameLayout.getTop();
        float top = (float) host.headBorderView.getBorderRect().bottom;
        float current = (float) host.headBorderView.getBorderRect().height();
        // The height view's init height is end, the distance from the border's bottom to the
        // frame's bottom, and its end height is init, the border height: with frame bottom 2000,
        // border bottom 1200 and height 700, those are 800 and 700.
        float end = (float) ((float)(host.previewFrameLayout.getBottom()) - top);
        float init = current;
        Logger2.debug(SybeRoFragment.TAG, "top="+ buttom +";bottom="+ top + ";height=" + current + ";init=" + end +";end =" + init);
         host.previewFrameLayout.heightView.setInitHeight(end);
         host.previewFrameLayout.heightView.setEndHeight(init);
        HeightAnimView heightView = host.previewFrameLayout.heightView;
        // degree is reset to 0.0f before a new HeightAnimator is stored in heightView.animator and
        // started.
        heightView.degree = 0.0f;
        (heightView.animator = new HeightAnimator(heightView, 1000, 10L, 0.6f, 1000)).start();
    }
}
