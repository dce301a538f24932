// Stand-in for the IM push protocol's query acknowledgement (io.rong.push.core names it PushProtocalStack$QueryAckMessage; the SDK is
// not served), which MessageReader builds: the base message's body handling.
package io.rong.push.core;

import java.io.IOException;

public class PushProtocalStack$QueryAckMessage extends PushProtocalStack$Message {
    public PushProtocalStack$QueryAckMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
