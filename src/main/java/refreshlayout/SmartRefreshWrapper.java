/*
 * Lets any view act as a refresh header or footer by wrapping it in a RelativeLayout that
 * implements RefreshComponent. When the wrapped view is itself a RefreshComponent, callbacks are
 * forwarded to it, with a guard against the wrapper forwarding to itself. Otherwise the wrapper
 * supplies defaults, such as a spinner style read from the layout params. A header may wrap a
 * footer and the reverse: the constructor flips MatchLayout components vertically, and
 * onStateChanged converts states before forwarding them. getView and equals expose the wrapped
 * view rather than the wrapper.
 */
package refreshlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新组件包裹容器
 * Wrapper of header and footer
 */
public abstract class SmartRefreshWrapper extends RelativeLayout implements RefreshComponent {

    /**
     * Cached style: once this is set, getSpinnerStyle returns it without consulting the wrapped
     * component or the layout params again.
     */
    public SpinnerStyle spinnerStyle;
    public View wrappedView;
    /**
     * Null when the wrapped view is not a RefreshComponent; the attribute constructor leaves this
     * field and wrappedView null.
     */
    public RefreshComponent wrappedComponent;

    public SmartRefreshWrapper(View wrapped) {
        // Uses the wrapped view's context and passes no attributes.
        super(wrapped.getContext(), null, 0);
        RefreshComponent refreshComponent = null;
        if (wrapped instanceof RefreshComponent) {
            refreshComponent = (RefreshComponent) wrapped;
        }
        this.wrappedView = wrapped;
        this.wrappedComponent = refreshComponent;
        // A header wrapping a footer, or a footer wrapping a header, whose style is MatchLayout is
        // mirrored vertically with scaleY -1.
        if (this instanceof RefreshHeader && refreshComponent instanceof RefreshFooter && refreshComponent.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            refreshComponent.getView().setScaleY(-1);
        } else if (this instanceof RefreshFooter && wrappedComponent instanceof RefreshHeader && wrappedComponent.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            refreshComponent.getView().setScaleY(-1);
        }
    }

    public SmartRefreshWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no wrapped view, getView returns the wrapper itself and every forwarding method
        // does nothing.
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStartAnimator(RefreshLayout layer, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(layer, height, extendHeight);
        }
    }

    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean enabled) {
        // Returns false unless the wrapped component is a footer and its own setNoMoreData returns
        // true.
        return (wrappedComponent instanceof RefreshFooter)
                && ((RefreshFooter) wrappedComponent).setNoMoreData(enabled);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(percent, offset, height);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayer, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(refreshLayer, success);
        }
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Besides identity, any component whose getView returns the same view as this wrapper's
        // getView counts as equal.
        return super.equals(obj) || obj instanceof RefreshComponent && getView() == ((RefreshComponent) obj).getView();
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onReleased(RefreshLayout refreshLayer, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleased(refreshLayer, height, maxDragHeight);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Lookup order is the cached value, then the wrapped component's style (not cached), then
        // the layout params' style, then a scale style for full or zero height, and finally
        // Translate.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }

        View wrappedView = this.wrappedView;
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // A height of MATCH_PARENT or 0 picks the first scale style in values. If none is
            // scale, Translate is used.
            if (lp != null && (lp.height == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == 0)) {
                // The first entry in values with scale set is chosen and cached.
                for (SpinnerStyle style : SpinnerStyle.values) {
                    if (style.scale) {
                        return spinnerStyle = style;
                    }
                }
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayer, RefreshState oldState, RefreshState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // When the wrapper's role differs from the wrapped component's, states are converted
            // before forwarding. Only states whose isHeader or isFooter flag is set are converted.
            if (this instanceof RefreshHeader && wrappedComponent instanceof RefreshFooter) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof RefreshFooter && wrappedComponent instanceof RefreshHeader) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            RefreshComponent wrappedComponent = this.wrappedComponent;
            // The field is read into a local before the call, and the null check is repeated on
            // that local.
            if (wrappedComponent != null) {
                wrappedComponent.onStateChanged(refreshLayer, oldState, newState);
            }
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // A wrapped component does its own initialization, so the background request below is made
        // only for plain wrapped views.
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, height, maxDragHeight);
            return;
        }
        View wrappedView = this.wrappedView;
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            // Only SmartRefreshLayout.LayoutParams register the wrapper; other params skip it.
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

}
