// Stand-in for the support library's ScrollingView (not served), which SmartRefreshLayout 2.0.6 tests its content
// views against: the androidx interface under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
