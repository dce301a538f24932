/*
 * Drives face-ID verification on an AuthFaceIdFragment from two result streams chosen by kind.
 * Kind 0 handles the final verification result: on success it toasts a confirmation and reports
 * status 1, the value AccountSecurityObserver labels as verified. Any other kind handles the ID
 * submission result and, on success, starts the liveness check in the SDK with the name and ID
 * number read from the fragment's IdAuthViewModel. That check reports back through
 * AuthFaceIdSaveCallback, so the two kinds form consecutive steps of one flow.
 */
package mine.observers;

import android.content.Context;

import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.sybero.SybeRoSdk;
import com.lorledor.login_service.ILoginExportKt;
import com.lorledor.mine.ui.AuthFaceIdFragment;
import com.lorledor.mine.ui.AuthFaceIdSaveCallback;
import com.lorledor.mine.viewmodel.IdAuthViewModel;
import com.garvenix.feature.viewmodel.BaseViewModel;

import com.garvenix.feature.vo.Resource;
import app.mine.MineExports;
import app.state.ResourceHelper;
import app.ui2.ToastHelper;
import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FaceIdAuthObserver implements Observer {
    public final int kind;
    public final AuthFaceIdFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AuthFaceIdFragment this$0 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ResourceHelper.INSTANCE.handleState(this$0, resource);
                if (CommonUtils.isSuccess(resource)) {
                    ToastHelper.showToast("认证成功");
                    // Status 1 is reported with false as the second flag; the receiver of both
                    // values is the shared mine export.
                    MineExports.INSTANCE.getMineExport().updateAuthStatus(1, false);
                    return;
                }
                return;
            default:
                AuthFaceIdFragment this$02 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ResourceHelper.INSTANCE.handleState(this$02, resource2);
                // Errors are toasted on this branch only; the kind-0 branch relies on the state
                // handler alone.
                ExtensionsKt.showErrorToast(resource2);
                if (CommonUtils.isSuccess(resource2)) {
                    // Fetched for the not-null check below; it is not passed to the SDK call.
                    BaseViewModel viewModel = this$02.getViewModel();
                    Context requireContext = this$02.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String userId = ILoginExportKt.instance.getUserId();
                    Object nameValue = ((IdAuthViewModel) this$02.getViewModel()).name.get();
                    // A null name or ID number throws here, so both fields must be filled before
                    // the submission succeeds.
                    Intrinsics.checkNotNull(nameValue);
                    String realName = (String) nameValue;
                    Object idNumberValue = ((IdAuthViewModel) this$02.getViewModel()).idNumber.get();
                    Intrinsics.checkNotNull(idNumberValue);
                    String idCard = (String) idNumberValue;
                    AuthFaceIdSaveCallback callback = new AuthFaceIdSaveCallback(this$02);
                    Intrinsics.checkNotNullParameter(viewModel, "<this>");
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // The callback is bound to this fragment.
                    SybeRoSdk.INSTANCE.openIdLiveService(realName, idCard, userId, requireContext, callback);
                    return;
                }
                return;
        }
    }

    public FaceIdAuthObserver(AuthFaceIdFragment authFaceIdFragment, int i) {
        this.kind = i;
        this.fragment = authFaceIdFragment;
    }
}
