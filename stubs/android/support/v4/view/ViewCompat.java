// Stand-in for the support library's ViewCompat (not served): SmartRefreshLayout 2.0.6 calls its static
// isNestedScrollingEnabled(View), which resolves to the androidx ViewCompat it extends.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
