/*
 * Opens FaceProtocalActivity from the face guide page with an explicit intent, after logging the
 * click.
 */
package ui.face;

import android.content.Intent;
import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.facelight.ui.FaceProtocalActivity;

import filelog.Logger2;

/**
 * Dieser ClickListener öffnet die Protokoll-Detail-Seite.
 */
public class ProtocolClickListener implements View.OnClickListener {

    public final FaceGuideActivity activity;

    public ProtocolClickListener(FaceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Logger2.debug("FaceGuideActivity", "点击跳转协议详情页面");

        Intent intent = new Intent();
        intent.setClass(activity, FaceProtocalActivity.class);

        // overridePendingTransition has to follow startActivity so that the 0, 0 pair applies to
        // the transition that was just requested.
        activity.startActivity(intent);

        // ohne Übergangsanimation
        activity.overridePendingTransition(0, 0);
    }
}
