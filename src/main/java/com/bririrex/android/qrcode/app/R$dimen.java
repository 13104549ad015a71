/*
 * Gives the integer handles of the dimension resources, the sizes and margins looked up at runtime
 * through Android resource calls.
 */
package com.bririrex.android.qrcode.app;

public final class R$dimen {
    /**
     * The fields are not final, so they are not compile-time constants: callers read the field
     * each time, and no field can serve as a switch case label.
     */
    public static int connect_tips_size_big = 2131099760;
    public static int connect_tips_size_small = 2131099761;
    public static int gnt_ad_indicator_bar_height = 2131099821;
    public static int gnt_ad_indicator_bottom_margin = 2131099822;
    public static int gnt_ad_indicator_height = 2131099823;
    public static int gnt_ad_indicator_text_size = 2131099824;
    public static int gnt_ad_indicator_top_margin = 2131099825;
    public static int gnt_ad_indicator_width = 2131099826;
    public static int gnt_default_margin = 2131099827;
    public static int gnt_media_view_weight = 2131099828;
    public static int gnt_medium_cta_button_height = 2131099829;
    public static int gnt_medium_template_bottom_weight = 2131099830;
    public static int gnt_medium_template_top_weight = 2131099831;
    public static int gnt_no_margin = 2131099832;
    public static int gnt_no_size = 2131099833;
    public static int gnt_small_cta_button_height = 2131099834;
    public static int gnt_small_margin = 2131099835;
    public static int gnt_text_row_weight = 2131099836;
    public static int gnt_text_size_large = 2131099837;
    public static int gnt_text_size_small = 2131099838;
    /**
     * rippleRadius and rippleStrokeWidth are dimension entries with their own numbers, separate
     * from the rb_radius and rb_strokeWidth attribute handles in R$attr.
     */
    public static int rippleRadius = 2131100257;
    public static int rippleStrokeWidth = 2131100258;

    private R$dimen() {
    }
}
