/*
 * Declares the binding type for the user profile layout. Final fields expose the views the screen
 * works with directly, including three nested IncludeUserFollowBinding instances and a
 * ViewStubProxy. Five bindable inputs (isSelf, statistics, ui, user, viewModel) are assigned
 * through abstract setters that a subclass implements to mark them dirty and rebind. The static
 * inflate and bind helpers resolve R.layout.fragment_user through ViewDataBinding and cast the
 * result to this type. Each getter returns the field last assigned, which is null until its setter
 * runs.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.party.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.mine.entity.Info;
import com.lorledor.mine.entity.Statistics;
import com.lorledor.mine.ui.MineFragment;
import com.lorledor.mine.viewmodel.MineViewModel;
import com.garvenix.feature.toolbar.PsnToolbar;

public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Boxed, so null stands for not set rather than false.
     */
    @Bindable
    public Boolean mIsSelf;
    @Bindable
    public Statistics mStatistics;

    @Bindable
    public MineFragment mUi;

    @Bindable
    public MineViewModel mViewModel;

    /**
     * The user info shown by the layout. Assign it via setUser so the change is tracked; the
     * getter only reads the field.
     */
    @Bindable
    public Info mUser;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final SimpleDraweeView coverView;
    /**
     * The first of three bindings for included follow layouts. Each is a separate binding object
     * with its own state, so setting inputs here does not reach them.
     */
    @NonNull
    public final IncludeUserFollowBinding firstFollowBinding;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final SimpleIndicatorView indicator;
    @NonNull
    public final Toolbar innerToolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IncludeUserFollowBinding secondFollowBinding;
    @NonNull
    public final RecyclerView secondList;
    /**
     * Wraps a ViewStub; the stub's view and binding become available only after it is inflated.
     */
    @NonNull
    public final ViewStubProxy stubLayout;
    @NonNull
    public final IncludeUserFollowBinding thirdFollowBinding;
    @NonNull
    public final PsnToolbar toolbar;

    public abstract void setIsSelf(@Nullable Boolean isSelf);

    public abstract void setStatistics(@Nullable Statistics statistics);

    public abstract void setUi(@Nullable MineFragment ui);

    public abstract void setUser(@Nullable Info user);

    public abstract void setViewModel(@Nullable MineViewModel vm);

    /**
     * Each view argument is stored in the field of the same base name, but the parameter order
     * differs from the field declarations, so match arguments by name when editing.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppBarLayout appBar2, @NonNull Space avatarSpace, @NonNull ViewStubProxy stubLayout2, @NonNull IncludeUserFollowBinding firstFollowBinding2, @NonNull IncludeUserFollowBinding secondFollowBinding2, @NonNull IncludeUserFollowBinding thirdFollowBinding2, @NonNull SimpleIndicatorView indicator2, @NonNull SimpleDraweeView avatarView2, @NonNull PsnToolbar toolbar2, @NonNull RecyclerView firstList2, @NonNull RecyclerView secondList2, @NonNull Toolbar innerToolbar2, @NonNull CollapsingToolbarLayout collapsingToolbar2, @NonNull SimpleDraweeView coverView2, @NonNull ConstraintLayout rootLayout2, @NonNull TextView nameText2, @NonNull TextView bioText2, @NonNull ViewPager2 pager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.stubLayout = stubLayout2;
        this.firstFollowBinding = firstFollowBinding2;
        this.secondFollowBinding = secondFollowBinding2;
        this.thirdFollowBinding = thirdFollowBinding2;
        this.indicator = indicator2;
        this.avatarView = avatarView2;
        this.toolbar = toolbar2;
        this.firstList = firstList2;
        this.secondList = secondList2;
        this.innerToolbar = innerToolbar2;
        this.collapsingToolbar = collapsingToolbar2;
        this.coverView = coverView2;
        this.rootLayout = rootLayout2;
        this.nameText = nameText2;
        this.bioText = bioText2;
        this.pager = pager2;
    }

    /**
     * The getters return the bindable fields as they are, with no defaults applied.
     */
    @Nullable
    public Boolean getIsSelf() {
        return this.mIsSelf;
    }

    @Nullable
    public MineFragment getUi() {
        return this.mUi;
    }

    @Nullable
    public MineViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public Info getUser() {
        return mUser;
    }

    @Nullable
    public Statistics getStatistics() {
        return mStatistics;
    }

    /**
     * These two overloads fill in the default component and delegate to the deprecated forms
     * below.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_user resolves to a binding of this type.
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user);
    }
}
