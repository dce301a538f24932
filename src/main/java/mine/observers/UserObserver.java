/*
 * Applies results from the user profile view model to a UserFragment, with kind choosing the
 * branch. Both branches first pass the Resource to the shared state handler. Kind 0 additionally,
 * on success, writes the match value into the button layout inflated from a view stub. Any other
 * kind only does the state handling.
 */
package mine.observers;

import androidx.databinding.ViewDataBinding;

import com.lorledor.common.entity.Match;
import com.lorledor.mine.databinding.FragmentUserBinding;
import com.lorledor.mine.databinding.IncludeUserBtnBinding;
import com.lorledor.mine.ui.UserFragment;

import com.garvenix.feature.vo.Resource;
import app.state.ResourceHelper;
import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class UserObserver implements Observer {
    public final int kind;
    public final UserFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserFragment this$0 = this.fragment;
                Resource resource = (Resource) obj;
                int i = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ResourceHelper.INSTANCE.handleState(this$0, resource);
                if (CommonUtils.isSuccess(resource)) {
                    ViewDataBinding binding = ((FragmentUserBinding) this$0.getBinding()).stubLayout.getBinding();
                    // The stub may be uninflated or hold another layout; either way the binding is
                    // not the button layout, and the result is silently dropped.
                    IncludeUserBtnBinding includeUserBtnBinding = binding instanceof IncludeUserBtnBinding ? (IncludeUserBtnBinding) binding : null;
                    if (includeUserBtnBinding != null) {
                        Match match = (Match) resource.data;
                        // A success without Match data sets the state to null rather than leaving
                        // the previous value.
                        includeUserBtnBinding.setState(match != null ? Integer.valueOf(match.getMatch()) : null);
                        return;
                    }
                    return;
                }
                return;
            default:
                UserFragment this$02 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ResourceHelper.INSTANCE.handleState(this$02, resource2);
                return;
        }
    }

    public UserObserver(UserFragment userFragment, int i) {
        this.kind = i;
        this.fragment = userFragment;
    }
}
