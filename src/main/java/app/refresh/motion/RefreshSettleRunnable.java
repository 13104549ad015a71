package app.refresh.motion;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import app.refresh.easing.SpinnerEasing;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Two-pass runnable. With step 0 it decides how the refresh ends and may repost itself after
 * delay. The reposted run finishes the header and animates the spinner back to 0.
 */
public final class RefreshSettleRunnable implements Runnable {
    public final boolean animate;
    public final int delay;

    public final SmartRefreshLayout refreshLayout;

    public final Boolean success;
    public int step = 0;

    public RefreshSettleRunnable(SmartRefreshLayout smartRefreshLayout, int i, Boolean bool, boolean z) {
        this.refreshLayout = smartRefreshLayout;
        this.delay = i;
        this.success = bool;
        this.animate = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.step;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (i != 0) {
            int finishDelay = smartRefreshLayout.S5SS0lls5.onFinish(smartRefreshLayout, this.animate);
            // An onFinish result of Integer.MAX_VALUE leaves the spinner where it is.
            if (finishDelay < Integer.MAX_VALUE) {
                // Synthetic touch events are fed at the current time, with actions 0 (down), 2
                // (move) and 1 (up).
                if (smartRefreshLayout.i5lllliilo || smartRefreshLayout.ll0LLi) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (smartRefreshLayout.i5lllliilo) {
                        float f = smartRefreshLayout.iL05liS0L;
                        smartRefreshLayout.SolLoSsoL = f;
                        smartRefreshLayout.Ll0o = 0;
                        smartRefreshLayout.i5lllliilo = false;
                        // The down point sits 2·Lilo5S above the move point. With Lilo5S = 8, the
                        // move lands 16 px below the down.
                        SmartRefreshLayout.sLSLi(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, smartRefreshLayout.oosioo0S, f + smartRefreshLayout.oo0SlLsS5 - smartRefreshLayout.Lilo5S * 2, 0));
                        SmartRefreshLayout.oS5sS(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, smartRefreshLayout.oosioo0S, smartRefreshLayout.iL05liS0L + smartRefreshLayout.oo0SlLsS5, 0));
                    }
                    if (smartRefreshLayout.ll0LLi) {
                        smartRefreshLayout.S5siS5sis = 0;
                        SmartRefreshLayout.liool5sso(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.oosioo0S, smartRefreshLayout.iL05liS0L, 0));
                        smartRefreshLayout.ll0LLi = false;
                        smartRefreshLayout.Ll0o = 0;
                    }
                }
                int i2 = smartRefreshLayout.oo0SlLsS5;
                int i3 = smartRefreshLayout.oioL0oSi;
                SpinnerEasing easing = smartRefreshLayout.ii0sSli;
                // A positive offset animates to 0 over finishDelay. The scroll listener is
                // attached only when SoiL00S is set and an animator was returned.
                if (i2 > 0) {
                    ValueAnimator animator = smartRefreshLayout.iSsll0L0L(0, finishDelay, easing, i3);
                    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
                    if (smartRefreshLayout.SoiL00S) {
                        animatorUpdateListener = smartRefreshLayout.s0SlLLls.scrollWhenFinished(smartRefreshLayout.oo0SlLsS5);
                    }
                    if (animator != null && animatorUpdateListener != null) {
                        animator.addUpdateListener(animatorUpdateListener);
                        return;
                    }
                    return;
                }
                // A negative offset animates back without a scroll listener. A zero offset is set
                // directly and the state goes to None.
                if (i2 < 0) {
                    smartRefreshLayout.iSsll0L0L(0, finishDelay, easing, i3);
                    return;
                } else {
                    smartRefreshLayout.DraviNex.setOffset(0, false);
                    smartRefreshLayout.DraviNex.setState(RefreshState.None);
                    return;
                }
            }
            return;
        }
        RefreshState refreshState = smartRefreshLayout.oSLoLlSLl;
        RefreshState refreshState2 = RefreshState.None;
        Boolean bool = this.success;
        if (refreshState == refreshState2 && smartRefreshLayout.LSoo0ls == RefreshState.Refreshing) {
            smartRefreshLayout.LSoo0ls = refreshState2;
        } else {
            ValueAnimator valueAnimator = smartRefreshLayout.oos5l0i5S0;
            // The duration is zeroed before cancel so that end listeners which check for zero
            // duration, as RefreshEndListener does, skip their end work.
            if (valueAnimator != null && refreshState.isHeader && (refreshState.isDragging || refreshState == RefreshState.RefreshReleased)) {
                valueAnimator.setDuration(0L);
                smartRefreshLayout.oos5l0i5S0.cancel();
                smartRefreshLayout.oos5l0i5S0 = null;
                if (smartRefreshLayout.DraviNex.animSpinner(0) == null) {
                    smartRefreshLayout.sLs0(refreshState2);
                } else {
                    smartRefreshLayout.sLs0(RefreshState.PullDownCanceled);
                }
            } else if (refreshState == RefreshState.Refreshing && smartRefreshLayout.S5SS0lls5 != null && smartRefreshLayout.s0SlLLls != null) {
                // step is bumped before posting so the reposted run takes the finish branch. Both
                // S5SS0lls5 and s0SlLLls are checked here because that branch dereferences them.
                this.step++;
                smartRefreshLayout.Ls0lll.postDelayed(this, this.delay);
                smartRefreshLayout.sLs0(RefreshState.RefreshFinish);
                if (bool == Boolean.FALSE) {
                    smartRefreshLayout.ooSi5llo0(false);
                }
            }
        }
        // This is reached only with step 0. TRUE triggers ooSi5llo0(true) on every path, FALSE
        // only in the Refreshing branch, and null triggers neither.
        if (bool == Boolean.TRUE) {
            smartRefreshLayout.ooSi5llo0(true);
        }
    }
}
