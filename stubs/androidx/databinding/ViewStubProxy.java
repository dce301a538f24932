// Stand-in for databinding-runtime's ViewStubProxy (not served): wraps a ViewStub of a binding layout;
// once the stub inflates, its view is bound (if its layout is a binding layout) and the stub is dropped.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
  private ViewStub mViewStub;
  private ViewDataBinding mViewDataBinding;
  private View mRoot;
  private ViewDataBinding mContainingBinding;

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    mViewStub.setOnInflateListener((stub, inflated) -> {
      mRoot = inflated;
      mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
          stub.getLayoutResource());
      mViewStub = null;
      mContainingBinding.invalidateAll();
      mContainingBinding.executeBindings();
    });
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public boolean isInflated() {
    return mRoot != null;
  }

  /** The inflated view, or null before inflation. */
  public View getRoot() {
    return mRoot;
  }

  /** The binding of the inflated layout, or null before inflation or for a plain layout. */
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, or null once it has inflated. */
  public ViewStub getViewStub() {
    return mViewStub;
  }
}
