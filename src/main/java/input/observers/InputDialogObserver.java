/*
 * Routes LiveData emissions into actions on one BaseInputDialog, with the integer kind, fixed at
 * construction, choosing which action runs. The dialog's view layer presumably registers one
 * instance per source: a panel index, a clear flag, submitted text, an emoji code, a delete event
 * and a send event. Each branch casts the emitted value to the type that source carries, so
 * pairing a kind with the wrong source fails with a ClassCastException. No state is kept beyond
 * the two final fields.
 */
package input.observers;

import com.lorledor.input.fragment.BaseInputDialog;
import com.lorledor.input.fragment.EmojiContentFragment;
import com.lorledor.input.fragment.MoreContentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class InputDialogObserver implements Observer {
    /**
     * Selects the branch: 0 panel index, 1 clear flag, 2 text to send, 3 emoji to insert, 4
     * delete; any other value sends the message.
     */
    public final int kind;
    public final BaseInputDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseInputDialog this$0 = this.dialog;
                Integer num = (Integer) obj;
                int i = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 0 shows the emoji panel and 1 the more panel, both by class name; null or
                // any other index leaves the panels unchanged.
                if (num != null && num.intValue() == 0) {
                    this$0.showFragment(EmojiContentFragment.class.getName());
                    return;
                } else if (num != null && num.intValue() == 1) {
                    this$0.showFragment(MoreContentFragment.class.getName());
                    return;
                } else {
                    return;
                }
            case 1:
                BaseInputDialog this$02 = this.dialog;
                Boolean bool = (Boolean) obj;
                int i2 = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null Boolean throws here, so the source must never emit null; false does
                // nothing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    this$02.clearFragments();
                    return;
                }
                return;
            case 2:
                BaseInputDialog this$03 = this.dialog;
                CharSequence charSequence = (CharSequence) obj;
                int i3 = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Function1 sendCall = this$03.getOnSend();
                // If the dialog's send callback is still unset when text arrives, this throws an
                // uninitialized-property error named sendCall, so the callback has to be assigned
                // before the text source can emit.
                if (sendCall == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendCall");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(charSequence, "it");
                sendCall.invoke(charSequence);
                return;
            case 3:
                BaseInputDialog this$04 = this.dialog;
                Integer num2 = (Integer) obj;
                int i4 = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(num2, "it");
                this$04.insertEmoji(num2.intValue());
                return;
            case 4:
                BaseInputDialog this$05 = this.dialog;
                // The emitted string is never read; every emission deletes one character, whatever
                // its value.
                String str = (String) obj;
                int i5 = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.deleteChar();
                return;
            default:
                BaseInputDialog this$06 = this.dialog;
                // Here too the payload is ignored; each emission triggers sendMessage on the
                // dialog.
                String str2 = (String) obj;
                int i6 = BaseInputDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.sendMessage();
                return;
        }
    }

    public InputDialogObserver(BaseInputDialog baseInputDialog, int i) {
        this.kind = i;
        this.dialog = baseInputDialog;
    }
}
