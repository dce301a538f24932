// Stand-in for the IM push protocol's connect acknowledgement (io.rong.push.core names it PushProtocalStack$ConnAckMessage; the SDK is
// not served), which MessageReader builds: the base message's body handling.
package io.rong.push.core;

import java.io.IOException;

public class PushProtocalStack$ConnAckMessage extends PushProtocalStack$Message {
    public PushProtocalStack$ConnAckMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
