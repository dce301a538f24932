/*
 * Drives an item with a check box and an image from a ProjectLabel: the box shows the label's
 * title and checked state, and the image shows its URL. Setters and observable callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then
 * updates only the views whose mask matches. The check box also writes back: inverseListener
 * copies the box's checked state into the bean, so view and bean stay in step in both directions.
 */
package com.lorledor.home.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.FrescoBindings;

public class ItemGroupProjectBindingImpl extends ItemGroupProjectBinding {

    /**
     * Bits: 0x1 bean, 0x2 listener, 0x4 bean.checked, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    public ItemGroupProjectBindingImpl(@Nullable DataBindingComponent component, @NonNull View boundView) {
        this(component, boundView, ViewDataBinding.mapBindings(component, boundView, 3,
                null, null));
    }

    private ItemGroupProjectBindingImpl(DataBindingComponent component, View boundView, Object[] views) {
        // One local field (slot 0) is reserved for observing the bean; views[2] is the check box
        // and views[1] is the image.
        super(component, boundView, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) views[2]
                , (com.facebook.drawee.view.SimpleDraweeView) views[1]
                );

        this.checkBox.setTag(null);
        this.image.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        mboundView0.setTag(null);

        setRootTag(boundView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 selects the bean and 36 selects the listener, matching the ids their setters pass to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setBean((com.lorledor.party.entity.ProjectLabel) variable);
        } else if (36 == variableId) {
            setOnChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.lorledor.party.entity.ProjectLabel bean) {
        // Registers the bean in slot 0 so its change notifications reach onFieldChange; a new bean
        // replaces the previous registration in that slot.
        updateRegistration(0, bean);
        mBean = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCheckedObservableProperty((com.lorledor.party.entity.ProjectLabel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCheckedObservableProperty(com.lorledor.party.entity.ProjectLabel bean, int fieldId) {
        // Field id 0 reports a whole-bean change and marks everything bean-based, while field 9
        // marks only the checked state, so a toggle does not reload the image.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorledor.party.entity.ProjectLabel bean = mBean;
        java.lang.String beanImgUrl = null;
        java.lang.String beanTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener onChangeListener = mOnChangeListener;
        boolean beanChecked = false;

        // Mask 0xd covers bean, checked and full refresh; the checked value is read on any of
        // these, while title and URL are read only under 0x9.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0x9L) != 0 && bean != null) {
                    // read bean.imgUrl
                    beanImgUrl = bean.getImg_url();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
        }

        // Example: a checked-only change leaves 0x4. 0x4 & 0xd is 0x4, so the box is updated,
        // while 0x4 & 0x9 and 0x4 & 0xa are 0, so title, image and listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, beanChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, beanTitle);
            FrescoBindings.bindImage(this.image, beanImgUrl, null, 0, null, null, 0, false, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only on a listener change or a full refresh (mask 0xa); the adapter calls both
            // the given listener and inverseListener when the box is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, onChangeListener, inverseListener);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.checked: writes the check box state back to the bean
            boolean beanInverse = ItemGroupProjectBindingImpl.this.checkBox.isChecked();


                com.lorledor.party.entity.ProjectLabel bean = ItemGroupProjectBindingImpl.this.mBean;


                if (bean != null) {
                    // setter invocation on bean
                    bean.setChecked(((boolean) (beanInverse)));
                }
        }
    };
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onChangeListener
        flag 2 (0x4L): bean.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
