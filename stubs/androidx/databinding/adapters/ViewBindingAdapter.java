// Stand-in for databinding-adapters' ViewBindingAdapter (not served): the View setters the generated
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  public static void setPaddingTop(View view, float paddingFloat) {
    view.setPadding(view.getPaddingLeft(), Math.round(paddingFloat), view.getPaddingRight(), view.getPaddingBottom());
  }
}
