package com.webank.facelight.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.callback.Callbacks;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import size.PreviewSizeListener;
import widget.HeightAnimView;

/**
 * The camera preview of the live page, kept at the preview's aspect ratio: b draws the frames (with the
 * beauty filter), g shows a blurred last frame over them, heightView the progress bar.
 */
public class PreviewFrameLayout extends FrameLayout {
    /** Told the camera's preview size; keeps the layout at its ratio. */
    public final PreviewSizeListener a;
    public final GPUImageView b;
    /** Preview height in camera pixels, to map face rectangles to the screen. */
    public int d;
    public final ImageView g;
    public final Callbacks callbacks = new Callbacks();
    public final HeightAnimView heightView;
    private double aspectRatio = 4.0 / 3.0;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new GPUImageView(context);
        addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        g = new ImageView(context);
        g.setScaleType(ImageView.ScaleType.CENTER_CROP);
        g.setVisibility(View.GONE);
        addView(g, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        heightView = new HeightAnimView(context);
        heightView.setVisibility(View.GONE);
        addView(heightView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        a = new PreviewSizeListener() {
            @Override
            public void onPreviewSize(final int width, final int height) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        d = height;
                        setAspectRatio((double) width / height);
                    }
                });
            }
        };
    }

    /** Width to height of the camera's (landscape) preview; the portrait layout is as high as its width times it. */
    public void setAspectRatio(double ratio) {
        if (ratio <= 0 || Double.isInfinite(ratio) || Double.isNaN(ratio)) {
            return;
        }
        aspectRatio = ratio;
        requestLayout();
    }

    public void setBlurImageView(Bitmap blur) {
        g.setImageBitmap(blur);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * aspectRatio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
