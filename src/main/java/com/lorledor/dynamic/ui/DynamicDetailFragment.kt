/*
 * Shows one dynamic and its comment thread, loading the dynamic either from a Parcelable argument
 * or by id through DynamicDetailViewModel. Comments are written in an InputDialogFragment that
 * shares this fragment's InputComponentViewModel with the inline input bar, so text typed in
 * either place is the same state. Keyboard height changes drive the flow: showing the keyboard
 * moves the dialog's blur, and hiding it scrolls to the replied item and clears an empty reply.
 * Results flow back through the navigation controller under "SUBSCRIBE" (incoming) and KEY_DYNAMIC
 * (outgoing on back press).
 */
package com.lorledor.dynamic.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.navigation.navigation.observeResult
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.constant.FROM
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateUp2
import com.lorledor.dynamic.R
import com.lorledor.dynamic.binders.DynamicCommentAmountBinder
import com.lorledor.dynamic.binders.DynamicCommentBinder
import com.lorledor.dynamic.binders.DynamicCommentEmptyBinder
import com.lorledor.dynamic.binders.DynamicItemBinder
import com.lorledor.dynamic.binders.ReplyItemBinder
import com.lorledor.dynamic.databinding.FragmentDynamicDetailBinding
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel
import com.lorledor.dynamic.viewmodel.comment
import com.lorledor.input.fragment.InputDialogFragment
import com.lorledor.input.fragment.delegate
import com.lorledor.input.viewmodel.InputComponentViewModel
import com.garvenix.feature.ui.BaseFragment
import listhost.ListHost
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import app.dynamic.DynamicDetailObserver
import dynamic2.CommentInputState
import app.image.BackgroundTask
import input.InputState
import app.mine.MineExports
import touch.MotionHandler
import transition.SharedElementState
import transition.TransitionResultListener
import kotlin.jvm.internal.Ref

