/*
 * Shows a one-to-one chat screen: a message list with an input bar, a toolbar bound to the other
 * user, and a report action. As a list host it supplies the item binders, the recycler view and
 * the adapter; the view model then drives the list through observers that prepend pages, toggle
 * upward fetching, clear rows and request scrolls to the end. The adapter field is only set in
 * getAdapter, so the observers registered in onViewCreated rely on it having run first. Leaving
 * the screen removes the input bar's layout listener, and pausing tears down the shared media
 * player.
 */
package com.lorledor.message.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import chat.ConversationAdapter
import com.navigation.navigation.observeResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.constant.FROM
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.entity.User
import com.lorledor.common.navigateUserHome
import com.lorledor.common.picker.ReportDialog
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateUp2
import com.lorledor.message.R
import com.lorledor.message.binders.ExpressionMessageBinder
import com.lorledor.message.binders.HQVoiceMessageBinder
import com.lorledor.message.binders.HelloMessageBinder
import com.lorledor.message.binders.ImageMessageBinder
import com.lorledor.message.binders.InformationItemBinder
import com.lorledor.message.binders.PartyApplyBinder
import com.lorledor.message.binders.PartyApplyNotificationBinder
import com.lorledor.message.binders.PartyJoinBinder
import com.lorledor.message.binders.PartyQuitMessageBinder
import com.lorledor.message.binders.PierceTxtMessageBinder
import com.lorledor.message.binders.RichMessageBinder
import com.lorledor.message.binders.TextMessageBinder
import com.lorledor.message.binders.UnknownMessageBinder
import com.lorledor.message.databinding.FragmentConversationBinding
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.im.NotificationInterface
import com.lorledor.message.viewmodel.ConversationViewModel
import com.garvenix.feature.toolbar.toolbar
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.EmptyView
import extensions.setOnClick
import io.rong.imlib.model.Conversation
import keyboard.CaptchaCompleteCallback
import page.KeyboardHost
import listhost.ListHost
import media.MediaPlayerHolder
import app.party.support.doOnSuccess
import app.party.support.observeResource
import app.party.support.resolveSpec
import app.ui2.dpToPixelsInt
import app.ui2.setPaddings
import app.ui2.setRelativeDrawables

