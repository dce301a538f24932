package callback;

import android.view.View;

/**
 * A binding's click callback: hands the click to its listener with the source id it was made for.
 */
public final class ConnectHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ConnectHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
