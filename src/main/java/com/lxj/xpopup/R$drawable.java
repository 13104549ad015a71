/*
 * Maps drawable resource names to the integer IDs that the Android resource system uses, so that
 * callers can pass a field such as _xpopup_shadow wherever a drawable resource ID is expected
 * instead of a raw number. Each field is a static int holding one ID. The class keeps no other
 * state and has no methods, so nothing has to be called before a field is read. Every value shares
 * the high bytes 0x7f07, so IDs here differ only in their low 16 bits.
 */
package com.lxj.xpopup;

/**
 * Marked final so it cannot be subclassed; it serves only as a namespace for the static fields
 * below.
 */
public final class R$drawable {
  /**
   * The field is static but not final, so javac does not inline it as a compile-time constant and
   * every read goes through the field. Under the standard Android ID layout 0xPPTTEEEE, 0x7f07002f
   * splits into package byte 0x7f, type byte 0x07 and entry 0x002f, which is 47.
   */
  public static int _xpopup_shadow = 0x7f07002f;

  /**
   * Values rise strictly from one field to the next (0x7f07002f here becomes 0x7f070030), so
   * within this class no two fields share an ID, and a lookup by value matches at most one name.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070030;

  public static int abc_action_bar_item_background_material = 0x7f070031;

  public static int abc_btn_borderless_material = 0x7f070032;

  public static int abc_btn_check_material = 0x7f070033;

  public static int abc_btn_check_material_anim = 0x7f070034;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f070035;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f070036;

  public static int abc_btn_colored_material = 0x7f070037;

  public static int abc_btn_default_mtrl_shape = 0x7f070038;

  public static int abc_btn_radio_material = 0x7f070039;

  public static int abc_btn_radio_material_anim = 0x7f07003a;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f07003b;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f07003c;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f07003d;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f07003e;

  public static int abc_cab_background_internal_bg = 0x7f07003f;

  public static int abc_cab_background_top_material = 0x7f070040;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f070041;

  public static int abc_control_background_material = 0x7f070042;

  public static int abc_dialog_material_background = 0x7f070043;

  public static int abc_edit_text_material = 0x7f070044;

  public static int abc_ic_ab_back_material = 0x7f070045;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f070046;

  public static int abc_ic_clear_material = 0x7f070047;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070048;

  public static int abc_ic_go_search_api_material = 0x7f070049;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07004a;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f07004b;

  public static int abc_ic_menu_overflow_material = 0x7f07004c;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07004d;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f07004e;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f07004f;

  public static int abc_ic_search_api_material = 0x7f070050;

  public static int abc_ic_voice_search_api_material = 0x7f070051;

  public static int abc_item_background_holo_dark = 0x7f070052;

  public static int abc_item_background_holo_light = 0x7f070053;

  public static int abc_list_divider_material = 0x7f070054;

  public static int abc_list_divider_mtrl_alpha = 0x7f070055;

  public static int abc_list_focused_holo = 0x7f070056;

  public static int abc_list_longpressed_holo = 0x7f070057;

  public static int abc_list_pressed_holo_dark = 0x7f070058;

  public static int abc_list_pressed_holo_light = 0x7f070059;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f07005a;

  public static int abc_list_selector_background_transition_holo_light = 0x7f07005b;

  public static int abc_list_selector_disabled_holo_dark = 0x7f07005c;

  public static int abc_list_selector_disabled_holo_light = 0x7f07005d;

  public static int abc_list_selector_holo_dark = 0x7f07005e;

  public static int abc_list_selector_holo_light = 0x7f07005f;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070060;

  public static int abc_popup_background_mtrl_mult = 0x7f070061;

  public static int abc_ratingbar_indicator_material = 0x7f070062;

  public static int abc_ratingbar_material = 0x7f070063;

  /**
   * Entry numbers are plain hexadecimal: the low 16 bits of 0x7f070064 are 0x0064, which is 100,
   * and the next field's 0x0065 is 101.
   */
  public static int abc_ratingbar_small_material = 0x7f070064;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f070065;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070066;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070067;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f070068;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f070069;

  public static int abc_seekbar_thumb_material = 0x7f07006a;

  public static int abc_seekbar_tick_mark_material = 0x7f07006b;

  public static int abc_seekbar_track_material = 0x7f07006c;

  public static int abc_spinner_mtrl_am_alpha = 0x7f07006d;

  public static int abc_spinner_textfield_background_material = 0x7f07006e;

  public static int abc_star_black_48dp = 0x7f07006f;

  public static int abc_star_half_black_48dp = 0x7f070070;

  public static int abc_switch_thumb_material = 0x7f070071;

  public static int abc_switch_track_mtrl_alpha = 0x7f070072;

