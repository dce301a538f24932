/*
 * Declares the toolbar binding, which exposes the four named views of R.layout.psn_toolbar as
 * final fields and holds a LiveData of ToolBarConfig as its only variable. Its factories either
 * inflate the layout or bind an existing root. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate, so every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.psn_toolbar.
 */
package com.garvenix.feature.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import toolbar2.ToolBarConfig;
import com.lorledor.party.R;

public abstract class PsnToolbarBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor, from the views the subclass has
     * mapped.
     */
    public final ImageView iconView;

    public final LinearLayout tagContainer;

    public final ConstraintLayout toolbarLayout;

    public final TextView titleView;

    /**
     * Kept as the LiveData itself rather than its value, so the subclass can observe it and rebind
     * when the value changes.
     */
    @Bindable
    public LiveData<ToolBarConfig> mConfig;

    /**
     * The subclass passes 1 as _localFieldCount, which leaves room for the one observed LiveData.
     */
    public PsnToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconView, LinearLayout tagContainer,
                             ConstraintLayout toolbarLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tagContainer = tagContainer;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
    }
    public abstract void setConfig(LiveData<ToolBarConfig> config);

    public LiveData<ToolBarConfig> getConfig() {
        return mConfig;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; the returned binding still
     * wraps the layout's own root view.
     */
    public static PsnToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PsnToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return ViewDataBinding.<PsnToolbarBinding>inflateInternal(inflater, R.layout.psn_toolbar, root, attachToRoot, component);
    }

    public static PsnToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PsnToolbarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PsnToolbarBinding>inflateInternal(inflater, R.layout.psn_toolbar, null, false, component);
    }

    public static PsnToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PsnToolbarBinding bind(View view, Object component) {
        // The cast holds only when the lookup for R.layout.psn_toolbar yields a PsnToolbarBinding,
        // which the view's tag decides.
        return (PsnToolbarBinding)bind(component, view, R.layout.psn_toolbar);
    }
}
