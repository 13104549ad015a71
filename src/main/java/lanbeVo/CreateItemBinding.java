package lanbeVo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.bririrex.android.qrcode.app.R;

import androidx.viewbinding.ViewBinding;

public final class CreateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView label;

  public CreateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.ivType = icon;
    this.label = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply without adding the
    // view twice; it is added by hand below.
    View root = inflater.inflate(R.layout.layout_item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup records its id before checking, so the break reports the first view that is
    // missing.
    missingId: {
      id = R.id.iv_type;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new CreateItemBinding((ConstraintLayout) root, icon, typeText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
