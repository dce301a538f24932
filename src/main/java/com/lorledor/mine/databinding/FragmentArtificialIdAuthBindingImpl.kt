/*
 * Binds an identity-authentication form layout to three variables. The first is an AuthUIBean that
 * describes the input items and sample pictures. The second is a BaseAuthUIViewModel whose
 * observable fields hold the typed text, two image paths, a remark and a loading flag. The third
 * is an ArtificialIdAuthFragment. Each setter and each observed field change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then takes and clears those bits under a
 * lock and refreshes only the views whose inputs changed. The two edit texts are two-way: their
 * watchers write into option1Field and option2Field, whose notifications come back through
 * onFieldChange.
 */
package com.lorledor.mine.databinding

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.mine.auth.AuthClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLImageView
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.ui.ArtificialIdAuthFragment
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel
import app.image.FrescoBindings
import com.lorledor.party.R
import app.ui2.setRoundBackground
import app.ui2.setVisible

/**
 * Hands the superclass the six observable slots used by updateRegistration (local ids 0 to 5) and
 * the views at array indexes 3, 5, 9, 15, 11, 17 and 18; the remaining indexes become the private
 * fields assigned in init.
 */
class FragmentArtificialIdAuthBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentArtificialIdAuthBinding(
    bindingComponent,
    root,
    6,
    bindings[3] as AppCompatEditText?,
    bindings[5] as AppCompatEditText?,
    bindings[9] as SimpleDraweeView?,
    bindings[15] as SimpleDraweeView?,
    bindings[11] as ImageView?,
    bindings[17] as ImageView?,
    bindings[18] as TextView?,
), AuthClickListener.Binding {
    /**
     * Lower-case aliases for the superclass inputs; the rest of the class reaches the two edit
     * texts only through these.
     */
    private val idNumberinput get() = idNumberInput
    private val realNameinput get() = realNameInput

    /**
     * mapBindings walks the root and fills a 19-slot array; sViewsWithIds places the submit view
     * at slot 18, and the other views land at the slots the casts below expect.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds),
    )

    // Two-way binding: pushes the edited text back into the view model
    var mIdNumberinputAndroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(idNumberinput)
        val viewModel = mViewModel
        if (viewModel != null) {
            val option1 = viewModel.option1Field
            if (option1 != null) {
                option1.set(textString)
            }
        }
    }
    /**
     * Same write-back for the real-name input, into option2Field, with the same null cases.
     */
    var mRealNameinputAndroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(realNameinput)
        val viewModel = mViewModel
        if (viewModel != null) {
            val option2 = viewModel.option2Field
            if (option2 != null) {
                option2.set(textString)
            }
        }
    }
    /**
     * Bits: 0x1 img2Field, 0x2 option1Field, 0x4 remarkField, 0x8 loading, 0x10 img1Field, 0x20
     * option2Field, 0x40 ui, 0x80 bean, 0x100 view model, 0x200 full rebind; every mask tested in
     * executeBindings includes 0x200. The all-ones start is replaced by invalidateAll at the end
     * of init.
     */
    var mDirtyFlags = -0x1L
    /**
     * Views with no field in the superclass, taken from fixed slots of the bindings array in init.
     */
    val mTipText: TextView
    val mFirstSampleHolder: TextView
    val mSecondSampleGroup: LinearLayout
    val mSecondSampleImage: BLImageView
    val mFirstInputBox: FrameLayout
    val mSecondSampleHolder: TextView
    val mFirstInputTitle: TextView
    val mSecondInputTitle: TextView
    val mMaterialTitle: TextView
    val mFirstSampleImage: BLImageView
    val mSecondInputBox: FrameLayout
    /**
     * Click listeners, each built with this binding and its own id: 1 id-number input, 2 real-name
     * input, 3 frontPhoto, 4 frontHint, 5 backPhoto, 6 backHint, as wired in executeBindings.
     */
    val mCallback6: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback3: View.OnClickListener

    /**
     * Clears the tag of each view mapBindings has placed in the array, ties the binding to the
     * root, and creates the callbacks before invalidateAll, since the first rebind attaches them.
     */
    init {
        idNumberinput.tag = null
        realNameinput.tag = null
        frontPhoto.tag = null
        backPhoto.tag = null
        frontHint.tag = null
        backHint.tag = null
        (bindings[0] as LinearLayout).tag = null
        mTipText = bindings[1] as TextView
        mTipText.tag = null
        mFirstSampleHolder = bindings[10] as TextView
        mFirstSampleHolder.tag = null
        mSecondSampleGroup = bindings[12] as LinearLayout
        mSecondSampleGroup.tag = null
        mSecondSampleImage = bindings[13] as BLImageView
        mSecondSampleImage.tag = null
        mFirstInputBox = bindings[14] as FrameLayout
        mFirstInputBox.tag = null
        mSecondSampleHolder = bindings[16] as TextView
        mSecondSampleHolder.tag = null
        mFirstInputTitle = bindings[2] as TextView
        mFirstInputTitle.tag = null
        mSecondInputTitle = bindings[4] as TextView
        mSecondInputTitle.tag = null
        mMaterialTitle = bindings[6] as TextView
        mMaterialTitle.tag = null
        mFirstSampleImage = bindings[7] as BLImageView
        mFirstSampleImage.tag = null
        mSecondInputBox = bindings[8] as FrameLayout
        mSecondInputBox.tag = null
        setRootTag(root)
        mCallback6 = AuthClickListener(this, 6)
        mCallback2 = AuthClickListener(this, 2)
        mCallback5 = AuthClickListener(this, 5)
        mCallback1 = AuthClickListener(this, 1)
        mCallback4 = AuthClickListener(this, 4)
        mCallback3 = AuthClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Flags are snapshotted and zeroed inside the lock so that a change arriving during the rebind
     * sets fresh bits and triggers a later pass instead of being lost. For example, setBean alone
     * leaves 0x80, so only the bean block and its view updates run.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val bean = mBean
        val viewmodel: BaseAuthUIViewModel<*>? = mViewModel
        var firstHint: String? = null
        var firstTitle: String? = null
        var secondHint: String? = null
        var secondTitle: String? = null
        var firstSampleHolder: String? = null
        var firstSampleDrawable: Drawable? = null
        var secondSampleHolder: String? = null
        var secondSampleDrawable: Drawable? = null
        var showSecondSample = false
        var showSecondInput = false
        var materialTitle: String? = null
        // Bean-driven values; with a null bean every item stays null, so the second input and
        // second sample are hidden and the required title is chosen.
        if (dirtyFlags and 0x280L != 0L) {
            var beanOptional = false
            var firstInput: AuthUIBean.Item? = null
            var secondInput: AuthUIBean.Item? = null
            var firstSample: AuthUIBean.Sample? = null
            var secondSample: AuthUIBean.Sample? = null
            if (bean != null) {
                beanOptional = bean.authOptional
                // Item and sample index 0 feed the first input and front sample, index 1 the
                // second input and back sample.
                firstInput = bean.getInputItem(0)
                secondSample = bean.getSampleItem(1)
                secondInput = bean.getInputItem(1)
                firstSample = bean.getSampleItem(0)
            }
            // required is true unless the bean marks authentication optional; it picks one of the
            // two fixed material titles.
            val required = !beanOptional
            showSecondSample = secondSample != null
            showSecondInput = secondInput != null
            if (dirtyFlags and 0x280L != 0L) {
                dirtyFlags = dirtyFlags or if (required) 2048L else 1024L
            }
            if (firstInput != null) {
                firstHint = firstInput.hint
                firstTitle = firstInput.title
            }
            if (secondSample != null) {
                secondSampleHolder = secondSample.placeHolder
                secondSampleDrawable = secondSample.drawable
            }
            if (secondInput != null) {
                secondHint = secondInput.hint
                secondTitle = secondInput.title
            }
            if (firstSample != null) {
                firstSampleDrawable = firstSample.drawable
                firstSampleHolder = firstSample.placeHolder
            }
            // The longer string is used only when authOptional is true.
            materialTitle = if (required) "\u8ba4\u8bc1\u6750\u6599" else "\u8ba4\u8bc1\u6750\u6599\uff08\u4efb\u9009\u4e00\uff09"
        }
        var img2: String? = null
        var hasImg2 = false
        var noImg2 = false
        var option1: String? = null
        var item1Filters: Array<InputFilter>? = null
        var item2Filters: Array<InputFilter>? = null
        var tip: String? = null
        var hasTip = false
        var tipTopMargin = 0
        var idNumberDrawableEnd: Drawable? = null
        var realNameDrawableEnd: Drawable? = null
        var focusable = false
        var img1: String? = null
        var hasImg1 = false
        var noImg1 = false
        var option2: String? = null
        // 0x33f covers the view model bit, the full rebind bit and the six observed field bits;
        // each inner test adds 0x300 so a new view model or full rebind recomputes every field.
        if (dirtyFlags and 0x33fL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val img2Field = viewmodel?.img2Field
                // Registering under local id 0 makes later changes of img2Field arrive in
                // onFieldChange as localFieldId 0, which sets bit 0x1; passing null drops any
                // earlier registration.
                updateRegistration(0, img2Field)
                img2 = img2Field?.get()
                // hasImg2 and noImg2 later show either the back hint or the second sample
                // placeholder, never both.
                hasImg2 = img2 != null
                noImg2 = img2 == null
            }
            if (dirtyFlags and 0x302L != 0L) {
                val option1Field = viewmodel?.option1Field
                updateRegistration(1, option1Field)
                option1 = option1Field?.get()
            }
            // Filters are not observable, so they refresh only with a new view model or a full
            // rebind; a null view model leaves both filter arrays null.
            if (dirtyFlags and 0x300L != 0L && viewmodel != null) {
                item1Filters = viewmodel.item1Filters
                item2Filters = viewmodel.item2Filters
            }
            if (dirtyFlags and 0x304L != 0L) {
                // The remark text shows in mTipText, and whether it is null decides the first
                // title's top margin.
                val tipField = viewmodel?.remarkField
                updateRegistration(2, tipField)
                tip = tipField?.get()
                hasTip = tip != null
                if (dirtyFlags and 0x304L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasTip) 8192L else 4096L
                }
                // Without a tip the first title gets a top margin instead
                tipTopMargin = if (hasTip) {
                    0
                } else {
                    mFirstInputTitle.resources.getDimension(R.dimen.dp15).toInt()
                }
            }
            if (dirtyFlags and 0x308L != 0L) {
                val loadingField = viewmodel?.loading
                updateRegistration(3, loadingField)
                // A null loading field counts as not loading.
                val loading = loadingField?.get() ?: false
                if (dirtyFlags and 0x308L != 0L) {
                    dirtyFlags = if (loading) {
                        dirtyFlags or 0x8000L or 0x20000L
                    } else {
                        dirtyFlags or 0x4000L or 0x10000L
                    }
                }
                // While loading is true both inputs become non-focusable and show the right-arrow
                // drawable at their end; when it turns false the drawable is cleared and focus is
                // allowed again.
                focusable = !loading
                idNumberDrawableEnd = if (loading) {
                    AppCompatResources.getDrawable(idNumberinput.context, R.drawable.mine_ic_right_arrow)
                } else {
                    null
                }
                realNameDrawableEnd = if (loading) {
                    AppCompatResources.getDrawable(realNameinput.context, R.drawable.mine_ic_right_arrow)
                } else {
                    null
                }
            }
            if (dirtyFlags and 0x310L != 0L) {
                val img1Field = viewmodel?.img1Field
                updateRegistration(4, img1Field)
                img1 = img1Field?.get()
                hasImg1 = img1 != null
                noImg1 = img1 == null
            }
            if (dirtyFlags and 0x320L != 0L) {
                val option2Field = viewmodel?.option2Field
                updateRegistration(5, option2Field)
                option2 = option2Field?.get()
            }
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(idNumberinput, idNumberDrawableEnd)
            idNumberinput.isFocusable = focusable
            TextViewBindingAdapter.setDrawableEnd(realNameinput, realNameDrawableEnd)
            realNameinput.isFocusable = focusable
        }
        // The first input is always visible; the real-name input and its title follow whether item
        // 1 exists in the bean.
        if (dirtyFlags and 0x280L != 0L) {
            idNumberinput.hint = firstHint
            realNameinput.hint = secondHint
            realNameinput.setVisible(showSecondInput)
            TextViewBindingAdapter.setText(mFirstSampleHolder, firstSampleHolder)
            mSecondSampleGroup.setVisible(showSecondSample)
            ImageViewBindingAdapter.setImageDrawable(mSecondSampleImage, secondSampleDrawable)
            TextViewBindingAdapter.setText(mSecondSampleHolder, secondSampleHolder)
            TextViewBindingAdapter.setText(mFirstInputTitle, firstTitle)
            TextViewBindingAdapter.setText(mSecondInputTitle, secondTitle)
            mSecondInputTitle.setVisible(showSecondInput)
            TextViewBindingAdapter.setText(mMaterialTitle, materialTitle)
            ImageViewBindingAdapter.setImageDrawable(mFirstSampleImage, firstSampleDrawable)
        }
        // Runs only on a full rebind: attaches click listeners and text watchers, and paints the
        // two input boxes with rounded backgrounds of radius dp10 in two different gray colors.
        if (dirtyFlags and 0x200L != 0L) {
            idNumberinput.setOnClickListener(mCallback1)
            // Only the after-change slot is given, so every edit calls the inverse listener. That
            // listener sets option1Field, whose notification marks 0x2 and rebinds. The library's
            // setText leaves an unchanged text alone, which keeps this round trip from looping.
            TextViewBindingAdapter.setTextWatcher(
                idNumberinput,
                null,
                null,
                null,
                mIdNumberinputAndroidTextAttrChanged
            )
            realNameinput.setOnClickListener(mCallback2)
            TextViewBindingAdapter.setTextWatcher(
                realNameinput,
                null,
                null,
                null,
                mRealNameinputAndroidTextAttrChanged
            )
            frontPhoto.setOnClickListener(mCallback3)
            backPhoto.setOnClickListener(mCallback5)
            frontHint.setOnClickListener(mCallback4)
            backHint.setOnClickListener(mCallback6)
            val firstInputBox = mFirstInputBox
            val colorFromResource = ViewDataBinding.getColorFromResource(firstInputBox, R.color.gray_fbfbfb)
            val resources = mFirstInputBox.resources
            val dp10 = R.dimen.dp10
            firstInputBox.setRoundBackground(colorFromResource, resources.getDimension(dp10))
            val secondInputBox = mSecondInputBox
            secondInputBox.setRoundBackground(
                ViewDataBinding.getColorFromResource(secondInputBox, R.color.gray_f8f8f8),
                mSecondInputBox.resources.getDimension(dp10)
            )
        }
        if (dirtyFlags and 0x302L != 0L) {
            // Runs for bit 0x2, which the inverse listener itself triggers, as well as for
            // view-model changes.
            TextViewBindingAdapter.setText(idNumberinput, option1)
        }
        if (dirtyFlags and 0x300L != 0L) {
            idNumberinput.filters = item1Filters
            realNameinput.filters = item2Filters
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextViewBindingAdapter.setText(realNameinput, option2)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // Loads the img1 path into frontPhoto; frontHint shows once a path exists, and the
            // first sample placeholder shows only while it is null.
            FrescoBindings.bindImage(frontPhoto, img1, null, 0, null, null, 0, false, null, null, null)
            frontHint.setVisible(hasImg1)
            mFirstSampleHolder.setVisible(noImg1)
        }
        if (dirtyFlags and 0x301L != 0L) {
            // Same pattern for the back photo with img2Field.
            FrescoBindings.bindImage(backPhoto, img2, null, 0, null, null, 0, false, null, null, null)
            backHint.setVisible(hasImg2)
            mSecondSampleHolder.setVisible(noImg2)
        }
        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(mTipText, tip)
            mTipText.setVisible(hasTip)
            val firstInputTitle: View = mFirstInputTitle
            // Requires the title's parent to give it MarginLayoutParams, or the cast throws. The
            // margins are rewritten each time, so a null tip with dp15 gives the title a top
            // margin of dp15, and a present tip resets it to 0.
            val params = firstInputTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            params.topMargin = tipTopMargin
            params.marginEnd = 0
            params.bottomMargin = 0
            firstInputTitle.layoutParams = params
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns rather than ORs 0x200; because every mask includes that bit, the next pass
     * recomputes and reapplies everything, including the one-time listener setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Maps each registration slot to its dirty bit (0 to 0x1 through 5 to 0x20). Only field id 0
     * marks the slot dirty; any other field id, or an unknown slot, returns false and causes no
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                    changed = true
                }
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    changed = true
                }
            }
            2 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                    changed = true
                }
            }
            3 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                    changed = true
                }
            }
            4 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                    changed = true
                }
            }
            5 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                    changed = true
                }
            }
            else -> return false
        }
        return changed
    }

    /**
     * Stores the bean, marks bit 0x80, notifies observers of property 5, then requests the rebind.
     */
    override fun setBean(bean: AuthUIBean?) {
        this.mBean = bean
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Stores the fragment, marks bit 0x40, and notifies property 55 before requesting a rebind.
     */
    override fun setUi(ui: ArtificialIdAuthFragment?) {
        this.mUi = ui
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * Routes variable ids 55, 5 and 59 to the matching setters; returns false for any other id so
     * the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (55 == variableId) {
            setUi(variable as ArtificialIdAuthFragment?)
        } else if (5 == variableId) {
            setBean(variable as AuthUIBean?)
        } else {
            if (59 != variableId) {
                return false
            }
            setViewModel(variable as BaseAuthUIViewModel<*>?)
        }
        return true
    }

    /**
     * Marks bit 0x100, which every view-model mask includes, so a new view model re-registers all
     * six fields on the next pass.
     */
    override fun setViewModel(viewModel: BaseAuthUIViewModel<*>?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    /**
     * Holds the one view found by id rather than by tag: R.id.tv_submit goes to slot 18, which the
     * constructor passes to the superclass as a TextView.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_submit, 18)
        }
    }
}
