/*
 * Holds final references to every view of one form layout, set in a single constructor call and
 * read by screen code through the public fields, while getRoot hands back the top
 * ConstraintLayout. After rootView, the constructor's parameters are sorted alphabetically by
 * name, but the fields are declared in a different, mixed order, so callers must match the
 * parameter list rather than the field list. Nothing is looked up or checked here: NonNull is only
 * an annotation, so a null argument is stored as given.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bririrex.android.qrcode.app.xads.TemplateView;

import androidx.viewbinding.ViewBinding;

/**
 * Form screen with sixteen text inputs, five labels, four rows, three sections, two dividers, a
 * back icon and an ad.
 */
public final class FormBinding implements ViewBinding {
  /**
   * The container that every other view here lives in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The sixteen EditText fields share one type, so an input passed in the wrong position still
   * compiles and the field points at the wrong box; editContactEmail is the first of them in both
   * lists.
   */
  @NonNull
  public final EditText editContactEmail;

  @NonNull
  public final EditText editPositionLng;

  @NonNull
  public final EditText editSmsMessage;

  @NonNull
  public final EditText editSmsPhone;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final EditText editWifiName;

  @NonNull
  public final EditText editWifiPassword;

  @NonNull
  public final EditText editContactFirstname;

  @NonNull
  public final EditText editContactLastname;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editEAddress;

  @NonNull
  public final EditText editEInformation;

  @NonNull
  public final EditText editETheme;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPositionLat;

  /**
   * topView and viewCenter are typed only as View, so a view of any type may be passed for them.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View viewCenter;

  /**
   * layoutContact, layoutText, layoutUrl and layoutWifi are RelativeLayouts, while the email,
   * phone, position and SMS rows are LinearLayouts; changing a layout's root type means changing
   * the field type and the parameter type together.
   */
  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPosition;

  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three tvWifi labels are adjacent TextView parameters, so they can be swapped without a
   * compile error.
   */
  @NonNull
  public final TextView tvWifiNone;

  @NonNull
  public final TextView tvWifiWep;

  @NonNull
  public final TextView tvWifiWpa;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout layoutUrl;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Thirty-six required views; the sixteen inputs come first, then the back icon, contact layout,
   * rows, sections, skeleton, topView, labels and viewCenter last.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull EditText editContactEmail, @NonNull EditText editContactFirstname, @NonNull EditText editContactLastname,
      @NonNull EditText editContactPhone, @NonNull EditText editEAddress, @NonNull EditText editEInformation,
      @NonNull EditText editETheme, @NonNull EditText editPhone, @NonNull EditText editPositionLat,
      @NonNull EditText editPositionLng, @NonNull EditText editSmsMessage, @NonNull EditText editSmsPhone,
      @NonNull EditText editText, @NonNull EditText editUrl, @NonNull EditText editWifiName,
      @NonNull EditText editWifiPassword, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutContact,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutPosition,
      @NonNull LinearLayout layoutSms, @NonNull RelativeLayout layoutText,
      @NonNull RelativeLayout layoutUrl, @NonNull RelativeLayout layoutWifi,
      @NonNull SkeletonLayout skeleton, @NonNull View topView, @NonNull TextView tvCreate,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiNone, @NonNull TextView tvWifiWep,
      @NonNull TextView tvWifiWpa, @NonNull View viewCenter) {
    // Every field is final, so leaving out any assignment below fails to compile; the order of the
    // assignments simply follows the parameter list.
    this.rootView = rootView;
    this.adView = adView;
    this.editContactEmail = editContactEmail;
    this.editContactFirstname = editContactFirstname;
    this.editContactLastname = editContactLastname;
    this.editContactPhone = editContactPhone;
    this.editEAddress = editEAddress;
    this.editEInformation = editEInformation;
    this.editETheme = editETheme;
    this.editPhone = editPhone;
    this.editPositionLat = editPositionLat;
    this.editPositionLng = editPositionLng;
    this.editSmsMessage = editSmsMessage;
    this.editSmsPhone = editSmsPhone;
    this.editText = editText;
    this.editUrl = editUrl;
    this.editWifiName = editWifiName;
    this.editWifiPassword = editWifiPassword;
    this.ivBack = ivBack;
    this.layoutContact = layoutContact;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutPosition = layoutPosition;
    this.layoutSms = layoutSms;
    this.layoutText = layoutText;
    this.layoutUrl = layoutUrl;
    this.layoutWifi = layoutWifi;
    // skeleton sits between the RelativeLayout sections and topView, which is its alphabetical
    // slot.
    this.skeleton = skeleton;
    // topView and viewCenter are plain Views, set apart by the labels in the parameter list, so
    // their positions are easy to confuse.
    this.topView = topView;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
    this.tvWifiNone = tvWifiNone;
    this.tvWifiWep = tvWifiWep;
    this.tvWifiWpa = tvWifiWpa;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same rootView reference on every call; no view is created here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
