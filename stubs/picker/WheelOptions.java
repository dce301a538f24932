// Stand-in for the wheel-picker library's WheelOptions (not served): the up to three linked wheels
// of an options picker and the lists they show (the second and third by the choice before them).
package picker;

import java.util.List;

public class WheelOptions<T> {
  public final WheelView wheel1;
  public final WheelView wheel2;
  public final WheelView wheel3;
  public List<T> options1;
  public List<List<T>> options2;
  public List<List<List<T>>> options3;
  public OnItemSelectedListener linkageListener;

  public WheelOptions(WheelView wheel1, WheelView wheel2, WheelView wheel3) {
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }
}
