/*
 * Measures ConstraintWidgets for the layout passed to the constructor. measureWidget copies a
 * widget's values into one reused MeasureResult, passes it to the callback, and then writes the
 * measured size and baseline back to the widget. measureWrapContent sets the layout's wrap bounds
 * while its padding is temporarily zeroed. collectMatchConstraints gathers the children that have
 * a MATCH_CONSTRAINT dimension.
 */
package app.layout.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class ConstraintMeasurer {
    // Used with measure.
    public static class MeasureResult {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int height;
        public int baseline;
        public boolean hasBaseline;
        public int width;
        public int measuredHeight;
        public boolean wrapChanged;
        public int measuredWidth;
        public int wrapHint;
    }

    /**
     * measureWidget casts the callback to ConstraintLayout.b_2, so any other implementation causes
     * a ClassCastException.
     */
    public interface MeasureCallback {
    };

    /**
     * One instance is shared by every measureWidget call, so its fields hold the values of the
     * last widget measured.
     */
    public MeasureResult measure = new MeasureResult();
    public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();
    public d_2 layout;

    public ConstraintMeasurer(d_2 layout) {
        this.layout = layout;
    }

    /**
     * wrapChanged is reset to false before the callback runs, so this returns true only if the
     * callback sets it.
     */
    public final boolean measureWidget(MeasureCallback callback, ConstraintWidget widget, int wrapHint) {
        ConstraintWidget.DimensionBehaviour FIXED = ConstraintWidget.DimensionBehaviour.FIXED;

        measure.horizontalBehavior = widget.m();
        measure.verticalBehavior = widget.q();
        measure.width = widget.r();
        measure.height = widget.l();
        measure.wrapChanged = false;
        measure.wrapHint = wrapHint;

        boolean horizontalMatchConstraints =  measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints =  measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // Both axes are gated by the same widget.S greater-than-zero test.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.S > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.S > 0;

        // For example, a horizontal MATCH_CONSTRAINT with S at 1.5 and n[0] equal to 4 hands FIXED
        // to the callback instead.
        if (horizontalUseRatio && widget.n[0] == 4) {
            measure.horizontalBehavior = FIXED;
        }
        if (verticalUseRatio && widget.n[1] == 4) {
            measure.verticalBehavior = FIXED;
        }

        ((ConstraintLayout.b_2) callback).b(widget, measure);

        widget.M(measure.measuredWidth);
        widget.H(measure.measuredHeight);
        widget.y = measure.hasBaseline;
        widget.E(measure.baseline);
        // The hint is cleared after use so the shared result does not carry it into later reads.
        measure.wrapHint = 0;

        return measure.wrapChanged;
    }

    public final void measureWrapContent(d_2 layout, int maxWrapWidth,
                                    int maxWrapHeight) {
        int horizontalPadding = layout.X;
        int verticalPadding = layout.Y;
        layout.K(0);
        layout.J(0);

        layout.Q = maxWrapWidth;
        // Comparison uses layout.X as it stands after K(0). For example, a maxWrapWidth of 100
        // against X of 120 gives Q 120, while 150 gives Q 150.
        if (maxWrapWidth < layout.X) {
            layout.Q = layout.X;
        }
        layout.R = maxWrapHeight;
        if (maxWrapHeight < layout.Y) {
            layout.R = layout.Y;
        }

        // The padding values saved before zeroing are restored once Q and R are set.
        layout.K(horizontalPadding);
        layout.J(verticalPadding);
        // P is called on the field layout, not the parameter, and the two are the same only when
        // the caller passes the constructor's layout.
        this.layout.P();
    }


    /**
     * Find all the match constraint widgets inside ConstraintLayout to measure.
     *
     * @param layout the parent ConstraintLayout
     */
    public void collectMatchConstraints(d_2 layout) {
        // Clearing first means the list holds only this call's children. Each child is checked
        // once, so none is added twice.
        matchConstraintWidgets.clear();
        int count = layout.l0.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = layout.l0.get(i);
            ConstraintWidget.DimensionBehaviour horizontalBehavior = widget.m();
            if ((horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || widget.q() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
                matchConstraintWidgets.add(widget);
            }
        }
        layout.W();
    }
}
