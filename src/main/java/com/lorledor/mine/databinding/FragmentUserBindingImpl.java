/*
 * Keeps the profile header in step with its variables: each setter stores its value, ORs a dirty
 * bit in under the lock and asks for a rebind, and executeBindings later takes and clears the bits
 * and updates only the views those bits cover. The three follow-block bindings are tied to this
 * one, so invalidation, lifecycle owner, pending checks and execution reach them in the same pass.
 * Of the five variables only user and statistics reach views; the block labels are written on a
 * full rebind.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvenix.feature.toolbar.PsnToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.mine.entity.Info;
import com.lorledor.mine.entity.Statistics;
import com.lorledor.mine.ui.MineFragment;
import com.lorledor.mine.viewmodel.MineViewModel;
import com.lorledor.party.R;

import app.image.FrescoBindings;

/**
 * Binds fragment_user: the user's avatar, name and bio, and the three counts (follows, fans, likes)
 * into the included follow blocks. Slots: 0 root, 1 app bar, 2 avatar space, 3 button stub, 4-6 the
 * follow blocks (included in 19), 7 indicator, 8 avatar, 9 toolbar, 10/11 lists, 12 inner toolbar,
 * 13 collapsing bar, 14 cover, 15 header, 16 name, 17 bio, 18 pager.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    public static final IncludedLayouts sIncludes;
    // a ViewStub keeps no tag, so it is found by its id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new IncludedLayouts(20);
        // mapBindings builds a binding for each include_user_follow found under slot 19 and puts
        // it in slots 4, 5 and 6 instead of a plain view.
        sIncludes.setIncludes(19,
                new String[]{"include_user_follow", "include_user_follow", "include_user_follow"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_user_follow, R.layout.include_user_follow, R.layout.include_user_follow});
        sViewsWithIds.put(R.id.stub_user_btn, 3);
    }

    // flags: 0x1 user, 0x2 statistics, 0x4 isSelf, 0x8 ui, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 20 entries, matching the slot list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (Space) bindings[2],
                new ViewStubProxy((ViewStub) bindings[3]),
                (IncludeUserFollowBinding) bindings[4],
                (IncludeUserFollowBinding) bindings[5],
                (IncludeUserFollowBinding) bindings[6],
                (SimpleIndicatorView) bindings[7],
                (SimpleDraweeView) bindings[8],
                (PsnToolbar) bindings[9],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[11],
                (Toolbar) bindings[12],
                (CollapsingToolbarLayout) bindings[13],
                (SimpleDraweeView) bindings[14],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (ViewPager2) bindings[18]);
        // Only View entries have their tags cleared; the include bindings in slots 4-6 are skipped
        // by the instanceof check.
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        stubLayout.setContainingBinding(this);
        // Registering each include as contained makes its own rebind requests go to this binding,
        // so all four run in one pass.
        setContainedBinding(firstFollowBinding);
        setContainedBinding(secondFollowBinding);
        setContainedBinding(thirdFollowBinding);
        setRootTag(root);
        // Called last, after every field is set, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x20; every branch in executeBindings tests 0x20, so one full
            // pass rewrites all bound views.
            mDirtyFlags = 0x20L;
        }
        firstFollowBinding.invalidateAll();
        secondFollowBinding.invalidateAll();
        thirdFollowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any include counts as pending here too.
        return firstFollowBinding.hasPendingBindings() || secondFollowBinding.hasPendingBindings()
                || thirdFollowBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstFollowBinding.setLifecycleOwner(lifecycleOwner);
        secondFollowBinding.setLifecycleOwner(lifecycleOwner);
        thirdFollowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 58 user, 46 statistics, 23 isSelf, 55 ui, 59 viewModel
        if (58 == variableId) {
            setUser((Info) variable);
        } else if (46 == variableId) {
            setStatistics((Statistics) variable);
        } else if (23 == variableId) {
            // A value that is not a Boolean throws ClassCastException here; null is accepted.
            setIsSelf((Boolean) variable);
        } else if (55 == variableId) {
            setUi((MineFragment) variable);
        } else if (59 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            // Any other id leaves the variables unchanged and reports false.
            return false;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable Info user) {
        this.mUser = user;
        markDirty(0x1L, 58);
    }

    @Override
    public void setStatistics(@Nullable Statistics statistics) {
        this.mStatistics = statistics;
        markDirty(0x2L, 46);
    }

    @Override
    public void setIsSelf(@Nullable Boolean isSelf) {
        this.mIsSelf = isSelf;
        markDirty(0x4L, 23);
    }

    @Override
    public void setUi(@Nullable MineFragment ui) {
        this.mUi = ui;
        markDirty(0x8L, 55);
    }

    @Override
    public void setViewModel(@Nullable MineViewModel vm) {
        this.mViewModel = vm;
        markDirty(0x10L, 59);
    }

    /**
     * Bits from several setters add up before the frame: setUser then setStatistics leaves 0x3,
     * and one executeBindings updates the header and the counts.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and reset under the lock, so a setter called while views are being written
        // sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Info user = mUser;
        Statistics statistics = mStatistics;
        // 0x21 is user or full rebind: after only setStatistics (0x2) the avatar, name and bio are
        // left as they are; a null user sets all three to null.
        if ((dirtyFlags & 0x21L) != 0) {
            String head = user == null ? null : user.getImg_url_head();
            FrescoBindings.bindImage(avatarView, head, null, 0, null, null, 0, false, null, null, null);
            TextViewBindingAdapter.setText(nameText, user == null ? null : user.getName_nick());
            TextViewBindingAdapter.setText(bioText, user == null ? null : user.getNote());
        }
        // The labels are fixed, so only a full rebind writes them.
        if ((dirtyFlags & 0x20L) != 0) {
            firstFollowBinding.setName("关注");
            secondFollowBinding.setName("粉丝");
            thirdFollowBinding.setName("获赞");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Counts show 0 until the statistics arrive.
            firstFollowBinding.setAmount(statistics == null ? 0 : statistics.getLiked_num());
            secondFollowBinding.setAmount(statistics == null ? 0 : statistics.getBeliked_num());
            thirdFollowBinding.setAmount(statistics == null ? 0 : statistics.getPraise_num());
        }
        // Runs each include's pending bindings now, so labels and amounts set above show in this
        // same pass.
        executeBindingsOn(firstFollowBinding);
        executeBindingsOn(secondFollowBinding);
        executeBindingsOn(thirdFollowBinding);
    }
}
