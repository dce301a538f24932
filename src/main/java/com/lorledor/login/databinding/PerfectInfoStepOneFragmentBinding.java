/*
 * Declares the typed view handles and view-model slot for the first profile step layout, plus
 * static factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.perfect_info_step_one_fragment and casts the result back
 * to this type. When no binding component is passed, the factory uses the default one. Subclasses
 * implement setViewModel so the layout's expressions rebind when the model is replaced.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel;

import com.lorledor.party.R;

/**
 * Holds views that a subclass has already located and cast to their widget types; each field is
 * assigned once in the constructor.
 */
public abstract class PerfectInfoStepOneFragmentBinding extends ViewDataBinding {

    public final TextView btnNext;

    public final AppCompatEditText nicknameEdit;

    public final Group groupPlace;

    /**
     * The binding of the included merge_input_top layout, not a plain view; the subclass
     * invalidates and executes it together with this binding.
     */
    public final MergeInputTopBinding mergeInputTop;

    public final SimpleDraweeView headerImage;

    /**
     * A subclass reads this each time bindings run; assigning it directly schedules no rebind,
     * while setViewModel does.
     */
    @Bindable
    public PerfectInfoStepOneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    public PerfectInfoStepOneFragmentBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TextView btnNext, AppCompatEditText nicknameEdit,
                                             Group groupPlace, MergeInputTopBinding mergeInputTop,
                                             SimpleDraweeView headerImage, ImageView headerPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.nicknameEdit = nicknameEdit;
        this.groupPlace = groupPlace;
        this.mergeInputTop = mergeInputTop;
        this.headerImage = headerImage;
    }

    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public PerfectInfoStepOneViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PerfectInfoStepOneViewModel viewModel);

    public static PerfectInfoStepOneFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding bind(View view,
                                                         Object bindingComponent) {
        // Binds an already inflated root of this layout; the layout id tells ViewDataBinding which
        // binding to build for the view.
        return (PerfectInfoStepOneFragmentBinding) bind(bindingComponent, view, R.layout.perfect_info_step_one_fragment);
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, Object bindingComponent) {
        return (PerfectInfoStepOneFragmentBinding) inflateInternal(inflater, R.layout.perfect_info_step_one_fragment,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PerfectInfoStepOneFragmentBinding) inflateInternal(inflater, R.layout.perfect_info_step_one_fragment,
                null, false, bindingComponent);
    }
}
