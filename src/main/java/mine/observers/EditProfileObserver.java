/*
 * Connects the edit-profile view model to its fragment through three kinds of emission. Kind 0
 * binds the EditInfo straight to the layout's user variable. Kind 1 handles a save result: state
 * handling for every state, and navigation back only on success. Any other kind handles a Resource
 * with state handling plus an error toast and never navigates, so the user stays on the screen.
 */
package mine.observers;

import com.lorledor.common.utils.ExtensionsKt;
import com.lorledor.common.utils.FragmentExtKt;
import com.lorledor.mine.databinding.FragmentEditProfileBinding;
import com.lorledor.mine.entity.EditInfo;
import com.lorledor.mine.ui.EditProfileFragment;

import com.garvenix.feature.vo.Resource;
import app.state.ResourceHelper;
import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class EditProfileObserver implements Observer {
    public final int kind;
    public final EditProfileFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditProfileFragment this$0 = this.fragment;
                EditInfo editInfo = (EditInfo) obj;
                int i = EditProfileFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((FragmentEditProfileBinding) this$0.getBinding()).setUser(editInfo);
                return;
            case 1:
                EditProfileFragment this$02 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ResourceHelper.handleState(this$02, resource);
                if (CommonUtils.isSuccess(resource)) {
                    // Leaving the screen only after success keeps the form open when a save fails.
                    FragmentExtKt.navigateUp2(this$02);
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 land here: loading and error feedback only, with no
                // navigation on success.
                EditProfileFragment this$03 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ResourceHelper.handleState(this$03, resource2);
                ExtensionsKt.showErrorToast(resource2);
                return;
        }
    }

    public EditProfileObserver(EditProfileFragment editProfileFragment, int i) {
        this.kind = i;
        this.fragment = editProfileFragment;
    }
}
