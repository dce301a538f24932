/*
 * Declares the binding type for the settings layout. It holds four TextViews and two bindable
 * inputs, a SettingFragment and a SettingViewModel, which a subclass turns into click handlers and
 * text through setUi and setViewModel. The static inflate and bind helpers go through
 * ViewDataBinding with R.layout.fragment_setting and, unless one is passed, the default component.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

import com.lorledor.mine.ui.SettingFragment;
import com.lorledor.mine.viewmodel.SettingViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Supplies the click actions read during binding. Assign it through setUi, because writing the
     * field directly sets no dirty bit and triggers no rebind.
     */
    @Bindable
    public SettingFragment mUi;

    /**
     * Supplies the observable cache size. Like mUi, it takes effect only through setViewModel.
     */
    @Bindable
    public SettingViewModel mViewModel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public abstract void setUi(@Nullable SettingFragment ui);

    public abstract void setViewModel(@Nullable SettingViewModel vm);

    /**
     * Receives the views that the subclass pulled from the bindings array; _localFieldCount sizes
     * the observable slots in ViewDataBinding.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull PsnToolbar toolBar, @NonNull TextView firstText2, @NonNull TextView fourthText2, @NonNull TextView secondText2, @NonNull TextView thirdText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText2;
        this.fourthText = fourthText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
    }

    @Nullable
    public SettingFragment getUi() {
        return this.mUi;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These two overloads only fill in the default component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_setting resolves to a binding of this type.
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting);
    }
}
