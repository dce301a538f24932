// Stand-in for the wheel-picker library's options holder (Android-PickerView's PickerOptions; not
// served), under the field names its callers use: z/y cancel and submit texts, B/A their colours,
// E their text size, F the wheel text size, C/D/G title colour, title size and background (0 = the
// default), h/i/j whether each wheel wraps, the wheels' first selections, their labels, and the
// wheel text scale.
package picker;

import android.content.Context;

public class PickerOptions {
  public final Context context;
  public final OptionsSelectListener listener;
  public String z = "Cancel";
  public String y = "Done";
  public int A;
  public int B;
  public int C;
  public int D;
  public int E = 17;
  public int F = 18;
  public int G;
  public float wheelTextSize = 1.6f;
  public boolean h;
  public boolean i;
  public boolean j;
  public int wheelIdx0;
  public int wheelIdx1;
  public String wheelLabel0;
  public String wheelLabel1;
  public String wheelLabel2;

  public PickerOptions(Context context, OptionsSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }
}
