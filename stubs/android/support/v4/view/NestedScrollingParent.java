// Stand-in for the support library's NestedScrollingParent (not served; SmartRefreshLayout 2.0.6 implements it):
// the androidx interface under the old name, so that nested scrolling children find the layout as their parent.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
