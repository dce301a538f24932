package ui.face;

import android.view.View;

import com.webank.facelight.ui.FaceProtocalActivity;

import filelog.Logger2;
import dynamic.CommonUtils;

/**
 * Dieser Listener repräsentiert den „Zurück“-Button (linke obere Ecke)
 * auf der Protokoll-Detailseite.
 *
 * Verhalten:
 *
 *  1) Wenn WebView zurückgehen kann
 *      → action: WebView zurück
 *  2) Sonst:
 *      → Event wird erfasst
 *      → Activity wird beendet
 */
public class ProtocolBackClickListener implements View.OnClickListener {

    public final FaceProtocalActivity activity;

    public ProtocolBackClickListener(FaceProtocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // WebView history is consumed first. The page closes only once canGoBack is false, so
        // several taps may be needed.
        if (activity.e.canGoBack()) {

            // case 1: WebView history not empty
            Logger2.debug("FaceProtocalActivity", "左上角返回键，回到上一页");

            activity.e.goBack();

        } else {

            // case 2: WebView has no more history
            Logger2.debug("FaceProtocalActivity", "左上角返回键，无上一页，退出授权sdk");

            // Tracking-Event
            CommonUtils.trackCustomKvEvent(
                    activity.getApplicationContext(),
                    "authpage_detailpage_exit_self",
                    "左上角返回",
                    null
            );

            // No result is set before finishing.
            activity.finish();
        }
    }
}
