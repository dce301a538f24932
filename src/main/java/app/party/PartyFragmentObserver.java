/*
 * One observer class serves three observed values of the party screen, and kind chooses how the
 * value is read. Kind 0 takes a list and wires the indicator to the view pager, 1 takes a user
 * home and shows its city, and any other kind returns the pager to the first page.
 */
package app.party;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.view.ScrollableIndicatorView;
import com.lorledor.home.databinding.FragmentPartyBinding;
import com.lorledor.mine.entity.Info;
import com.lorledor.mine.entity.UserHome;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.fragment.PartyFragment;
import com.garvenix.feature.ui.BaseFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class PartyFragmentObserver implements Observer {
    public final int kind;
    public final PartyFragment fragment;

    public PartyFragmentObserver(PartyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Info info;
        switch (this.kind) {
            case 0:
                PartyFragment partyFragment = this.fragment;
                List list = (List) obj;
                int defaultIndex = PartyFragment.DEFAULT_INDEX;
                // A null list leaves the indicator as it was.
                if (list != null) {
                    ScrollableIndicatorView scrollableIndicatorView = ((FragmentPartyBinding) partyFragment.getBinding()).indicatorView;
                    ViewPager2 viewPager = partyFragment.getViewPager();
                    scrollableIndicatorView.getIndicatorView().setupViewPager(viewPager, list);
                    return;
                }
                return;
            case 1:
                BaseFragment baseFragment = this.fragment;
                UserHome userHome = (UserHome) obj;
                int defaultIndex1 = PartyFragment.DEFAULT_INDEX;
                TextView textView = ((FragmentPartyBinding) baseFragment.getBinding()).locationView;
                String str = null;
                // A null user home or info leaves str null, so setText clears the location text.
                if (!(userHome == null || (info = userHome.getInfo()) == null)) {
                    str = info.getCity();
                }
                textView.setText(str);
                return;
            default:
                PartyFragment partyFragment2 = this.fragment;
                PartyInfo partyInfo = (PartyInfo) obj;
                int defaultIndex2 = PartyFragment.DEFAULT_INDEX;
                // The PartyInfo value is not read; any change returns the pager to page 0, and
                // false means no smooth scroll.
                partyFragment2.getViewPager().setCurrentItem(0, false);
                return;
        }
    }
}
