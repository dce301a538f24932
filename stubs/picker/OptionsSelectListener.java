// Stand-in for the option picker library's selection listener (Android-PickerView, not published).
package picker;

import android.view.View;

public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
