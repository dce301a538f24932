/*
 * Declares the binding type for a small sex-and-age layout. It exposes no views, only two bindable
 * Integer inputs that a subclass turns into an icon and a text. The inflate and bind helpers use
 * R.layout.include_sex_layout through ViewDataBinding with the default component unless one is
 * passed.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.party.R;

public abstract class IncludeSexLayoutBinding extends ViewDataBinding {

    /**
     * Nullable; the implementation concatenates a null age into text as "null".
     */
    @Bindable
    public Integer mAge;

    /**
     * Nullable; the implementation unboxes it with safeUnbox, so null becomes 0.
     */
    @Bindable
    public Integer mSex;

    public abstract void setAge(@Nullable Integer age);

    public abstract void setSex(@Nullable Integer sex);

    /**
     * Takes no view arguments, because the subclass keeps the only bound view itself.
     */
    public IncludeSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Integer getAge() {
        return this.mAge;
    }

    @Nullable
    public Integer getSex() {
        return mSex;
    }

    @NonNull
    public static IncludeSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.include_sex_layout resolves to a binding of this
        // type.
        return (IncludeSexLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_sex_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeSexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncludeSexLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_sex_layout, null, false, component);
    }

    /**
     * Binds an existing view of this layout and uses the default component.
     */
    public static IncludeSexLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSexLayoutBinding) ViewDataBinding.bind(component, view, R.layout.include_sex_layout);
    }
}
