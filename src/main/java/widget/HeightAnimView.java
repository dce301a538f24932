package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that grows from the bottom of its view, from the init height to the end height as degree goes
 * from 0 to 1.
 */
public class HeightAnimView extends View {

    public interface Callback {
        void onAnimationEnd();
    }

    public float degree;
    public HeightAnimator animator;
    private float initHeight;
    private float endHeight;
    private final Paint paint = new Paint();

    public HeightAnimView(Context context) {
        this(context, null);
    }

    public HeightAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x99, 0x3F, 0x7C, 0xFF));
    }

    public void setInitHeight(float height) {
        initHeight = height;
    }

    public void setEndHeight(float height) {
        endHeight = height;
    }

    /** Moves the bar to percent of its way, then tells callback. */
    public void animateTo(int percent, Callback callback) {
        if (animator != null) {
            animator.cancel();
        }
        animator = new HeightAnimator(this, 300, 10L, percent / 100f, 0);
        animator.callback = callback;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = initHeight + (endHeight - initHeight) * degree;
        canvas.drawRect(0, getHeight() - height, getWidth(), getHeight(), paint);
    }
}
