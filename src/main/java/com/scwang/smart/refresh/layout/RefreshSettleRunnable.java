/*
 * Two-phase runnable that closes a refresh on a SmartRefreshLayout. Its first run, with step 0,
 * reads the layout state and does one of three things: it clears a Refreshing vice state, aborts a
 * rebound animation during a header drag, or moves a Refreshing layout to RefreshFinish and
 * reposts itself after delay. The second run asks the header how long its finish takes. It then
 * hands any active drag or nested scroll back to the children with synthesized touch events and
 * returns the spinner to 0. success controls the no-more-data flag.
 */
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshSettleRunnable implements Runnable {
    /**
     * Passed to the header's onFinish in the second run.
     */
    public final boolean animate;
    /**
     * Milliseconds between the first and second run; it is used only in the Refreshing branch.
     */
    public final int delay;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Tri-state: TRUE, FALSE and null each set the no-more-data flag differently, as traced at the
     * end of the first run.
     */
    public final Boolean success;
    /**
     * 0 for the first run; it is incremented before the repost, and any non-zero value selects the
     * finish branch.
     */
    public int step = 0;

    public RefreshSettleRunnable(SmartRefreshLayout refreshLayout, int delay, Boolean success, boolean animate) {
        this.refreshLayout = refreshLayout;
        this.delay = delay;
        this.success = success;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.step;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // A non-zero step is reached through the repost in the Refreshing branch below, after the
        // header and content were checked.
        if (i != 0) {
            // The header returns its finish duration. Integer.MAX_VALUE makes this run return
            // without touching touch state or the spinner.
            int finishDelay = smartRefreshLayout.mRefreshHeader.onFinish(smartRefreshLayout, this.animate);
            if (finishDelay < Integer.MAX_VALUE) {
                // While a drag or nested scroll is active, the layout's touch bookkeeping is
                // reset. Synthetic events then go straight to ViewGroup dispatch, so the children
                // see a gesture start (DOWN then MOVE) or end (UP).
                if (smartRefreshLayout.mIsBeingDragged || smartRefreshLayout.mNestedInProgress) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (smartRefreshLayout.mIsBeingDragged) {
                        float f = smartRefreshLayout.mLastTouchY;
                        // mTouchY is re-based on the last touch y, and mTouchSpinner is cleared
                        // along with the dragging flag before the events are sent.
                        smartRefreshLayout.mTouchY = f;
                        smartRefreshLayout.mTouchSpinner = 0;
                        smartRefreshLayout.mIsBeingDragged = false;
                        // The down point sits 2·mTouchSlop above the move point. With mTouchSlop = 8, the
                        // move lands 16 px below the down.
                        superDispatchTouchEvent(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, smartRefreshLayout.mLastTouchX, f + smartRefreshLayout.mSpinner - smartRefreshLayout.mTouchSlop * 2, 0));
                        // The action above is 0 (ACTION_DOWN) and this one is 2 (ACTION_MOVE).
                        // Both use mLastTouchX and are shifted down by mSpinner.
                        superDispatchTouchEvent(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, smartRefreshLayout.mLastTouchX, smartRefreshLayout.mLastTouchY + smartRefreshLayout.mSpinner, 0));
                    }
                    if (smartRefreshLayout.mNestedInProgress) {
                        smartRefreshLayout.mTotalUnconsumed = 0;
                        // Action 1 is ACTION_UP at the last touch point, without the mSpinner
                        // shift; mTotalUnconsumed is zeroed before it is sent.
                        superDispatchTouchEvent(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.mLastTouchX, smartRefreshLayout.mLastTouchY, 0));
                        smartRefreshLayout.mNestedInProgress = false;
                        smartRefreshLayout.mTouchSpinner = 0;
                    }
                }
                // These values are read after the touch reset and are shared by the positive and
                // negative branches below.
                int spinner = smartRefreshLayout.mSpinner;
                int reboundDuration = smartRefreshLayout.mReboundDuration;
                Interpolator easing = smartRefreshLayout.mReboundInterpolator;
                // A positive offset animates to 0 over finishDelay. The scroll listener is
                // attached only when mEnableScrollContentWhenRefreshed is set and an animator was returned.
                if (spinner > 0) {
                    ValueAnimator animator = smartRefreshLayout.animSpinner(0, finishDelay, easing, reboundDuration);
                    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
                    if (smartRefreshLayout.mEnableScrollContentWhenRefreshed) {
                        animatorUpdateListener = smartRefreshLayout.mRefreshContent.scrollContentWhenFinished(smartRefreshLayout.mSpinner);
                    }
                    if (animator != null && animatorUpdateListener != null) {
                        animator.addUpdateListener(animatorUpdateListener);
                        return;
                    }
                    return;
                }
                // A negative offset also animates to 0, but no content-scroll listener is
                // attached.
                if (spinner < 0) {
                    smartRefreshLayout.animSpinner(0, finishDelay, easing, reboundDuration);
                    return;
                } else {
                    // At offset 0 nothing is animated: the kernel sets the spinner to 0 and the
                    // state to None at once.
                    smartRefreshLayout.mKernel.moveSpinner(0, false);
                    smartRefreshLayout.mKernel.setState(RefreshState.None);
                    return;
                }
            }
            return;
        }
        RefreshState refreshState = smartRefreshLayout.mState;
        RefreshState refreshState2 = RefreshState.None;
        Boolean bool = this.success;
        // A None state with Refreshing as vice state clears only the vice state. No animation or
        // notification follows, though success TRUE still applies below.
        if (refreshState == refreshState2 && smartRefreshLayout.mViceState == RefreshState.Refreshing) {
            smartRefreshLayout.mViceState = refreshState2;
        } else {
            ValueAnimator valueAnimator = smartRefreshLayout.reboundAnimator;
            // An active rebound during a header drag or after RefreshReleased is stopped
            // immediately. Its duration drops to 0 before cancel, and then the field is cleared.
            if (valueAnimator != null && refreshState.isHeader && (refreshState.isDragging || refreshState == RefreshState.RefreshReleased)) {
                valueAnimator.setDuration(0L);
                smartRefreshLayout.reboundAnimator.cancel();
                smartRefreshLayout.reboundAnimator = null;
                // When the kernel's animSpinner(0) returns null, the state becomes None directly;
                // otherwise PullDownCanceled is reported.
                if (smartRefreshLayout.mKernel.animSpinner(0) == null) {
                    smartRefreshLayout.notifyStateChanged(refreshState2);
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshState.PullDownCanceled);
                }
            } else if (refreshState == RefreshState.Refreshing && smartRefreshLayout.mRefreshHeader != null && smartRefreshLayout.mRefreshContent != null) {
                // step is bumped before posting so the reposted run takes the finish branch. Both
                // mRefreshHeader and mRefreshContent are checked here because that branch dereferences them.
                this.step++;
                // The repost is queued before RefreshFinish is notified, so the second run starts
                // delay ms later on the layout's handler.
                smartRefreshLayout.mHandler.postDelayed(this, this.delay);
                smartRefreshLayout.notifyStateChanged(RefreshState.RefreshFinish);
                // This identity check with Boolean.FALSE matches the cached instance only; a
                // separately allocated false Boolean would not match.
                if (bool == Boolean.FALSE) {
                    smartRefreshLayout.setNoMoreData(false);
                }
            }
        }
        // This is reached only with step 0. TRUE triggers setNoMoreData(true) on every path, FALSE
        // only in the Refreshing branch, and null triggers neither.
        if (bool == Boolean.TRUE) {
            smartRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * ViewGroup.dispatchTouchEvent on the layout, as its own super.dispatchTouchEvent: the layout's
     * override would swallow the events while the refresh finishes.
     */
    private static boolean superDispatchTouchEvent(SmartRefreshLayout layout, MotionEvent event) {
        // A new lookup and method handle are built on every call.
        try {
            // findSpecial with SmartRefreshLayout as the special caller invokes ViewGroup's
            // implementation non-virtually, skipping the layout's override. privateLookupIn grants
            // that access from this class, which is in the same package.
            return (boolean) MethodHandles.privateLookupIn(SmartRefreshLayout.class, MethodHandles.lookup())
                    .findSpecial(ViewGroup.class, "dispatchTouchEvent", MethodType.methodType(boolean.class, MotionEvent.class), SmartRefreshLayout.class)
                    .invoke(layout, event);
        } catch (Throwable e) {
            // Any Throwable, including one thrown by dispatchTouchEvent itself, surfaces as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
