/*
 * Observes the Resource emitted by a party-apply request for one message row. On each emission it
 * shows an error toast if needed and shows or dismisses a progress dialog found from the view. On
 * success it calls updateStatus with partyId, rebinds the row at position and sends a
 * PartyApplyNotificationMessage with the current user id. Separately, a ServicesException with
 * code 4409 calls updateStatus with 4 and rebinds the row.
 */
package party.apply;

import android.view.View;

import com.garvenix.feature.vo.Resource;

import androidx.lifecycle.Observer;

import com.lorledor.common.network.ServicesException;
import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.login_service.ILoginExportKt;
import com.lorledor.message.binders.PartyApplyBinder;
import com.lorledor.message.im.msg.PartyApplyNotificationMessage;
import com.lorledor.message.viewmodel.ConversationViewModel;
import com.garvenix.feature.ability.impl.AbsProgressAbility;

import dynamic.CommonUtils;

import io.rong.imlib.model.Message;

import kotlin.jvm.internal.Intrinsics;

public final class PartyApplyObserver implements Observer {
    public final View view;
    public final PartyApplyBinder binder;
    public final Message message;
    public final int partyId;
    public final int position;

    @Override
    public final void onChanged(Object userData) {
        View view = this.view;
        PartyApplyBinder binder = this.binder;
        Message message = this.message;
        int partyId = this.partyId;
        int position = this.position;
        Resource resource = (Resource) userData;
        // These checks throw at once if a captured value is null, before any toast or dialog work
        // happens.
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(message, "$data");
        ExtensionsKt.showErrorToast(resource);
        // When no progress ability is found from the view, no dialog is shown or dismissed.
        AbsProgressAbility ability = CommonUtils.findProgressAbility(view);
        // shown while loading, dismissed otherwise (IPartyExportKt.updateProgressDialog once that file compiles)
        if (ability != null) {
            if (CommonUtils.isLoading(resource)) ability.showDialog(kotlinx.coroutines.CoroutineScopeKt.MainScope()); else ability.dismissDialog();
        }
        if (CommonUtils.isSuccess(resource)) {
            PartyApplyBinder.updateStatus(binder, message, partyId);
            binder.getAdapter().notifyItemChanged(position);
            // the overload that leaves the second argument at its default
            binder.viewModel.sendMessage(new PartyApplyNotificationMessage(ILoginExportKt.instance.getUserId(), partyId));
        }
        // The error is read on every emission, including loading and success; only a
        // ServicesException is inspected, and any other Throwable counts as not 4409.
        Throwable error = resource.error;
        ServicesException exception = error instanceof ServicesException ? (ServicesException) error : null;
        boolean isCode4409;
        if (exception != null && exception.getCode() == 4409) {
            isCode4409 = true;
        } else {
            isCode4409 = false;
        }
        // For example, a failure with code 4409 calls updateStatus with 4 and rebinds the row,
        // while code 500 leaves the row untouched and only the toast appears.
        if (isCode4409) {
            PartyApplyBinder.updateStatus(binder, message, 4);
            binder.getAdapter().notifyItemChanged(position);
        }
    }

    public PartyApplyObserver(View view, PartyApplyBinder binder, Message message, int partyId, int position) {
        this.view = view;
        this.binder = binder;
        this.message = message;
        this.partyId = partyId;
        this.position = position;
    }
}
