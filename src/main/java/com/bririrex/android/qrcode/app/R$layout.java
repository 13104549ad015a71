/*
 * Lists the integer handles of layout files, the ones passed to setContentView or an inflater to
 * build a screen, a list row, a dialog or an ad template. The values climb with the alphabetical
 * order of the names.
 */
package com.bririrex.android.qrcode.app;

public final class R$layout {
    /**
     * activity_create_item is 2131427376 and activity_history is 2131427378, so 2131427377 has no
     * field here.
     */
    public static int activity_about = 2131427373;
    public static int activity_change = 2131427374;
    public static int activity_create = 2131427375;
    public static int activity_create_item = 2131427376;
    public static int activity_history = 2131427378;
    public static int activity_main = 2131427379;
    public static int activity_more = 2131427380;
    public static int activity_privacy = 2131427382;
    public static int activity_result = 2131427385;
    public static int activity_scan = 2131427386;
    public static int activity_splash = 2131427387;
    public static int activity_web = 2131427388;
    /**
     * The four gnt_ template handles sit at the consecutive values 2131427417 to 2131427420, each
     * naming a different layout.
     */
    public static int gnt_medium_template_view = 2131427417;
    public static int gnt_small_template_view = 2131427418;
    public static int gnt_small_template_view_bottom = 2131427419;
    public static int gnt_small_template_view_top = 2131427420;
    public static int layout_dialog_delete = 2131427431;
    public static int layout_item_create = 2131427432;
    public static int layout_item_history = 2131427433;
    /**
     * The 21 qmcom entries are used as the names stand and hold the consecutive values 2131427503
     * to 2131427523. They form three groups of seven that share a middle segment, and within each
     * group the trailing digits 0 to 6 each occur once.
     */
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_cqzezf5 = 2131427503;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_fcabpd3 = 2131427504;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_hfkbtc2 = 2131427505;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_jiwlwg6 = 2131427506;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_mfigma0 = 2131427507;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_omtbeb1 = 2131427508;
    public static int qmcom_bririrex_android_qrcode_app_jyhiha0_activity_zbctoe4 = 2131427509;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_dvznng6 = 2131427510;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_fqvpaa0 = 2131427511;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_lowbne4 = 2131427512;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_nyiefd3 = 2131427513;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_vbcpyb1 = 2131427514;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_ydwkuf5 = 2131427515;
    public static int qmcom_bririrex_android_qrcode_app_wvfwqb1_activity_yprzgc2 = 2131427516;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_alfvec2 = 2131427517;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_nnaxwb1 = 2131427518;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_piilqg6 = 2131427519;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_rngvha0 = 2131427520;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_rqmfkd3 = 2131427521;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_sxqlxe4 = 2131427522;
    public static int qmcom_bririrex_android_qrcode_app_zwyylc2_activity_xlhlxf5 = 2131427523;

    /**
     * The private constructor keeps the class a holder of static handles only.
     */
    private R$layout() {
    }
}
