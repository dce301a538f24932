/*
 * Renders the sex and age inputs onto one BLTextView: sex picks the start drawable and age becomes
 * the text. setSex sets bit 1, setAge bit 2 and invalidateAll bit 4. executeBindings applies the
 * drawable when mask 5 matches and the text when mask 6 matches, so a change to one input leaves
 * the other untouched.
 */
package com.lorledor.mine.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.party.R;

import com.noober.background.view.BLTextView;
import com.lorledor.common.constant.Gender;

import androidx.appcompat.content.res.AppCompatResources;

public class IncludeSexLayoutBindingImpl extends IncludeSexLayoutBinding {
    public long mDirtyFlags;
    @NonNull
    public final BLTextView sexAgeText;

    public IncludeSexLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's single bound view is the root itself at slot 0, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeSexLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.sexAgeText = (BLTextView) bindings[0];
        this.sexAgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks, 5 and 6, so it replays the icon and the text.
            this.mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Id 43 goes to setSex and id 1 to setAge; any other id returns false.
        if (43 == variableId) {
            setSex((Integer) variable);
        } else if (1 != variableId) {
            variableSet = false;
        } else {
            setAge((Integer) variable);
        }
        return variableSet;
    }

    @Override // com.lorledor.mine.databinding.IncludeSexLayoutBinding
    public void setAge(@Nullable Integer Age) {
        this.mAge = Age;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.lorledor.mine.databinding.IncludeSexLayoutBinding
    public void setSex(@Nullable Integer Sex) {
        this.mSex = Sex;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer sex = this.mSex;
        Integer age = this.mAge;
        String ageText = null;
        Drawable sexDrawable;
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null sex into 0 before fromOrdinal looks it up.
            boolean isMale = Gender.Companion.fromOrdinal(ViewDataBinding.safeUnbox(sex)) == Gender.MALE;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isMale ? 16 : 8;
            }
            Context context;
            int sexIcon;
            // Any result other than Gender.MALE gets the female icon.
            if (isMale) {
                context = this.sexAgeText.getContext();
                sexIcon = R.drawable.ic_sex_male;
            } else {
                context = this.sexAgeText.getContext();
                sexIcon = R.drawable.ic_sex_female;
            }
            sexDrawable = AppCompatResources.getDrawable(context, sexIcon);
        } else {
            sexDrawable = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // Uses string concatenation, so 18 becomes "18" followed by the fixed suffix, and a
            // null age becomes "null" followed by the suffix.
            ageText = age + "\u5c81";
        }
        if ((dirtyFlags & 5) != 0) {
            // After only setSex, dirtyFlags is 1: 1 & 5 is non-zero, so the icon updates, and 1 &
            // 6 is 0, so the text is kept.
            TextViewBindingAdapter.setDrawableStart(this.sexAgeText, sexDrawable);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.sexAgeText, ageText);
        }
    }
}
