// Stand-in for the IM SDK's OPPO push channel (in this tree's package push.oppo): the vendor's push SDK and
// service are not on this device, so registering answers NOT_SUPPORTED and the next channel is tried.
package push.oppo;

import android.content.Context;

import app.push2.PushManager;
import io.rong.push.PushErrorCode;
import io.rong.push.PushType;
import push.channel.PushChannel;
import push.config.PushConfig;

public class OppoPushChannel implements PushChannel {

    @Override
    public void register(Context context, PushConfig config, long id) {
        PushManager.get().onError(context, PushType.OPPO, "request_token", PushErrorCode.NOT_SUPPORTED.a);
    }
}
