package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Camera screen binding: preview surface, back and flash icons, flash and photo layouts,
 * and an ad template.
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ConstraintLayout clFlash;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Photo layout and back icon come before flash and preview; the two ImageViews share a type, so
   * mixing them up compiles.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ConstraintLayout clFlash, @NonNull ConstraintLayout clPhoto,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlash,
      @NonNull PreviewView previewView, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.clFlash = clFlash;
    this.clPhoto = clPhoto;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
