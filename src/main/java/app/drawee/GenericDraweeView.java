/*
 * Builds a drawee hierarchy for the view from its XML attributes during construction. Each
 * attribute present in the styled set is copied onto a GenericDraweeHierarchyBuilder. The
 * progress-bar rotation interval, corner radius and per-corner flags are held in locals and
 * applied only after the whole set is read, so attribute order does not matter. Rounding
 * parameters are created lazily by whichever attribute first needs them and are then shared. The
 * finished builder supplies both the aspect ratio and the hierarchy installed on the view.
 */
package app.drawee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.generic.RoundingParams;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.facebook.drawee.drawable.AutoRotateDrawable;
import hierarchy.AttributeDrawables;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import res.DraweeStyleable;
import util.singleton.DefaultHolder;

/**
 * Typed to GenericDraweeHierarchy, which loadAttributes creates and installs.
 */
public class GenericDraweeView extends DraweeView<GenericDraweeHierarchy> {
    /**
     * Both constructors run loadAttributes after the superclass constructor, so the hierarchy is
     * in place once construction ends.
     */
    public GenericDraweeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadAttributes(context, attributeSet);
    }

    /**
     * Reads every set attribute into a fresh builder, resolves corner rounding, then sets the
     * aspect ratio and the hierarchy. Calling it again replaces the hierarchy with a new one.
     */
    public void loadAttributes(Context context, AttributeSet attrs) {
        boolean topLeft;
        boolean topRight;
        boolean bottomRight;
        boolean bottomLeft;
        DefaultHolder.isAvailable();
        DefaultHolder.isAvailable();
        GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
        // Every corner flag starts true, so a corner is rounded unless an attribute turns it off,
        // provided a radius is given.
        boolean roundBottomLeft = true;
        boolean roundTopLeft = true;
        boolean roundBottomRight = true;
        boolean roundTopRight = true;
        boolean roundTopEnd = true;
        boolean roundTopStart = true;
        boolean roundBottomEnd = true;
        boolean roundBottomStart = true;
        // Zero for both means no auto-rotation and no corner radius unless an attribute supplies a
        // positive value.
        int progressBarAutoRotateInterval = 0;
        int roundedCornerRadius = 0;
        if (attrs != null) {
            // Reads attrs against the GenericDraweeHierarchy styleable. The returned array is
            // recycled in the finally block below.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, DraweeStyleable.GenericDraweeHierarchy);
            try {
                // getIndexCount and getIndex visit only the attributes actually present, so the
                // builder keeps its defaults for the rest.
                int indexCount = obtainStyledAttributes.getIndexCount();
                for (int pos = 0; pos < indexCount; pos++) {
                    int index = obtainStyledAttributes.getIndex(pos);
                    if (index == DraweeStyleable.GenericDraweeHierarchy_actualImageScaleType) {
                        // Scale types and drawables are resolved through the AttributeDrawables
                        // helpers throughout the chain.
                        genericDraweeHierarchyBuilder.actualImageScaleType = AttributeDrawables.getScaleType(obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_placeholderImage) {
                        genericDraweeHierarchyBuilder.placeholderImage = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        Drawable drawable = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                        if (drawable == null) {
                            // A pressed overlay attribute that resolves to no drawable clears any
                            // earlier value rather than keeping it.
                            genericDraweeHierarchyBuilder.pressedStateOverlayImage = null;
                        } else {
                            // Wrapping it in a StateListDrawable shows the overlay only for the
                            // single listed state and gives no drawable in every other state.
                            StateListDrawable stateListDrawable = new StateListDrawable();
                            stateListDrawable.addState(new int[]{16842919}, drawable);
                            genericDraweeHierarchyBuilder.pressedStateOverlayImage = stateListDrawable;
                        }
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_progressBarImage) {
                        genericDraweeHierarchyBuilder.progressBarImage = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_fadeDuration) {
                        genericDraweeHierarchyBuilder.fadeDuration = obtainStyledAttributes.getInt(index, 0);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_viewAspectRatio) {
                        genericDraweeHierarchyBuilder.viewAspectRatio = obtainStyledAttributes.getFloat(index, 0.0f);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_placeholderImageScaleType) {
                        genericDraweeHierarchyBuilder.placeholderImageScaleType = AttributeDrawables.getScaleType(obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_retryImage) {
                        genericDraweeHierarchyBuilder.retryImage = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_retryImageScaleType) {
                        genericDraweeHierarchyBuilder.retryImageScaleType = AttributeDrawables.getScaleType(obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_failureImage) {
                        genericDraweeHierarchyBuilder.failureImage = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_failureImageScaleType) {
                        genericDraweeHierarchyBuilder.failureImageScaleType = AttributeDrawables.getScaleType(obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_progressBarImageScaleType) {
                        genericDraweeHierarchyBuilder.progressBarImageScaleType = AttributeDrawables.getScaleType(obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Kept in a local because the progress bar image may be read later in the
                        // loop. The wrapping happens after the loop.
                        progressBarAutoRotateInterval = obtainStyledAttributes.getInteger(index, progressBarAutoRotateInterval);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_backgroundImage) {
                        genericDraweeHierarchyBuilder.backgroundImage = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_overlayImage) {
                        Drawable drawable2 = AttributeDrawables.getDrawable(context, obtainStyledAttributes, index);
                        if (drawable2 == null) {
                            genericDraweeHierarchyBuilder.overlays = null;
                        } else {
                            // A single overlay becomes a one-element list, replacing any earlier
                            // list.
                            genericDraweeHierarchyBuilder.overlays = Arrays.asList(drawable2);
                        }
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundAsCircle) {
                        // Several attributes share one RoundingParams, so each creates it only if
                        // no earlier attribute has.
                        if (genericDraweeHierarchyBuilder.roundingParams == null) {
                            genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
                        }
                        // The attribute's boolean, defaulting to false, goes into the shared
                        // params.
                        genericDraweeHierarchyBuilder.roundingParams.b = obtainStyledAttributes.getBoolean(index, false);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundedCornerRadius) {
                        // Stored in pixels but applied only after the loop, once the corner flags
                        // are known.
                        roundedCornerRadius = obtainStyledAttributes.getDimensionPixelSize(index, roundedCornerRadius);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundTopLeft) {
                        // Physical and relative corner flags are kept separately here and combined
                        // after the loop.
                        roundTopLeft = obtainStyledAttributes.getBoolean(index, roundTopLeft);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundTopRight) {
                        roundTopRight = obtainStyledAttributes.getBoolean(index, roundTopRight);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundBottomLeft) {
                        roundBottomLeft = obtainStyledAttributes.getBoolean(index, roundBottomLeft);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundBottomRight) {
                        roundBottomRight = obtainStyledAttributes.getBoolean(index, roundBottomRight);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundTopStart) {
                        roundTopStart = obtainStyledAttributes.getBoolean(index, roundTopStart);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundTopEnd) {
                        roundTopEnd = obtainStyledAttributes.getBoolean(index, roundTopEnd);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundBottomStart) {
                        roundBottomStart = obtainStyledAttributes.getBoolean(index, roundBottomStart);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundBottomEnd) {
                        roundBottomEnd = obtainStyledAttributes.getBoolean(index, roundBottomEnd);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundWithOverlayColor) {
                        if (genericDraweeHierarchyBuilder.roundingParams == null) {
                            genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
                        }
                        RoundingParams roundingParams = genericDraweeHierarchyBuilder.roundingParams;
                        roundingParams.d = obtainStyledAttributes.getColor(index, 0);
                        // Setting an overlay colour also switches the rounding method, whatever
                        // method was set before.
                        roundingParams.a = RoundingParams.RoundingMethod.OVERLAY_COLOR;
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundingBorderWidth) {
                        if (genericDraweeHierarchyBuilder.roundingParams == null) {
                            genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
                        }
                        RoundingParams roundingParams2 = genericDraweeHierarchyBuilder.roundingParams;
                        // A negative width makes checkArgument throw IllegalArgumentException,
                        // which leaves the loop. The finally block still recycles the array.
                        float dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(index, 0);
                        Preconditions.checkArgument(dimensionPixelSize >= 0.0f, "the border width cannot be < 0");
                        roundingParams2.e = dimensionPixelSize;
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundingBorderColor) {
                        if (genericDraweeHierarchyBuilder.roundingParams == null) {
                            genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
                        }
                        genericDraweeHierarchyBuilder.roundingParams.f = obtainStyledAttributes.getColor(index, 0);
                    } else if (index == DraweeStyleable.GenericDraweeHierarchy_roundingBorderPadding) {
                        if (genericDraweeHierarchyBuilder.roundingParams == null) {
                            genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
                        }
                        RoundingParams roundingParams3 = genericDraweeHierarchyBuilder.roundingParams;
                        float dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(index, 0);
                        Preconditions.checkArgument(dimensionPixelSize >= 0.0f, "the padding cannot be < 0");
                        roundingParams3.g = dimensionPixelSize;
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even when a getter or precondition
                // throws. The corner flags are still combined, and the exception then continues.
                obtainStyledAttributes.recycle();
                // start/end corners map to left/right according to the layout direction
                if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                    // A corner is rounded only when both its physical flag and its matching
                    // relative flag are true. Example: in right-to-left layout with roundTopStart
                    // false, topRight becomes false, while topLeft still depends on roundTopLeft
                    // and roundTopEnd.
                    topLeft = roundTopLeft && roundTopEnd;
                    topRight = roundTopRight && roundTopStart;
                    bottomRight = roundBottomRight && roundBottomStart;
                    bottomLeft = roundBottomLeft && roundBottomEnd;
                } else {
                    // Example: in left-to-right layout, roundBottomEnd false turns off bottomRight
                    // whatever roundBottomRight says.
                    topLeft = roundTopLeft && roundTopStart;
                    topRight = roundTopRight && roundTopEnd;
                    bottomRight = roundBottomRight && roundBottomEnd;
                    bottomLeft = roundBottomLeft && roundBottomStart;
                }
            }
        } else {
            // Without attributes every corner is allowed, but the radius stays 0, so no corner
            // radii are set below.
            topLeft = true;
            topRight = true;
            bottomRight = true;
            bottomLeft = true;
        }
        // Rotation needs both an image and a positive interval. A zero or negative interval leaves
        // the image unwrapped.
        if (genericDraweeHierarchyBuilder.progressBarImage != null && progressBarAutoRotateInterval > 0) {
            genericDraweeHierarchyBuilder.progressBarImage = new AutoRotateDrawable(genericDraweeHierarchyBuilder.progressBarImage, progressBarAutoRotateInterval);
        }
        // Example: radius 12 with only topLeft and bottomRight true sets radii 12, 0, 12, 0 in
        // top-left, top-right, bottom-right, bottom-left order.
        if (roundedCornerRadius > 0) {
            if (genericDraweeHierarchyBuilder.roundingParams == null) {
                genericDraweeHierarchyBuilder.roundingParams = new RoundingParams();
            }
            // Each corner gets either the full radius or 0. The code never gives corners different
            // non-zero sizes.
            genericDraweeHierarchyBuilder.roundingParams.setCornersRadii(
                    topLeft ? roundedCornerRadius : 0.0f,
                    topRight ? roundedCornerRadius : 0.0f,
                    bottomRight ? roundedCornerRadius : 0.0f,
                    bottomLeft ? roundedCornerRadius : 0.0f);
        }
        DefaultHolder.isAvailable();
        // The ratio is 0 unless the viewAspectRatio attribute set it.
        setAspectRatio(genericDraweeHierarchyBuilder.viewAspectRatio);
        List<Drawable> list = genericDraweeHierarchyBuilder.overlays;
        if (list != null) {
            // every overlay must be non-null
            for (Drawable overlay : list) {
                // requireNonNull throws NullPointerException on a null entry, before any hierarchy
                // is built.
                Objects.requireNonNull(overlay);
            }
        }
        // Built from the builder after every adjustment above, including the rotation wrapper and
        // the corner radii.
        setHierarchy(new GenericDraweeHierarchy(genericDraweeHierarchyBuilder));
        DefaultHolder.isAvailable();
    }

    /**
     * Same setup as the two-argument constructor, with defStyle passed on to the superclass.
     */
    public GenericDraweeView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        loadAttributes(context, attributeSet);
    }
}
