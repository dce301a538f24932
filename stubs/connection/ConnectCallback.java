// Stand-in for the IM SDK's push connect callback connection.ConnectCallback (the SDK is not served): it holds the
// push connection's owner, whose handler hears the connect's events (io.rong.push.core.ConnectHandler sends it 5
// when the connect failed on every host).
package connection;

import android.os.Handler;

import push.config.Callback;

public class ConnectCallback implements Callback<String> {
    public final Owner owner;

    public ConnectCallback(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final Handler handler;

        public Owner(Handler handler) {
            this.handler = handler;
        }
    }
}
