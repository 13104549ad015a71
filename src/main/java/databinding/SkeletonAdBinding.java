package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Ad placeholder binding with a single logo image and a skeleton shown while loading.
 */
public final class SkeletonAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Order is root, ad, logo, skeleton; every reference is required and fixed once built.
   */
  public SkeletonAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivLogo, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivLogo = ivLogo;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
