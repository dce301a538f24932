/*
 * Turns the ui fragment and the view model into view state for the emoji content layout. Each
 * setter records a dirty bit and requests a rebind. executeBindings later reads the bits once and
 * touches only the views whose inputs changed: ui feeds the click handlers of the image and text
 * views, and viewModel feeds the recycler's item binders and items. The setters,
 * hasPendingBindings and executeBindings all touch mDirtyFlags under the instance lock.
 */
package com.lorledor.input.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.party.R;

public class InputFragmentEmojiContentBindingImpl extends InputFragmentEmojiContentBinding {

    /**
     * Gives the two Space views, which have ids but no bindings, fixed slots 4 and 5 in the array
     * that mapBindings fills; slots 0 to 3 are the root, the recycler, the text view and the image
     * view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_send, 4);
        sViewsWithIds.put(R.id.space_start, 5);
    }

    public InputFragmentEmojiContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (root, recycler, text, image and the two spaces), matching the indexes cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private InputFragmentEmojiContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root so that a
        // later bind call on it returns this binding.
        this.emojiRecyclerView.setTag(null);
        this.emojiImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emojiTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 2 alone triggers a full pass, because both
                // masks used in executeBindings (0x5 and 0x6) include 0x4, and it is the only flag
                // that runs setHasFixedSize.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 55 or 59, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 55: ui, 59: viewModel
        if (55 == variableId) {
            setUi((com.lorledor.input.fragment.EmojiContentFragment) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.input.viewmodel.EmojiContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.input.fragment.EmojiContentFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.input.viewmodel.EmojiContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // sets a fresh bit that the next pass will see.
            mDirtyFlags = 0;
        }
        com.lorledor.input.fragment.EmojiContentFragment ui = mUi;
        java.util.List<com.lorledor.input.binder.EmojiItemBinder> viewModelItemBinder = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> uiSendEmojiHandler = null;
        java.util.List<android.graphics.drawable.Drawable> viewModelEmojis = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> uiDelete = null;
        com.lorledor.input.viewmodel.EmojiContentViewModel viewModel = mViewModel;

        // Mask 0x5 means ui changed or a full pass was requested. For example, setUi alone leaves
        // 0x1, which passes this test but fails 0x6, so the recycler is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ui, both handlers stay null and are passed on as null to setOnClick
                // below.
                if (ui != null) {
                    // read ui.delete
                    uiDelete = ui.getDeleteClick();
                    // read ui.sendEmojiHandler
                    uiSendEmojiHandler = ui.getSendEmoji();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emojiItemBinder
                    viewModelItemBinder = viewModel.getItemBinders();
                    // read viewModel.emojis
                    viewModelEmojis = viewModel.getDrawables();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garvenix.list.binding.RecyclerViewBindingKt.setItemBinders(this.emojiRecyclerView, viewModelItemBinder);
            com.garvenix.list.binding.RecyclerViewBindingKt.setItems(this.emojiRecyclerView, viewModelEmojis);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass, since nothing it reads ever changes.
            this.emojiRecyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.garvenix.feature.binding.ViewBindingKt.setOnClick(this.emojiImageView, uiDelete, false);
            com.garvenix.feature.binding.ViewBindingKt.setOnClick(this.emojiTextView, uiSendEmojiHandler, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
