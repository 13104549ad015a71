/*
 * Holds final references to a list screen's views, namely an ad template, a back icon, a
 * pull-to-refresh container, a list and a skeleton, all set once in the constructor, with getRoot
 * returning the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the library's SmartRefreshLayout, so the constructor accepts only that class for this
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * The back icon precedes the refresh layout here; positional arguments must follow this order, not
   * the field order.
   */
  public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull SkeletonLayout skeleton) {
    // Assignment order matches the parameter list, where refreshLayout comes before recyclerView
    // even though it sorts after it by name.
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
  }

  /**
   * Returns the same root reference on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
