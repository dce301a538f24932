/*
 * Keeps the fans and follows screen in step with two view-model sources, chosen by kind. Kind 0
 * receives a Resource whose data is a list and hands it with the fragment's ViewPager2 to the
 * indicator view, which builds its tabs from it. Any other kind receives Statistics and updates
 * two tab counters by string key.
 */
package mine.observers;

import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.SimpleIndicatorView;
import com.lorledor.mine.databinding.FragmentFollowsBinding;
import com.lorledor.mine.entity.Statistics;
import com.lorledor.mine.ui.FansFragment;

import com.garvenix.feature.vo.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FansObserver implements Observer {
    public final int kind;
    public final FansFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FansFragment this$0 = this.fragment;
                Resource resource = (Resource) obj;
                int i = FansFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SimpleIndicatorView indicatorView = ((FragmentFollowsBinding) this$0.getBinding()).indicatorView;
                ViewPager2 viewPager = this$0.getViewPager();
                Object data = resource.data;
                // Data must be present whenever this emits; a Resource without data, such as a
                // loading state, throws here.
                Intrinsics.checkNotNull(data);
                // The unchecked cast relies on the source emitting a List; the indicator pairs
                // each element with a pager page.
                indicatorView.setupViewPager(viewPager, (List) data);
                return;
            default:
                FansFragment this$02 = this.fragment;
                Statistics statistics = (Statistics) obj;
                int i2 = FansFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Key "2" gets the liked count and "1" the be-liked count, so these keys must
                // match the tab keys set up by the fragment.
                this$02.updateCount("2", statistics.getLiked_num());
                this$02.updateCount("1", statistics.getBeliked_num());
                return;
        }
    }

    public FansObserver(FansFragment fansFragment, int i) {
        this.kind = i;
        this.fragment = fansFragment;
    }
}
