/*
 * Fades the user header as the app bar collapses by mapping the vertical offset to an alpha on the
 * root layout.
 */
package mine.observers;

import com.google.android.material.appbar.AppBarLayout;
import com.lorledor.mine.databinding.FragmentUserBinding;
import com.lorledor.mine.ui.MineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MineAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final MineFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        MineFragment this$0 = this.fragment;
        int i2 = MineFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Offset is 0 when expanded and negative while collapsing; the range excludes toolbar and
        // indicator. Example: 600 bar, 100 toolbar, 100 indicator gives 400; offset -200 yields
        // 0.5 and alpha 0.5, and offset -400 yields alpha 0.
        float height = -i / ((float) appBarLayout.getHeight() - ((FragmentUserBinding) this$0.getBinding()).innerToolbar.getHeight()
                - ((FragmentUserBinding) this$0.getBinding()).indicator.getHeight());
        ((FragmentUserBinding) this$0.getBinding()).rootLayout.setAlpha(1 - height);
    }

    public MineAppBarListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
