package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Ad placeholder binding with a single image and a skeleton shown while loading.
 */
public final class SkeletonAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Order is root, ad, image, skeleton; every reference is required and fixed once built.
   */
  public SkeletonAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView image, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.image = image;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
