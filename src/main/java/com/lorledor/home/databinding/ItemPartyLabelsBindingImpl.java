/*
 * Two-way binds a Label bean to a single check box. The bean's title becomes the box text and its
 * checked state the check mark, and checkedListener writes user taps back into the bean. The bean
 * is observed as local field 0. A change to field id 9 sets bit 0x4, which re-applies only the
 * check mark; a new or wholly changed bean (0x1) refreshes both text and mark. A new caller
 * listener (0x2) reinstalls the listeners, and the initial pass (0x8) does all three.
 */
package com.lorledor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemPartyLabelsBindingImpl extends ItemPartyLabelsBinding {

    // Inverse Binding Event Handlers
        public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
            // Runs when the box is toggled: it reads the state from the view and stores it in the
            // bean, so the model follows the user. When no bean is set, the value is dropped.
            @Override
            public void onChange() {
                // Inverse of bean.checked
                //         is bean.setChecked((boolean) callbackArg_0)
                boolean callbackArg_0 = checkBox.isChecked();
                // bean
                com.lorledor.party.entity.Label bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    bean.setChecked(((boolean) (callbackArg_0)));
                }
            }
        };
    // views
    @NonNull
    public final com.noober.background.view.BLCheckBox checkBox;

    public ItemPartyLabelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the check box is the root view itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPartyLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the observed bean.
        super(bindingComponent, root, 1
            );
        this.checkBox = (com.noober.background.view.BLCheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every guard mask (0xd, 0x9 and 0xa), so this forces a full pass.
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
        if (5 == variableId) {
            setBean((com.lorledor.party.entity.Label) variable);
        }
        else if (36 == variableId) {
            setOnChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.Label Bean) {
        // Registering the bean lets its notifications reach onFieldChange; it must happen before
        // the rebind for field changes to be seen.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnChangeListener) {
        this.mOnChangeListener = OnChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.lorledor.party.entity.Label) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.lorledor.party.entity.Label Bean, int fieldId) {
        // Field 0 means the whole bean changed and is handled like setBean. Field 9 sets its own
        // bit, 0x4, so only the checked state is re-applied and the text stays as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener onChangeListener = mOnChangeListener;
        boolean beanChecked = false;
        com.lorledor.party.entity.Label bean = mBean;

        if ((dirtyFlags & 0xdL) != 0) {



                // The title is read only for a new bean or the first pass. A checked-only change
                // (0x4) skips it, and skips the setText call below.
                if ((dirtyFlags & 0x9L) != 0) {


                        if (bean != null) {
                            // read bean.title
                            beanTitle = bean.getTitle();
                        }
                }


                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter changes the box only when the value differs, so a tap already written
            // back by checkedListener does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, beanChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, beanTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Combines the caller's listener with checkedListener into one listener on the box.
            // This runs only when the caller's listener changes or on the first pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, onChangeListener, checkedListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onChangeListener
        flag 2 (0x4L): bean.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
