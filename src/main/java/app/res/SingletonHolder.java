/*
 * Hands out one shared factory whose header creation builds a fresh RefreshHeader for the given
 * context.
 */
package app.res;

import android.content.Context;

import app.task.RefreshHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class SingletonHolder implements DefaultRefreshHeaderCreator {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The layout argument is never read, and each call returns a new header.
        return new RefreshHeader(context);
    }

}
