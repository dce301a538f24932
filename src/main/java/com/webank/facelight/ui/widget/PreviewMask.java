/*
 * Fills the whole view with white passed through colour filter b, then draws its child borderView
 * on top. The cover of that border is made transparent, so only the round outline shows over the
 * light. Setting a new filter redraws at once.
 */
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The light of the reflection check: the page lit in the colour filter b (c, plain white, at the
 * start), with the face frame borderView over it.
 */
public class PreviewMask extends FrameLayout {
    /**
     * An identity ColorMatrix leaves white unchanged, so the page starts plain white.
     */
    public static final ColorMatrixColorFilter c = new ColorMatrixColorFilter(new ColorMatrix());

    public ColorMatrixColorFilter b = c;
    public final HeadBorderView borderView;
    private final Paint light = new Paint();

    public PreviewMask(Context context) {
        this(context, null);
    }

    public PreviewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the light would never be painted.
        setWillNotDraw(false);
        borderView = new HeadBorderView(context);
        // With its cover transparent, the border view leaves the light visible across the page.
        borderView.c.setColor(Color.TRANSPARENT);
        addView(borderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setmColorMatrixColorFilter(ColorMatrixColorFilter filter) {
        b = filter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        light.setColor(Color.WHITE);
        light.setColorFilter(b);
        // drawPaint covers the whole canvas; the children are drawn after onDraw, so they stay on
        // top.
        canvas.drawPaint(light);
        super.onDraw(canvas);
    }
}
