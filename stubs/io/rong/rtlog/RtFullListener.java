// Stand-in for the IM SDK's io.rong.rtlog.RtFullListener (the SDK is not served): the base of a listener that
// receives a channel's full log from the SDK's native log. No native log runs here; the tree's listener
// (app.logcache.FullLogListener) overrides nothing.
package io.rong.rtlog;

public abstract class RtFullListener {
}
