// Stand-in for the wheel-picker library's second-wheel listener (not served): turning the second
// wheel refills the third with the children of the first two choices.
package picker;

import java.util.List;

import i2.b_2;

public class PickerLinkageListener implements OnItemSelectedListener {
  private final WheelOptions<?> views;

  public PickerLinkageListener(WheelOptions<?> views) {
    this.views = views;
  }

  @Override
  public void onItemSelected(int index) {
    int first = views.wheel1.getCurrentItem();
    if (views.options3 == null || first >= views.options3.size()) {
      return;
    }
    List<? extends List<?>> thirds = views.options3.get(first);
    if (index < thirds.size()) {
      views.wheel3.setAdapter(new b_2<>(thirds.get(index), 2));
    }
  }
}
