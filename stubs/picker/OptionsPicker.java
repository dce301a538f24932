// Stand-in for the wheel-picker library's options picker (Android-PickerView's OptionsPickerView; not
// served): three wheels side by side in a LinearLayout (id optionspicker) under the Cancel/Done bar;
// Done reports the wheels' items to the listener and closes the dialog.
package picker;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorledor.party.R;

public class OptionsPicker<T> extends CustomDialogStyle {
  public final PickerOptions options;
  public WheelOptions<T> views;

  public OptionsPicker(PickerOptions options) {
    super(options);
    this.options = options;
    LinearLayout wheels = new LinearLayout(context);
    wheels.setId(R.id.optionspicker);
    WheelView[] wheel = new WheelView[3];
    String[] labels = {options.wheelLabel0, options.wheelLabel1, options.wheelLabel2};
    boolean[] cyclic = {options.h, options.i, options.j};
    for (int n = 0; n < 3; n++) {
      wheel[n] = new WheelView(context);
      wheel[n].setLabel(labels[n]);
      wheel[n].setCyclic(cyclic[n]);
      wheels.addView(wheel[n], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
    root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    views = new WheelOptions<>(wheel[0], wheel[1], wheel[2]);
    btnSubmit.setOnClickListener(v -> {
      if (options.listener != null) {
        options.listener.onOptionsSelect(wheel[0].getCurrentItem(), wheel[1].getCurrentItem(), wheel[2].getCurrentItem(), v);
      }
      dismiss();
    });
  }
}
