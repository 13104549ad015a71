/*
 * Maps each custom view attribute name to the integer handle that Android resource lookups use;
 * the numbers rise with the alphabetical order of the names, and the same numbers reappear inside
 * the R$styleable arrays.
 */
package com.bririrex.android.qrcode.app;

public final class R$attr {
    public static int animSpeed = 2130903094;
    public static int animText = 2130903095;
    public static int animTextColor = 2130903096;
    public static int animTextLineMargen = 2130903097;
    public static int animTextSize = 2130903098;
    public static int animTextStrokWidth = 2130903099;
    public static int animTextTypeFace = 2130903100;
    public static int axisColor = 2130903121;
    public static int gnt_template_type = 2130903553;
    public static int rb_color = 2130903974;
    public static int rb_delay = 2130903975;
    public static int rb_duration = 2130903976;
    public static int rb_radius = 2130903977;
    public static int rb_rippleAmount = 2130903978;
    public static int rb_scale = 2130903979;
    public static int rb_strokeWidth = 2130903980;
    public static int rb_type = 2130903981;
    public static int rectColor = 2130903986;
    public static int rectDescTextColor = 2130903987;
    public static int rectTextSize = 2130903988;

    /**
     * The private constructor means no instance is made; callers only read the static fields.
     */
    private R$attr() {
    }
}
