package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Ad detail layout holding the template view plus the icon, title, body and action texts.
 */
public final class AdDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Parameters run icon, skeleton, title, body, action, which is not the field order; swapping the
   * TextViews compiles silently.
   */
  public AdDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView icon, @NonNull SkeletonLayout skeleton, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.adView = adView;
    this.icon = icon;
    this.skeleton = skeleton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
