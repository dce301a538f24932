// Stand-in for databinding-adapters' Converters (not served): colour ints bound where a Drawable goes.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
