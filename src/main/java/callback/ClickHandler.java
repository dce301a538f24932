package callback;

import android.view.View;

/**
 * A binding's click listener: hands the click to the binding with the id of the view's listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    final ClickListener listener;
    final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
