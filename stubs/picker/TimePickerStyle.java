// Stand-in for the wheel-picker library's date/time picker view (Android-PickerView's TimePickerView;
// not served). Callers only test for it; no time picker is built here.
package picker;

public abstract class TimePickerStyle extends CustomDialogStyle {
  protected TimePickerStyle(PickerOptions options) {
    super(options);
  }
}
