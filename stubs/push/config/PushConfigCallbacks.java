// Stand-in for the IM SDK's push configuration callbacks (in this tree's package push.config): the outcome of
// reporting a channel's token (app.push2.ConfigCallback implements it).
package push.config;

import io.rong.push.PushErrorCode;
import io.rong.push.PushType;

public final class PushConfigCallbacks {

    private PushConfigCallbacks() {
    }

    public interface Callback {
        /** The token server took the channel's token. */
        void onSuccess(PushType type, String token);

        /** The navigation or token server could not be had. */
        void onError(PushErrorCode code, String info);

        /** The token server refused the channel's token. */
        void onFailure(PushType type, PushErrorCode code);
    }
}
