/*
 * Handles the result of a quit-party request. Errors are toasted and the fragment state is
 * updated. On success, the chosen reason's text is passed to a MessageStreamCollector run in a
 * coroutine.
 */
package app.party;

import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.party.fragment.QuitPartyFragment;
import com.lorledor.party.fragment.MessageStreamCollector;
import com.lorledor.party.viewmodel.QuitPartyViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import com.garvenix.feature.vo.Resource;
import dynamic.CommonUtils;
import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.state.ResourceHelper;

public final class QuitReasonObserver implements Observer {
    public final QuitPartyFragment fragment;
    /**
     * Index of the chosen entry in the view model's getItems(); that entry is cast to String on
     * success.
     */
    public final int reason;

    public QuitReasonObserver(QuitPartyFragment fragment, int reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    @Override
    public final void onChanged(Object obj) {
        QuitPartyFragment quitPartyFragment = this.fragment;
        int reason = this.reason;
        Resource resource = (Resource) obj;
        ExtensionsKt.showErrorToast(resource);
        ResourceHelper.handleState(quitPartyFragment, resource);
        if (CommonUtils.isSuccess(resource)) {
            Object reasonItem = ((QuitPartyViewModel) quitPartyFragment.getViewModel()).getItems().get(reason);
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(quitPartyFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MessageStreamCollector(quitPartyFragment, (String) reasonItem).collect(continuation));
        }
    }
}
