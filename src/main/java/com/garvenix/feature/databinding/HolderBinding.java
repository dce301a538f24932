/*
 * Declares the data-binding class for the holder layout, with two untyped variables and static
 * factories that either inflate R.layout.holder or attach to an already inflated root view. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and passes it
 * to its overload. The overloads then hand the fixed layout id to ViewDataBinding, which resolves
 * the concrete subclass.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

/**
 * Binding for the R.layout.holder layout. bean and viewModel are held as plain Objects, so
 * callers must cast them when they read them.
 */
public abstract class HolderBinding extends ViewDataBinding {
    /**
     * Backing field for the bean variable; the abstract setter below decides whether assigning it
     * schedules a rebind.
     */
    @Bindable
    public Object mBean;
    @Bindable
    public Object mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * binding tracks.
     */
    public HolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(Object bean);

    public abstract void setViewModel(Object viewModel);

    public Object getBean() {
        return mBean;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public static HolderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        return ViewDataBinding.<HolderBinding>inflateInternal(inflater, R.layout.holder, root, attachToRoot, component);
    }

    public static HolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the layout is inflated detached, so its root's layout params are not
        // resolved against any container.
        return ViewDataBinding.<HolderBinding>inflateInternal(inflater, R.layout.holder, null, false, component);
    }

    public static HolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderBinding bind(View view, Object component) {
        // The view must be the root of a R.layout.holder layout, or the lookup cannot
        // produce this binding type.
        return (HolderBinding)bind(component, view, R.layout.holder);
    }
}
