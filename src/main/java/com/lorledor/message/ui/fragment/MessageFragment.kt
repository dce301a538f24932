/*
 * Shows the conversation list as a single unpaged ListHost list and opens a different screen for
 * each kind of conversation. Interactive and fan entries go to their own system-message pages. All
 * other conversations open a chat screen with the user and the conversation type. The list reloads
 * on every resume, on "received_message" and "connect_success" events, and on the mine module's
 * refresh event. While notifications are off, each resume shows a prompt that opens the app's
 * system settings.
 */
package com.lorledor.message.ui.fragment

import android.os.Bundle
import android.view.View
import app.exports.AppExports
import app.mine.MineExports
import app.observer.ExitInterceptor
import app.party.support.resolveSpec
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.NotificationUtils
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.message.binders.ConversationBinder
import com.lorledor.message.databinding.FragmentMessageBinding
import com.lorledor.message.viewmodel.MessageViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import extensions.setOnClick
import app.im.IMManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import listhost.ListHost

/**
 * 会话列表
 */
class MessageFragment : BaseFragment<FragmentMessageBinding, MessageViewModel>(), ExitInterceptor, ListHost {

    /**
     * Reads straight from the binding, so this is valid only while the view binding exists.
     */
    override val recyclerView
        get() = mBinding.recyclerView

    fun isPagingEnabled(): Boolean {
        return false
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // The callback receives the conversation's user and its conversation type, which is passed
        // on only for ordinary chats.
        binders += ConversationBinder(viewModel) { user, type ->

            when {
                // The order of these checks matters. A user flagged both interactive and fans goes
                // to the interactive page, because that case is tested first.
                user.isInteractive -> {
                    // The head image URL is passed as "photos", the key InteractiveFragment reads
                    // for its toolbar drawable.
                    navigateToRoute("http://message/interactive", bundleOf("photos" to user.img_url_head))
                    RongIMClient.getInstance().a(Conversation.ConversationType.SYSTEM, user.user_id, null)
                }
                user.isFans -> {
                    navigateToRoute("http://message/fans_msg", bundleOf("photos" to user.img_url_head))
                    RongIMClient.getInstance().a(Conversation.ConversationType.SYSTEM, user.user_id, null)
                }
                else -> {
                    // Ordinary conversations pass the whole user object and the type under the
                    // "user" and "type" keys.
                    navigateToRoute("http://message/conversation",
                            bundleOf("user" to user, "type" to type)
                    )
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()


        // Checked on every resume, so the prompt appears even if the user turns notifications off
        // while the app is in the background.
        if (!NotificationUtils.areNotificationsEnabled()) {
            // The data-binding ViewStubProxy clears viewStub after the first inflate, so the ?.
            // stops later resumes from inflating it a second time.
            mBinding.notificationStub.viewStub?.inflate()
            mBinding.notificationStub.root.setOnClick {
                AppExports.appExport.startAppDetailsSettings(requireContext())
            }
        }
        // Refreshes on every resume, including the first time the screen is shown.
        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only references ImManager; nothing is called on it here.
        IMManager
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are registered in onCreate against the fragment itself, so they are
        // added once per fragment instance, not again each time the view is recreated.
        resolveSpec<Any>("received_message").observeIfAlive(this) {
            viewModel.refresh()
        }


        resolveSpec<Boolean>("connect_success").observeIfAlive(this, true) {
            viewModel.refresh()
        }

        resolveSpec<String>("NETWORK_UNAVAILABLE").observe(this){}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        MineExports.mineExport.refreshEvent().observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    override fun shouldIntercept(): Boolean {
        // On exit the list jumps back to the top, and returning false lets the exit go ahead
        // instead of stopping it.
        recyclerView.scrollToPosition(0)
        return false
    }

    companion object {
        const val defaultValue = 0
    }
}
