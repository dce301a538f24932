package com.webank.facelight.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import listener.PathListener;

/**
 * The face frame of the live page: the page covered by paint c except a round window in its upper
 * middle, outlined with paint d.
 */
public class HeadBorderView extends View {
    /** The cover around the window. */
    public final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The window's outline. */
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF border = new RectF();
    private final Path cover = new Path();
    private PathListener pathListener;

    public HeadBorderView(Context context) {
        this(context, null);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c.setColor(Color.BLACK);
        d.setStyle(Paint.Style.STROKE);
        d.setStrokeWidth(6f);
        d.setColor(Color.LTGRAY);
    }

    /** Colours the window's outline. */
    public void a(int color) {
        d.setColor(color);
        invalidate();
    }

    /** The round window, in this view's coordinates. */
    public RectF getBorderRect() {
        return new RectF(border);
    }

    public void setWbCloudFacePathListener(PathListener listener) {
        pathListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = w * 0.35f;
        float centerY = h * 0.35f;
        border.set(w / 2f - radius, centerY - radius, w / 2f + radius, centerY + radius);
        cover.reset();
        cover.setFillType(Path.FillType.EVEN_ODD);
        cover.addRect(0, 0, w, h, Path.Direction.CW);
        cover.addOval(border, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(cover, c);
        canvas.drawOval(border, d);
    }
}