class DynamicDetailFragment : BaseFragment<FragmentDynamicDetailBinding, DynamicDetailViewModel>(),
    TransitionResultListener, ListHost, MotionHandler {

    fun isRefreshEnabled(): Boolean = false

    private val dynamicIdLazy = lazy {
        arguments?.getString(KEY_DYNAMIC_ID)
    }

    /**
     * The safe cast makes any non-Dynamic Parcelable read as null, which sends onViewCreated down
     * the id-only path.
     */
    private val dynamicLazy = lazy {
        arguments?.getParcelable<Parcelable>(KEY_DYNAMIC) as? Dynamic
    }

    /**
     * Reads false when there are no arguments; passed to the view model constructor in
     * createViewModel.
     */
    private val fromCommentLazy = lazy {
        arguments?.getBoolean(KEY_FROM_COMMENT) ?: false
    }

    /**
     * Scoped to this fragment, so the dialog (assigned in showInputDialog) and the inline bar bind
     * the same instance.
     */
    private val inputViewModel by viewModels<InputComponentViewModel>()

    @JvmField
    var inputDialog: InputDialogFragment? = null

    fun getInputComponentViewModel(): InputComponentViewModel {
        return inputViewModel
    }

    fun getCommentData(): CommentInputState {
        return viewModel.replyState
    }

    /**
     * The blur is configured only once the dialog reaches STARTED, when its binding is available.
     * Each submit calls comment and adds a new observer tagged 4 on the view lifecycle.
     */
    fun showInputDialog() {
        val d = InputDialogFragment()
        inputDialog = d
        d.viewModel = getInputComponentViewModel()
        d.lifecycleScope.launchWhenStarted {
            d.binding.blurLayout.apply {
                isEnabled = true
                setTargetView(mBinding.root.rootView)
                post(BackgroundTask(this, this@DynamicDetailFragment))
            }
        }
        d.show(childFragmentManager) { s ->
            viewModel.comment(s.toString())
                .observe(viewLifecycleOwner, DynamicDetailObserver(this, 4))
        }
    }

    /**
     * Always reports the event as consumed, whatever handleTouch does.
     */
    override fun onTouch(v: View?, event: MotionEvent?) = handleTouch(event).let { true }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders += DynamicItemBinder(viewModel, true) {
            navigateUp2()
        }
        binders += DynamicCommentBinder(viewModel)
        binders += DynamicCommentEmptyBinder()
        binders += ReplyItemBinder(viewModel)
        binders += DynamicCommentAmountBinder()
    }

    /**
     * A negative distance is extended by the inline bar's height, so the scroll also clears the
     * bar: -200 with a 120 px bar becomes -320. Zero or positive values pass through unchanged.
     */
    override fun getScrollTarget(toInputMethodTop: Ref.IntRef): View {
        if (toInputMethodTop.element < 0) {
            toInputMethodTop.element -= mBinding
                .inputComponent.root.height
        }
        return mBinding.recyclerView
    }

    override fun onInputMethodChanged(view: View?, toHeight: Int): View? {
        if (toHeight == 0) {
            // keyboard hidden
            if (getInputComponentViewModel().keyboardVisible.value != false) {
                inputDialog?.dismiss()
            }
            // Posted, so this runs after the method has returned. The anchorView returned below is
            // therefore the one from before this reset.
            mBinding.root.post {
                // -1 marks "no reply target".
                if (viewModel.replyPosition > -1) {
                    mBinding.recyclerView.smoothScrollToPosition(viewModel.replyPosition)
                }
                // An empty input counts as finished: the reply state is cleared. Typed text stays.
                if (getInputComponentViewModel().inputText.get().isNullOrEmpty()) {
                    getCommentData().apply {
                        // Must run before replyTo is cleared; clearing first would store null in
                        // draft.
                        draft = replyTo?.user_id
                        replyTo = null
                        anchorView = null
                    }
                    // Restores the same hint that onViewCreated configures.
                    getInputComponentViewModel().holder.hint.set("据说多发评论可以引起Ta的注意")
                    getInputComponentViewModel().inputText.set("")
                    viewModel.replyPosition = -1
                }
            }
        } else {
            inputDialog?.let { d ->
                d.binding.blurLayout?.let { blur ->
                    val offsetY =
                        (mBinding.root.height - toHeight).toFloat() - d.requireView().height
                    blur.offset.set(0f, offsetY)
                }
            }
        }
        return getCommentData().anchorView
    }

    /**
     * Ignores the class argument and always builds the view model from the from-comment flag.
     */
    override fun createViewModel(c: Class<DynamicDetailViewModel>) = DynamicDetailViewModel(fromCommentLazy.value)

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun onSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        // Works only while adapter position 0 is bound; if that holder is scrolled away, no shared
        // elements are applied.
        mBinding
            .recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recyclerview)
            ?.let { nestedTarget ->
                transitionHelper.applySharedElements(nestedTarget, names, sharedElements)
            }
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        transitionHelper.onActivityResult(requestCode, data)
    }

    private val transitionHelper by lazy {
        // Locates the shared photo view by R.id.iv_photo inside each item view.
        SharedElementState { it.findViewById<View>(R.id.iv_photo) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Int result becomes the first dynamic's match, and setItemAt(0) pushes the changed
        // object back so the list rebinds it. If there is no first dynamic, the result is ignored.
        findNavController().observeResult<Int>("SUBSCRIBE") {
            viewModel.getFirstDynamic()?.apply {
                match = it
                viewModel.setItemAt(0, this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this))
        mBinding.apply {
            val vm = getInputComponentViewModel()
            // This holder is the one whose hint onInputMethodChanged resets.
            vm.holder = InputState.create {
                hintText = "据说多发评论可以引起Ta的注意"
                maxLength = 100
                photoVisible = false
            }
            // Only the dialog's blur is enabled (in showInputDialog); the inline bar stays
            // unblurred.
            inputComponent.blurLayout.isEnabled = false
            inputComponent.viewModel = getInputComponentViewModel()
            // Tapping the bar runs the check, then opens the dialog and consumes the tap.
            inputComponent.delegate {
                MineExports.mineExport.checkViewModel(view.context, this@DynamicDetailFragment.viewModel)
                showInputDialog()
                true
            }
        }
        // A Parcelable dynamic takes priority. If neither it nor an id is present, refresh never
        // runs. A dynamic without dynamic_id is stored but not refreshed.
        if (dynamicLazy.value == null) {
            viewModel.apply {
                dynamicIdLazy.value?.let {
                    dynamicId = it
                    refresh()
                }
            }
        } else {
            viewModel.apply {
                dynamic = dynamicLazy.value
                dynamic?.dynamic_id?.let {
                    dynamicId = it
                    refresh()
                }
            }
        }
        arguments?.let {
            // getInt yields 0 when the key is absent, so that case still goes through the lookup.
            // A non-negative value with no matching FROM makes first throw NoSuchElementException.
            val keyFrom = it.getInt("key_from")
            viewModel.fromType =
                if (keyFrom >= 0) FROM.values().first { from -> from.value == keyFrom } else FROM.WHO_CARE
        }
        // The four observers carry distinct tags 0–3 and are removed with the view lifecycle.
        MineExports.mineExport.getUserHome().observe(
            viewLifecycleOwner, DynamicDetailObserver(this, 0)
        )
        viewModel.offsetPosition.observe(
            viewLifecycleOwner, DynamicDetailObserver(this, 1)
        )
        getCommentData().pendingTexts.observe(
            viewLifecycleOwner, DynamicDetailObserver(this, 2)
        )
        viewModel.result.observe(
            viewLifecycleOwner, DynamicDetailObserver(this, 3)
        )
        // Hands the current first dynamic, including any match set from "SUBSCRIBE", back under
        // KEY_DYNAMIC. With an empty list, nothing is sent, but navigation still happens.
        onBackPressed {
            viewModel.apply {
                getFirstDynamic()?.let { dynamic ->
                    findNavController().setNavigationResult(KEY_DYNAMIC, dynamic)
                }
                navigateUp2()
            }
        }
    }

    /**
     * Argument keys; KEY_DYNAMIC also serves as the key for the back-navigation result.
     */
    companion object {
        const val INITIAL_INDEX = 0
        const val KEY_DYNAMIC_ID = "dynamic_id"
        const val KEY_DYNAMIC = "dynamic"
        const val KEY_FROM_COMMENT = "from_comment"
    }
}
