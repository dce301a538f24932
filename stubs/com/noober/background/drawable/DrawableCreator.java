// Stand-in for com.noober.background's DrawableCreator (the library is not served): its Builder
// makes a GradientDrawable with the corner radius and solid colour that callers set.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

  public static class Builder {
    private float cornersRadius;
    private Integer solidColor;

    public Builder setCornersRadius(float cornersRadius) {
      this.cornersRadius = cornersRadius;
      return this;
    }

    public Builder setSolidColor(int solidColor) {
      this.solidColor = solidColor;
      return this;
    }

    public Drawable build() {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setCornerRadius(cornersRadius);
      if (solidColor != null) {
        drawable.setColor(solidColor);
      }
      return drawable;
    }
  }
}
