// Stand-in for the IM SDK's HTTP client (the SDK is not served), under the tree's name: only named by the request
// callbacks (app.transport.ConnectHandler, HttpTaskListener).
package app.transport;

public class ChannelClient {
}
