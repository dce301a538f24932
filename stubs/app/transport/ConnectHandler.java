// Stand-in for the IM SDK's HTTP request callback (the SDK is not served), under the tree's name: what a request
// task (T) tells as it runs on its client: the connection it opened, whether to retry, and the bytes sent.
package app.transport;

import java.net.HttpURLConnection;

public abstract class ConnectHandler<T> {
    public final T request;
    public final ChannelClient client;

    public ConnectHandler(T request, ChannelClient client) {
        this.request = request;
        this.client = client;
    }

    public abstract void onConnected(HttpURLConnection connection);

    public abstract boolean shouldRetry();

    public abstract void onProgress(long progress, long total, int ratio);
}