class ConversationFragment : BaseFragment<FragmentConversationBinding, ConversationViewModel>(),
        KeyboardHost, ListHost {

    // Properties
    private val user by lazy { arguments?.getParcelable<User>("user") }
    /**
     * Does nothing when the view model has no target id yet, so a tap on the title before the user
     * is known cannot navigate with an empty id.
     */
    private val openUserHome: () -> Unit = {
        if (viewModel.targetId.isNotEmpty()) {
            findNavController().navigateUserHome(viewModel.targetId, FROM.CONVERSATION)
        }
    }
    /**
     * Assigned only in getAdapter; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ConversationAdapter

    private val hqVoiceMessageBinder by lazy { HQVoiceMessageBinder(viewModel) }
    /**
     * Built once per fragment and handed to the list host in bindItemBinders; every binder shares
     * the same view model.
     */
    private val itemBinders by lazy {
        arrayListOf(
                TextMessageBinder(viewModel),
                PierceTxtMessageBinder(viewModel),
                ImageMessageBinder(viewModel),
                ExpressionMessageBinder(viewModel),
                InformationItemBinder(viewModel),
                UnknownMessageBinder(viewModel),
                HelloMessageBinder(viewModel),
                RichMessageBinder(viewModel),
                hqVoiceMessageBinder,
                PartyApplyBinder(viewModel),
                PartyApplyNotificationBinder(viewModel),
                PartyJoinBinder(viewModel),
                PartyQuitMessageBinder(viewModel)
        )
    }

    // Methods
    fun scrollToEnd(smooth: Boolean) {
        // The 100 ms delay lets pending inserts and layout settle first. A list of 0 or 1 items is
        // never scrolled; with 5 items the target is position 4.
        recyclerView.postDelayed({
            if (adapter.itemCount > 1) {
                if (smooth) {
                    recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                } else {
                    recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }, 100)
    }

    override val recyclerView: RecyclerView get() = mBinding.recyclerView
    override fun onKeyboardHidden() {
        mBinding.inputComponent.clearInput()
    }

    /**
     * Hides the keyboard only for touches above the input bar's top edge on screen. If the bar
     * starts at y = 1500, a touch at 1200 returns true and one at 1600 returns false.
     */
    override fun shouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        val locations1 = IntArray(2)
        mBinding.inputComponent.getLocationOnScreen(locations1)
        return event.rawY < locations1[1]
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders.addAll(itemBinders)
    }

    /**
     * Only forwards the keyboard height to the input bar; returning null hands no view back to the
     * host.
     */
    override fun findTargetView(decorView: View?, keyboardHeight: Int): View? {
        mBinding.inputComponent.onKeyboardHeightChanged(keyboardHeight)
        return null
    }

    /**
     * Creates a fresh adapter on each call and replaces the field, with pulling at the top wired
     * to the up-fetch callback.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        adapter = ConversationAdapter()
        adapter.upFetchModule.setOnUpFetchListener(CaptchaCompleteCallback(this))
        return adapter
    }

    override fun createEmptyView(context: Context): EmptyView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any received-message signal jumps to the end without animation.
        resolveSpec<Any>("received_message").observe(this) {
            scrollToEnd(false)
        }
        // A REMOVE_USER navigation result closes this screen.
        findNavController().observeResult<Any>("REMOVE_USER") {
            navigateUp2()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this) {
            toolbar {
                menu {
                    setRelativeDrawables(R.drawable.ic_menu_more)
                    setOnClick {
                        moreClick()
                    }
                }
            }
        })

        recyclerView.apply {
            // With clipping off and 60 dp of bottom padding, the last rows can scroll clear of the
            // input bar while items still draw into the padded area.
            clipChildren = false
            clipToPadding = false
            setPaddings(bottom = dpToPixelsInt(60))
        }

        // Each change in the input bar's layout, such as the keyboard opening, smooth-scrolls to
        // the newest row.
        mBinding.inputComponent.setOnLayoutChanged {
            scrollToEnd(true)
        }

        // Initialize viewModel, done via arguments
        viewModel.mType = arguments?.get("type") as? Conversation.ConversationType
                ?: Conversation.ConversationType.PRIVATE
        // Seeds likedUser only once, turning missing nickname or avatar into empty strings, so a
        // recreated view does not reset it. The run branch executes only when no user argument
        // exists, because let returns Unit even when the inner check is skipped. If neither
        // argument is present, no user is loaded.
        user?.let {
            if (viewModel.likedUser == null) {
                viewModel.likedUser = LikedUser(
                        it.user_id,
                        it.name_nick.orEmpty(),
                        it.img_url_head.orEmpty()
                )
                viewModel.loadUser(it.user_id)
            }
        } ?: run {
            arguments?.getString("targetId")?.let {
                viewModel.loadUser(it)
            }
        }

        // Listeners
        viewModel.noMoreData.observe(viewLifecycleOwner) {
            // The view model posts whether older history may follow (a full page); once there is no more history,
            // pulling at the top stops fetching.
            adapter.upFetchModule.isUpFetchEnable = it
        }
        // Mirrors the view model's loading flag so the adapter does not start a second up-fetch
        // while one is running.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            adapter.upFetchModule.isUpFetching = it
        }
        // When lowerThanTop is false the list animates to the end; when true it jumps there.
        viewModel.newMessageEvent.observe(viewLifecycleOwner) { lowerThanTop: Boolean ->
            scrollToEnd(!lowerThanTop)
        }
        // Inserts the page at index 0, above existing rows, which is where the up-fetch module
        // loads history.
        viewModel.newMessages.observe(viewLifecycleOwner) {
            adapter.addData(0, it)
        }

        // Bind user to toolbar
        val toolbar by lazy { mBinding.toolbar }
        // Runs once per successful load; data!! throws if a success carries no data. If the posted
        // notification title equals this user's nickname, notification 1000 is cancelled. The menu
        // shows only when isUser is true, and isNormalUser is the inverse of isSystemUser.
        viewModel._userObserver.doOnSuccess {
            with(it.data!!) {
                val notificationInterfaceClass = NotificationInterface::class.java
                val methodA = notificationInterfaceClass.getDeclaredMethod("getNotificationTitle", Context::class.java)
                methodA.isAccessible = true
                if (methodA.invoke(null, requireContext()) == name_nick) {
                    NotificationInterface.cancelNotification(requireContext(), 1000)
                }

                toolbar.configureBar { menu {
                    visibility = if (isUser) View.VISIBLE else View.GONE
                } }

                this@ConversationFragment.toolbar {
                    title {
                        compoundDrawablePadding = dpToPixelsInt(9)
                        setOnClick { openUserHome() }
                    }
                    mBinding.isNormalUser = !isSystemUser
                }
            }
        }.observe(lifecycleOwner) {
            // Runs on every emission, so title text and side drawable may be set to null when data
            // is missing.
            this@ConversationFragment.toolbar {
                title {
                    text = it.data?.name_nick
                    fetchDrawableSide(it.data?.img_url_head)
                }
            }
        }
        viewModel.result.observeResource(lifecycleOwner) {
            scrollToEnd(false)
        }
        viewModel.clearEvent.observe(lifecycleOwner) {
            // Passing null empties the list.
            adapter.setList(null)
        }

        onBackPressed {
            // The layout listener is kept in the root layout's tag; removing it before navigating
            // up keeps it from staying registered after the screen closes.
            with(mBinding.inputComponent.binding.rootLayout) {
                viewTreeObserver.removeOnGlobalLayoutListener(tag as? ViewTreeObserver.OnGlobalLayoutListener)
            }
            navigateUp2()
        }

        mBinding.tvApply.setOnClick {
            // A position below 0 means no party-apply message was found, so the list does not
            // move.
            val handler = { position: Int ->
                if (position > -1) {
                    recyclerView.smoothScrollToPosition(position)
                }
            }
            viewModel.findLatestPartyApplyMsg(handler)
        }
    }

    private fun moreClick() {
        // The sheet has one entry; choosing it opens the report dialog, and a successful complaint
        // closes the screen.
        MenuSheetDialog.showTexts(requireContext(), arrayListOf("举报并拉黑"), null) { _, _ ->
            ReportDialog.show(requireContext()) { reason ->
                viewModel.complain(reason).observeResource(lifecycleOwner) {
                    navigateUp2()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases the shared player, then clears it so the next playback must create a
        // new one instead of reusing a released instance.
        MediaPlayerHolder.player?.stop()
        MediaPlayerHolder.player?.release()
        MediaPlayerHolder.player = null
    }
}
