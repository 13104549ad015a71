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

/**
 * History row binding: the ivType field holds the iv_type view, and the iv_arrow view is looked up
 * but not stored.
 */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The first ImageView parameter is named arrow, yet inflate passes the iv_type view into it.
   */
  public HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivType = arrow;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the parent's layout params still apply; attaching is done
    // explicitly only when requested.
    View root = inflater.inflate(R.layout.layout_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The ids are checked in this order, and the first one missing is named in the exception.
    missingId: {
      // iv_arrow must be present but is not kept in the binding
      id = R.id.iv_arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView type = (ImageView) ViewBindings.findChildViewById(root, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // type, not arrow, goes into the arrow slot; iv_arrow only has to exist.
      return new HistoryItemBinding((ConstraintLayout) root, type, content, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
