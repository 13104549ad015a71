package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * More screen layout holding the template view plus the back icon, about, privacy and share texts.
 */
public final class AdDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Parameters run back, skeleton, about, privacy, share, which is not the field order; swapping the
   * TextViews compiles silently.
   */
  public AdDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivBack, @NonNull SkeletonLayout skeleton, @NonNull TextView tvAbout,
      @NonNull TextView tvPrivacy, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.skeleton = skeleton;
    this.tvAbout = tvAbout;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
