/*
 * Implements the verify-code binding by keeping a bit mask of changed inputs and applying only the
 * affected views when executeBindings runs. setTo, setViewModel and the observable codeText each
 * set their own bit and request a rebind. invalidateAll sets the bit that also applies the fixed
 * styling of the code boxes, the root and a divider view. executeBindings takes and clears the
 * mask under the object lock, so changes made while it runs are kept for the next pass.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui2.ViewUtils;

import com.garvenix.feature.toolbar.PsnToolbarUIKt;

import com.lorledor.party.R;
import res.ids.StringIds;

public class InputVerifyCodeFragmentBindingImpl extends InputVerifyCodeFragmentBinding  {

    /**
     * Maps the ids of views with no binding expression to their slots in the bindings array, so
     * mapBindings can still find toolBar at 5 and tv_title at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public InputVerifyCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array. Indexes 0 to 4 hold views with expressions, and 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InputVerifyCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 holds viewModel.codeText.
        super(bindingComponent, root, 1
            , (com.lorledor.login.view.CaptchaInputView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the library used to find the bound views, so they no longer carry
        // binding markers.
        this.captchaInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.messageText.setTag(null);
        this.sendToText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and the field initializer runs before this body, so
        // invalidateAll replaces it with the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests (0xd, 0xa and 0x8), so
                // setting it alone refreshes every view.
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
        // 53 routes to setTo and 59 to setViewModel. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (53 == variableId) {
            setTo((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.login.viewmodel.InputVerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTo(@Nullable java.lang.String To) {
        this.mTo = To;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change first. requestRebind then schedules the pass that reads
        // mTo, so the views update later, not inside this call.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.login.viewmodel.InputVerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the viewModel bit. The next pass reads codeText from the new view model
            // again and moves the listener onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that updateRegistration fills with viewModel.codeText.
                return onChangeViewModelCodeText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCodeText, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set is called, so every new codeText
        // value marks bit 0x1. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running during this pass sets
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String to = mTo;
        com.lorledor.login.viewmodel.InputVerifyCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCodeText = null;
        java.lang.String sendToTextAndroidStringLoginSendToTo = null;
        java.lang.CharSequence viewModelCodeTextGet = null;

        // 0xd joins codeText, viewModel and full refresh. For example, a new view model sets 0x4,
        // and 0x4 & 0xd is nonzero, so codeText is read again while the send-to block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.codeText;
                }
                // Runs even when the field is null, so the slot drops any listener left on a
                // previous view model's field.
                updateRegistration(0, viewModelCodeText);


                // If the view model or its field is null, viewModelCodeTextGet stays null and
                // messageText receives null.
                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
        }
        // 0xa joins to and full refresh. After setTo alone the mask is 0x2, so only this string is
        // rebuilt, by formatting the login_send_to resource with the recipient as its argument.
        if ((dirtyFlags & 0xaL) != 0) {



                // read @string/login_send_to
                sendToTextAndroidStringLoginSendToTo = sendToText.getResources().getString(StringIds.login_send_to, to);
        }
        // This styling depends on no variable, so it runs only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.captchaInput.setBoxBgColor(ViewDataBinding.getColorFromResource(this.captchaInput, R.color.captcha_box_bg));
            this.captchaInput.setBoxHeight(captchaInput.getResources().getDimension(R.dimen.dp50));
            this.captchaInput.setBoxRadius(captchaInput.getResources().getDimension(R.dimen.dp50));
            this.captchaInput.setBoxWith(captchaInput.getResources().getDimension(R.dimen.dp63));
            PsnToolbarUIKt.applyStatusBarHeight(this.mboundView0, true);
            ViewUtils.setRoundBackground(this.mboundView2, 0, mboundView2.getResources().getDimension(R.dimen.dp3));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter returns early when the text already matches, so repeated passes with the
            // same code leave messageText alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendToText, sendToTextAndroidStringLoginSendToTo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeText
        flag 1 (0x2L): to
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
