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
 * banner and an ad.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input10;

  @NonNull
  public final EditText input11;

  @NonNull
  public final EditText input12;

  @NonNull
  public final EditText input13;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final EditText input15;

  @NonNull
  public final EditText input16;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final EditText input7;

  @NonNull
  public final EditText input8;

  @NonNull
  public final EditText input9;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final RelativeLayout section1;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final RelativeLayout section3;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Thirty-six required views; inputs come first as input1 to input16, then banner, header, rows,
   * sections, skeleton, divider1, labels and divider2 last.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adView,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull EditText input3,
      @NonNull EditText input4, @NonNull EditText input5, @NonNull EditText input6,
      @NonNull EditText input7, @NonNull EditText input8, @NonNull EditText input9,
      @NonNull EditText input10, @NonNull EditText input11, @NonNull EditText input12,
      @NonNull EditText input13, @NonNull EditText input14, @NonNull EditText input15,
      @NonNull EditText input16, @NonNull ImageView banner, @NonNull RelativeLayout headerRow,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull RelativeLayout section1,
      @NonNull RelativeLayout section2, @NonNull RelativeLayout section3,
      @NonNull SkeletonLayout skeleton, @NonNull View divider1, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull View divider2) {
    this.rootView = rootView;
    this.adView = adView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.etUrl = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.banner = banner;
    this.layoutContact = headerRow;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.skeleton = skeleton;
    // divider1 and divider2 are plain Views, set apart by the labels in the parameter list, so
    // their positions are easy to confuse.
    this.divider1 = divider1;
    this.tvCreate = label1;
    this.tvTitle = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
