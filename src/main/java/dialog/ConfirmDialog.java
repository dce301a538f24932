package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;

/**
 * A question with two answers on the face pages: title, message, the confirm and the cancel button.
 * Not cancelable by touch or back: the answer goes to listener.
 */
public class ConfirmDialog extends Dialog {

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    public ActionListener listener;

    /**
     * dialogType is the dialog look the service's config names; there is one look here.
     */
    public ConfirmDialog(Activity activity, String dialogType) {
        super(activity);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WbcfLayout.wbcf_dialog_layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(WbcfIds.wbcf_dialog_title)).setText(title);
        ((TextView) findViewById(WbcfIds.wbcf_dialog_tip)).setText(message);
        TextView cancel = findViewById(WbcfIds.wbcf_dialog_left_button);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        TextView confirm = findViewById(WbcfIds.wbcf_dialog_right_button);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
