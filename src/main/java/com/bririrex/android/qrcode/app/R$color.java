/*
 * Lists the integer handles for the app's color resources, one static int per color name, to pass
 * to Android color lookups and layout setters.
 */
package com.bririrex.android.qrcode.app;

public final class R$color {
    /**
     * The numbers rise with the alphabetical order of the names but skip values between some
     * entries. For example, ad_title_text_color is 2131034149 while black jumps to 2131034159, so
     * a handle can't be worked out by adding to a neighbor's number.
     */
    public static int ad_button_color = 2131034146;
    public static int ad_button_text_color = 2131034147;
    public static int ad_content_text_color = 2131034148;
    public static int ad_title_text_color = 2131034149;
    public static int black = 2131034159;
    public static int gnt_ad_green = 2131034261;
    public static int gnt_black = 2131034262;
    public static int gnt_blue = 2131034263;
    public static int gnt_gray = 2131034264;
    public static int gnt_outline = 2131034265;
    public static int gnt_red = 2131034266;
    public static int gnt_white = 2131034267;
    public static int golden = 2131034268;
    public static int purple = 2131034756;
    public static int purple_200 = 2131034757;
    public static int purple_500 = 2131034758;
    public static int purple_700 = 2131034759;
    public static int tab_background = 2131034775;
    public static int tab_selected = 2131034776;
    public static int tab_unselected = 2131034777;
    public static int teal_200 = 2131034778;
    public static int teal_700 = 2131034779;
    public static int text = 2131034783;
    public static int text_about = 2131034784;
    public static int text_create_hint = 2131034785;
    public static int text_history = 2131034786;
    public static int text_history_hint = 2131034787;
    public static int text_privacy = 2131034788;
    public static int text_privacy_button = 2131034789;
    public static int text_result = 2131034790;
    public static int title = 2131034803;
    public static int transparent = 2131034806;
    public static int white = 2131034814;

    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private R$color() {
    }
}
