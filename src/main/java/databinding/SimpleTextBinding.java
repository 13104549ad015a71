/*
 * Holds a root ConstraintLayout, an ImageView and a TextView, each assigned once in the
 * constructor and exposed as public fields, with getRoot returning the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one close icon beside one version text inside a ConstraintLayout root.
 */
public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * The two child views have different types, so swapped arguments fail to compile.
   */
  public SimpleTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
