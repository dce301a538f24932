package widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Moves a HeightAnimView's degree from where it is to target in duration ms, a step every step ms,
 * after delay ms; then tells callback.
 */
public class HeightAnimator implements Runnable {
    private final HeightAnimView view;
    private final int duration;
    private final long step;
    private final float target;
    private final int delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public HeightAnimView.Callback callback;
    private float from;
    private long startTime;

    public HeightAnimator(HeightAnimView view, int duration, long step, float target, int delay) {
        this.view = view;
        this.duration = duration;
        this.step = step;
        this.target = target;
        this.delay = delay;
    }

    public void start() {
        from = view.degree;
        startTime = SystemClock.uptimeMillis() + delay;
        handler.postDelayed(this, delay);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        float progress = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
        view.degree = from + (target - from) * progress;
        view.invalidate();
        if (progress < 1f) {
            handler.postDelayed(this, step);
        } else if (callback != null) {
            callback.onAnimationEnd();
        }
    }
}
