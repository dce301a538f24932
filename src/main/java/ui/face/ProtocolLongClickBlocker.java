package ui.face;

import android.view.View;

import com.webank.facelight.ui.FaceProtocalActivity;

/**
 * Dieser OnLongClickListener blockiert lange Klicks,
 * indem der Callback immer {@code true} zurückgibt.
 */
public class ProtocolLongClickBlocker
        implements View.OnLongClickListener {

    public ProtocolLongClickBlocker(FaceProtocalActivity ignored) {
    }

    @Override
    public boolean onLongClick(View v) {

        // Returning true consumes the long click, so the view's default long-press handling does
        // not run.
        return true;
    }
}
