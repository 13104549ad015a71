/*
 * Holds the integer view IDs that layouts assign and that code passes to findViewById or compares
 * against a clicked view's ID. Every value here is distinct and the values increase down the list,
 * so one number names exactly one view ID. A repeated number would make two views impossible to
 * tell apart by ID.
 */
package com.bririrex.android.qrcode.app;

public final class R$id {
    public static int ad_notification_view = 2131230802;
    public static int ad_template = 2131230803;
    public static int animation_wifi = 2131230815;
    public static int background = 2131230827;
    public static int body = 2131230834;
    /**
     * Because these fields are not final, none of them can be a case label in a switch on a view
     * ID; comparisons must use if chains against the fields.
     */
    public static int cl_bar = 2131230874;
    public static int cl_content = 2131230875;
    public static int cl_content_qrcode = 2131230876;
    public static int cl_create = 2131230877;
    public static int cl_flash = 2131230878;
    public static int cl_history = 2131230879;
    public static int cl_photo = 2131230880;
    public static int cl_scan = 2131230881;
    /**
     * container and content are adjacent handles, 2131230905 and 2131230906. Calling findViewById
     * with the wrong one returns a different view, or null when no view carries it.
     */
    public static int container = 2131230905;
    public static int content = 2131230906;
    public static int cta = 2131230913;
    /**
     * Each edit_ entry names one input field. edit_sms_message (2131230970) and edit_sms_phone
     * (2131230971) follow edit_position_lng (2131230968), which leaves 2131230969 without a field
     * here.
     */
    public static int edit_contact_email = 2131230959;
    public static int edit_contact_firstname = 2131230960;
    public static int edit_contact_lastname = 2131230961;
    public static int edit_contact_phone = 2131230962;
    public static int edit_e_address = 2131230963;
    public static int edit_e_information = 2131230964;
    public static int edit_e_theme = 2131230965;
    public static int edit_phone = 2131230966;
    public static int edit_position_lat = 2131230967;
    public static int edit_position_lng = 2131230968;
    public static int edit_sms_message = 2131230970;
    public static int edit_sms_phone = 2131230971;
    public static int edit_text = 2131230972;
    public static int edit_url = 2131230973;
    public static int edit_wifi_name = 2131230974;
    public static int edit_wifi_password = 2131230975;
    /**
     * fast, medium and slow are ordinary entries in this ID space, with the values 2131230992,
     * 2131231177 and 2131231339.
     */
    public static int fast = 2131230992;
    public static int fillRipple = 2131230996;
    public static int headline = 2131231032;
    public static int icon = 2131231038;
    public static int iv_arrow = 2131231060;
    public static int iv_back = 2131231061;
    public static int iv_close = 2131231065;
    public static int iv_flash = 2131231069;
    public static int iv_flash_switch = 2131231070;
    public static int iv_history = 2131231074;
    public static int iv_icon_app = 2131231075;
    public static int iv_image = 2131231076;
    public static int iv_logo = 2131231077;
    public static int iv_menu = 2131231079;
    public static int iv_qr_code = 2131231087;
    public static int iv_scan = 2131231091;
    public static int iv_share_qrcode = 2131231095;
    public static int iv_type = 2131231096;
    /**
     * The layout_ entries run without gaps from 2131231104 to 2131231112, nine handles for nine
     * names.
     */
    public static int layout_contact = 2131231104;
    public static int layout_email = 2131231105;
    public static int layout_phone = 2131231106;
    public static int layout_position = 2131231107;
    public static int layout_sms = 2131231108;
    public static int layout_text = 2131231109;
    public static int layout_title = 2131231110;
    public static int layout_url = 2131231111;
    public static int layout_wifi = 2131231112;
    public static int ll_adview_native = 2131231124;
    public static int ll_bar = 2131231125;
    public static int ll_content = 2131231127;
    public static int media_view = 2131231176;
    public static int medium = 2131231177;
    public static int middle = 2131231180;
    public static int native_ad_view = 2131231213;
    public static int nv_content = 2131231235;
    /**
     * previewView and viewfinderView are separate IDs, 2131231267 and 2131231514; a lookup with
     * one never returns the view tagged with the other.
     */
    public static int previewView = 2131231267;
    public static int primary = 2131231268;
    public static int rating_bar = 2131231277;
    public static int refreshLayout = 2131231281;
    public static int row_two = 2131231294;
    /**
     * ryHistory and ry_create differ only in how they are spelled, yet they are separate handles,
     * 2131231300 and 2131231301; using one in place of the other finds a different view or none.
     */
    public static int ryHistory = 2131231300;
    public static int ry_create = 2131231301;
    public static int secondary = 2131231322;
    public static int skeletonLayout = 2131231333;
    public static int slow = 2131231339;
    public static int strokeRipple = 2131231374;
    public static int sv_privacy_text = 2131231378;
    public static int top_view = 2131231421;
    public static int tv_about = 2131231431;
    public static int tv_agree = 2131231432;
    public static int tv_cancel = 2131231437;
    public static int tv_content = 2131231440;
    public static int tv_copy = 2131231441;
    public static int tv_create = 2131231442;
    public static int tv_history = 2131231445;
    public static int tv_name_app = 2131231447;
    public static int tv_ok = 2131231449;
    public static int tv_privacy = 2131231454;
    public static int tv_result = 2131231457;
    public static int tv_save = 2131231459;
    public static int tv_scan = 2131231460;
    public static int tv_share = 2131231462;
    public static int tv_share_qr = 2131231463;
    /**
     * The tv_text_ block has 21 names, used as they stand, with values from 2131231466 to
     * 2131231487. The value 2131231481 falls between tv_text_qyacyj and tv_text_taglgs and has no
     * field in this class.
     */
    public static int tv_text_bdmmsj = 2131231466;
    public static int tv_text_cmylxo = 2131231467;
    public static int tv_text_dcnseb = 2131231468;
    public static int tv_text_dcpzpx = 2131231469;
    public static int tv_text_elksty = 2131231470;
    public static int tv_text_hhmnqm = 2131231471;
    public static int tv_text_htwhla = 2131231472;
    public static int tv_text_ihwyoo = 2131231473;
    public static int tv_text_imcbpl = 2131231474;
    public static int tv_text_jcgwpv = 2131231475;
    public static int tv_text_lncrmg = 2131231476;
    public static int tv_text_mrdjwo = 2131231477;
    public static int tv_text_ogixns = 2131231478;
    public static int tv_text_ogqgph = 2131231479;
    public static int tv_text_qyacyj = 2131231480;
    public static int tv_text_taglgs = 2131231482;
    public static int tv_text_tqcgib = 2131231483;
    public static int tv_text_wyhsmr = 2131231484;
    public static int tv_text_wypkaf = 2131231485;
    public static int tv_text_zvixnr = 2131231486;
    public static int tv_text_zzbpis = 2131231487;
    public static int tv_title = 2131231488;
    public static int tv_type = 2131231489;
    public static int tv_version_app = 2131231490;
    /**
     * tv_wifi_none, tv_wifi_top, tv_wifi_wep and tv_wifi_wpa take the consecutive values
     * 2131231491 to 2131231494. Code that tells them apart must compare a view's ID against each
     * field in turn.
     */
    public static int tv_wifi_none = 2131231491;
    public static int tv_wifi_top = 2131231492;
    public static int tv_wifi_wep = 2131231493;
    public static int tv_wifi_wpa = 2131231494;
    public static int view_center = 2131231507;
    public static int viewfinderView = 2131231514;
    public static int webview_content = 2131231518;

    /**
     * The constructor is private, so no instance is created; only the static IDs are used.
     */
    private R$id() {
    }
}
