/*
 * Pairs each custom view's attribute array with index constants into that array, for reading
 * attributes through obtainStyledAttributes. Every array holds R$attr numbers in the same order as
 * its index constants.
 */
package com.bririrex.android.qrcode.app;

public final class R$styleable {
    public static int HistogramView_axisColor = 0;
    public static int HistogramView_rectColor = 1;
    public static int HistogramView_rectDescTextColor = 2;
    public static int HistogramView_rectTextSize = 3;
    /**
     * Worked case: reading index HistogramView_rectColor, which is 1, from a TypedArray built with
     * this array returns the value for 2130903986, the R$attr.rectColor handle. Reordering the
     * array without updating the indices would read the wrong attribute.
     */
    public static int[] HistogramView = {2130903121, 2130903986, 2130903987, 2130903988};
    public static int PathAnimTextView_animSpeed = 0;
    public static int PathAnimTextView_animText = 1;
    public static int PathAnimTextView_animTextColor = 2;
    public static int PathAnimTextView_animTextLineMargen = 3;
    public static int PathAnimTextView_animTextSize = 4;
    public static int PathAnimTextView_animTextStrokWidth = 5;
    public static int PathAnimTextView_animTextTypeFace = 6;
    public static int[] PathAnimTextView = {2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100};
    public static int RippleBackground_rb_color = 0;
    public static int RippleBackground_rb_delay = 1;
    public static int RippleBackground_rb_duration = 2;
    public static int RippleBackground_rb_radius = 3;
    public static int RippleBackground_rb_rippleAmount = 4;
    public static int RippleBackground_rb_scale = 5;
    public static int RippleBackground_rb_strokeWidth = 6;
    public static int RippleBackground_rb_type = 7;
    public static int[] RippleBackground = {2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981};
    public static int TemplateView_gnt_template_type = 0;
    /**
     * The array has a single element, so TemplateView_gnt_template_type, which is 0, is its only
     * valid index.
     */
    public static int[] TemplateView = {2130903553};

    private R$styleable() {
    }
}
