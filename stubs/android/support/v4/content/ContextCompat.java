// Stand-in for the support library's ContextCompat (not served): SmartRefreshLayout 2.0.6 and its classics
// header/footer call its static getColor(Context, int), which resolves to the androidx ContextCompat it extends.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
