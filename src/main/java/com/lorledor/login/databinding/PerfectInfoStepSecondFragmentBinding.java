/*
 * Declares the typed views and view-model slot for the second profile step layout, along with
 * static factories that inflate or bind perfect_info_step_second_fragment. The short factories add
 * the default binding component and delegate to the deprecated overloads. Those overloads call
 * inflateInternal or bind on ViewDataBinding and cast the result back to this type. A subclass
 * supplies setViewModel, which is the call through which replacing the model leads to a rebind.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.viewmodel.PerfectInfoStepSecondViewModel;

import com.lorledor.party.R;

public abstract class PerfectInfoStepSecondFragmentBinding extends ViewDataBinding {

    /**
     * The binding for the included top bar; its own views and variables live in
     * MergeInputTopBinding.
     */
    public final MergeInputTopBinding mergeInputTop;

    public final ImageView femaleIcon;

    public final ImageView maleIcon;

    public final TextView nicknameTextView;

    public final TextView nicknameView;

    public final TextView nextButton;

    /**
     * Assigning this field directly schedules no rebind; setViewModel in the subclass marks the
     * flags and requests one.
     */
    @Bindable
    public PerfectInfoStepSecondViewModel mViewModel;

    /**
     * Every view arrives already found and cast; the constructor only stores them and passes the
     * slot count on to ViewDataBinding.
     */
    public PerfectInfoStepSecondFragmentBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MergeInputTopBinding mergeInputTop,
                                                ImageView femaleIcon, ImageView maleIcon, TextView nicknameTextView,
                                                TextView nicknameView, TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mergeInputTop = mergeInputTop;
        this.femaleIcon = femaleIcon;
        this.maleIcon = maleIcon;
        this.nicknameTextView = nicknameTextView;
        this.nicknameView = nicknameView;
        this.nextButton = nextButton;
    }

    public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public PerfectInfoStepSecondViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PerfectInfoStepSecondViewModel viewModel);

    public static PerfectInfoStepSecondFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerfectInfoStepSecondFragmentBinding bind(View view,
                                                            Object bindingComponent) {
        // Binds an existing root of this layout; the layout id tells ViewDataBinding which binding
        // to build for that view.
        return (PerfectInfoStepSecondFragmentBinding) bind(bindingComponent, view, R.layout.perfect_info_step_second_fragment);
    }

    @Deprecated
    public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot,
                                                               Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as part of this call.
        return (PerfectInfoStepSecondFragmentBinding) inflateInternal(inflater, R.layout.perfect_info_step_second_fragment,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater,
                                                               Object bindingComponent) {
        return (PerfectInfoStepSecondFragmentBinding) inflateInternal(inflater, R.layout.perfect_info_step_second_fragment,
                null, false, bindingComponent);
    }
}
