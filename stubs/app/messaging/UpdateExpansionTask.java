// Stand-in for the IM SDK's task (which the tree names but lacks) that sets expansion entries of a message,
// on the core's worker; the holder's callback gets the outcome once.
package app.messaging;

import io.rong.imlib.BaseCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import util.CallbackHolder;

import java.util.Map;

public class UpdateExpansionTask implements Runnable {
    public final RongCoreClient client;
    public final CallbackHolder<? extends BaseCallback> holder;
    public final Map<String, String> expansion;
    public final String messageUId;

    public UpdateExpansionTask(RongCoreClient client, CallbackHolder<? extends BaseCallback> holder, Map<String, String> expansion, String messageUId) {
        this.client = client;
        this.holder = holder;
        this.expansion = expansion;
        this.messageUId = messageUId;
    }

    @Override
    public void run() {
        client.expand(messageUId, expansion, new BaseCallback<Boolean>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Boolean done) {
                BaseCallback callback = holder.callback;
                holder.callback = null;
                if (callback != null) callback.onSuccess(done);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                BaseCallback callback = holder.callback;
                holder.callback = null;
                if (callback != null) callback.onError(errorCode);
            }
        });
    }
}
