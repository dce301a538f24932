package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c_2;

import r0.n_2;
import r0.t_2;

/**
 * Cleans up AuthDialog.liveDataMap for owner.key. Only ON_DESTROY is acted on, and every other
 * event is ignored.
 */
public final class StickyObserverCleaner implements c_2 {
    public final AuthDialog.KeyedLiveData owner;
    public final t_2 observer;
    public StickyObserverCleaner(AuthDialog.KeyedLiveData owner, t_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void d(n_2 source, Lifecycle.Event event) {
        AuthDialog.KeyedLiveData owner = this.owner;
        t_2 observer = this.observer;
        h6.a_2.e(owner, "this$0");
        h6.a_2.e(observer, "$observer");
        h6.a_2.e(source, "$noName_0");
        h6.a_2.e(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The lookup is by key, so the entry used may be a different instance from owner. If
            // no entry is found, both the removal and the k call are skipped.
            LiveData liveData = (AuthDialog.KeyedLiveData) AuthDialog.liveDataMap.get(owner.key);
            boolean noObservers = false;
            if (liveData != null) {
                if (liveData.b.d <= 0) {
                    noObservers = true;
                }
            }
            // Drop the cached LiveData once nothing observes it
            if (noObservers) {
                AuthDialog.liveDataMap.remove(owner.key);
            }
            if (liveData != null) {
                liveData.k(observer);
            }
        }
    }
}
