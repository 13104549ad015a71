/*
 * Stores each view reference once in the constructor and exposes it through public fields; getRoot
 * returns the root layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Result screen binding with content and code sections, three images and six text views.
 */
public final class ListAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  /**
   * The fields declare clContentQrcode first and clContent after the images, but the constructor
   * takes them alphabetically after adView: clContent, then clContentQrcode, then the images.
   */
  @NonNull
  public final ConstraintLayout clContentQrcode;

  /**
   * ivBack, ivQrCode and ivShareQrcode are all ImageViews, so passing them out of order still
   * compiles and the fields point at the wrong views.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * The six TextView fields run alphabetically in both lists; swapping any two arguments compiles
   * silently.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvType;

  /**
   * The two content layouts come before the images, the skeleton sits between the images and the
   * texts, and tvContent to tvType run in id order.
   */
  public ListAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentQrcode,
      @NonNull ImageView ivBack, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareQrcode,
      @NonNull SkeletonLayout skeleton, @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvResult, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.adView = adView;
    this.clContent = clContent;
    this.clContentQrcode = clContentQrcode;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivShareQrcode = ivShareQrcode;
    this.skeleton = skeleton;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvType = tvType;
  }

  /**
   * Returns the rootView given at construction, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
