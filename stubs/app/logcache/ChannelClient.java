// Stand-in for the IM SDK's full-log upload of one channel (the SDK is not served), under the tree's name: only
// named by app.logcache.FullLogListener, which keeps nothing of it.
package app.logcache;

public class ChannelClient {
}
