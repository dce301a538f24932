/*
 * Keeps the input bar views of input_component in step with a BaseInputViewModel and writes typed
 * text back into it. setViewModel, invalidateAll, and change callbacks from six observables each
 * OR a bit into mDirtyFlags under a lock and then request a rebind. executeBindings swaps the bits
 * out and reads only the view-model values whose masks match. It re-registers the observables it
 * read under local ids 0 to 5, then applies the results to the EditText and the two buttons. The
 * textWatcher listener carries edits the other way, from the EditText into viewModel.inputText,
 * and that change comes back through flag 0x2.
 */
package com.lorledor.input.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inputholder.InputHolder;
import com.lorledor.party.R;
import app.ui2.ViewUtils;

public class InputComponentBindingImpl extends InputComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expressions get slots 4 to 6 of the bindings array. Slots 0 to
     * 3 hold the root and the three views whose casts follow in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurLayout, 4);
        sViewsWithIds.put(R.id.space_start, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    /**
     * Inverse binding for the EditText text, installed through setTextWatcher. On each text change
     * it reads the view's text as a String and stores it in viewModel.inputText.
     */
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            java.lang.String textImplementation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel.inputText.set(textImplementation)
                    com.lorledor.input.viewmodel.BaseInputViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    boolean viewModelInputTextJavaLangObjectNull = false;
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;



                    // With no view model, or with a view model whose inputText is null, the typed
                    // text is dropped.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelInputText = viewModel.getInputText();

                        viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                        if (viewModelInputTextJavaLangObjectNull) {




                            // set() notifies the listener registered under id 1, which marks flag
                            // 0x2 and binds the same text back into the EditText.
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // is unchanged, which keeps this round trip from looping.
                            viewModelInputText.set((java.lang.CharSequence) (((java.lang.CharSequence) (textImplementation))));
                        }
                    }
        }
    };

    public InputComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout at 0, inputEdit at 1, emojiButton at 2,
        // moreButton at 3, and the id-only views at 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids, 0 to 5, that executeBindings registers through
        // updateRegistration and that onFieldChange handles.
        super(bindingComponent, root, 6
            , (com.lorledor.common.view.BlurLayout2) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[5]
            );
        // Clears the tags these views were located by, now that they are mapped into fields.
        this.inputEdit.setTag(null);
        this.emojiButton.setTag(null);
        this.moreButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full pass through flag 0x80, now that every view field and the root
        // tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80), which replaces the all-ones initial value. Every mask
                // in executeBindings includes 0x80, so the next pass recomputes everything,
                // including the block that runs only on 0x80.
                mDirtyFlags = 0x80L;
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
        // 59 is the id setViewModel passes to notifyPropertyChanged. Any other id is refused with
        // false.
        if (59 == variableId) {
            setViewModel((com.lorledor.input.viewmodel.BaseInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.input.viewmodel.BaseInputViewModel ViewModel) {
        // The model is assigned before the flag is set, so the rebind it requests reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This is flag 6. The masks 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0 all contain
            // 0x40, so a new model refreshes every binding except the block that runs only on
            // 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration, so each case
        // casts to the observable type registered under that id. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelHolderHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHolderEmojiButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMoreShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHolderMoreButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiShown(androidx.databinding.ObservableBoolean ViewModelEmojiShown, int fieldId) {
        // Field id 0 is what a plain set() on these observables reports. Other ids return false,
        // and no rebind follows from them.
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
    private boolean onChangeViewModelHolderHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHolderHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolderEmojiButtonVisible(androidx.databinding.ObservableBoolean ViewModelHolderEmojiButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreShown(androidx.databinding.ObservableBoolean ViewModelMoreShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolderMoreButtonVisible(androidx.databinding.ObservableBoolean ViewModelHolderMoreButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change during this pass
            // sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: false for the booleans,
        // null for the text, hint and listener, and 0 for the length.
        androidx.databinding.ObservableBoolean viewModelEmojiShown = null;
        boolean viewModelEmojiShownGet = false;
        com.lorledor.input.viewmodel.BaseInputViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.CharSequence viewModelInputTextGet = null;
        boolean viewModelInputTextGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField viewModelHolderHint = null;
        boolean viewModelMoreShownGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
        InputHolder holder = null;
        java.lang.String holderHintGet = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.databinding.ObservableBoolean holderEmojiButtonVisible1 = null;
        boolean holderEmojiButtonVisible1Get = false;
        int viewModelInputTextGetLength = 0;
        androidx.databinding.ObservableBoolean holderMoreButtonVisible1 = null;
        boolean holderMoreButtonVisible1Get = false;
        androidx.databinding.ObservableBoolean viewModelMoreShown = null;

        // 0xff means at least one of the eight flags is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers invalidateAll (0x80), a new viewModel (0x40), or an emojiShown change
            // (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEmojiShown = viewModel.getEmojiShown();
                }
                // Called even with null, which drops the listener on the previous observable, so
                // an old model's emojiShown stops triggering rebinds.
                updateRegistration(0, viewModelEmojiShown);


                if (viewModelEmojiShown != null) {
                    // read viewModel.emojiShown.get()
                    viewModelEmojiShownGet = viewModelEmojiShown.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInputText = viewModel.getInputText();
                }
                // Registers inputText under id 1, the case that onFieldChange routes to flag 0x2.
                updateRegistration(1, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }

                    // read viewModel.inputText.get() != null
                    viewModelInputTextGetJavaLangObjectNull = (viewModelInputTextGet) != (null);

                // The length feeds setSelection below, and a null text leaves it at 0.
                if (viewModelInputTextGetJavaLangObjectNull) {
                    // read viewModel.inputText.get().length()
                    viewModelInputTextGetLength = viewModelInputTextGet.length();
                }


            }
            // 0xec joins the three holder masks 0xc4, 0xc8 and 0xe0, so holder is read whenever
            // any of them applies. For example, a hint change alone (0x4) reads holder but skips
            // both visibility blocks, since 0x4 & 0xc8 and 0x4 & 0xe0 are 0.
            if ((dirtyFlags & 0xecL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                if ((dirtyFlags & 0xecL) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.holder
                        holder = viewModel.getHolder();
                    }

                if ((dirtyFlags & 0xc4L) != 0) {
                    if (holder != null) {
                        // read viewModel.holder.hint
                        viewModelHolderHint = ((androidx.databinding.ObservableField)holder.hint);
                    }
                    // Registers the hint observable under id 2, whose changes set flag 0x4.
                    updateRegistration(2, viewModelHolderHint);


                    if (viewModelHolderHint != null) {
                        // read viewModel.holder.hint.get()
                        holderHintGet = (java.lang.String) viewModelHolderHint.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (holder != null) {
                        // read viewModel.holder.emojiButtonVisible
                        holderEmojiButtonVisible1 = ((androidx.databinding.ObservableBoolean)holder.emojiButtonVisible);
                    }
                    // Registers emojiButtonVisible under id 3, which maps to flag 0x8.
                    updateRegistration(3, holderEmojiButtonVisible1);


                    if (holderEmojiButtonVisible1 != null) {
                        // read viewModel.holder.emojiButtonVisible.get()
                        holderEmojiButtonVisible1Get = holderEmojiButtonVisible1.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (holder != null) {
                        // read viewModel.holder.moreButtonVisible
                        holderMoreButtonVisible1 = ((androidx.databinding.ObservableBoolean)holder.moreButtonVisible);
                    }
                    // Registers moreButtonVisible under id 5, which maps to flag 0x20.
                    updateRegistration(5, holderMoreButtonVisible1);


                    if (holderMoreButtonVisible1 != null) {
                        // read viewModel.holder.moreButtonVisible.get()
                        holderMoreButtonVisible1Get = holderMoreButtonVisible1.get();
                    }
                }
                }
            }
            // 0xd0 covers invalidateAll, a new viewModel, or a moreShown change (0x10).
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.moreShown
                    viewModelMoreShown = viewModel.getMoreShown();
                }
                updateRegistration(4, viewModelMoreShown);


                if (viewModelMoreShown != null) {
                    // read viewModel.moreShown.get()
                    viewModelMoreShownGet = viewModelMoreShown.get();
                }
            }

            // The editor action listener is not observable, so it is re-read only on a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null hint, as with no view model or no holder, is passed to setHint as is.
            this.inputEdit.setHint(holderHintGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.inputEdit.setOnEditorActionListener(viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The cursor is set after the text and moves to the end of the bound value. For
            // example, it goes to position 5 for a five-character text, and to 0 when the text is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
            this.inputEdit.setSelection(viewModelInputTextGetLength);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // Runs only on flag 0x80, that is, after invalidateAll, so the watcher and the
                    // rounded background are not reinstalled on model or field changes.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
                    ViewUtils.setRoundBackground(this.inputEdit, 0, 100.0f);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Mirrors emojiShown as the button's selected state, which is false when there is no
            // model.
            this.emojiButton.setSelected(viewModelEmojiShownGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Receives false when the model, the holder or emojiButtonVisible is null.
            ViewUtils.setVisible(this.emojiButton, holderEmojiButtonVisible1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Mirrors moreShown as the selected state, which is false when the model or moreShown
            // is null.
            this.moreButton.setSelected(viewModelMoreShownGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Receives false when the model, the holder or moreButtonVisible is null.
            ViewUtils.setVisible(this.moreButton, holderMoreButtonVisible1Get);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emojiShown
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.holder.hint
        flag 3 (0x8L): viewModel.holder.emojiButtonVisible
        flag 4 (0x10L): viewModel.moreShown
        flag 5 (0x20L): viewModel.holder.moreButtonVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
