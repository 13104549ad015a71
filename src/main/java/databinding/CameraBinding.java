package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Camera screen binding: preview surface, switch and gallery icons, overlay and control layouts,
 * and an ad template.
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Overlay and switch icon come before gallery and preview; the two ImageViews share a type, so
   * mixing them up compiles.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ConstraintLayout controlsLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull ImageView switchIcon, @NonNull ImageView galleryIcon,
      @NonNull PreviewView previewView, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.switchIcon = switchIcon;
    this.galleryIcon = galleryIcon;
    this.previewView = previewView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
