// Stand-in for the IM push protocol's disconnect (io.rong.push.core names it PushProtocalStack$DisconnectMessage; the SDK is
// not served), which MessageReader builds: the base message's body handling.
package io.rong.push.core;

import java.io.IOException;

public class PushProtocalStack$DisconnectMessage extends PushProtocalStack$Message {
    public PushProtocalStack$DisconnectMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
