/*
 * Keeps the publish screen's views in step with its view model and fragment. Text typed into
 * contentEditText is copied into viewModel.contentText by an inverse listener. Any change there, a
 * new view model, or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, writes the text back, and sets the publish
 * button's alpha from whether there is text or more than one image. Taps on mboundView1 go through
 * ClickHandler to _internalCallbackOnClick, which calls selectImage on the fragment given to
 * setUi. The first pass after invalidateAll also installs the watchers, filters and click
 * listener.
 */
package com.lorledor.dynamic.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import callback.ClickHandler;

import com.lorledor.dynamic.ui.DynamicPublishFragment;
import com.lorledor.dynamic.viewmodel.DynamicPublishViewModel;
import com.garvenix.feature.toolbar.PsnToolbarUIKt;

import java.util.ArrayList;

import app.ui.LineLimitWatcher;
import app.ui.TextFilterBindings;

public class FragmentDynamicPublishBindingImpl extends FragmentDynamicPublishBinding implements ClickHandler.ClickListener {

    public final android.widget.ImageView mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final View.OnClickListener mCallback1;
    /**
     * The text watcher installed in executeBindings calls this after each edit. It copies the
     * field's text into viewModel.contentText and does nothing when the view model or that field
     * is null. Setting the field notifies the registration made in executeBindings, which sets bit
     * 0x1 and so leads to the alpha being recomputed.
     */
    public InverseBindingListener contentEditTexttextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentText.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEditText);
            // localize variables for thread safety
            // viewModel
            DynamicPublishViewModel ui = mViewModel;
            // viewModel.contentText != null
            boolean ui_contentTextJavaLangObjectNull = false;
            // viewModel.contentText
            ObservableField<String> ui_contentText = null;
            // viewModel != null
            boolean ui_JavaLangObjectNull = false;

            ui_JavaLangObjectNull = (ui) != (null);
            if (ui_JavaLangObjectNull) {

                ui_contentText = ui.contentText;

                ui_contentTextJavaLangObjectNull = (ui_contentText) != (null);
                if (ui_contentTextJavaLangObjectNull) {

                    ui_contentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means contentText changed, 0x2 fragment set, 0x4 view model set, 0x8 full rebind
     * with one-time setup. Bits 0x10 to 0x80 exist only inside executeBindings. Starting at -1
     * makes hasPendingBindings true even before the constructor's invalidateAll narrows the value
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the layout: 0 is the root, 1 the image, 2 the publish
        // button, 3 the edit text and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches; its single slot, 0, holds the
        // contentText registration.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the views, leaving them free for other
        // uses.
        this.contentEditText.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.imageList.setTag(null);
        this.publishButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits. Nothing is lost, because 0x8 is
            // inside mask 0xd and also drives the one-time block, so everything is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setUi((com.lorledor.dynamic.ui.DynamicPublishFragment) variable);
        } else if (59 == variableId) {
            setViewModel((com.lorledor.dynamic.viewmodel.DynamicPublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(com.lorledor.dynamic.ui.DynamicPublishFragment Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // executeBindings tests no mask containing 0x2, because the fragment is read only when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.lorledor.dynamic.viewmodel.DynamicPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of mask 0xd, so a new view model re-reads contentText, re-registers
            // it and recomputes the alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contentText observable registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when set; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock means a change arriving during this
        // pass sets fresh bits for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DynamicPublishViewModel ui = mViewModel;
        // viewModel != null
        boolean ui_JavaLangObjectNull = false;
        // viewModel.contentText
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText1 = null;
        // viewModel.contentText.get()
        java.lang.String viewModelContentTextGet = null;
        // viewModel.contentText.get().length()
        int viewModelContentTextGetLength = 0;
        // viewModel.contentText.get().length() > 0
        boolean viewModelContentTextGetLength0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.images
        ArrayList<String> viewModelImages = null;
        // viewModel.images.size()
        int viewModelImagesSize = 0;
        // viewModel.images.size() > 1
        boolean viewModelImagesSize1 = false;
        // text entered or more than one image picked
        boolean canPublish = false;
        // alpha of the publish button
        float publishButtonAlpha = 0.0f;

        // Mask 0xd covers contentText changes (0x1), view model changes (0x4) and full rebinds
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            ui_JavaLangObjectNull = (ui) != (null);
            if (ui_JavaLangObjectNull) {

                viewModelContentText1 = ui.contentText;
            }
            // Re-registering slot 0 on each pass moves the listener to the current view model's
            // field, and drops it when the view model or field is null.
            updateRegistration(0, ((androidx.databinding.Observable) (viewModelContentText1)));

            if ((viewModelContentText1) != (null)) {

                viewModelContentTextGet = viewModelContentText1.get();
            }

            viewModelContentTextGetLength = ((viewModelContentTextGet) != null) ? (viewModelContentTextGet.length()) : (0);

            viewModelContentTextGetLength0 = (viewModelContentTextGetLength) > (0);
            // 0x80 marks non-empty text and 0x40 empty text. Only 0x40 leads to reading the image
            // list, since text alone already allows publishing.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelContentTextGetLength0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Images are counted only when there is no text. With a null view model or a null list the
        // count stays 0.
        if ((dirtyFlags & 0x40L) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (ui) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.images
                viewModelImages = ui.images;
            }
            // read viewModel.images.size()
            viewModelImagesSize = ((viewModelImages) != null) ? (viewModelImages.size()) : (0);
            // read viewModel.images.size() > 1
            viewModelImagesSize1 = (viewModelImagesSize) > (1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: empty text with 2 images gives true and alpha 1.0. Empty text with 1 image
            // gives false and alpha 0.5. Any non-empty text gives 1.0 whatever the image count.
            canPublish = (viewModelContentTextGetLength0) ? (true) : (viewModelImagesSize1);
            if ((dirtyFlags & 0xdL) != 0) {
                if (canPublish) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read canPublish ? 1.0f : 0.5f
            publishButtonAlpha = (canPublish) ? (1.0f) : (0.5f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // So writing back what the inverse listener just stored does not reset the view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContentTextGet);
            // View.setAlpha exists from API 11, so older builds keep the default alpha.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.publishButton.setAlpha(publishButtonAlpha);
            }
        }
        // This block runs only after invalidateAll sets 0x8. It adds a LineLimitWatcher built with
        // 50, text filters called with 1000, the inverse text watcher, status bar handling on the
        // root and the image click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentEditText.addTextChangedListener(new LineLimitWatcher(this.contentEditText, 50));
            TextFilterBindings.bindTextFilters(this.contentEditText, 1000, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, null, null, null, contentEditTexttextChanged);
            PsnToolbarUIKt.applyStatusBarHeight(this.mboundView2, true);
            this.mboundView1.setOnClickListener(mCallback1);
            this.imageList.setHasFixedSize(true);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. A tap before setUi, or with
     * a null fragment, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ui
        DynamicPublishFragment ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;

        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {

            ui.selectImage();
        }
    }
}
