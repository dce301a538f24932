/*
 * Wires the settings layout to a SettingFragment and a SettingViewModel: five TextViews get click
 * actions from the fragment, and cacheSizeText mirrors the view model's observable cache size.
 * Setters and onFieldChange OR bits into mDirtyFlags (1 cacheSize, 2 ui, 4 viewModel, 8 full
 * invalidate) and request a rebind. executeBindings takes the bits under the lock and reapplies
 * only the groups whose mask matches: mask 10 (2|8) for clicks and mask 13 (1|4|8) for the cache
 * text.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.party.R;

import com.lorledor.mine.ui.SettingFragment;
import com.lorledor.mine.viewmodel.SettingViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.toolbar.PsnToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView logoutText;

    static {
        // The toolbar is placed in slot 7 of the 8-entry bindings array; the other slots are used
        // in the constructor below.
        sViewsWithIds.put(R.id.toolBar, 7);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The names do not follow slot order: firstText is slot 5, fourthText slot 1, secondText
        // slot 3 and thirdText slot 2. Keep this mapping in step with the layout.
        super(bindingComponent, root, 1, (PsnToolbar) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits stay set until invalidateAll below narrows them to 8.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cacheSizeText = (TextView) bindings[4];
        this.cacheSizeText.setTag(null);
        this.logoutText = (TextView) bindings[6];
        this.logoutText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks, 10 and 13, so this single bit replays every binding.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 55 goes to setUi and 59 to setViewModel, and any other id returns false. A value of
        // the wrong type throws ClassCastException on the cast.
        if (55 == variableId) {
            setUi((SettingFragment) variable);
        } else if (59 != variableId) {
            return false;
        } else {
            setViewModel((SettingViewModel) variable);
        }
        return true;
    }

    @Override
    public void setUi(@Nullable SettingFragment Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // Bit 2 is part of mask 10 only, so changing the fragment rebinds just the click
            // handlers.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is part of mask 13 only, because the view model supplies nothing but the cache
            // size.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCacheSize(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, the id ObservableField.set reports, marks the cache text dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Function0<Unit> aboutAction;
        Function0<Unit> accountSecurityAction;
        Function0<Unit> feedbackAction;
        Function0<Unit> clearCacheAction;
        Function0<Unit> logoutAction;
        ObservableField<String> cacheSize;
        // Snapshot and clear under the lock, so a change made during this pass leaves bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingFragment ui = this.mUi;
        SettingViewModel viewModel = this.mViewModel;
        // After only setUi, dirtyFlags is 2: 2 & 10 is non-zero, so the clicks are rebound, and 2
        // & 13 is 0, so the cache text is left alone.
        if ((dirtyFlags & 10) != 0) {
            if (ui != null) {
                aboutAction = ui.getAboutClick();
            } else {
                aboutAction = null;
            }
            if (ui != null) {
                accountSecurityAction = ui.getAccountSecurity();
            } else {
                accountSecurityAction = null;
            }
            if (ui != null) {
                feedbackAction = ui.getFeedBackClick();
            } else {
                feedbackAction = null;
            }
            if (ui != null) {
                clearCacheAction = ui.getClearCache();
            } else {
                clearCacheAction = null;
            }
            if (ui != null) {
                logoutAction = ui.getLogout();
            } else {
                logoutAction = null;
            }
        } else {
            // These nulls are never applied, because the click block below tests the same mask 10.
            aboutAction = null;
            accountSecurityAction = null;
            feedbackAction = null;
            clearCacheAction = null;
            logoutAction = null;
        }
        String viewModelCacheSizeGet = null;
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                cacheSize = viewModel.getCacheSize();
            } else {
                cacheSize = null;
            }
            // Registers the current cacheSize as local field 0, so its later set calls reach
            // onChangeViewModelCacheSize.
            updateRegistration(0, cacheSize);
            if (cacheSize != null) {
                viewModelCacheSizeGet = cacheSize.get();
            }
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cacheSizeText, viewModelCacheSizeGet);
        }
        if ((10 & dirtyFlags) != 0) {
            // Each action goes to its view: logout to logoutText, about to firstText, account
            // security to fourthText, clear cache to secondText and feedback to thirdText.
            ViewBindingKt.setOnClick(this.logoutText, logoutAction, false);
            ViewBindingKt.setOnClick(this.firstText, aboutAction, false);
            ViewBindingKt.setOnClick(this.fourthText, accountSecurityAction, false);
            ViewBindingKt.setOnClick(this.secondText, clearCacheAction, false);
            ViewBindingKt.setOnClick(this.thirdText, feedbackAction, false);
        }
    }
}
