/*
 * Reacts to LiveData emissions for the dynamic detail screen, with one observer class serving five
 * streams selected by kind. Each instance holds the fragment, and onChanged casts the emitted
 * value to the type its kind expects: a user profile, a scroll offset, an input hint, or a
 * Resource. Kind 0 pushes user info into the view model, kind 1 scrolls the list, kind 2 prepares
 * and opens the comment input, and kind 3 leaves the page when the item is reported deleted. Other
 * kinds dismiss the input dialog on success.
 */
package app.dynamic;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import app.keyboard.ActivityUtil;

import kotlin.text.StringsKt;

import com.lorledor.common.network.ServicesException;
import com.lorledor.common.utils.FragmentExtKt;
import com.lorledor.dynamic.databinding.FragmentDynamicDetailBinding;
import com.lorledor.dynamic.ui.DynamicDetailFragment;
import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel;
import com.lorledor.mine.entity.UserHome;

import com.garvenix.feature.vo.ResourceKt;

import androidx.lifecycle.Observer;

import com.garvenix.feature.vo.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicDetailObserver implements Observer {
    public final int kind;
    public final DynamicDetailFragment fragment;

    /**
     * Every branch stores the same fragment, so only kind decides the behaviour in onChanged; any
     * kind other than 1, 2 or 3 falls to default.
     */
    public DynamicDetailObserver(DynamicDetailFragment dynamicDetailFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.fragment = dynamicDetailFragment;
                return;
            case 2:
                this.fragment = dynamicDetailFragment;
                return;
            case 3:
                this.fragment = dynamicDetailFragment;
                return;
            default:
                this.fragment = dynamicDetailFragment;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isDeletedCode;
        boolean isDeletedMessage;
        int kind = this.kind;
        DynamicDetailFragment dynamicDetailFragment = this.fragment;
        switch (kind) {
            // Kind 0 is reached through the default constructor branch.
            case 0:
                UserHome userHome = (UserHome) obj;
                int userIndex = DynamicDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                ((DynamicDetailViewModel) dynamicDetailFragment.getViewModel()).setUser(userHome != null ? userHome.getInfo() : null);
                return;
            case 1:
                Integer offset = (Integer) obj;
                int scrollIndex = DynamicDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                // The keyboard is hidden before any scroll happens.
                ActivityUtil.hideSoftInput(dynamicDetailFragment.requireActivity());
                // An offset of zero jumps straight to the top of the list; any other value, such
                // as 120, smoothly scrolls the list vertically by that many pixels.
                if (offset != null && offset.intValue() == 0) {
                    ((FragmentDynamicDetailBinding) dynamicDetailFragment.getBinding()).recyclerView.scrollToPosition(0);
                    return;
                } else {
                    ((FragmentDynamicDetailBinding) dynamicDetailFragment.getBinding()).recyclerView.smoothScrollBy(0, offset.intValue());
                    return;
                }
            case 2:
                String hint = (String) obj;
                int hintIndex = DynamicDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                // A null hint falls back to a default prompt text.
                if (hint == null) {
                    hint = "据说多发评论可以引起Ta的注意";
                }
                ((ObservableField) dynamicDetailFragment.getInputComponentViewModel().getHolder().hint).set(hint);
                ((ObservableField) dynamicDetailFragment.getInputComponentViewModel().getInputText()).set(!dynamicDetailFragment.getCommentData().isVisible() ? "" : null);
                // Hint and text are set before the dialog is shown, so it opens with them.
                dynamicDetailFragment.showInputDialog();
                return;
            case 3:
                Resource resource = (Resource) obj;
                int resultIndex = DynamicDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                // Results that are not errors return with no action.
                if (ResourceKt.isError(resource)) {
                    Throwable throwable = resource.error;
                    // Any other throwable type is turned into null, so only a ServicesException
                    // can reach the code check.
                    if (!(throwable instanceof ServicesException)) {
                        throwable = null;
                    }
                    ServicesException servicesException = (ServicesException) throwable;
                    if (servicesException != null && servicesException.getCode() == 4403) {
                        isDeletedCode = true;
                    } else {
                        isDeletedCode = false;
                    }
                    // Code 4403 alone does not leave the page. The message must also pass the
                    // StringsKt.contains check against 已删除, and a null message counts as not deleted.
                    if (isDeletedCode) {
                        String message = servicesException.getMessage();
                        if (message != null) {
                            isDeletedMessage = StringsKt.contains(message, "已删除", false);
                        } else {
                            isDeletedMessage = false;
                        }
                        // Leave the page when the server reports the item as deleted
                        if (isDeletedMessage) {
                            FragmentExtKt.navigateUp2(dynamicDetailFragment);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 3 land here, and the value is treated as a Resource.
                Resource result = (Resource) obj;
                Intrinsics.checkNotNullParameter(dynamicDetailFragment, "this$0");
                // Only a success result closes the input dialog; a non-success result or a null
                // inputDialog changes nothing.
                if (ResourceKt.isSuccess(result)) {
                    DialogFragment dialogFragment = dynamicDetailFragment.inputDialog;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
