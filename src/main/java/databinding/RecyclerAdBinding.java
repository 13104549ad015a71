package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Screen binding with an ad template, back icon, RecyclerView and a skeleton covering it while
 * loading.
 */
public final class RecyclerAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * The recycler view comes after the back icon and before the skeleton; every argument is required.
   */
  public RecyclerAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
