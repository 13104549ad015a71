/*
 * Maps drawable resource names (backgrounds, icons and launcher art) to the integer handles that
 * Android image and background setters take. The numbers rise with the alphabetical order of the
 * names, with some values skipped, so each entry must be referenced by its own field rather than
 * computed.
 */
package com.bririrex.android.qrcode.app;

public final class R$drawable {
    /**
     * bg_common_data is 2131165317 and bg_edit is 2131165320, so 2131165318 and 2131165319 have no
     * field here.
     */
    public static int bg_ads = 2131165315;
    public static int bg_common = 2131165316;
    public static int bg_common_data = 2131165317;
    public static int bg_edit = 2131165320;
    public static int bg_main_create = 2131165321;
    public static int bg_more_item = 2131165323;
    public static int bg_rectangle = 2131165324;
    public static int bg_scan = 2131165325;
    public static int bg_scan_album = 2131165326;
    public static int bg_scan_flash = 2131165327;
    /**
     * The selected and unselected backgrounds are two separate handles with adjacent values;
     * changing a view's look means passing the other field.
     */
    public static int bg_wifi_select = 2131165336;
    public static int bg_wifi_unselect = 2131165337;
    public static int btn_agree = 2131165340;
    public static int btn_common = 2131165345;
    public static int global_bg = 2131165397;
    public static int gnt_outline_shape = 2131165398;
    public static int gnt_rounded_corners_shape = 2131165399;
    public static int ic_app_logo = 2131165405;
    public static int ic_arrow = 2131165406;
    public static int ic_back = 2131165410;
    public static int ic_close_24 = 2131165416;
    public static int ic_contact = 2131165417;
    public static int ic_copy = 2131165418;
    public static int ic_email = 2131165422;
    public static int ic_facebook = 2131165423;
    public static int ic_flash = 2131165424;
    public static int ic_ins = 2131165427;
    /**
     * The name ic_launcher_foreground also appears in R$mipmap with the different value
     * 2131492868; the two handles refer to different resource types and can't be swapped for each
     * other.
     */
    public static int ic_launcher_background = 2131165429;
    public static int ic_launcher_foreground = 2131165430;
    public static int ic_main_history = 2131165434;
    public static int ic_main_menu = 2131165435;
    public static int ic_main_scan = 2131165436;
    public static int ic_more_about = 2131165437;
    public static int ic_more_privacy = 2131165438;
    public static int ic_more_share = 2131165439;
    public static int ic_notification = 2131165444;
    public static int ic_phone = 2131165447;
    public static int ic_position = 2131165449;
    public static int ic_save = 2131165458;
    /**
     * The off and on variants are separate entries, 2131165459 and 2131165460, so any change of
     * state must choose between the two fields.
     */
    public static int ic_scan_light_off = 2131165459;
    public static int ic_scan_light_on = 2131165460;
    public static int ic_scan_photo = 2131165461;
    public static int ic_share = 2131165465;
    public static int ic_sms = 2131165466;
    public static int ic_text = 2131165467;
    public static int ic_title = 2131165468;
    /**
     * ic_title and ic_title_white are distinct handles, 2131165468 and 2131165469.
     */
    public static int ic_title_white = 2131165469;
    public static int ic_twitter = 2131165470;
    public static int ic_url = 2131165471;
    public static int ic_whatsapp = 2131165472;
    public static int ic_wifi = 2131165474;
    public static int ic_youtube = 2131165476;
    /**
     * This block of 40 names is used as the names stand. Their values run without gaps from
     * 2131165528 to 2131165567, one per name. The trailing numbers 0 through 39 each occur once,
     * but the alphabetical order leaves them out of sequence.
     */
    public static int qmbxhrwy24 = 2131165528;
    public static int qmcisfsjb35 = 2131165529;
    public static int qmcqxjxv21 = 2131165530;
    public static int qmeffayp15 = 2131165531;
    public static int qmevmdygb32 = 2131165532;
    public static int qmfinxnab26 = 2131165533;
    public static int qmfvqszeb30 = 2131165534;
    public static int qmgakeohb33 = 2131165535;
    public static int qmgfvtcx23 = 2131165536;
    public static int qmhhihan13 = 2131165537;
    public static int qmhxojmw22 = 2131165538;
    public static int qmifvfus18 = 2131165539;
    public static int qmipjymo14 = 2131165540;
    public static int qmjbyiyl11 = 2131165541;
    public static int qmjhzseq16 = 2131165542;
    public static int qmkhgdqbb27 = 2131165543;
    public static int qmlvjtxlb37 = 2131165544;
    public static int qmlwwdofb31 = 2131165545;
    public static int qmnxywai8 = 2131165546;
    public static int qmqblbtm12 = 2131165547;
    public static int qmqlfxgg6 = 2131165548;
    public static int qmqwyjiz25 = 2131165549;
    public static int qmrjrvtcb28 = 2131165550;
    public static int qmsrkudmb38 = 2131165551;
    public static int qmtpagyf5 = 2131165552;
    public static int qmtxloqdb29 = 2131165553;
    public static int qmufnfpb1 = 2131165554;
    public static int qmumtzsib34 = 2131165555;
    public static int qmurxpga0 = 2131165556;
    public static int qmuzrjau20 = 2131165557;
    public static int qmvmmlgkb36 = 2131165558;
    public static int qmwevhjt19 = 2131165559;
    public static int qmwfynac2 = 2131165560;
    public static int qmwqaysr17 = 2131165561;
    public static int qmwylmge4 = 2131165562;
    public static int qmxlqisj9 = 2131165563;
    public static int qmxvlked3 = 2131165564;
    public static int qmylqwgk10 = 2131165565;
    public static int qmyokrxnb39 = 2131165566;
    public static int qmyqfwsh7 = 2131165567;

    /**
     * The constructor is private, so no instance exists; the class only carries static handles.
     */
    private R$drawable() {
    }
}
