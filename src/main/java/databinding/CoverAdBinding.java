package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Home screen with an ad template, a skeleton placeholder and menu image; every view is required
 * and final.
 */
public final class CoverAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Constructor order (create, history, scan, menu, skeleton) differs from field order, so
   * positional callers must follow the parameters.
   */
  public CoverAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ConstraintLayout clCreate, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clScan, @NonNull ImageView ivMenu,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.clCreate = clCreate;
    this.clHistory = clHistory;
    this.clScan = clScan;
    this.ivMenu = ivMenu;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
