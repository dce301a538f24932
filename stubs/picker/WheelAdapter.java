// Stand-in for the wheel-picker library's wheel adapter interface (not served).
package picker;

public interface WheelAdapter<T> {
  int getItemsCount();

  T getItem(int index);
}
