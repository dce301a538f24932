/*
 * Supports elastic overscroll for one wrapped view, which the constructor makes the scroll target,
 * the anchor for direction checks and the content that gets translated. canSwipeUp and
 * canSwipeDown combine per-direction enable flags with a ScrollChecker test on the anchor.
 * findScrollableChild walks the view tree to the scrollable view under a touch point, and
 * translateViews shifts content, header and footer by an offset. For a fling, prepareFling seeds
 * scrollOffset and returns this as the animator listener, so onAnimationUpdate scrolls the target
 * by the change between successive animated values.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import refreshapi.ScrollContent;

import refreshlayout.ScrollChecker;

import refreshlistener.LayoutListener;

import refreshutil.ViewScrollUtil;

/**
 * 弹性滚动辅助类
 */
public class OverScrollHelper implements ScrollContent, LayoutListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Holds the last animated value; prepareFling sets it to the fling velocity and each frame
     * updates it, so each frame scrolls only by the step since the one before.
     */
    public int scrollOffset;

    public boolean upEnabled;
    public boolean downEnabled;

    public View headerView;
    public View footerView;
    public View contentView;

    public View anchorView;
    public View scrollTarget;

    public ScrollChecker scrollChecker;


    public OverScrollHelper(View target) {
        this.upEnabled = true;
        this.downEnabled = true;
        this.scrollOffset = 0;
        this.scrollChecker = new ScrollChecker();
        this.scrollTarget = target;
        this.anchorView = target;
        this.contentView = target;
    }

    // 当前是否可以向上滚动
    public boolean canSwipeUp() {
        return upEnabled && scrollChecker.canScrollUp(anchorView);
    }

    // 当前是否可以向下滚动
    public boolean canSwipeDown() {
        return downEnabled && scrollChecker.canScrollDown(anchorView);
    }

    // 查找指定坐标可以滚动的子View
    public View findScrollableChild(View view, PointF point, View defaultRet) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            View child;
            PointF tmpPoint = new PointF();
            // Children are scanned from last to first, so the topmost drawn child under the point
            // wins, and only the first child that contains the point is explored.
            for (int index = parent.getChildCount(); index > 0; ) {
                child = parent.getChildAt(--index);
                if (ViewScrollUtil.isPointInChild(parent, child, point.x, point.y, tmpPoint)) {
                    // A ViewPager is not returned itself but is searched into, so a scrollable
                    // page inside it can still be found.
                    if (!(child instanceof ViewPager) && ViewScrollUtil.isScrollableView(child))
                        return child;

                    // The point is shifted by the offset isPointInChild wrote into tmpPoint for
                    // the recursive call, then shifted back so the caller's PointF is left
                    // unchanged.
                    point.offset(tmpPoint.x, tmpPoint.y);
                    defaultRet = findScrollableChild(child, point, defaultRet);
                    point.offset(-tmpPoint.x, -tmpPoint.y);

                    return defaultRet;
                }
            }
        }
        return defaultRet;
    }

    // 移动View到下一个位置（offset像素的位置）
    public void translateViews(int offset, int header, int footer) {
        // Set when a header or footer child found by id takes the offset, in which case the
        // content itself stays at zero translation.
        boolean disallowOverScroll = false;
        View target;
        // An id of -1 means there is nothing to look up. With offset 40 and a header found, that
        // header moves to 40 and the content to 0; with offset -40, a header with positive
        // translation is reset to 0.
        if (header != -1) {
            target = contentView.findViewById(header);
            if (target != null) {
                if (offset > 0) {
                    target.setTranslationY(offset);
                    disallowOverScroll = true;
                } else if (target.getTranslationY() > 0) {
                    target.setTranslationY(0);
                }
            }
        }
        if (footer != -1) {
            target = contentView.findViewById(footer);
            if (target != null) {
                if (offset < 0) {
                    target.setTranslationY(offset);
                    disallowOverScroll = true;
                } else if (target.getTranslationY() < 0) {
                    target.setTranslationY(0);
                }
            }
        }

        if (!disallowOverScroll) contentView.setTranslationY(offset);
        else contentView.setTranslationY(0);

        // The outer header follows only positive offsets and the footer only negative ones, so
        // offset -30 gives header 0 and footer -30.
        if (headerView != null) headerView.setTranslationY(Math.max(0, offset));
        if (footerView != null) footerView.setTranslationY(Math.min(0, offset));
    }

    public ValueAnimator.AnimatorUpdateListener prepareFling(int velocity) {
        // Returns null when there is no target or the velocity is zero. It also returns null when
        // the target cannot scroll the way the sign needs: negative velocity needs room downward
        // (canScrollVertically(1)) and positive velocity needs room upward.
        if (scrollTarget == null || velocity == 0 || (!(velocity < 0 && scrollTarget.canScrollVertically(1)) && !(velocity > 0 && scrollTarget.canScrollVertically(-1)))) {
            return null;
        }
        scrollOffset = velocity;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        try {
            float scaleFactor = scrollTarget.getScaleY();
            // The step is the change since the last frame, scaled by the target's scaleY; animated
            // values 100 then 130 at scale 1 scroll 30 pixels.
            int scrollOffset = (int) ((offset - this.scrollOffset) * scaleFactor);

            if (scrollTarget instanceof AbsListView) {
                float scale = ViewScrollUtil.scale;
                ((AbsListView) scrollTarget).scrollListBy(scrollOffset);
            } else
                scrollTarget.scrollBy(0, scrollOffset);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // Updated even when scrolling threw, so the next frame measures from this value.
        scrollOffset = offset;
    }
}
