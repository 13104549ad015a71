package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Cover screen with an ad template, a skeleton placeholder and cover image; every view is required
 * and final.
 */
public final class CoverAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Constructor order (content, loading, footer, cover, skeleton) differs from field order, so
   * positional callers must follow the parameters.
   */
  public CoverAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView coverImage,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.footerLayout = footerLayout;
    this.coverImage = coverImage;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
