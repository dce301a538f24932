/*
 * Handles focus changes for two kinds of view owners, chosen by which constructor built the
 * listener. For an input dialog fragment, gaining focus clears the selected tab in its view model,
 * so typing hides any open panel. For a captcha input view, gaining focus moves its focused index
 * to the last entered character and redraws. Losing focus does nothing in either case.
 */
package input.observers;

import android.view.View;

import com.lorledor.input.fragment.InputDialogFragment;
import com.lorledor.login.view.CaptchaInputView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Holds either an InputDialogFragment or a CaptchaInputView; kind records which one, and
     * onFocusChange casts target to match.
     */
    public final Object target;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                InputDialogFragment this$0 = (InputDialogFragment) target;
                int i = InputDialogFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (hasFocus) {
                    this$0.getViewModel().clearTab();
                    return;
                }
                return;
            default:
                CaptchaInputView captchaInputView = (CaptchaInputView) target;
                int i2 = CaptchaInputView.DEFAULT_INDEX;
                Objects.requireNonNull(captchaInputView);
                if (hasFocus) {
                    CharSequence captcha = captchaInputView.captcha;
                        // For captcha "1234" the index becomes 3, the last typed character; a null
                        // captcha gives 0.
                        captchaInputView.focusedIndex = captcha == null ? 0 : captcha.length() - 1;
                    // Redraw so the view reflects the new focused index.
                    captchaInputView.invalidate();
                    return;
                }
                return;
        }
    }

    public InputFocusListener(InputDialogFragment inputDialogFragment) {
        // Kind 0 selects the dialog-fragment branch; the other constructor sets 1, which falls to
        // default.
        this.kind = 0;
        this.target = inputDialogFragment;
    }

    public InputFocusListener(CaptchaInputView captchaInputView) {
        this.kind = 1;
        this.target = captchaInputView;
    }
}
