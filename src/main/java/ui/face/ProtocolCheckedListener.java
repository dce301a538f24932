/*
 * Keeps the view in activity.i in step with the protocol checkbox. Checking enables it with a
 * checked background, and unchecking disables it with an unchecked background. The custom drawable
 * pair is used only when activity.a.colorMode equals "custom" exactly, which is case-sensitive;
 * any other value uses the protocol pair.
 */
package ui.face;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.webank.facelight.ui.FaceGuideActivity;

import filelog.Logger2;
import app.bririlin.res.WbcfDrawable;

public class ProtocolCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FaceGuideActivity activity;

    public ProtocolCheckedListener(FaceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger2.debug("FaceGuideActivity", "protocalCb onCheckedChanged");

        if (isChecked) {
            // equals is called on activity.a.colorMode, so a null there throws NullPointerException.
            if (activity.a.colorMode.equals("custom")) {

                activity.i.setBackgroundResource(WbcfDrawable.wbcf_custom_auth_btn_checked);

            } else {

                activity.i.setBackgroundResource(WbcfDrawable.wbcf_protocol_btn_checked);
            }

            // The view is enabled only after its checked background has been set.
            activity.i.setEnabled(true);

        } else {

            if (activity.a.colorMode.equals("custom")) {

                activity.i.setBackgroundResource(WbcfDrawable.wbcf_custom_auth_btn_unchecked);

            } else {

                activity.i.setBackgroundResource(WbcfDrawable.wbcf_protocol_btn_unchecked);
            }

            activity.i.setEnabled(false);
        }
    }
}
