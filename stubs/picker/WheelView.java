// Stand-in for the wheel-picker library's WheelView (not served): a NumberPicker that shows its
// adapter's items (with the wheel's label after each) and reports the item the user turns to.
package picker;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
  private WheelAdapter<?> adapter;
  private boolean isOptions;
  private String label;
  private boolean cyclic;

  public WheelView(Context context) {
    super(context);
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
  }

  public WheelAdapter<?> getAdapter() {
    return adapter;
  }

  public void setAdapter(WheelAdapter<?> adapter) {
    this.adapter = adapter;
    int count = adapter.getItemsCount();
    String[] values = new String[Math.max(1, count)];
    values[0] = "";
    for (int i = 0; i < count; i++) {
      Object item = adapter.getItem(i);
      values[i] = (item == null ? "" : item.toString()) + (label == null ? "" : label);
    }
    int current = Math.min(getValue(), values.length - 1);
    setDisplayedValues(null);
    setMinValue(0);
    setMaxValue(values.length - 1);
    setDisplayedValues(values);
    setValue(current);
    setWrapSelectorWheel(cyclic);
  }

  public int getCurrentItem() {
    return getValue();
  }

  public void setCurrentItem(int currentItem) {
    setValue(currentItem);
  }

  public void setIsOptions(boolean isOptions) {
    this.isOptions = isOptions;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
  }
}
