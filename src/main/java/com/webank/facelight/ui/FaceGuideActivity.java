/*
 * Builds the consent page, themed by the session's colour mode, and wires the back control, the
 * protocol checkbox and the protocol link to listeners that take this activity. Pressing agree
 * records an event, sends the agreement with the corp name and protocol version from login, opens
 * FaceVerifyActivity and closes this page. The page does not wait for the upload's answer, which
 * goes to AuthUploadCallback.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.net.AuthUploadRequest;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStringIds;
import app.bririlin.res.WbcfStyleIds;
import dynamic.CommonUtils;
import filelog.Logger2;
import ui.face.AuthUploadCallback;
import ui.face.BackClickListener;
import ui.face.ProtocolCheckedListener;
import ui.face.ProtocolClickListener;
import ui.face.ProtocolLogClickListener;

/**
 * Consent page shown before the live check when the service asks for it: the user ticks the auth
 * protocol and agrees, the agreement is sent to the service and the live check starts.
 */
public class FaceGuideActivity extends Activity {

    public WbCloudFaceVerifySdk a;
    /**
     * The agree button; enabled while the protocol is ticked.
     */
    public TextView i;
    private BackClickListener backClickListener;

    /**
     * setTheme must run before super.onCreate and setContentView, or the views are inflated
     * without it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a = WbCloudFaceVerifySdk.getInstance();
        // "white" and "custom" pick their themes; any other value, null included, gets the black
        // theme.
        setTheme(a.colorMode != null && a.colorMode.equals("white") ? WbcfStyleIds.wbcfFaceProtocolThemeWhite
                : a.colorMode != null && a.colorMode.equals("custom") ? WbcfStyleIds.wbcfFaceProtocolThemeCustom : WbcfStyleIds.wbcfFaceProtocolThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(WbcfLayout.wbcf_face_guide_layout);
        CommonUtils.trackCustomKvEvent(getApplicationContext(), "authpage_enter", null, null);
        backClickListener = new BackClickListener(this);
        findViewById(WbcfIds.wbcf_back_rl).setOnClickListener(backClickListener);
        CheckBox protocol = findViewById(WbcfIds.wbcf_protocal_cb);
        protocol.setText(WbcfStringIds.wbcf_user_check_agree);
        protocol.setOnCheckedChangeListener(new ProtocolCheckedListener(this));
        protocol.setOnClickListener(new ProtocolLogClickListener(this));
        TextView details = findViewById(WbcfIds.wbcf_protocol_details);
        details.setText(WbcfStringIds.wbcf_user_auth_protocol_name);
        details.setOnClickListener(new ProtocolClickListener(this));
        i = findViewById(WbcfIds.wbcf_protocol_btn);
        i.setText(WbcfStringIds.wbcf_user_click_agree);
        // Disabled at first, so agree cannot be pressed before something enables it.
        i.setEnabled(false);
        i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.debug("FaceGuideActivity", "user agreed to the protocol");
                CommonUtils.trackCustomKvEvent(getApplicationContext(), "authpage_confirm", null, null);
                // Fire-and-forget: the live page opens in the next lines whatever the upload's
                // outcome.
                AuthUploadRequest.requestExec(a.getHttpClient(), a.protocolCorpName, a.authProtocolVersion, new AuthUploadCallback(FaceGuideActivity.this));
                startActivity(new Intent(FaceGuideActivity.this, FaceVerifyActivity.class));
                // Passing 0 for both animations turns off the switch animation between the pages.
                overridePendingTransition(0, 0);
                // Finishing takes the consent page off the back stack, so back from the live page
                // does not return here.
                finish();
            }
        });
    }

    /**
     * The back key does the same as the on-screen back control; null is passed because no view was
     * clicked.
     */
    @Override
    public void onBackPressed() {
        backClickListener.onClick(null);
    }
}
