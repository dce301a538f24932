// Stand-in for the wheel-picker library's list adapter (Android-PickerView's ArrayWheelAdapter, here
// under its scrambled name; not served): the wheel shows the items of a list.
package i2;

import java.util.Collections;
import java.util.List;

import picker.WheelAdapter;

public class b_2<T> implements WheelAdapter<T> {
  private final List<T> items;

  public b_2(List<T> items, int length) {
    this.items = items == null ? Collections.emptyList() : items;
  }

  @Override
  public int getItemsCount() {
    return items.size();
  }

  @Override
  public T getItem(int index) {
    return index >= 0 && index < items.size() ? items.get(index) : null;
  }
}
