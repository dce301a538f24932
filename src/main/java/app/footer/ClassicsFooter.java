/*
 * Builds the classic load-more footer: an arrow, a progress image and a title, sized, styled and
 * worded from theme attributes with string-resource fallbacks. h swaps the title and turns or
 * hides the arrow for each new refresh state. d shows the finish or failed text when loading ends
 * and returns how long to keep it. b switches into or out of the no-more-data look, and while that
 * flag is set, h and d leave the view alone.
 */
package app.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ba.d_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import da.c_2;
import da.e_2;
import da.f_2;

import z9.b_2;

public class ClassicsFooter extends b_2<ClassicsFooter> implements c_2 {
    /**
     * While true, h ignores state changes and d returns 0 without touching the title; only b
     * changes it.
     */
    public boolean noMoreData = false;
    /**
     * Each of the seven texts comes from its theme attribute when set, else from the matching
     * string resource.
     */
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        View.inflate(context, ba.b_2.srl_classics_footer, this);
        ImageView imageView = (ImageView) findViewById(ba.a_2.srl_classics_arrow);
        this.e = imageView;
        ImageView imageView2 = (ImageView) findViewById(ba.a_2.srl_classics_progress);
        this.f = imageView2;
        this.d = (TextView) findViewById(ba.a_2.srl_classics_title);
        // No attribute set is passed, so values come only from the context's theme, and each read
        // below falls back to its default when the theme has none.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, d_2.ClassicsFooter);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        int marginRightAttr = d_2.ClassicsFooter_srlDrawableMarginRight;
        int defaultMarginRight = ia.b_2.c(20.0f);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imageView2.getLayoutParams();
        // One margin value is shared by both the arrow and the progress image.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(marginRightAttr, defaultMarginRight);
        layoutParams2.rightMargin = dimensionPixelSize;
        layoutParams.rightMargin = dimensionPixelSize;
        int arrowSizeAttr = d_2.ClassicsFooter_srlDrawableArrowSize;
        layoutParams.width = obtainStyledAttributes.getLayoutDimension(arrowSizeAttr, layoutParams.width);
        layoutParams.height = obtainStyledAttributes.getLayoutDimension(arrowSizeAttr, layoutParams.height);
        int progressSizeAttr = d_2.ClassicsFooter_srlDrawableProgressSize;
        layoutParams2.width = obtainStyledAttributes.getLayoutDimension(progressSizeAttr, layoutParams2.width);
        layoutParams2.height = obtainStyledAttributes.getLayoutDimension(progressSizeAttr, layoutParams2.height);
        // Read after the arrow and progress sizes, so when set it overrides both of them for both
        // images.
        int drawableSizeAttr = d_2.ClassicsFooter_srlDrawableSize;
        layoutParams.width = obtainStyledAttributes.getLayoutDimension(drawableSizeAttr, layoutParams.width);
        layoutParams.height = obtainStyledAttributes.getLayoutDimension(drawableSizeAttr, layoutParams.height);
        layoutParams2.width = obtainStyledAttributes.getLayoutDimension(drawableSizeAttr, layoutParams2.width);
        layoutParams2.height = obtainStyledAttributes.getLayoutDimension(drawableSizeAttr, layoutParams2.height);
        // Keeps the current m unless the theme sets a finish duration; d returns this value.
        this.m = obtainStyledAttributes.getInt(d_2.ClassicsFooter_srlFinishDuration, this.m);
        // The attribute value, or else the current style's a, indexes ea.b_2.h, so a value outside
        // that array's range throws ArrayIndexOutOfBoundsException.
        this.b = ea.b_2.h[obtainStyledAttributes.getInt(d_2.ClassicsFooter_srlClassicsSpinnerStyle, this.b.a)];
        int arrowAttr = d_2.ClassicsFooter_srlDrawableArrow;
        // A themed arrow wins. Otherwise a drawable from the inflated layout is kept, and only
        // when there is none is a new one made, given a fixed color and kept in h.
        if (obtainStyledAttributes.hasValue(arrowAttr)) {
            this.e.setImageDrawable(obtainStyledAttributes.getDrawable(arrowAttr));
        } else if (this.e.getDrawable() == null) {
            z9.a_2 arrowDrawable = new z9.a_2();
            this.h = arrowDrawable;
            arrowDrawable.a.setColor(-10066330);
            this.e.setImageDrawable(this.h);
        }
        int progressAttr = d_2.ClassicsFooter_srlDrawableProgress;
        // Same order for the progress image, with any created drawable kept in i.
        if (obtainStyledAttributes.hasValue(progressAttr)) {
            this.f.setImageDrawable(obtainStyledAttributes.getDrawable(progressAttr));
        } else if (this.f.getDrawable() == null) {
            y9.b_2 progressDrawable = new y9.b_2();
            this.i = progressDrawable;
            progressDrawable.a.setColor(-10066330);
            this.f.setImageDrawable(this.i);
        }
        int titleSizeAttr = d_2.ClassicsFooter_srlTextSizeTitle;
        if (obtainStyledAttributes.hasValue(titleSizeAttr)) {
            // Unit 0 is pixels, so the resolved dimension is used unscaled.
            this.d.setTextSize(0, (float) obtainStyledAttributes.getDimensionPixelSize(titleSizeAttr, ia.b_2.c(16.0f)));
        }
        int primaryColorAttr = d_2.ClassicsFooter_srlPrimaryColor;
        if (obtainStyledAttributes.hasValue(primaryColorAttr)) {
            int color = obtainStyledAttributes.getColor(primaryColorAttr, 0);
            // The color is stored in k and l even when g is null, and is passed on to g only when
            // one is already present.
            this.k = true;
            this.l = color;
            e_2 kernel = this.g;
            if (kernel != null) {
                ((SmartRefreshLayout.k_2) kernel).c(this, color);
            }
        }
        int accentColorAttr = d_2.ClassicsFooter_srlAccentColor;
        if (obtainStyledAttributes.hasValue(accentColorAttr)) {
            j(obtainStyledAttributes.getColor(accentColorAttr, 0));
        }
        int pullingAttr = d_2.ClassicsFooter_srlTextPulling;
        if (obtainStyledAttributes.hasValue(pullingAttr)) {
            this.pullingText = obtainStyledAttributes.getString(pullingAttr);
        } else {
            this.pullingText = context.getString(ba.c_2.srl_footer_pulling);
        }
        int releaseAttr = d_2.ClassicsFooter_srlTextRelease;
        if (obtainStyledAttributes.hasValue(releaseAttr)) {
            this.releaseText = obtainStyledAttributes.getString(releaseAttr);
        } else {
            this.releaseText = context.getString(ba.c_2.srl_footer_release);
        }
        int loadingAttr = d_2.ClassicsFooter_srlTextLoading;
        if (obtainStyledAttributes.hasValue(loadingAttr)) {
            this.loadingText = obtainStyledAttributes.getString(loadingAttr);
        } else {
            this.loadingText = context.getString(ba.c_2.srl_footer_loading);
        }
        int refreshingAttr = d_2.ClassicsFooter_srlTextRefreshing;
        if (obtainStyledAttributes.hasValue(refreshingAttr)) {
            this.refreshingText = obtainStyledAttributes.getString(refreshingAttr);
        } else {
            this.refreshingText = context.getString(ba.c_2.srl_footer_refreshing);
        }
        int finishAttr = d_2.ClassicsFooter_srlTextFinish;
        if (obtainStyledAttributes.hasValue(finishAttr)) {
            this.finishText = obtainStyledAttributes.getString(finishAttr);
        } else {
            this.finishText = context.getString(ba.c_2.srl_footer_finish);
        }
        int failedAttr = d_2.ClassicsFooter_srlTextFailed;
        if (obtainStyledAttributes.hasValue(failedAttr)) {
            this.failedText = obtainStyledAttributes.getString(failedAttr);
        } else {
            this.failedText = context.getString(ba.c_2.srl_footer_failed);
        }
        int nothingAttr = d_2.ClassicsFooter_srlTextNothing;
        if (obtainStyledAttributes.hasValue(nothingAttr)) {
            this.nothingText = obtainStyledAttributes.getString(nothingAttr);
        } else {
            this.nothingText = context.getString(ba.c_2.srl_footer_nothing);
        }
        // Must follow the last read, since a recycled TypedArray can't be read again.
        obtainStyledAttributes.recycle();
        imageView2.animate().setInterpolator(null);
        // In the layout editor the footer shows its loading look with only the progress image. At
        // run time it starts with the pulling text and the arrow, with progress hidden.
        this.d.setText(isInEditMode() ? this.loadingText : this.pullingText);
        if (isInEditMode()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean b(boolean noMoreData) {
        // Acts only on a change, so repeated calls with the same flag keep the current title; the
        // result is true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View view = this.e;
            if (noMoreData) {
                this.d.setText(this.nothingText);
                view.setVisibility(View.GONE);
            } else {
                this.d.setText(this.pullingText);
                view.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int d(f_2 layout, boolean success) {
        // The base class runs first, even when the no-more-data flag cuts the rest short.
        super.d(layout, success);
        if (this.noMoreData) {
            // Returns 0 instead of m, since no finish text is shown.
            return 0;
        }
        this.d.setText(success ? this.finishText : this.failedText);
        return this.m;
    }

    @Override
    public void h(f_2 layout, RefreshState oldState, RefreshState newState) {
        View view = this.e;
        if (!this.noMoreData) {
            // States are told apart by enum position, so these numbers follow RefreshState's
            // declaration order.
            int ordinal = newState.ordinal();
            if (ordinal == 0) {
                // Position 0 falls through: after the arrow is shown, it also gets the pulling
                // text and a turn to 180 degrees, as position 2 does without the visibility
                // change.
                view.setVisibility(View.VISIBLE);
            } else if (ordinal != 2) {
                if (ordinal != 6) {
                    // Positions 10 and 12 share the loading text with the arrow hidden, 11 shows
                    // the refreshing text, and any other position changes nothing.
                    if (!(ordinal == 10 || ordinal == 12)) {
                        if (ordinal == 11) {
                            this.d.setText(this.refreshingText);
                            view.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    view.setVisibility(View.GONE);
                    this.d.setText(this.loadingText);
                    return;
                } else {
                    this.d.setText(this.releaseText);
                    // Turns the arrow back to 0 degrees, the reverse of the 180-degree turn that
                    // comes with the pulling text.
                    view.animate().rotation(0.0f);
                    return;
                }
            }
            this.d.setText(this.pullingText);
            view.animate().rotation(180.0f);
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors pass through to the base class only while the spinner style b is ea.b_2.e; with
        // any other style, the call is ignored.
        if (this.b == ea.b_2.e) {
            super.setPrimaryColors(colors);
        }
    }
}
