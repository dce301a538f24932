// Stand-in for the wheel-picker library's options-picker builder (Android-PickerView's
// OptionsPickerBuilder; not served): it holds the PickerOptions that the picker is built from.
package app.config;

import android.content.Context;

import picker.OptionsSelectListener;
import picker.PickerOptions;

public class RequestConfigHolder {
  public final PickerOptions config;

  public RequestConfigHolder(Context context, OptionsSelectListener listener) {
    config = new PickerOptions(context, listener);
  }
}
