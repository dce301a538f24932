package com.lorledor.message

import androidx.navigation.NavController
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.party.entity.PartyInfo

/**
 * The message module's service, found through ApiUtils. Only what callers outside the module use
 * so far.
 */
abstract class IMessageExport : ApiUtils.BaseApi() {

    /** Drops the signed-in user's IM session and unread state (on logout). */
    abstract fun clear()

    /** Opens the IM session of the user just logged in (at the start and after a login), and loads their own profile. */
    abstract fun onLoggedIn()

    /** Opens the chat with the user uid. */
    abstract fun chat(controller: NavController, uid: String)

    /** Opens the chat with the customer service. */
    abstract fun open(controller: NavController)

    /** Words that, found in a received text, bring up the anti-fraud hint. */
    abstract fun getBlockedIds(): MutableList<String>

    abstract fun notifyChanged()

    abstract fun onMessageCountUpdate()

    abstract fun onMessageReceived()

    /** Tells the member uid that the current user quit (isQuit) or dissolved the party, and why. */
    abstract fun onMessageRejected(uid: String, partyId: String, title: String, reason: String, isQuit: Boolean)

    /** Tells the party's owner of the current user's application (or direct join) with its text. */
    abstract fun onPartyUpdated(content: String, party: PartyInfo)
}
