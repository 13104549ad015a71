/*
 * Runnable that carries a fling of the layout's spinner offset forward, stepping about every 10 ms
 * on the layout's handler. Each run decays the velocity and moves offset by the distance covered
 * since the previous step. It reposts itself while the offset keeps the spinner's sign. When the
 * offset reaches or crosses 0, it snaps the spinner to 0 and passes the leftover velocity to the
 * content's own fling. It runs only while the layout's animationRunnable still refers to this
 * instance.
 */
package com.scwang.smart.refresh.layout;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class SmoothFlingRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;

    /**
     * Starts at the spinner offset at construction and accumulates each step's distance, truncated
     * to int.
     */
    public int offset;

    /**
     * Units per second, since each step's distance divides elapsed milliseconds by 1000; every run
     * overwrites it with the decayed value.
     */
    public float velocity;
    /**
     * Time base for the decay exponent; it stays 0 unless assigned after construction.
     */
    public long startTime = 0;

    /**
     * Time of the last step that moved; the first distance is measured from construction.
     */
    public long lastTime = AnimationUtils.currentAnimationTimeMillis();

    public SmoothFlingRunnable(SmartRefreshLayout refreshLayout, float velocity) {
        this.refreshLayout = refreshLayout;
        this.velocity = velocity;
        this.offset = refreshLayout.mSpinner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // Once animationRunnable points at another runnable, or the state is finishing, this instance stops
        // and does not repost itself.
        if (smartRefreshLayout.animationRunnable != this || smartRefreshLayout.mState.isFinishing) {
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // The decay factor is 0.98 per 100 ms since startTime, applied to the already-decayed
        // velocity. For example, 200 ms gives 0.98² = 0.9604, so 1000 becomes 960.4.
        float pow = (float) (Math.pow(0.98f, (currentAnimationTimeMillis - this.startTime) / (1000.0f / 10)) * this.velocity);
        this.velocity = pow;
        // Distance since the last moving step: 10 ms at velocity 960.4 gives 9.604.
        float f = (currentAnimationTimeMillis - this.lastTime) * 1.0f / 1000.0f * pow;
        // A step of at most 1 in either direction ends the fling in the else branch; lastTime
        // advances only when a step is taken.
        if (Math.abs(f) > 1.0f) {
            this.lastTime = currentAnimationTimeMillis;
            // The cast truncates toward zero: offset 50 plus 9.604 becomes 59, and -50 plus -9.604
            // becomes -59.
            int i = (int) (this.offset + f);
            this.offset = i;
            // A positive product means the new offset and the current mSpinner have the same sign.
            // Zero or a sign change ends the motion on the layout side.
            if (smartRefreshLayout.mSpinner * i > 0) {
                smartRefreshLayout.mKernel.moveSpinner(i, true);
                // The 10 ms delay is nominal; the next run measures the real interval from
                // lastTime.
                smartRefreshLayout.mHandler.postDelayed(this, 10);
                return;
            }
            // Cleared first, so the check at the top rejects this instance from now on.
            smartRefreshLayout.animationRunnable = null;
            smartRefreshLayout.mKernel.moveSpinner(0, true);
            // hand the remaining velocity over to the scrollable content
            View view = smartRefreshLayout.mRefreshContent.getScrollableView();
            // The velocity is negated for the content's fling and truncated to int. A view of any
            // other type gets no fling.
            int flingVelocity = (int) (-this.velocity);
            if (view instanceof ScrollView) {
                ((ScrollView) view).fling(flingVelocity);
            } else if (view instanceof AbsListView) {
                ((AbsListView) view).fling(flingVelocity);
            } else if (view instanceof WebView) {
                ((WebView) view).flingScroll(0, flingVelocity);
            } else if (view instanceof NestedScrollView) {
                ((NestedScrollView) view).fling(flingVelocity);
            } else if (view instanceof RecyclerView) {
                ((RecyclerView) view).fling(0, flingVelocity);
            }
            // mFooterLocked is cleared only when the final step moved in the positive direction.
            if (smartRefreshLayout.mFooterLocked && f > 0.0f) {
                smartRefreshLayout.mFooterLocked = false;
            }
        } else {
            // animationRunnable is cleared and nothing reposts this runnable, so the fling ends here.
            smartRefreshLayout.animationRunnable = null;
        }
    }
}
