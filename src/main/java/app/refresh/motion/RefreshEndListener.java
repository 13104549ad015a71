package app.refresh.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.refresh.component.HeaderComponent;
import app.refresh.listener.RefreshListener;
import com.bririrex.android.qrcode.app.activity.HistoryActivity;
import com.bririrex.android.qrcode.app.activity.HistoryActivityHolder;
import com.bririrex.android.qrcode.app.activity.HistoryItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.bririrex.android.qrcode.app.viewmodel.CoroutineScopedViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator end callback. Mode 0 switches to direct loading. Any other mode enters Refreshing,
 * notifies the listener and releases the header.
 */
public final class RefreshEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SmartRefreshLayout refreshLayout;
    public final boolean fromUser;

    public RefreshEndListener(SmartRefreshLayout smartRefreshLayout, boolean z, int i) {
        this.mode = i;
        this.refreshLayout = smartRefreshLayout;
        this.fromUser = z;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SmartRefreshLayout smartRefreshLayout;
        switch (this.mode) {
            case 0:
                smartRefreshLayout = this.refreshLayout;
                // A zero-duration animator is skipped. RefreshSettleRunnable sets the duration to
                // 0 before cancelling, which keeps a cancel from acting like a normal end. A null
                // animator still proceeds.
                if (animator == null || animator.getDuration() != 0) {
                    smartRefreshLayout.setStateDirectLoading(this.fromUser);
                    return;
                }
                return;
            default:
                smartRefreshLayout = this.refreshLayout;
                if (animator == null || animator.getDuration() != 0) {
                    // The time is stamped before the switch to Refreshing.
                    smartRefreshLayout.Ssl500l0S = System.currentTimeMillis();
                    smartRefreshLayout.sLs0(RefreshState.Refreshing);
                    RefreshListener refreshListener = smartRefreshLayout.s5o05loi;
                    if (refreshListener != null) {
                        // With a listener set, the reload is launched only for refreshes started
                        // by the user. Other refreshes do nothing here.
                        if (this.fromUser) {
                            HistoryItemClickListener historyItemClickListener = (HistoryItemClickListener) refreshListener;
                            int marker = HistoryActivity.classMarker;
                            HistoryActivity historyActivity = historyItemClickListener.activity;
                            Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                            ((CoroutineScopedViewModel) historyActivity.viewModel$delegate.getValue()).launchInViewModelScope(new HistoryActivityHolder(historyActivity));
                        }
                    } else {
                        smartRefreshLayout.olL5LS(3000, true, Boolean.FALSE);
                    }
                    HeaderComponent header = smartRefreshLayout.S5SS0lls5;
                    if (header != null) {
                        float f = smartRefreshLayout.LsiS0o;
                        // A LsiS0o below 10 is a multiplier of LSL00LoL0; otherwise it is used as
                        // pixels. For example, 2.5 with LSL00LoL0 = 100 gives 250, while 150 stays
                        // 150.
                        int i = (int) (f < 10.0f ? f * smartRefreshLayout.LSL00LoL0 : f);
                        header.onReleased(smartRefreshLayout, smartRefreshLayout.LSL00LoL0, i);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
