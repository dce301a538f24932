/*
 * Binds a message input bar to an InputComponentViewModel and an optional hint field. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads the view model's observables, registers them under local ids 0 to 4, and
 * pushes the values into the EditText, the emoji, add and voice icons, and the voice input view.
 * Text typed into the EditText flows back through inputchangeAndroidTextAttrChanged into
 * viewModel.inputText.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.garvenix.feature.binding.ViewBindingKt;

import com.lorledor.party.R;



import app.ui2.ViewUtils;



public class MessageInputComponentBindingImpl extends MessageInputComponentBinding  {

    /**
     * Views that have an id but no binding expression. R.id.content lands in slot 6 of the
     * seven-slot array built by mapBindings, which is the slot the first super argument reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
    }
    // writes edited text back into viewModel.inputText
    public InverseBindingListener inputchangeAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of inputEdit once executeBindings has installed the watcher.
        // The edited text is dropped when either the view model or its inputText field is null, so
        // edits made before setViewModel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorledor.message.viewmodel.InputComponentViewModel viewModel = mViewModel;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.set(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits for pending work: 0x1 emojiShown, 0x2 inputText, 0x4 hint, 0x8 moreShown, 0x10
     * inputEnabled, 0x20 the view model reference, 0x40 a full rebind. Starting at -1 makes
     * hasPendingBindings true even before the constructor's invalidateAll replaces the value with
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public MessageInputComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: tagged views are found by their tags, and the content
        // frame is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MessageInputComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lorledor.message.ui.view.VoiceInputView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // links the root view to this binding.
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.emojiIcon.setTag(null);
        this.addIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.voiceInputView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 alone is enough: every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setHint((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.lorledor.message.viewmodel.InputComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(androidx.databinding.ObservableField<java.lang.String> Hint) {
        // Registers the new hint at local id 2 in place of the old one, so a later hint.set
        // arrives in onFieldChange case 2 and sets 0x4.
        updateRegistration(2, Hint);
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.lorledor.message.viewmodel.InputComponentViewModel ViewModel) {
        // The view model itself is not observed. Only its observable fields are registered, and
        // that happens in executeBindings once it sees 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMoreShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiShown(androidx.databinding.ObservableBoolean ViewModelEmojiShown, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Notifications for other property
        // ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreShown(androidx.databinding.ObservableBoolean ViewModelMoreShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputEnabled(androidx.databinding.ObservableBoolean ViewModelInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintGet = null;
        androidx.databinding.ObservableField<java.lang.String> Hint = hint;
        boolean viewModelEmojiShownGet = false;
        androidx.databinding.ObservableBoolean viewModelEmojiShown = null;
        com.lorledor.message.viewmodel.InputComponentViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
        boolean viewModelMoreShownGet = false;
        androidx.databinding.ObservableBoolean viewModelMoreShown = null;
        boolean viewModelInputEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelInputEnabled = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelEmojiClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelMoreClick = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;

        // Each mask pairs a field's own bit with 0x40, so 0x44 runs on a hint change or a full
        // rebind. If only emojiShown changed, dirtyFlags is 0x1, so only the 0x61 blocks run and
        // emojiIcon is the only view touched.
        if ((dirtyFlags & 0x44L) != 0) {

                if (Hint != null) {
                    // read Hint.get()
                    hintGet = Hint.get();
                }
        }
        // The click callbacks and the editor listener are plain properties, so they are read again
        // only when the view model is replaced or everything is invalidated (0x60).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiClick
                    viewModelEmojiClick = viewModel.getEmojiClick();
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.getMoreClick();
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiShown
                    viewModelEmojiShown = viewModel.getEmojiShown();
                }
                // Called even with a null observable, so the previous view model's emojiShown
                // stops triggering rebinds.
                updateRegistration(0, viewModelEmojiShown);


                // With no observable the value stays false, so emojiIcon ends up unselected.
                if (viewModelEmojiShown != null) {
                    // read viewModel.emojiShown.get()
                    viewModelEmojiShownGet = viewModelEmojiShown.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Registering again here follows the view model's current inputText object, so
                // change notifications keep working if that field instance is replaced.
                updateRegistration(1, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreShown
                    viewModelMoreShown = viewModel.getMoreShown();
                }
                updateRegistration(3, viewModelMoreShown);


                if (viewModelMoreShown != null) {
                    // read viewModel.moreShown.get()
                    viewModelMoreShownGet = viewModelMoreShown.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputEnabled
                    viewModelInputEnabled = viewModel.getInputEnabled();
                }
                updateRegistration(4, viewModelInputEnabled);


                if (viewModelInputEnabled != null) {
                    // read viewModel.inputEnabled.get()
                    viewModelInputEnabledGet = viewModelInputEnabled.get();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.inputEdit.setHint(hintGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, this sets a null editor action listener on inputEdit.
            this.inputEdit.setOnEditorActionListener(viewModelEditorActionListener);
            ViewBindingKt.setOnClick(this.emojiIcon, viewModelEmojiClick, true);
            ViewBindingKt.setOnClick(this.addIcon, viewModelMoreClick, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps the cursor in place and stops the inverse listener from writing the same text
            // back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // inputEdit gets the negated flag while voiceIcon and voiceInputView get it as is, so the
            // text field and the voice input always get opposite states.
            ViewUtils.setOrInvisible(this.inputEdit, (!viewModelInputEnabledGet));
            this.voiceIcon.setSelected(viewModelInputEnabledGet);
            ViewUtils.setVisible(this.voiceInputView, viewModelInputEnabledGet);
        }
        // Runs only on a full rebind. It installs one TextWatcher whose only callback is the
        // inverse listener, and a round background built from 0 and the dp35 dimension.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputchangeAndroidTextAttrChanged);

            ViewUtils.setRoundBackground(this.inputEdit, 0, this.inputEdit.getResources().getDimension(R.dimen.dp35));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Selection follows the observable; with no view model or no observable, the value
            // passed is false.
            this.emojiIcon.setSelected(viewModelEmojiShownGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.addIcon.setSelected(viewModelMoreShownGet);
        }
    }
}
