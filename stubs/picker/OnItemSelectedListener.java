// Stand-in for the wheel-picker library's wheel selection listener (not served).
package picker;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
