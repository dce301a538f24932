/*
 * Reacts to the result of a party apply or join request. Errors are toasted and the fragment's
 * loading state is updated. On success, the message module is told of the party, a toast confirms,
 * the cached party's self_apply is set, and the party is loaded again.
 */
package app.party;

import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.message.IMessageExport;
import com.lorledor.party.entity.PartyInfo;
import com.lorledor.party.fragment.PartyDetailFragment;
import com.lorledor.party.viewmodel.PartyDetailViewModel;
import com.garvenix.feature.ui.BaseFragment;

import java.util.Objects;

import app.im.MessageExportHolder;
import app.ui2.ToastHelper;
import com.garvenix.feature.vo.Resource;
import dynamic.CommonUtils;
import androidx.lifecycle.Observer;
import app.state.ResourceHelper;

public final class ApplyObserver implements Observer {
    public final PartyDetailFragment fragment;
    /**
     * content is passed to onPartyUpdated, and joinSuccess picks both the toast text and the
     * self_apply value.
     */
    public final String content;
    public final boolean joinSuccess;

    public ApplyObserver(PartyDetailFragment fragment, String content, boolean joinSuccess) {
        this.fragment = fragment;
        this.content = content;
        this.joinSuccess = joinSuccess;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        String content = this.content;
        boolean joinSuccess = this.joinSuccess;
        Resource resource = (Resource) obj;
        ExtensionsKt.showErrorToast(resource);
        ResourceHelper.handleState(baseFragment, resource);
        // Error and loading results stop here, after the toast and state handling above.
        if (!CommonUtils.isSuccess(resource)) {
            return;
        }
        IMessageExport iMessageExport = MessageExportHolder.INSTANCE.getMessageExport();
        PartyInfo currentParty = ((PartyDetailViewModel) baseFragment.getViewModel()).getCurrentParty();
        // Throws NullPointerException if the view model holds no current party, before any message
        // or toast is sent.
        Objects.requireNonNull(currentParty);
        iMessageExport.onPartyUpdated(content, currentParty);
        ToastHelper.showToast(joinSuccess ? "入局成功" : "已发送");
        // 1 = joined, 3 = request sent
        int selfApply = joinSuccess ? 1 : 3;
        PartyInfo currentParty2 = ((PartyDetailViewModel) baseFragment.getViewModel()).getCurrentParty();
        if (currentParty2 != null) {
            currentParty2.setSelf_apply(selfApply);
        }
        // the party loaded again, as the server now has it (members, count), and drawn as the first load
        PartyDetailViewModel model = (PartyDetailViewModel) baseFragment.getViewModel();
        model.setParty(currentParty.getParty_id(), null);
        // Each success registers one more PartyDetailObserver with kind 0, bound to the fragment's
        // view lifecycle so it is dropped when that view is destroyed.
        model.getPartyInfo().observe(fragment.getViewLifecycleOwner(), new PartyDetailObserver(fragment, 0));
    }
}
