/*
 * Checks the app's push wiring under Robolectric by delivering the broadcasts and service intents
 * the push SDKs would send and reading the effects in logs, started activities, shared preferences
 * and the local PushHub. jpush builds a JPushMessage by setting its private fields reflectively
 * and broadcasts it as a RECEIVE_MESSAGE operation, while logged searches ShadowLog by tag;
 * prepare clears the log so each test sees only its own lines. Tests that need the IM client and
 * its push configuration go through start, which logs in and launches.
 */
package com.lorledor.push

import android.app.Service
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.lorledor.party.AppRun
import helper.TagAliasHelper
import com.lorledor.party.AppRun.idle
import com.lorledor.party.MainActivity
import io.rong.imlib.RongCoreClient
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import securestore.DeviceIdProvider
import server.PushHub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun prepare() {
        AppRun.prepare()
        ShadowLog.clear()
    }

    /** A logged-in start, in a fresh process: the IM client (and the push configuration with it) not started yet. */
    private fun start() {
        // The static is cleared before logIn and launch, so the launch runs with it unset.
        RongCoreClient.q_2.a.e = null
        AppRun.logIn()
        AppRun.launch()
    }

    private fun jpush(operation: String, vararg fields: Pair<String, Any>) {
        val message = JPushMessage()
        // Each named private field is made accessible and set, so a test gives sequence, errorCode
        // and the like without setters; a wrong field name throws NoSuchFieldException.
        fields.forEach { (name, value) -> JPushMessage::class.java.getDeclaredField(name).apply { isAccessible = true }.set(message, value) }
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName)
            .putExtra("operation", operation).putExtra("message", message))
        idle()
    }

    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    @Test
    fun jpushRegistrationReachesTheReceiver() {
        app.sendBroadcast(Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.packageName)
            .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"))
        idle()
        assertTrue(logged("JPush onRegister", "registerId=reg-1"))
    }

    @Test
    fun hmsTokenGoesToJPushAndToTheImPush() {
        start()
        val action = Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName)
        // The service is found from the manifest by the HMS action, and single() fails if no
        // service or several claim it.
        val declared = app.packageManager.queryIntentServices(action, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(declared) as Class<Service>, action.putExtra("token", "hms-1")).create().startCommand(0, 1)
        assertEquals("hms-1", PluginHuaweiPlatformsService.token)
        // The token reaches the IM push side asynchronously, so the hub is polled for it under
        // HUAWEI.
        AppRun.waitFor { PushHub.instance().has("HUAWEI", "hms-1") }
    }

    @Test
    fun notificationClickOpensTheChat() {
        val message = PushNotificationMessage().apply { b = RongPushClient.ConversationType.PRIVATE; h = "u42" }
        app.sendBroadcast(Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.packageName).putExtra("message", message))
        idle()
        val opened = shadowOf(app).nextStartedActivity
        // The deep link carries the conversation type as private and u42 as targetId.
        assertEquals("rong://com.lorledor.party/conversation/private?targetId=u42", opened.dataString)
        // The link must resolve to MainActivity, so the chat opens inside the app's main host.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    @Test
    fun theAppStartRunsThePushConfiguration() {
        start()
        val prefs = app.getSharedPreferences("RongPushAppConfig", 0)
        // The configuration is written asynchronously after launch; the poll waits for the RONG
        // type and the configured flag.
        AppRun.waitFor { prefs.getString("pushType", null) == "RONG" && prefs.getBoolean("isConfig", false) }
        // The hub registers the device by the id DeviceIdProvider gives for this package.
        assertTrue(PushHub.instance().has("RONG", DeviceIdProvider.getDeviceId(app, app.packageName)))
    }

    @Test
    fun aMobileNumberTimeoutIsSetAgainAfter60s() {
        // The two idles bracket the 60 s retry: no success line after 59 s, then one by 60.5 s.
        jpush("mobile_number", "sequence" to 7, "errorCode" to 6002, "mobileNumber" to "13800000000")
        idle(59_000)
        assertFalse(logged("JIGUANG-TagAliasHelper", "set mobile number Success"))
        idle(1_500)
        assertTrue(logged("JIGUANG-TagAliasHelper", "set mobile number Success"))
    }

    @Test
    fun aFailedTagOperationStaysPendingOnlyUntilItsSuccess() {
        val helper = TagAliasHelper.getInstance()
        // Entry 3 is seeded so the answers with sequence 3 find a pending action; the 6018 answer
        // keeps it and the 0 answer removes it.
        helper.pendingActions.put(3, TagAliasHelper.TagAliasBean())
        jpush("tag", "sequence" to 3, "errorCode" to 6018, "tags" to setOf<String>())
        assertTrue(logged("JIGUANG-TagAliasHelper", "tags is exceed limit need to clean"))
        assertTrue(helper.pendingActions.get(3) != null)
        jpush("tag", "sequence" to 3, "errorCode" to 0, "tags" to setOf("a"))
        assertTrue(helper.pendingActions.get(3) == null)
    }
}
