// Stand-in for the IM SDK's scheduled log upload (the SDK is not served), under the tree's name: only named by
// app.logcache.CronLogListener, which keeps nothing of it.
package app.logcache;

public class CronClient {
}
