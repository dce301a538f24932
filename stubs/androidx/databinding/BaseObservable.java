// Stand-in for databinding-runtime's BaseObservable (not served): an Observable that tells its
// callbacks of property changes (id 0 means every property).
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks are kept in a copy-on-write list, so each notification walks a snapshot: a callback
 * removed during a notification still gets that call, unlike the library's registry, which skips
 * it.
 */
public class BaseObservable implements Observable {
  private transient List<OnPropertyChangedCallback> mCallbacks;

  @Override
  public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks == null) {
      mCallbacks = new CopyOnWriteArrayList<>();
    }
    if (!mCallbacks.contains(callback)) {
      mCallbacks.add(callback);
    }
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks != null) {
      mCallbacks.remove(callback);
    }
  }

  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  public void notifyPropertyChanged(int fieldId) {
    List<OnPropertyChangedCallback> callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) {
      for (OnPropertyChangedCallback callback : callbacks) {
        callback.onPropertyChanged(this, fieldId);
      }
    }
  }
}
