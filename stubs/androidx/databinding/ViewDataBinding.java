// Stand-in for databinding-runtime's ViewDataBinding (androidx.databinding:databinding-runtime is not
// served): the base of the generated bindings. It maps a layout's tagged views, keeps the observed
// fields (Observable, ObservableList, LiveData) whose changes ask for a rebind, and runs the pending
// bindings on the main thread or when the lifecycle owner starts.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private DefaultLifecycleObserver mOnStartListener;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** LiveData fields are observed only while an owner is set; bindings wait until it is started. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new DefaultLifecycleObserver() {
          @Override
          public void onStart(LifecycleOwner owner) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Stops watching every observed field, so later changes no longer reach this binding. */
  public void unbind() {
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.unregister();
      }
    }
  }

  protected void setRootTag(View view) {
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Schedules executePendingBindings on the main thread (the outermost binding does the work). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    UI_HANDLER.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, ObservableListener::new);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
    return updateRegistration(localFieldId, observable, ListListener::new);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    return updateRegistration(localFieldId, observable, LiveDataListener::new);
  }

  private interface ListenerFactory {
    FieldListener create(ViewDataBinding binding, int localFieldId);
  }

  /** Swaps what local field localFieldId watches; true if it changed. */
  private boolean updateRegistration(int localFieldId, Object observable, ListenerFactory factory) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (observable == null) {
      if (listener == null) {
        return false;
      }
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
      return true;
    }
    if (listener != null) {
      if (listener.target == observable) {
        return false;
      }
      listener.unregister();
    }
    listener = factory.create(this, localFieldId);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    listener.register(observable);
    return true;
  }

  /** One watched field; tells the binding of each change. */
  private abstract static class FieldListener {
    final ViewDataBinding binding;
    final int localFieldId;
    Object target;

    FieldListener(ViewDataBinding binding, int localFieldId) {
      this.binding = binding;
      this.localFieldId = localFieldId;
    }

    void register(Object observable) {
      target = observable;
      addListener(observable);
    }

    void unregister() {
      if (target != null) {
        removeListener(target);
        target = null;
      }
    }

    void setLifecycleOwner(LifecycleOwner owner) {
    }

    abstract void addListener(Object target);

    abstract void removeListener(Object target);

    void changed(Object sender, int fieldId) {
      if (sender == target) {
        binding.handleFieldChange(localFieldId, sender, fieldId);
      }
    }
  }

  private static class ObservableListener extends FieldListener {
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        changed(sender, propertyId);
      }
    };

    ObservableListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void addListener(Object target) {
      ((Observable) target).addOnPropertyChangedCallback(callback);
    }

    @Override
    void removeListener(Object target) {
      ((Observable) target).removeOnPropertyChangedCallback(callback);
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static class ListListener extends FieldListener {
    private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
      @Override
      public void onChanged(ObservableList sender) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        changed(sender, 0);
      }

      @Override
      public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        changed(sender, 0);
      }
    };

    ListListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void addListener(Object target) {
      ((ObservableList) target).addOnListChangedCallback(callback);
    }

    @Override
    void removeListener(Object target) {
      ((ObservableList) target).removeOnListChangedCallback(callback);
    }
  }

  /** Observes its LiveData only while the binding has a lifecycle owner. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static class LiveDataListener extends FieldListener implements Observer {
    private LifecycleOwner owner;

    LiveDataListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void setLifecycleOwner(LifecycleOwner newOwner) {
      if (owner == newOwner) {
        return;
      }
      if (target != null && owner != null) {
        ((LiveData) target).removeObserver(this);
      }
      owner = newOwner;
      if (target != null && owner != null) {
        ((LiveData) target).observe(owner, this);
      }
    }

    @Override
    void addListener(Object target) {
      if (owner != null) {
        ((LiveData) target).observe(owner, this);
      }
    }

    @Override
    void removeListener(Object target) {
      ((LiveData) target).removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
      changed(target, 0);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  protected static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  protected static double safeUnbox(Double boxed) {
    return boxed == null ? 0d : boxed;
  }

  protected static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  /** The views of a layout by binding index: roots tagged "layout/NAME_N", others "binding_N" or an id. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tag, underscore + 1)) {
        index = Integer.parseInt(tag.substring(underscore + 1));
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (view.getId() > 0 && viewsWithIds != null) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int indexInIncludes = includes == null ? -1 : index;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (indexInIncludes >= 0 && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
          int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
          if (includeIndex >= 0) {
            minInclude = includeIndex + 1;
            int bindingIndex = includes.indexes[indexInIncludes][includeIndex];
            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
            int last = findLastMatching(group, i);
            if (last == i) {
              bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
              View[] included = new View[last - i + 1];
              for (int j = 0; j < included.length; j++) {
                included[j] = group.getChildAt(i + j);
              }
              bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, included, layoutId);
              i = last;
            }
            continue;
          }
        }
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
    String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    String[] layouts = included.layouts[includedIndex];
    for (int i = minInclude; i < layouts.length; i++) {
      if (layouts[i].equals(layoutName)) {
        return i;
      }
    }
    return -1;
  }

  /** The last sibling from firstIncludedIndex on that belongs to the same (merge) include. */
  private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
    String firstTag = (String) viewGroup.getChildAt(firstIncludedIndex).getTag();
    String prefix = firstTag.substring(0, firstTag.length() - 1);
    int max = firstIncludedIndex;
    for (int i = firstIncludedIndex + 1; i < viewGroup.getChildCount(); i++) {
      Object tag = viewGroup.getChildAt(i).getTag();
      if (!(tag instanceof String) || !((String) tag).startsWith(prefix)) {
        break;
      }
      if (((String) tag).equals(firstTag)) {
        break; // the same layout included again
      }
      if (isNumeric((String) tag, prefix.length())) {
        max = i;
      }
    }
    return max;
  }

  private static boolean isNumeric(String s, int start) {
    if (start >= s.length()) {
      return false;
    }
    for (int i = start; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** For each binding index holding includes: the included layout names, their binding indexes and layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
