// Stand-in for the IM SDK's own push channel (in this tree's package push.rong): it needs no vendor; its token
// is the device id, under which the push server knows this device.
package push.rong;

import android.content.Context;

import app.push2.PushManager;
import io.rong.push.PushType;
import push.channel.PushChannel;
import push.config.PushConfig;
import securestore.DeviceIdProvider;

public class RongPushChannel implements PushChannel {

    @Override
    public void register(Context context, PushConfig config, long id) {
        PushManager.get().onRegistered(context, PushType.RONG, DeviceIdProvider.getDeviceId(context, config.deviceInfo));
    }
}
