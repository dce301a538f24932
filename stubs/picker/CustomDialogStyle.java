// Stand-in for the wheel-picker library's base picker view (Android-PickerView's BasePickerView; the
// library is not served): a bottom dialog whose content is root, a vertical LinearLayout that holds
// the Cancel/Done bar (ids btnCancel, btnSubmit) above the wheels.
package picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorledor.party.R;

/**
 * Builds the picker dialog in code: a white vertical root holding a Cancel/Done bar, shown at the
 * bottom at full width. Cancel only dismisses, and Done gets no listener here, so a subclass must
 * attach one.
 */
public abstract class CustomDialogStyle {
  public final Context context;
  public final LinearLayout root;
  protected final Dialog dialog;
  protected final TextView btnSubmit;
  protected final TextView btnCancel;

  protected CustomDialogStyle(PickerOptions options) {
    context = options.context;
    root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(0xFFFFFFFF);
    LinearLayout bar = new LinearLayout(context);
    btnCancel = button(options.z, options.B, options.E, R.id.btnCancel);
    btnSubmit = button(options.y, options.A, options.E, R.id.btnSubmit);
    View space = new View(context);
    bar.addView(btnCancel);
    bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
    bar.addView(btnSubmit);
    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    btnCancel.setOnClickListener(v -> dismiss());
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(root);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  private TextView button(String text, int color, int textSize, int id) {
    TextView view = new TextView(context);
    view.setId(id);
    view.setText(text);
    if (color != 0) {
      view.setTextColor(color);
    }
    if (textSize > 0) {
      view.setTextSize(textSize);
    }
    return view;
  }

  public View findViewById(int id) {
    return root.findViewById(id);
  }

  public void show() {
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }
}
