package inputhelper;

import android.view.View;

/**
 * Consumes long clicks, so an input offers no text selection or paste menu.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    public static final LongClickBlocker NO_OP = new LongClickBlocker();

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
