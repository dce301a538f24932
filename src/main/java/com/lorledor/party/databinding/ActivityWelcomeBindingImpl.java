/*
 * Binds the welcome screen: a pager filled from a LiveData list of drawables on the view model,
 * and an open button shown or hidden from a Boolean variable. Setters and the LiveData observer
 * only record dirty bits under the object lock and ask for a rebind. executeBindings then takes
 * and clears those bits in one step and updates only the views whose inputs changed. Slot 0
 * follows whichever drawables LiveData the view model currently gives, so a new list value comes
 * back in through onFieldChange.
 */
package com.lorledor.party.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.garvenix.list.binding.ViewPager2BindingKt;
import com.lorledor.party.viewmodel.WelcomeViewModel;

import java.util.List;

/**
 * Puts viewModel.drawables into the pager and shows the open button while btnVisible is true.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * Bits: 0x1 drawables changed, 0x2 viewModel, 0x4 btnVisible, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root at index 0, the pager at 1 and the open
        // button at 2, which are the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds viewModel.drawables.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvOpen.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass binds both the pager and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 falls inside both masks that executeBindings tests, so
                // any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (59 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else if (7 == variableId) {
            setBtnVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read drawables from the new model and move the slot 0
            // registration to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setBtnVisible(@Nullable Boolean BtnVisible) {
        this.mBtnVisible = BtnVisible;
        synchronized(this) {
            // 0x4 changes only the button's visibility and leaves the pager alone: with the flags
            // at 0x4, 0x4 & 0xb is 0 while 0x4 & 0xc is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawables((LiveData<List<Drawable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawables(LiveData<List<Drawable>> ViewModelDrawables, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind, which then resets the
                    // pager items from the list's new value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change made while the views are being
        // set adds new bits for a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeViewModel viewModel = mViewModel;
        LiveData<List<Drawable>> viewModelDrawables = null;
        List<Drawable> viewModelDrawablesValue = null;
        boolean btnVisible = false;

        // 0xb covers the drawables, viewModel and full-rebind bits. With no view model the
        // LiveData stays null, slot 0 is registered with null and the pager gets a null list.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawables
                    viewModelDrawables = viewModel.getDrawables();
                }
                updateLiveDataRegistration(0, viewModelDrawables);
                if (viewModelDrawables != null) {
                    // read viewModel.drawables.getValue()
                    viewModelDrawablesValue = viewModelDrawables.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null btnVisible reads as false, so the button starts hidden.
                btnVisible = safeUnbox(mBtnVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewPager2BindingKt.setItems(this.viewPager, (List) viewModelDrawablesValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvOpen.setVisibility(btnVisible ? View.VISIBLE : View.GONE);
        }
    }
}
