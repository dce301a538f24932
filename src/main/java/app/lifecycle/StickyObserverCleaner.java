package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.party.support.LiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cleans up LiveEvent.liveDataMap for owner.key. Only ON_DESTROY is acted on, and every other
 * event is ignored.
 */
public final class StickyObserverCleaner implements LifecycleEventObserver {
    public final LiveEvent owner;
    public final Observer observer;
    public StickyObserverCleaner(LiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LiveEvent owner = this.owner;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        Intrinsics.checkNotNullParameter(source, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The lookup is by key, so the entry used may be a different instance from owner. If
            // no entry is found, both the removal and the removeObserver call are skipped.
            LiveData liveData = (LiveEvent) LiveEvent.liveDataMap.get(owner.key);
            boolean noObservers = false;
            if (liveData != null) {
                if (!liveData.hasObservers()) {
                    noObservers = true;
                }
            }
            // Drop the cached LiveData once nothing observes it
            if (noObservers) {
                LiveEvent.liveDataMap.remove(owner.key);
            }
            if (liveData != null) {
                liveData.removeObserver(observer);
            }
        }
    }
}
