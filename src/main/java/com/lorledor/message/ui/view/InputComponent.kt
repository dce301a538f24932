/*
 * Hosts a chat input bar: it inflates its layout, wires the voice toggle, and after attach
 * connects view-model state and shared click events to observers from the input package. The input
 * view model and conversation view model are fetched through the view tree's store owner, so this
 * view shares them with any other view that has the same owner. Keyboard height reports come in
 * through onKeyboardHeightChanged, which drives a debounced, animated resize of the content area
 * and tells one registered callback about height changes. Companion helpers switch child fragments
 * of the enclosing fragment inside the content container.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.input.fragment.MoreContentFragment
import com.lorledor.message.databinding.MessageInputComponentBinding
import com.lorledor.message.viewmodel.ConversationViewModel
import com.lorledor.message.viewmodel.InputComponentViewModel
import com.lorledor.message.R.id as IdRes
import com.lorledor.message.R.layout as LayoutIds
import app.keyboard.ActivityUtil
import app.party.support.resolveSpec
import app.ui2.ToastHelper
import app.util.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import extensions.setOnClick
import input.EditorActionObserver
import input.InputState
import input.EmojiInsertObserver
import input.BackspaceObserver
import input.GifSendObserver
import input.ImageSendObserver
import input.KeyboardLayoutListener
import input.KeyboardStateObserver
import input.PanelSwitchObserver
import input.TextSendObserver
import input.VoiceEnableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InputComponent(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, ZERO_VALUE) {

    /**
     * Set only outside edit mode; in the layout editor the layout is inflated without a binding.
     */
    lateinit var binding: MessageInputComponentBinding
    /**
     * Single listener set by setOnLayoutChanged; it receives only heights that differ from
     * lastHeight.
     */
    private var onLayoutChanged: ((Int) -> Unit)? = null
    /**
     * Holds the first nonzero measured height; stays 0 while measurements keep coming back as 0.
     */
    private var firstMeasuredHeight = ZERO_VALUE
    private var lastHeight = ZERO_VALUE

    /**
     * Throws if the view is not yet in a tree with a store owner, so it must not be read before
     * attach.
     */
    private val storeOwner by lazy { findViewTreeViewModelStoreOwner()!! }

    private val viewModel by lazy {
        ViewModelProvider(storeOwnerOf(this)).get(InputComponentViewModel::class.java)
    }

    private val msgViewModel by lazy {
        ViewModelProvider(storeOwnerOf(this)).get(ConversationViewModel::class.java)
    }

    /**
     * Receives picker results and item taps from MoreContentFragment; showFragment assigns it each
     * time such a fragment is shown.
     */
    private val moreListener by lazy {
        object : MoreContentFragment.Listener {
            override fun onActivityResult(
                fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?
            ) {
                PhotoPicker.onResult(fragment, requestCode, resultCode, data) {
                    viewModelOf(this@InputComponent).inputText2.value = "file://$it"
                }
            }

            override fun onItemClick(pos: Int, fragment: Fragment) {
                // When the view model reports visible as false, a toast is shown and neither
                // picker opens.
                if (!viewModelOf(this@InputComponent).visible) {
                    ToastHelper.showToast("你已打过招呼，请耐心等待对方回复")
                    return
                }
                // 0 picks an image from storage, 1 takes a photo with the camera
                when (pos) {
                    0 -> {
                        PhotoPicker.pickPhoto(fragment)
                    }
                    1 -> {
                        PhotoPicker.takePhoto(fragment, false)
                    }
                }
            }
        }
    }

    private val fragManager by lazy {
        // Child manager of the fragment that hosts this view; findFragment throws if the view is
        // not inside a fragment.
        findFragment<Fragment>().childFragmentManager
    }

    var expanded = false

    init {
        if (isInEditMode) {
            View.inflate(context, LayoutIds.message_input_component, this)
        } else {
            binding = MessageInputComponentBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Tapping the text field closes any open tab panel.
        binding.inputEdit.setOnClickListener { clearInput() }
        if (contentHeight == 0f) {
            // Only the first value is kept; layout-param constants such as MATCH_PARENT would be
            // stored as negative values, for example -1f.
            contentHeight = binding.rootLayout.layoutParams.height.toFloat()
        }
        binding.voiceIcon.setOnClick {
            // Toggles inputEnabled, then branches on the new value: enabled clears the tab and
            // raises the keyboard, disabled keeps the field visible and lowers it.
            viewModelOf(this).inputEnabled.set(!viewModelOf(this).inputEnabled.get())
            if (viewModelOf(this).inputEnabled.get()) {
                clearInput()
                ActivityUtil.showSoftInput(binding.inputEdit)
            } else {
                binding.inputEdit.visibility = View.VISIBLE
                ActivityUtil.hideSoftInput(binding.inputEdit)
            }
        }
        // Posted so the wiring runs after the view is attached, when the tree's lifecycle owner
        // and store owner can be found.
        post { initObserver(this) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (firstMeasuredHeight == 0) {
            firstMeasuredHeight = measuredHeight
        }
    }

    fun setOnLayoutChanged(call: (Int) -> Unit) {
        onLayoutChanged = call
    }

    fun clearInput() {
        viewModel.clearTab()
    }

    fun onKeyboardHeightChanged(height: Int) {
        // Skips only the case where the height is 0 and the panel is open; for example height 0
        // with panelClosed false leaves the panel shown, while height 0 with panelClosed true or
        // null hides the content and reports 0.
        if (height != 0 || viewModel.panelClosed.value != false) {
            setContentVisible(height > 0, height.toFloat())
            notifyHeightChanged(height)
        }
    }

    fun notifyHeightChanged(height: Int) {
        // Removes repeated reports; because lastHeight starts at 0, an initial report of 0 never
        // reaches the callback.
        if (lastHeight != height) {
            Log.d("OnLayoutChanged", "height: $height")
            onLayoutChanged?.invoke(height)
            lastHeight = height
        }
    }


    /**
     * Most recent resize job; cancelling it keeps only the newest request.
     */
    private var contentJob: Job? = null

    var contentHeight = 0f

    fun setContentVisible(visible: Boolean, height: Float) {
        // Calls less than 50 ms apart merge, so only the last visible and height values are
        // applied.
        contentJob?.cancel()
        // Runs in the input view model's scope, so a pending resize ends when that view model is
        // cleared.
        contentJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay((50).toLong())
            withContext(Dispatchers.Main) {
                val content = binding.rootLayout
                val set: TransitionSet = TransitionSet()
                    .addTransition(ChangeBounds())
                    .addTransition(Fade())
                    .setDuration(100)

                // The transition is rooted at rootLayout's grandparent, which must be a ViewGroup
                // for the cast to succeed.
                TransitionManager.beginDelayedTransition(
                    content.parent.parent as ViewGroup,
                    set
                )
                content.layoutParams =
                    content.layoutParams.apply { this.height = if (visible) height.toInt() else 0 }
                content.visibility = if (!visible) GONE else VISIBLE
            }
        }
    }

    companion object {
        private const val ZERO_VALUE = 0

        /**
         * Companion accessors expose the private lazy fields to the helpers below and to observers
         * that get this component.
         */
        fun msgViewModelOf(component: InputComponent): ConversationViewModel {
            return component.msgViewModel
        }

        fun storeOwnerOf(component: InputComponent): ViewModelStoreOwner {
            return component.storeOwner
        }

        fun viewModelOf(component: InputComponent): InputComponentViewModel {
            return component.viewModel
        }

        fun initObserver(component: InputComponent) {
            // the chat's bar keeps the default input config (its hint comes from tipText)
            component.viewModel.holder = InputState.create { }
            component.binding.viewModel = component.viewModel
            component.binding.setHint(component.msgViewModel.tipText)
            val owner = component.findViewTreeLifecycleOwner()!!
            val layoutListener = KeyboardLayoutListener(component)
            component.binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // The listener is also stored on the view's tag, which keeps a reference reachable
            // from rootLayout.
            component.binding.rootLayout.tag = layoutListener
            // Every observer below is tied to the view tree's lifecycle owner and gets this
            // component or its text field.
            component.viewModel.panelClosed.observe(owner, KeyboardStateObserver(component))
            component.viewModel.tabIndex.observe(owner, PanelSwitchObserver(component))
            component.viewModel.inputContent.observe(owner, TextSendObserver(component))

            val editor = component.binding.inputEdit
            resolveSpec<Any>("emoji_click").observe(owner, EmojiInsertObserver(editor))
            resolveSpec<Any>("del_click").observe(owner, BackspaceObserver(editor))
            resolveSpec<Any>("send_click").observe(owner, EditorActionObserver(component))
            component.viewModel.inputText2.observe(owner, ImageSendObserver(component))
            resolveSpec<Any>("KEY_EXPRESSION_CLICK")
                .observe(owner, GifSendObserver(component))
            component.msgViewModel.replyEnabled.observe(owner, VoiceEnableObserver(component))
            val voiceView = component.binding.voiceInputView
            // The pair's second element is a file path converted to a file URI; its first element
            // is passed as the voice message's other argument.
            voiceView.recordCompleteListener = {
                msgViewModelOf(component).sendVoiceMsg(io.rong.message.HQVoiceMessage(android.net.Uri.parse("file://" + it.second), it.first))
            }
        }

        fun popAllFragments(component: InputComponent) {
            // Hides every child fragment in one transaction without removing them.
            component.fragManager.beginTransaction().apply {
                component.fragManager.fragments.forEach {
                    hide(it)
                }
            }.commit()
        }

        fun showFragment(component: InputComponent, fragName: String) {
            component.fragManager.beginTransaction().run {
                component.fragManager.fragments.forEach {
                    hide(it)
                }
                // fragName serves as both the tag and the class name, so an existing instance is
                // reused and a missing one is created by the fragment factory.
                var fragment = component.fragManager.findFragmentByTag(fragName)
                if (fragment == null) {
                    fragment = component.fragManager
                        .fragmentFactory
                        .instantiate(component.context.classLoader, fragName)
                }
                if (fragment is MoreContentFragment) {
                    // Assigned every time, so both reused fragments and newly created ones get the
                    // current listener.
                    fragment.listener = component.moreListener
                }
                if (!fragment.isAdded) {
                    // Added into the content container only once; later calls just show it again
                    // after the loop above hid it.
                    add(IdRes.content, fragment, fragName)
                }
                show(fragment)
            }.commit()
        }

    }


}
