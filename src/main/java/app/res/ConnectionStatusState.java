package app.res;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * 融云 connection states by name only (nothing registers them with the IM client); they create the
 * default SmartRefresh footer.
 */
public final class ConnectionStatusState implements DefaultRefreshFooterCreator {

    /**
     * The constructor keeps no field, so DISCONNECTED and CONNECTED differ only by identity;
     * compare states with == against these two constants.
     */
    public static final ConnectionStatusState DISCONNECTED = new ConnectionStatusState(0);
    public static final ConnectionStatusState CONNECTED = new ConnectionStatusState(1);

    public ConnectionStatusState(int i) {
    }

    @Override
    public NoMoreDataFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new NoMoreDataFooter(context);
    }
}
