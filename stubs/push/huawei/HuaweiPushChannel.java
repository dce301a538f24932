// Stand-in for the IM SDK's Huawei (HMS) push channel (in this tree's package push.huawei): the vendor's push SDK and
// service are not on this device, so registering answers NOT_SUPPORTED and the next channel is tried.
package push.huawei;

import android.content.Context;

import app.push2.PushManager;
import io.rong.push.PushErrorCode;
import io.rong.push.PushType;
import push.channel.PushChannel;
import push.config.PushConfig;

public class HuaweiPushChannel implements PushChannel {

    @Override
    public void register(Context context, PushConfig config, long id) {
        PushManager.get().onError(context, PushType.HUAWEI, "request_token", PushErrorCode.NOT_SUPPORTED.a);
    }
}
