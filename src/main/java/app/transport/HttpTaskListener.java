/*
 * Wraps a ConnectMessage and ChannelClient in a connection handler that never retries and does
 * nothing on connect or progress, leaving all other work to the superclass.
 */
package app.transport;

import java.net.HttpURLConnection;

public class HttpTaskListener extends ConnectHandler<ConnectMessage> {

  public HttpTaskListener(ConnectMessage connectMessage, ChannelClient
      channelClient) {
    super(connectMessage, channelClient);
  }

  @Override
  public void onConnected(HttpURLConnection connection) {
  }

  @Override
  public boolean shouldRetry() {
    // Returning false means a failed transfer of this task is never attempted again by this
    // handler.
    return false;
  }

  @Override
  public void onProgress(long progress, long total, int ratio) {

  }
}
