/*
 * Runnable that sets up a RongCoreClient against a Context in a fixed sequence. It saves the app
 * key to the Statistics preferences and registers built-in then custom message classes through
 * RongCoreClient.r. It fills the client's n and o collections with MessageTag values and registers
 * the client's h receiver for connectivity and unlock broadcasts. It then calls l, starts the
 * statistics manager if needed, either starts push or disables the push receiver, and loads typing
 * settings from resources. Failures in the tag, receiver and typing steps are only logged, and the
 * later steps still run.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import filelog.Logger2;
import app.statistics.StatisticsManager;
import app.statistics.StatisticsTask;
import app.typing.TypingStatusManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.rtc.RoomUserStateMessage;
import io.rong.imlib.typingmessage.TypingStatusMessage;
import io.rong.message.BlockMessage;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.DestructionCmdMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.GroupReadReceiptV2Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.HandshakeMessage;
import io.rong.message.HistoryDividerMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LogCmdMessage;
import io.rong.message.MessageExpansionMessage;
import io.rong.message.ProfileNotificationMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.ReadReceiptRequestMessage;
import io.rong.message.ReadReceiptResponseMessage;
import io.rong.message.RecallCommandMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SuspendMessage;
import io.rong.message.SyncReadStatusMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;
import io.rong.push.rongpush.PushReceiver;
import securestore.DeviceIdProvider;
import securestore.SharedPrefsUtils;

import java.util.LinkedList;
import java.util.List;

public class ClientInitTask
    implements Runnable
{
    public ClientInitTask(RongCoreClient p_client, Context p_context)
    {
        this.client = p_client;
        this.context = p_context;
    }

    @Override
    public void run()
    {
        // commit, unlike apply, writes synchronously, so the app key is stored before any of the
        // following steps run.
        SharedPreferences d_preferences =
            SharedPrefsUtils.getPreferences(this.context,"Statistics",Context.MODE_PRIVATE);

        d_preferences.edit().putString("appKey",this.client.e).commit();

        // Built-in message types, followed by the custom ones
        LinkedList d_messageTypes = new LinkedList<>();
        d_messageTypes.add(TextMessage.class);
        d_messageTypes.add(ReferenceMessage.class);
        d_messageTypes.add(VoiceMessage.class);
        d_messageTypes.add(HQVoiceMessage.class);
        d_messageTypes.add(ImageMessage.class);
        d_messageTypes.add(GIFMessage.class);
        d_messageTypes.add(CommandNotificationMessage.class);
        d_messageTypes.add(ContactNotificationMessage.class);
        d_messageTypes.add(RichContentMessage.class);
        d_messageTypes.add(ProfileNotificationMessage.class);
        d_messageTypes.add(HandshakeMessage.class);
        d_messageTypes.add(InformationNotificationMessage.class);
        d_messageTypes.add(SuspendMessage.class);
        d_messageTypes.add(ReadReceiptMessage.class);
        d_messageTypes.add(CommandMessage.class);
        d_messageTypes.add(TypingStatusMessage.class);
        d_messageTypes.add(RecallCommandMessage.class);
        d_messageTypes.add(RecallNotificationMessage.class);
        d_messageTypes.add(ReadReceiptRequestMessage.class);
        d_messageTypes.add(ReadReceiptResponseMessage.class);
        d_messageTypes.add(SyncReadStatusMessage.class);
        d_messageTypes.add(GroupNotificationMessage.class);
        d_messageTypes.add(FileMessage.class);
        d_messageTypes.add(HistoryDividerMessage.class);
        d_messageTypes.add(DestructionCmdMessage.class);
        d_messageTypes.add(RoomUserStateMessage.class);
        d_messageTypes.add(LogCmdMessage.class);
        d_messageTypes.add(MessageExpansionMessage.class);
        d_messageTypes.add(GroupReadReceiptV2Message.class);
        d_messageTypes.add(BlockMessage.class);

        // Custom classes from the client's q.a are appended after the built-ins. A null list
        // registers only the built-ins, and a single call to r receives the whole list.
        List d_customTypes = this.client.q.a;

        if(d_customTypes != null)
        {
            d_messageTypes.addAll(d_customTypes);
        }
        RongCoreClient.r(d_messageTypes);

        // Object names of the command message types
        try
        {
            // Each name is the value of the class's MessageTag annotation. One try covers every
            // add, so an exception partway through skips all the remaining adds, custom ones
            // included, and is only logged.
            this.client.n.add(ReadReceiptMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(ReadReceiptRequestMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(ReadReceiptResponseMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(TypingStatusMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(RecallCommandMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(SyncReadStatusMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(LogCmdMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(MessageExpansionMessage.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(GroupReadReceiptV2Message.class.getAnnotation(MessageTag.class).value());
            this.client.n.add(BlockMessage.class.getAnnotation(MessageTag.class).value());

            // Custom command classes come from q.b. Each element is treated as a Class and its
            // MessageTag value is added to n; a null list adds nothing.
            List d_commandTypes = this.client.q.b;

            if(d_commandTypes != null)
            {
                for(Class d_type : (List<Class>) d_commandTypes)
                {
                    this.client.n.add(((MessageTag) d_type.getAnnotation(MessageTag.class)).value());
                }
            }
        }
        catch(ArrayIndexOutOfBoundsException d_e)
        {
            Logger2.error("RongCoreClient",
                "Exception when register command messages. e:" + d_e.getMessage());
        }
        catch(IncompatibleClassChangeError d_e)
        {
            Logger2.error("RongCoreClient",
                "error when register command message. error message:" + d_e.getMessage());
        }

        // This has its own try, so a failure while filling n does not stop the ReadReceiptMessage
        // and SyncReadStatusMessage names from reaching o.
        try
        {
            this.client.o.add(ReadReceiptMessage.class.getAnnotation(MessageTag.class).value());
            this.client.o.add(SyncReadStatusMessage.class.getAnnotation(MessageTag.class).value());
        }
        catch(ArrayIndexOutOfBoundsException d_e)
        {
            Logger2.error("RongCoreClient",
                "Exception when register deleted messages. e:" + d_e.getMessage());
        }

        try
        {
            // The client's h receiver gets connectivity changes and USER_PRESENT (screen unlock).
            // Passing packageName + ".permission.RONG_ACCESS_RECEIVER" as the broadcast permission
            // limits delivery to senders holding that permission. A null scheduler makes onReceive
            // run on the main thread. A registration failure is only logged.
            IntentFilter d_filter = new IntentFilter();
            d_filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            d_filter.addAction("android.intent.action.USER_PRESENT");
            this.client.c.registerReceiver(this.client.h, d_filter,
                this.client.c.getApplicationInfo().packageName + ".permission.RONG_ACCESS_RECEIVER", null);
        }
        catch(Exception d_e)
        {
            Logger2.error("RongCoreClient",
                "registerReconnectIntentFilter failed: " + d_e.getMessage());
        }

        this.client.l();
        RongCoreClient d_this = this.client;
        Context d_context = this.context;
        String d_appKey = d_this.e;

        // Statistics start only if the shared manager is not already started. It is initialised
        // with the context, an endpoint, the app key and a device id from DeviceIdProvider.
        // stopped is cleared before StatisticsTask goes to the manager's executor, so the task
        // begins with stopped already false.
        StatisticsManager d_statistics = StatisticsManager.Holder.INSTANCE;
        if(!d_statistics.isStarted())
        {
            if(!TextUtils.isEmpty(null))
            {
                d_statistics.init(d_context, null, d_appKey,
                    DeviceIdProvider.getDeviceId(d_context, d_this.e));
            }
            else
            {
                d_statistics.init(d_context, "https://stats.cn.ronghub.com/active.json", d_appKey,
                    DeviceIdProvider.getDeviceId(d_context, d_this.e));
            }
            d_statistics.stopped = false;
            d_statistics.executor.execute(new StatisticsTask(d_statistics));
        }

        // When the static flag y is true, RongPushClient.a gets the context, the app key and an
        // empty string.
        if(RongCoreClient.y == true)
        {
            RongPushClient.a(this.context,this.client.e,"");
        }
        else
        {
            // Push is off, so the push receiver is disabled
            ComponentName d_componentName =
                new ComponentName(this.context, PushReceiver.class);
            // The final argument 1 is PackageManager.DONT_KILL_APP, so the app keeps running while
            // the component is disabled.
            this.context.getPackageManager().setComponentEnabledSetting(
                d_componentName,PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        }

        // Typing settings are looked up by name in the app's own package: rc_typing_status as a
        // bool and rc_disappear_interval as an integer. A missing name yields identifier 0, and
        // reading identifier 0 throws NotFoundException. If the bool read throws,
        // disappearInterval is never assigned and keeps its current value.
        TypingStatusManager d_typing = TypingStatusManager.Holder.INSTANCE;
        Context d_typingContext = this.context;

        try
        {
            Resources d_resources = d_typingContext.getResources();
            d_typing.typingStatusEnabled = d_resources.getBoolean(
                d_resources.getIdentifier("rc_typing_status", "bool", d_typingContext.getPackageName()));
            d_typing.disappearInterval = d_resources.getInteger(
                d_resources.getIdentifier("rc_disappear_interval", "integer", d_typingContext.getPackageName()));
        }
        catch(Resources.NotFoundException d_e)
        {
            Logger2.error("TypingMessageManager",
                "getTypingStatus rc_typing_status not configure in rc_configuration.xml");
            d_e.printStackTrace();
        }
    }

    public final Context context;
    public final RongCoreClient client;
}
