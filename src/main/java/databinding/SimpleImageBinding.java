/*
 * Pairs a root ConstraintLayout with one ImageView, both stored once in the constructor, and
 * getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Minimal binding: a root layout and one logo image, both required.
 */
public final class SimpleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Root comes first, then the image; no null checks are made.
   */
  public SimpleImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
