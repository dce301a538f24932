/*
 * Shows the auth protocol as a small HTML page in a WebView: the protocol's name as a heading,
 * then the corp name and version the SDK singleton holds from login. Back, by key or on-screen
 * control, goes to one listener, and long presses on the WebView go to their own listener.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStringIds;
import ui.face.ProtocolBackClickListener;
import ui.face.ProtocolLongClickBlocker;

/**
 * The auth protocol's text: its name with the company and version the service gave at login.
 */
public class FaceProtocalActivity extends Activity {

    public WebView e;
    private ProtocolBackClickListener backClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WbcfLayout.wbcf_face_protocol_layout);
        backClickListener = new ProtocolBackClickListener(this);
        findViewById(WbcfIds.wbcf_protocol_back).setOnClickListener(backClickListener);
        e = findViewById(WbcfIds.wbcf_protocol_webview);
        e.setOnLongClickListener(new ProtocolLongClickBlocker(this));
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        // Each piece is HTML-escaped, so text from the service shows as text, not markup;
        // String.valueOf turns a missing value into the word null.
        String html = "<html><body><h3>" + TextUtils.htmlEncode(getString(WbcfStringIds.wbcf_user_auth_protocol_name)) + "</h3><p>"
                + TextUtils.htmlEncode(String.valueOf(sdk.protocolCorpName)) + " v" + TextUtils.htmlEncode(String.valueOf(sdk.authProtocolVersion))
                + "</p></body></html>";
        // A null base URL loads the HTML with no site of its own for relative links.
        e.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * The back key and the on-screen back control share one listener; null stands for no clicked
     * view.
     */
    @Override
    public void onBackPressed() {
        backClickListener.onClick(null);
    }
}
