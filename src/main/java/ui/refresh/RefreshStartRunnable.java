/*
 * Animates a refresh layout's header from its current offset to a scaled target and then switches
 * the layout into refreshing. run acts only while layout.G0 equals RefreshState.Refreshing; it
 * replaces any animator in layout.P0, drives updates through layout.E0 and, on a normal end, moves
 * to ReleaseToRefresh and calls setStateRefreshing, or to None if layout.z0 is null.
 */
package ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import interpolator.RefreshInterpolator;

/**
 * 将头部以动画移动到刷新位置并进入刷新状态
 */
public class RefreshStartRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final boolean animate;
    public final float offset;
    public final int duration;

    public RefreshStartRunnable(SmartRefreshLayout layout, float offset, int duration, boolean animate) {
        this.layout = layout;
        this.offset = offset;
        this.duration = duration;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (layout.G0 != RefreshState.Refreshing) {
            return;
        }
        if (layout.P0 != null) {
            // 时长为 0 时 onAnimationEnd 会直接返回
            layout.P0.setDuration(0);
            // cancel ends the old animator, and with a zero duration its end listener skips its
            // state changes.
            layout.P0.cancel();
            layout.P0 = null;
        }
        layout.j = layout.getMeasuredWidth() / 2f;
        ((SmartRefreshLayout.k_2) layout.E0).d(RefreshState.PullDownToRefresh);
        // The target is layout.o0 times offset truncated to an int, for example 200 × 1.5 = 300;
        // the start is layout.b.
        layout.P0 = ValueAnimator.ofInt(layout.b, (int) (layout.o0 * offset));
        layout.P0.setDuration(duration);
        layout.P0.setInterpolator(new RefreshInterpolator(0));
        layout.P0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates are forwarded only while the animator field and layout.z0 are both
                // non-null.
                if (layout.P0 != null && layout.z0 != null) {
                    ((SmartRefreshLayout.k_2) layout.E0).b((Integer) animation.getAnimatedValue(), true);
                }
            }
        });
        layout.P0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A duration of 0 passed to the constructor also hits this return, so for that
                // animator none of the steps below run.
                if (animation != null && animation.getDuration() == 0) {
                    return;
                }
                layout.P0 = null;
                if (layout.z0 != null) {
                    // The ReleaseToRefresh transition is skipped if layout.F0 is already there,
                    // avoiding a repeated state change.
                    if (layout.F0 != RefreshState.ReleaseToRefresh) {
                        ((SmartRefreshLayout.k_2) layout.E0).d(RefreshState.ReleaseToRefresh);
                    }
                    // The flag passed is the inverse of animate.
                    layout.setStateRefreshing(!animate);
                } else {
                    ((SmartRefreshLayout.k_2) layout.E0).d(RefreshState.None);
                }
            }
        });
        layout.P0.start();
    }
}
