// Stand-in for the IM push protocol's publish acknowledgement (the SDK is not served), which MessageReader
// builds: the id of the acknowledged message.
package io.rong.push.core;

import java.io.IOException;

public class PubAckMessage extends IdentifiedMessage {
    public PubAckMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }
}
