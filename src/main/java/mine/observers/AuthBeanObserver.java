/*
 * Bridges ID-authentication data and submit results to a BaseAuthFragment. Kind 0 binds an
 * IdAuthBean to the layout after converting it through the fragment's toUIBean. Any other kind
 * handles a submit Resource: the shared state handler runs, then any error is toasted, and only on
 * success is the fragment's onSubmitSuccess called.
 */
package mine.observers;

import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding;
import com.lorledor.mine.entity.IdAuthBean;
import com.lorledor.mine.ui.BaseAuthFragment;

import com.garvenix.feature.vo.Resource;
import app.state.ResourceHelper;
import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class AuthBeanObserver implements Observer {
    public final int kind;
    public final BaseAuthFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseAuthFragment this$0 = this.fragment;
                IdAuthBean idAuthBean = (IdAuthBean) obj;
                int i = com.lorledor.mine.ui.ArtificialIdAuthFragment.defaultState;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((FragmentArtificialIdAuthBinding) this$0.getBinding()).setBean(this$0.toUIBean(idAuthBean));
                return;
            default:
                BaseAuthFragment this$02 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ResourceHelper.INSTANCE.handleState(this$02, resource);
                // Runs for every state; the toast is presumably shown only when the resource
                // carries an error.
                ExtensionsKt.showErrorToast(resource);
                if (CommonUtils.isSuccess(resource)) {
                    this$02.onSubmitSuccess();
                    return;
                }
                return;
        }
    }

    public AuthBeanObserver(BaseAuthFragment baseAuthFragment, int i) {
        this.kind = i;
        this.fragment = baseAuthFragment;
    }
}
