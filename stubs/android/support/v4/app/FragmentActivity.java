// Stand-in for the support library's FragmentActivity (not served): the classics header of SmartRefreshLayout 2.0.6
// tests whether its context is one. The app's activities are androidx ones, so the test is false, as it would be
// with the support library present.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
