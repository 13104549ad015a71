/*
 * Animator callback that moves a SmartRefreshLayout on when an opening animation ends, chosen by
 * mode. Mode 0 calls setStateDirectLoading. Any other mode enters Refreshing, optionally notifies
 * the refresh listener and starts the header's animation. The callback writes the layout's
 * mLastOpenTime and state directly.
 */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshEndListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the loading path; every other value selects the refresh path.
     */
    public final int mode;
    public final SmartRefreshLayout refreshLayout;
    /**
     * In mode 0 this is passed to setStateDirectLoading. In the refresh path it decides whether an
     * installed listener's onRefresh runs.
     */
    public final boolean fromUser;

    public RefreshEndListener(SmartRefreshLayout refreshLayout, boolean fromUser, int mode) {
        this.mode = mode;
        this.refreshLayout = refreshLayout;
        this.fromUser = fromUser;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SmartRefreshLayout smartRefreshLayout;
        switch (this.mode) {
            case 0:
                smartRefreshLayout = this.refreshLayout;
                // A non-null animator with zero duration makes the callback return without any
                // change. A null animator is handled like a normal end.
                if (animator == null || animator.getDuration() != 0) {
                    smartRefreshLayout.setStateDirectLoading(this.fromUser);
                    return;
                }
                return;
            default:
                smartRefreshLayout = this.refreshLayout;
                if (animator == null || animator.getDuration() != 0) {
                    // mLastOpenTime gets wall-clock time just before the state becomes Refreshing.
                    smartRefreshLayout.mLastOpenTime = System.currentTimeMillis();
                    smartRefreshLayout.notifyStateChanged(RefreshState.Refreshing);
                    OnRefreshListener refreshListener = smartRefreshLayout.mRefreshListener;
                    if (refreshListener != null) {
                        // With a listener present but fromUser false, onRefresh is skipped and no
                        // finish is scheduled here.
                        if (this.fromUser) {
                            refreshListener.onRefresh(smartRefreshLayout);
                        }
                    } else {
                        // Only the case with no listener asks the layout to finish the refresh
                        // from here.
                        smartRefreshLayout.finishRefresh(3000, true, Boolean.FALSE);
                    }
                    RefreshComponent header = smartRefreshLayout.mRefreshHeader;
                    if (header != null) {
                        float f = smartRefreshLayout.mHeaderMaxDragRate;
                        // A mHeaderMaxDragRate below 10 is a multiplier of mHeaderHeight; otherwise it is used as
                        // pixels. For example, 2.5 with mHeaderHeight = 100 gives 250, while 150 stays
                        // 150.
                        int i = (int) (f < 10.0f ? f * smartRefreshLayout.mHeaderHeight : f);
                        // With a null header, no header animation starts, but the state change
                        // above has already happened.
                        header.onStartAnimator(smartRefreshLayout, smartRefreshLayout.mHeaderHeight, i);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
