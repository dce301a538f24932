/*
 * Updates the account security screen from two view-model sources, with kind choosing the branch.
 * Kind 0 takes the user's home data, writes a masked phone number and a verification-status label
 * into the binding, and stores the auth object on the fragment. Any other kind takes a request
 * Resource, passes it to the shared state handler and, on success only, logs the user out through
 * the app-level export using this fragment's navigation controller. A null UserHome clears the
 * phone text and shows the fallback label.
 */
package mine.observers;

import android.widget.TextView;

import com.lorledor.mine.databinding.FragmentAccountSecurityBinding;
import com.lorledor.mine.entity.Auth;
import com.lorledor.mine.entity.Id;
import com.lorledor.mine.entity.Info;
import com.lorledor.mine.entity.UserHome;
import com.lorledor.mine.ui.AccountSecurityFragment;

import app.exports.AppExports;
import app.state.ResourceHelper;
import app.util.AppExtensionsKt;
import com.garvenix.feature.vo.Resource;
import dynamic.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class AccountSecurityObserver implements Observer {
    public final int kind;
    public final AccountSecurityFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AccountSecurityFragment this$0 = this.fragment;
                UserHome userHome = (UserHome) obj;
                int i = AccountSecurityFragment.defaultState;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TextView textView = ((FragmentAccountSecurityBinding) this$0.getBinding()).tvPhoneNum;
                Integer status = null;
                String maskedPhone;
                Info info;
                String phone_num;
                // Hides the middle four digits of the phone number.
                if (userHome != null && (info = userHome.getInfo()) != null && (phone_num = info.getPhone_num()) != null) {
                    // Characters 3 to 6 are replaced, so "13812345678" becomes "138****5678"; the
                    // number needs at least seven characters for this range.
                    maskedPhone = StringsKt.replaceRange(phone_num, 3, 7, "****").toString();
                } else {
                    maskedPhone = null;
                }
                textView.setText(maskedPhone);
                // The auth is kept on the fragment; the label below reads it back from there
                // rather than from userHome.
                this$0.auth = userHome != null ? userHome.getAuth() : null;
                TextView textView2 = ((FragmentAccountSecurityBinding) this$0.getBinding()).tvAuthState;
                Auth auth = this$0.auth;
                if (auth != null) {
                    Id id = auth.getId();
                    if (id != null) {
                        status = id.getStatus();
                    }
                }
                // Status 2 shows the under-review text, 1 verified, 3 rejected; null or any other
                // value shows the verify-now prompt.
                textView2.setText((status != null && status.intValue() == 2) ? "审核中" : (status != null && status.intValue() == 1) ? "已认证" : (status != null && status.intValue() == 3) ? "未通过" : "立即认证");
                return;
            default:
                AccountSecurityFragment this$02 = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ResourceHelper.handleState(this$02, resource);
                // handleState runs for every state. Navigation happens only on success.
                if (CommonUtils.isSuccess(resource)) {
                    // Logout receives this fragment's navigation controller, so the route change
                    // starts from the current screen.
                    AppExports.INSTANCE.getAppExport().logout(AppExtensionsKt.findNavController(this$02));
                    return;
                }
                return;
        }
    }

    public AccountSecurityObserver(AccountSecurityFragment accountSecurityFragment, int i) {
        this.kind = i;
        this.fragment = accountSecurityFragment;
    }
}
