// Stand-in for the wheel-picker library's first-wheel listener (not served): turning the first wheel
// refills the second with that entry's children and passes the change on to the linkage listener.
package picker;

import i2.b_2;

public class PickerItemListener implements OnItemSelectedListener {
  private final WheelOptions<?> views;

  public PickerItemListener(WheelOptions<?> views) {
    this.views = views;
  }

  @Override
  public void onItemSelected(int index) {
    if (views.options2 == null || index >= views.options2.size()) {
      return;
    }
    views.wheel2.setAdapter(new b_2<>(views.options2.get(index), 2));
    if (views.linkageListener != null) {
      views.linkageListener.onItemSelected(views.wheel2.getCurrentItem());
    }
  }
}
