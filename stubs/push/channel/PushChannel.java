// Stand-in for the IM SDK's push channel (in this tree's package push.channel): one vendor's push registration.
// A channel answers PushManager with onRegistered (its token) or onError.
package push.channel;

import android.content.Context;

import push.config.PushConfig;

public interface PushChannel {
    void register(Context context, PushConfig config, long id);
}