  public static int abc_tab_indicator_material = 0x7f070073;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f070074;

  public static int abc_text_cursor_material = 0x7f070075;

  public static int abc_text_select_handle_left_mtrl = 0x7f070076;

  public static int abc_text_select_handle_middle_mtrl = 0x7f070077;

  public static int abc_text_select_handle_right_mtrl = 0x7f070078;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f070079;

  public static int abc_textfield_default_mtrl_alpha = 0x7f07007a;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f07007b;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f07007c;

  public static int abc_textfield_search_material = 0x7f07007d;

  public static int abc_vector_test = 0x7f07007e;

  /**
   * Consecutive fields do not always differ by one. The step from abc_vector_test at 0x7f07007e to
   * this 0x7f070081 is 3, so a field's ID cannot be computed from its position in this list and
   * must be read from the field.
   */
  public static int avd_hide_password = 0x7f070081;

  public static int avd_show_password = 0x7f070082;

  public static int btn_checkbox_checked_mtrl = 0x7f07009d;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07009e;

  public static int btn_checkbox_unchecked_mtrl = 0x7f07009f;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a0;

  public static int btn_radio_off_mtrl = 0x7f0700a2;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0700a3;

  public static int btn_radio_on_mtrl = 0x7f0700a4;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0700a5;

  /**
   * Another uneven step: 0x7f0700a5 before this to 0x7f0700d0 here is 0x2b, or 43, which again
   * shows that only the literal value identifies the resource.
   */
  public static int design_fab_background = 0x7f0700d0;

  public static int design_ic_visibility = 0x7f0700d1;

  public static int design_ic_visibility_off = 0x7f0700d2;

  public static int design_password_eye = 0x7f0700d3;

  public static int design_snackbar_background = 0x7f0700d4;

  public static int ic_clock_black_24dp = 0x7f0700e7;

  public static int ic_keyboard_black_24dp = 0x7f0700f4;

  public static int ic_mtrl_checked_circle = 0x7f070100;

  public static int ic_mtrl_chip_checked_black = 0x7f070101;

  public static int ic_mtrl_chip_checked_circle = 0x7f070102;

  public static int ic_mtrl_chip_close_circle = 0x7f070103;

  public static int material_cursor_drawable = 0x7f07012d;

  public static int material_ic_calendar_black_24dp = 0x7f07012e;

  public static int material_ic_clear_black_24dp = 0x7f07012f;

  public static int material_ic_edit_black_24dp = 0x7f070130;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070131;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070132;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070133;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070134;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f070135;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f070136;

  /**
   * Here the spacing is one again (0x7f070140 then 0x7f070141), so runs of consecutive IDs and
   * larger steps are both present in this class.
   */
  public static int mtrl_dialog_background = 0x7f070140;

  public static int mtrl_dropdown_arrow = 0x7f070141;

  public static int mtrl_ic_arrow_drop_down = 0x7f070142;

  public static int mtrl_ic_arrow_drop_up = 0x7f070143;

  public static int mtrl_ic_cancel = 0x7f070144;

  public static int mtrl_ic_error = 0x7f070145;

  public static int mtrl_navigation_bar_item_background = 0x7f070146;

  public static int mtrl_popupmenu_background = 0x7f070147;

  public static int mtrl_tabs_default_indicator = 0x7f070149;

  public static int navigation_empty_icon = 0x7f07014a;

  public static int notification_action_background = 0x7f07014b;

  public static int notification_bg = 0x7f07014c;

  public static int notification_bg_low = 0x7f07014d;

  public static int notification_bg_low_normal = 0x7f07014e;

  public static int notification_bg_low_pressed = 0x7f07014f;

  public static int notification_bg_normal = 0x7f070150;

  public static int notification_bg_normal_pressed = 0x7f070151;

  public static int notification_icon_background = 0x7f070152;

  public static int notification_template_icon_bg = 0x7f070153;

  public static int notification_template_icon_low_bg = 0x7f070154;

  public static int notification_tile_bg = 0x7f070155;

  public static int notify_panel_notification_icon_bg = 0x7f070156;

  /**
   * 0x7f070180 carries entry 0x0180, which is 384. The type byte still reads 0x07, as in every
   * field of the class.
   */
  public static int test_custom_background = 0x7f070180;

  public static int tooltip_frame_dark = 0x7f070183;

  /**
   * The largest value in the class is 0x7f070184, entry 0x0184 or 388, which sits well inside the
   * 16-bit entry range that ends at 0xffff.
   */
  public static int tooltip_frame_light = 0x7f070184;

  /**
   * The private no-argument constructor stops other classes from creating instances. Since every
   * member is static, an instance would hold nothing, and fields are read through the class name.
   */
  private R$drawable() {}
}
