// Stand-in for the IM push protocol's connect message (io.rong.push.core.ConnectMessage; the SDK is not served),
// which ConnectHandler fills and MessageReader builds: it holds the client id, clean-session flag, keep-alive,
// will and credentials. Its body is not encoded here (no push server speaks the protocol in this build).
package io.rong.push.core;

import java.io.IOException;

public class ConnectMessage extends PushProtocalStack$Message {
    public String clientId;
    public boolean cleanSession;
    public int keepAlive;
    public String willTopic;
    public String will;
    public PushProtocalStack$QoS willQoS;
    public boolean retainWill;
    public boolean hasWill;
    public String username;
    public String password;
    public boolean hasUsername;
    public boolean hasPassword;

    public ConnectMessage(PushProtocalStack$Message.Header header) throws IOException {
        super(header);
    }

    public ConnectMessage(String clientId, boolean cleanSession, int keepAlive) throws IOException {
        super(new PushProtocalStack$Message.Header());
        header.type = PushProtocalStack$Message.Type.CONNECT;
        header.qos = PushProtocalStack$QoS.AT_MOST_ONCE;
        this.clientId = clientId;
        this.cleanSession = cleanSession;
        this.keepAlive = keepAlive;
    }
}
