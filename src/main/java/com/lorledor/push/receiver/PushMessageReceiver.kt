/*
 * Handles JPush result and event callbacks. The tag, tag-check and alias callbacks share one path:
 * find the pending TagAliasBean in TagAliasHelper by the response's sequence, remove it on error
 * code 0, and otherwise log and pass the code and bean to retryAction. The mobile-number callback
 * handles its own retry. If the network is up and the code is 6002 or 6024, it posts a delayed
 * message to the helper's handler. Every override calls the superclass, and the message,
 * notification and click callbacks do nothing more.
 */
package com.lorledor.push.receiver

import android.content.Context
import android.content.Intent
import android.os.Message
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.helper.Logger
import cn.jpush.android.service.JPushMessageReceiver
import com.huawei.hms.framework.common.NetworkUtil
import helper.TagAliasHelper
import java.util.Locale

class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * tag 增删查改的操作会在此方法中回调结果。
     *
     * @param context 上下文
     * @param jPushMessage 携带状态码结果
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        val helper = TagAliasHelper.getInstance()
        val sequence = jPushMessage.getSequence()
        Logger.i("JIGUANG-TagAliasHelper", "action - onTagOperatorResult, sequence:$sequence,tags:" + jPushMessage.getTags())
        Logger.i("JIGUANG-TagAliasHelper", "tags size:" + jPushMessage.getTags().size)
        helper.init(context)
        // pendingActions is keyed by the sequence a request was sent with. A response whose
        // sequence has no entry, such as one already removed by an earlier success, is only logged
        // and then passed to the superclass.
        val bean = helper.pendingActions.get(sequence) as TagAliasHelper.TagAliasBean?
        if (bean != null) {
            // Error code 0 is the only success. Only then is the entry removed, so a failed
            // sequence stays in pendingActions.
            if (jPushMessage.getErrorCode() == 0) {
                Logger.i("JIGUANG-TagAliasHelper", "action - modify tag Success,sequence:$sequence")
                helper.pendingActions.remove(sequence)
                Logger.i("JIGUANG-TagAliasHelper", helper.getActionName(bean.action) + " tags success")
            } else {
                // For 6018 the log reads "Failed to <action name> tags, tags is exceed limit need
                // to clean, errorCode:6018". Any other nonzero code gets the plain failure text
                // and the code.
                val failure = "Failed to " + helper.getActionName(bean.action) + " tags"
                Logger.e(
                    "JIGUANG-TagAliasHelper",
                    (if (jPushMessage.getErrorCode() == 6018) failure + ", tags is exceed limit need to clean" else failure) +
                        ", errorCode:" + jPushMessage.getErrorCode()
                )
                // Nothing here retries directly. The raw error code and the bean, which is still
                // in pendingActions, are handed to retryAction.
                helper.retryAction(jPushMessage.getErrorCode(), bean)
            }
        }
        // The superclass runs after the bookkeeping whatever the outcome, including when no bean
        // was found.
        super.onTagOperatorResult(context, jPushMessage)
    }

    /**
     * 查询某个 tag 与当前用户的绑定状态的操作结果的回调。
     *
     * @param context 上下文
     * @param jPushMessage 携带状态码结果
     */
    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        val helper = TagAliasHelper.getInstance()
        val sequence = jPushMessage.getSequence()
        Logger.i("JIGUANG-TagAliasHelper", "action - onCheckTagOperatorResult, sequence:$sequence,checktag:${jPushMessage.getCheckTag()}")
        helper.init(context)
        // This uses the same sequence lookup as the tag callback, so a result without a pending
        // entry is only logged.
        val bean = helper.pendingActions.get(sequence) as TagAliasHelper.TagAliasBean?
        if (bean != null) {
            // On success the bind state from getTagCheckStateResult() is only logged; it is not
            // stored here.
            if (jPushMessage.getErrorCode() == 0) {
                Logger.i("JIGUANG-TagAliasHelper", "tagBean:$bean")
                helper.pendingActions.remove(sequence)
                Logger.i(
                    "JIGUANG-TagAliasHelper",
                    helper.getActionName(bean.action) + " tag " + jPushMessage.getCheckTag() + " bind state success,state:" +
                        jPushMessage.getTagCheckStateResult()
                )
            } else {
                // Unlike the tag callback, this one has no special message for code 6018.
                Logger.e(
                    "JIGUANG-TagAliasHelper",
                    "Failed to " + helper.getActionName(bean.action) + " tags, errorCode:" + jPushMessage.getErrorCode()
                )
                helper.retryAction(jPushMessage.getErrorCode(), bean)
            }
        }
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    /**
     * alias 相关的操作会在此方法中回调结果。
     *
     * @param context 上下文
     * @param jPushMessage 携带状态码结果
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        val helper = TagAliasHelper.getInstance()
        val sequence = jPushMessage.getSequence()
        Logger.i("JIGUANG-TagAliasHelper", "action - onAliasOperatorResult, sequence:$sequence,alias:" + jPushMessage.getAlias())
        helper.init(context)
        // Alias results follow the same lookup, removal and retry rules as tags; only the log text
        // differs.
        val bean = helper.pendingActions.get(sequence) as TagAliasHelper.TagAliasBean?
        if (bean != null) {
            if (jPushMessage.getErrorCode() == 0) {
                Logger.i("JIGUANG-TagAliasHelper", "action - modify alias Success,sequence:$sequence")
                helper.pendingActions.remove(sequence)
                Logger.i("JIGUANG-TagAliasHelper", helper.getActionName(bean.action) + " alias success")
            } else {
                Logger.e(
                    "JIGUANG-TagAliasHelper",
                    "Failed to " + helper.getActionName(bean.action) + " alias, errorCode:" + jPushMessage.getErrorCode()
                )
                helper.retryAction(jPushMessage.getErrorCode(), bean)
            }
        }
        super.onAliasOperatorResult(context, jPushMessage)
    }

    /**
     * 设置手机号码会在此方法中回调结果。
     *
     * @param context 上下文
     * @param jPushMessage 携带状态码结果
     */
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        val helper = TagAliasHelper.getInstance()
        val sequence = jPushMessage.getSequence()
        Logger.i("JIGUANG-TagAliasHelper", "action - onMobileNumberOperatorResult, sequence:$sequence,mobileNumber:" + jPushMessage.getMobileNumber())
        helper.init(context)
        // There is no bean lookup here. A success removes the sequence from pendingActions
        // directly, and a failure touches neither pendingActions nor retryAction.
        if (jPushMessage.getErrorCode() == 0) {
            Logger.i("JIGUANG-TagAliasHelper", "action - set mobile number Success,sequence:$sequence")
            helper.pendingActions.remove(sequence)
        } else {
            Logger.e("JIGUANG-TagAliasHelper", "Failed to set mobile number, errorCode:" + jPushMessage.getErrorCode())
            val errorCode = jPushMessage.getErrorCode()
            val mobileNumber = jPushMessage.getMobileNumber()
            // The network check comes first: with no network nothing is scheduled, whatever the
            // error code.
            if (!NetworkUtil.isNetworkAvailable(helper.context)) {
                Logger.w("JIGUANG-TagAliasHelper", "no network")
            } else if (errorCode == 6002 || errorCode == 6024) {
                Logger.d("JIGUANG-TagAliasHelper", "need retry")
                // Retry the mobile number request after a delay
                val retryMessage = Message()
                // helper.handler receives DELAY_SET_MOBILE_NUMBER_ACTION with the mobile number as obj, after 60000 ms
                // (60 s).
                retryMessage.what = TagAliasHelper.DELAY_SET_MOBILE_NUMBER_ACTION
                // The number sent in the retry is the one taken from this response.
                retryMessage.obj = mobileNumber
                helper.handler.sendMessageDelayed(retryMessage, 60000L)
                // The format argument gives "timeout" for 6002. Only 6002 and 6024 reach this
                // branch, so 6024 gets the server-error text.
                Logger.d(
                    "JIGUANG-TagAliasHelper",
                    String.format(
                        Locale.ENGLISH,
                        "Failed to set mobile number due to %s. Try again after 60s.",
                        if (errorCode == 6002) "timeout" else "server internal error\u201d"
                    )
                )
            }
        }
        // As in the other result callbacks, the superclass runs after every branch, including the
        // no-network case.
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * 通知栏消息点击回调。
     *
     * @param context 上下文
     * @param notificationMessage 通知消息载体类
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        // This one, like onMessage and onNotifyMessageArrived below, does nothing beyond the
        // superclass.
        super.onNotifyMessageOpened(context, notificationMessage)
    }

    /**
     * 自定义消息回调。
     *
     * @param context 上下文
     * @param customMessage 自定义消息载体
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }

    /**
     * 通知送达时回调接口。
     *
     * @param context 上下文
     * @param notificationMessage 通知消息载体类
     */
    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    /**
     * The value of s is logged after the superclass call. It goes through android.util.Log under
     * its own tag, not through the JPush Logger the other callbacks use.
     */
    override fun onRegister(context: Context?, s: String?) {
        super.onRegister(context, s)
        Log.d("JPush onRegister", "registerId=$s")
    }

    /**
     * The in-app and multi-action overrides from here on only pass their arguments through to the
     * superclass.
     */
    override fun onInAppMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onInAppMessageArrived(context, notificationMessage)
    }

    override fun onInAppMessageClick(context: Context?, notificationMessage: NotificationMessage?) {
        super.onInAppMessageClick(context, notificationMessage)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

}
