package ui.face;

import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;

import filelog.Logger2;

/**
 * This listener only writes a debug log and performs no navigation.
 */
public class ProtocolLogClickListener implements View.OnClickListener {

    /**
     * The activity argument is ignored and not kept.
     */
    public ProtocolLogClickListener(FaceGuideActivity activity) {
    }

    @Override
    public void onClick(View view) {

        Logger2.debug("FaceGuideActivity", "protocalCb OnClickListener");
    }
}
