// Stand-in for the IM SDK's io.rong.rtlog.RtCronListener (the SDK is not served): the base of a listener that
// receives the SDK's scheduled log upload. No native log runs here; the tree's listener
// (app.logcache.CronLogListener) overrides nothing.
package io.rong.rtlog;

public abstract class RtCronListener {
}
