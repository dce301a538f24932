/*
 * Handles a tap by opening an in-app web page that shows one of two legal documents, passing the
 * page address and a display title as the "url" and "name" intent extras. The kind chosen at
 * construction picks the document: 0 opens the user agreement and any other value opens the
 * privacy policy.
 */
package app.agreement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickListener implements android.view.View.OnClickListener {
    public final Context context;
    public final int kind;

    public AgreementClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                // Throws at once if the stored context is null, before any intent is built.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intent intent = new Intent(context, AuthWebVeiwActivity.class);
                intent.putExtra("url", "http://www.appvendor.example/protocol/user.html");
                intent.putExtra("name", "《用户协议》");
                context.startActivity(intent);
                return;
            }
            // Catches every non-zero kind, including negative values, so the privacy policy is the
            // fallback page.
            default: {
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intent intent2 = new Intent(context2, AuthWebVeiwActivity.class);
                intent2.putExtra("url", "http://www.appvendor.example/protocol/privacy.html");
                intent2.putExtra("name", "《隐私政策》");
                context2.startActivity(intent2);
                return;
            }
        }
    }
}
