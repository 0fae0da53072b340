/*
 * Holds integer identifiers for drawable resources as public static final int constants, one per
 * name, with no methods and no state beyond these fields. Other code passes these values wherever
 * a drawable identifier is expected, so each value has to stay distinct, and across the whole file
 * no two constants share one. Every value shares the upper half 0x7f08, and across the file a
 * later-sorting name gets a larger low half, with gaps between runs. Because each field is a
 * compile-time constant, Java copies its value into every class that reads it, so a value changed
 * here reaches that code only once it is recompiled.
 */
package androidx.mediarouter;

/**
 * Has only constants and no behaviour, so nothing here can fail at run time. Correctness rests on
 * the values matching the resource table that the identifiers are looked up in. Renaming or
 * deleting a field breaks any caller that names it. Changing a value without also changing that
 * table makes lookups fail or return a different drawable, and classes compiled earlier still hold
 * the old inlined number until they are rebuilt.
 */
public final class R$drawable {
    /**
     * The first three fields are out of place in listing order but not in value: 0x7f0804eb,
     * 0x7f0804ec and 0x7f0804e1 fill the holes in the mr_ run further down. That run then counts
     * up without a gap from 0x7f0804d9 to 0x7f0804f4. Listing order therefore says nothing about
     * value order, so code must not assume the fields are declared in ascending order.
     */
    public static final int mr_group_collapse = 0x7f0804eb;
    public static final int mr_group_expand = 0x7f0804ec;
    public static final int mr_cast_checkbox = 0x7f0804e1;
    /**
     * These two values, 0x7f080031 and 0x7f080032, sit between abc_ic_voice_search_api_material at
     * 0x7f080030 and abc_list_divider_material at 0x7f080033. They follow name order, since "ic"
     * sorts before "it", even though they are declared ahead of the rest of the abc_ run.
     */
    public static final int abc_item_background_holo_dark = 0x7f080031;
    public static final int abc_item_background_holo_light = 0x7f080032;
    /**
     * The abc_ run climbs from 0x7f080009 to 0x7f08005e in name order but has holes. Nothing here
     * uses 0x7f08000d or 0x7f080013. An identifier can therefore not be found by counting fields
     * from the start of the run: the sixth declared name in this stretch is not 0x7f080009 plus
     * five.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    /**
     * Worked hole: abc_btn_check_material is 0x7f08000c, yet the next name,
     * abc_btn_check_to_on_mtrl_000, is 0x7f08000e, not 0x7f08000d. The suffixes 000 and 015 also
     * do not step the value by fifteen. The pair differs by one, 0x7f08000e to 0x7f08000f, so a
     * suffix is part of the name only and not an offset to add.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    /**
     * The same pattern as the check pair holds here. 0x7f080013 is skipped after
     * abc_btn_radio_material at 0x7f080012, and the suffixes 000 and 015 map to the adjacent
     * values 0x7f080014 and 0x7f080015.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    /**
     * The suffixes 00001 and 00012 do not map to an offset of eleven either. The two values are
     * 0x7f080016 and 0x7f080017, adjacent, so each one has to be read from its own field.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_star_black_16dp = 0x7f08002a;
    public static final int abc_ic_star_black_36dp = 0x7f08002b;
    public static final int abc_ic_star_black_48dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
    public static final int abc_ic_voice_search_api_material = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
    public static final int abc_list_focused_holo = 0x7f080035;
    public static final int abc_list_longpressed_holo = 0x7f080036;
    public static final int abc_list_pressed_holo_dark = 0x7f080037;
    public static final int abc_list_pressed_holo_light = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
    public static final int abc_list_selector_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_holo_light = 0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
    public static final int abc_popup_background_mtrl_mult = 0x7f080040;
    public static final int abc_ratingbar_indicator_material = 0x7f080041;
    public static final int abc_ratingbar_material = 0x7f080042;
    public static final int abc_ratingbar_small_material = 0x7f080043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
    public static final int abc_seekbar_thumb_material = 0x7f080049;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
    public static final int abc_seekbar_track_material = 0x7f08004b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
    public static final int abc_spinner_textfield_background_material = 0x7f08004d;
    public static final int abc_switch_thumb_material = 0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
    public static final int abc_tab_indicator_material = 0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
    public static final int abc_text_cursor_material = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_search_material = 0x7f08005d;
    /**
     * Last value of the abc_ run. The next constant, ic_audiotrack_dark, jumps from 0x7f08005e to
     * 0x7f0801ee, so the low halves used in this file are sparse and leave large unused stretches
     * between runs.
     */
    public static final int abc_vector_test = 0x7f08005e;
    /**
     * The ic_ runs are spread out: ic_audiotrack ends at 0x7f0801ef, ic_checked_checkbox is
     * 0x7f08021f, and ic_dialog_close starts at 0x7f080296. The gaps still keep name order, since
     * "audiotrack" sorts before "checked" and "checked" before "dialog".
     */
    public static final int ic_audiotrack_dark = 0x7f0801ee;
    public static final int ic_audiotrack_light = 0x7f0801ef;
    public static final int ic_checked_checkbox = 0x7f08021f;
    public static final int ic_dialog_close_dark = 0x7f080296;
    public static final int ic_dialog_close_light = 0x7f080297;
    /**
     * Sixteen constants numbered 00 through 15 with consecutive values. ic_group_collapse_n is
     * 0x7f0802ca plus n, so for n = 15 that gives 0x7f0802d9, which matches the last field. This
     * arithmetic holds only inside this run: an index outside 0 to 15 lands on a value that no
     * collapse field declares.
     */
    public static final int ic_group_collapse_00 = 0x7f0802ca;
    public static final int ic_group_collapse_01 = 0x7f0802cb;
    public static final int ic_group_collapse_02 = 0x7f0802cc;
    public static final int ic_group_collapse_03 = 0x7f0802cd;
    public static final int ic_group_collapse_04 = 0x7f0802ce;
    public static final int ic_group_collapse_05 = 0x7f0802cf;
    public static final int ic_group_collapse_06 = 0x7f0802d0;
    public static final int ic_group_collapse_07 = 0x7f0802d1;
    public static final int ic_group_collapse_08 = 0x7f0802d2;
    public static final int ic_group_collapse_09 = 0x7f0802d3;
    public static final int ic_group_collapse_10 = 0x7f0802d4;
    public static final int ic_group_collapse_11 = 0x7f0802d5;
    public static final int ic_group_collapse_12 = 0x7f0802d6;
    public static final int ic_group_collapse_13 = 0x7f0802d7;
    public static final int ic_group_collapse_14 = 0x7f0802d8;
    public static final int ic_group_collapse_15 = 0x7f0802d9;
    /**
     * A second run of sixteen, also consecutive, where ic_group_expand_n is 0x7f0802de plus n. It
     * does not continue the collapse run: collapse ends at 0x7f0802d9 and expand starts four
     * later. Code that steps from one run into the other by adding sixteen to a collapse value
     * would therefore land on the wrong number.
     */
    public static final int ic_group_expand_00 = 0x7f0802de;
    public static final int ic_group_expand_01 = 0x7f0802df;
    public static final int ic_group_expand_02 = 0x7f0802e0;
    public static final int ic_group_expand_03 = 0x7f0802e1;
    public static final int ic_group_expand_04 = 0x7f0802e2;
    public static final int ic_group_expand_05 = 0x7f0802e3;
    public static final int ic_group_expand_06 = 0x7f0802e4;
    public static final int ic_group_expand_07 = 0x7f0802e5;
    public static final int ic_group_expand_08 = 0x7f0802e6;
    public static final int ic_group_expand_09 = 0x7f0802e7;
    public static final int ic_group_expand_10 = 0x7f0802e8;
    public static final int ic_group_expand_11 = 0x7f0802e9;
    public static final int ic_group_expand_12 = 0x7f0802ea;
    public static final int ic_group_expand_13 = 0x7f0802eb;
    public static final int ic_group_expand_14 = 0x7f0802ec;
    public static final int ic_group_expand_15 = 0x7f0802ed;
    /**
     * Six consecutive values, 0x7f08032b to 0x7f080330, paired dark then light for pause, play and
     * stop. Within each pair the light value is the dark value plus one, because "dark" sorts
     * before "light".
     */
    public static final int ic_media_pause_dark = 0x7f08032b;
    public static final int ic_media_pause_light = 0x7f08032c;
    public static final int ic_media_play_dark = 0x7f08032d;
    public static final int ic_media_play_light = 0x7f08032e;
    public static final int ic_media_stop_dark = 0x7f08032f;
    public static final int ic_media_stop_light = 0x7f080330;
    /**
     * Sixty-two constants, numbered 00 through 30, each with a dark and a light entry,
     * interleaved. ic_mr_button_connected_n_dark is 0x7f08033b plus 2n, and the light entry is
     * that plus one. For n = 30 the dark value is 0x7f08033b plus 60, which is 0x7f080377, and the
     * light value is 0x7f080378, matching the two last fields. The run has no holes.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f08033b;
    public static final int ic_mr_button_connected_00_light = 0x7f08033c;
    public static final int ic_mr_button_connected_01_dark = 0x7f08033d;
    public static final int ic_mr_button_connected_01_light = 0x7f08033e;
    public static final int ic_mr_button_connected_02_dark = 0x7f08033f;
    public static final int ic_mr_button_connected_02_light = 0x7f080340;
    public static final int ic_mr_button_connected_03_dark = 0x7f080341;
    public static final int ic_mr_button_connected_03_light = 0x7f080342;
    public static final int ic_mr_button_connected_04_dark = 0x7f080343;
    public static final int ic_mr_button_connected_04_light = 0x7f080344;
    public static final int ic_mr_button_connected_05_dark = 0x7f080345;
    public static final int ic_mr_button_connected_05_light = 0x7f080346;
    public static final int ic_mr_button_connected_06_dark = 0x7f080347;
    public static final int ic_mr_button_connected_06_light = 0x7f080348;
    public static final int ic_mr_button_connected_07_dark = 0x7f080349;
    public static final int ic_mr_button_connected_07_light = 0x7f08034a;
    public static final int ic_mr_button_connected_08_dark = 0x7f08034b;
    public static final int ic_mr_button_connected_08_light = 0x7f08034c;
    public static final int ic_mr_button_connected_09_dark = 0x7f08034d;
    public static final int ic_mr_button_connected_09_light = 0x7f08034e;
    public static final int ic_mr_button_connected_10_dark = 0x7f08034f;
    public static final int ic_mr_button_connected_10_light = 0x7f080350;
    public static final int ic_mr_button_connected_11_dark = 0x7f080351;
    public static final int ic_mr_button_connected_11_light = 0x7f080352;
    public static final int ic_mr_button_connected_12_dark = 0x7f080353;
    public static final int ic_mr_button_connected_12_light = 0x7f080354;
    public static final int ic_mr_button_connected_13_dark = 0x7f080355;
    public static final int ic_mr_button_connected_13_light = 0x7f080356;
    public static final int ic_mr_button_connected_14_dark = 0x7f080357;
    public static final int ic_mr_button_connected_14_light = 0x7f080358;
    public static final int ic_mr_button_connected_15_dark = 0x7f080359;
    public static final int ic_mr_button_connected_15_light = 0x7f08035a;
    public static final int ic_mr_button_connected_16_dark = 0x7f08035b;
    public static final int ic_mr_button_connected_16_light = 0x7f08035c;
    public static final int ic_mr_button_connected_17_dark = 0x7f08035d;
    public static final int ic_mr_button_connected_17_light = 0x7f08035e;
    public static final int ic_mr_button_connected_18_dark = 0x7f08035f;
    public static final int ic_mr_button_connected_18_light = 0x7f080360;
    public static final int ic_mr_button_connected_19_dark = 0x7f080361;
    public static final int ic_mr_button_connected_19_light = 0x7f080362;
    public static final int ic_mr_button_connected_20_dark = 0x7f080363;
    public static final int ic_mr_button_connected_20_light = 0x7f080364;
    public static final int ic_mr_button_connected_21_dark = 0x7f080365;
    public static final int ic_mr_button_connected_21_light = 0x7f080366;
    public static final int ic_mr_button_connected_22_dark = 0x7f080367;
    public static final int ic_mr_button_connected_22_light = 0x7f080368;
    public static final int ic_mr_button_connected_23_dark = 0x7f080369;
    public static final int ic_mr_button_connected_23_light = 0x7f08036a;
    public static final int ic_mr_button_connected_24_dark = 0x7f08036b;
    public static final int ic_mr_button_connected_24_light = 0x7f08036c;
    public static final int ic_mr_button_connected_25_dark = 0x7f08036d;
    public static final int ic_mr_button_connected_25_light = 0x7f08036e;
    public static final int ic_mr_button_connected_26_dark = 0x7f08036f;
    public static final int ic_mr_button_connected_26_light = 0x7f080370;
    public static final int ic_mr_button_connected_27_dark = 0x7f080371;
    public static final int ic_mr_button_connected_27_light = 0x7f080372;
    public static final int ic_mr_button_connected_28_dark = 0x7f080373;
    public static final int ic_mr_button_connected_28_light = 0x7f080374;
    public static final int ic_mr_button_connected_29_dark = 0x7f080375;
    public static final int ic_mr_button_connected_29_light = 0x7f080376;
    public static final int ic_mr_button_connected_30_dark = 0x7f080377;
    public static final int ic_mr_button_connected_30_light = 0x7f080378;
    /**
     * The connecting run follows directly after the connected run and has the same shape.
     * ic_mr_button_connecting_n_dark is 0x7f080379 plus 2n, and the light entry is one more. For n
     * = 30 the dark value is 0x7f080379 plus 60, which is 0x7f0803b5, matching the field. It sits
     * after the connected run because "connected" sorts before "connecting".
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f080379;
    public static final int ic_mr_button_connecting_00_light = 0x7f08037a;
    public static final int ic_mr_button_connecting_01_dark = 0x7f08037b;
    public static final int ic_mr_button_connecting_01_light = 0x7f08037c;
    public static final int ic_mr_button_connecting_02_dark = 0x7f08037d;
    public static final int ic_mr_button_connecting_02_light = 0x7f08037e;
    public static final int ic_mr_button_connecting_03_dark = 0x7f08037f;
    public static final int ic_mr_button_connecting_03_light = 0x7f080380;
    public static final int ic_mr_button_connecting_04_dark = 0x7f080381;
    public static final int ic_mr_button_connecting_04_light = 0x7f080382;
    public static final int ic_mr_button_connecting_05_dark = 0x7f080383;
    public static final int ic_mr_button_connecting_05_light = 0x7f080384;
    public static final int ic_mr_button_connecting_06_dark = 0x7f080385;
    public static final int ic_mr_button_connecting_06_light = 0x7f080386;
    public static final int ic_mr_button_connecting_07_dark = 0x7f080387;
    public static final int ic_mr_button_connecting_07_light = 0x7f080388;
    public static final int ic_mr_button_connecting_08_dark = 0x7f080389;
    public static final int ic_mr_button_connecting_08_light = 0x7f08038a;
    public static final int ic_mr_button_connecting_09_dark = 0x7f08038b;
    public static final int ic_mr_button_connecting_09_light = 0x7f08038c;
    public static final int ic_mr_button_connecting_10_dark = 0x7f08038d;
    public static final int ic_mr_button_connecting_10_light = 0x7f08038e;
    public static final int ic_mr_button_connecting_11_dark = 0x7f08038f;
    public static final int ic_mr_button_connecting_11_light = 0x7f080390;
    public static final int ic_mr_button_connecting_12_dark = 0x7f080391;
    public static final int ic_mr_button_connecting_12_light = 0x7f080392;
    public static final int ic_mr_button_connecting_13_dark = 0x7f080393;
    public static final int ic_mr_button_connecting_13_light = 0x7f080394;
    public static final int ic_mr_button_connecting_14_dark = 0x7f080395;
    public static final int ic_mr_button_connecting_14_light = 0x7f080396;
    public static final int ic_mr_button_connecting_15_dark = 0x7f080397;
    public static final int ic_mr_button_connecting_15_light = 0x7f080398;
    public static final int ic_mr_button_connecting_16_dark = 0x7f080399;
    public static final int ic_mr_button_connecting_16_light = 0x7f08039a;
    public static final int ic_mr_button_connecting_17_dark = 0x7f08039b;
    public static final int ic_mr_button_connecting_17_light = 0x7f08039c;
    public static final int ic_mr_button_connecting_18_dark = 0x7f08039d;
    public static final int ic_mr_button_connecting_18_light = 0x7f08039e;
    public static final int ic_mr_button_connecting_19_dark = 0x7f08039f;
    public static final int ic_mr_button_connecting_19_light = 0x7f0803a0;
    public static final int ic_mr_button_connecting_20_dark = 0x7f0803a1;
    public static final int ic_mr_button_connecting_20_light = 0x7f0803a2;
    public static final int ic_mr_button_connecting_21_dark = 0x7f0803a3;
    public static final int ic_mr_button_connecting_21_light = 0x7f0803a4;
    public static final int ic_mr_button_connecting_22_dark = 0x7f0803a5;
    public static final int ic_mr_button_connecting_22_light = 0x7f0803a6;
    public static final int ic_mr_button_connecting_23_dark = 0x7f0803a7;
    public static final int ic_mr_button_connecting_23_light = 0x7f0803a8;
    public static final int ic_mr_button_connecting_24_dark = 0x7f0803a9;
    public static final int ic_mr_button_connecting_24_light = 0x7f0803aa;
    public static final int ic_mr_button_connecting_25_dark = 0x7f0803ab;
    public static final int ic_mr_button_connecting_25_light = 0x7f0803ac;
    public static final int ic_mr_button_connecting_26_dark = 0x7f0803ad;
    public static final int ic_mr_button_connecting_26_light = 0x7f0803ae;
    public static final int ic_mr_button_connecting_27_dark = 0x7f0803af;
    public static final int ic_mr_button_connecting_27_light = 0x7f0803b0;
    public static final int ic_mr_button_connecting_28_dark = 0x7f0803b1;
    public static final int ic_mr_button_connecting_28_light = 0x7f0803b2;
    public static final int ic_mr_button_connecting_29_dark = 0x7f0803b3;
    public static final int ic_mr_button_connecting_29_light = 0x7f0803b4;
    public static final int ic_mr_button_connecting_30_dark = 0x7f0803b5;
    public static final int ic_mr_button_connecting_30_light = 0x7f0803b6;
    /**
     * Two dark and light pairs follow straight on from connecting_30_light at 0x7f0803b6. disabled
     * takes 0x7f0803b7 and 0x7f0803b8, and disconnected takes 0x7f0803b9 and 0x7f0803ba, since
     * "disa" sorts before "disc".
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0803b7;
    public static final int ic_mr_button_disabled_light = 0x7f0803b8;
    public static final int ic_mr_button_disconnected_dark = 0x7f0803b9;
    public static final int ic_mr_button_disconnected_light = 0x7f0803ba;
    /**
     * A single constant with no dark or light twin, at 0x7f0803bb. It comes after the disconnected
     * pair because "grey" sorts after "disconnected".
     */
    public static final int ic_mr_button_grey = 0x7f0803bb;
    /**
     * ic_unchecked_checkbox is 0x7f08044b, far from its counterpart ic_checked_checkbox at
     * 0x7f08021f. The two are placed by name order, not side by side, so neither can be reached
     * from the other by a fixed offset.
     */
    public static final int ic_unchecked_checkbox = 0x7f08044b;
    /**
     * Eight consecutive values, 0x7f080450 to 0x7f080457, in strict name order. This is why
     * ic_vol_type_speaker_group_dark at 0x7f080452 and ic_vol_type_speaker_group_light at
     * 0x7f080453 sit between ic_vol_type_speaker_dark at 0x7f080451 and ic_vol_type_speaker_light
     * at 0x7f080454, rather than after the plain speaker pair.
     */
    public static final int ic_vol_mute = 0x7f080450;
    public static final int ic_vol_type_speaker_dark = 0x7f080451;
    public static final int ic_vol_type_speaker_group_dark = 0x7f080452;
    public static final int ic_vol_type_speaker_group_light = 0x7f080453;
    public static final int ic_vol_type_speaker_light = 0x7f080454;
    public static final int ic_vol_type_tv_dark = 0x7f080455;
    public static final int ic_vol_type_tv_light = 0x7f080456;
    public static final int ic_vol_unmute = 0x7f080457;
    /**
     * The mr_ run starts here at 0x7f0804d9. With the three constants declared at the top of the
     * class it has no holes up to 0x7f0804f4. The names without "_static" come before their
     * "_static" forms, so mr_button_dark is 0x7f0804dd and mr_button_dark_static is 0x7f0804de.
     */
    public static final int mr_button_connected_dark = 0x7f0804d9;
    public static final int mr_button_connected_light = 0x7f0804da;
    public static final int mr_button_connecting_dark = 0x7f0804db;
    public static final int mr_button_connecting_light = 0x7f0804dc;
    public static final int mr_button_dark = 0x7f0804dd;
    public static final int mr_button_dark_static = 0x7f0804de;
    public static final int mr_button_light = 0x7f0804df;
    public static final int mr_button_light_static = 0x7f0804e0;
    /**
     * This block continues at 0x7f0804e2, directly after mr_cast_checkbox at 0x7f0804e1, which is
     * declared at the top of the class. It runs without a hole up to
     * mr_dialog_material_background_light at 0x7f0804ea.
     */
    public static final int mr_cast_group_seekbar_track = 0x7f0804e2;
    public static final int mr_cast_mute_button = 0x7f0804e3;
    public static final int mr_cast_route_seekbar_track = 0x7f0804e4;
    public static final int mr_cast_stop = 0x7f0804e5;
    public static final int mr_cast_thumb = 0x7f0804e6;
    public static final int mr_dialog_close_dark = 0x7f0804e7;
    public static final int mr_dialog_close_light = 0x7f0804e8;
    public static final int mr_dialog_material_background_dark = 0x7f0804e9;
    public static final int mr_dialog_material_background_light = 0x7f0804ea;
    /**
     * The values resume at 0x7f0804ed, because 0x7f0804eb and 0x7f0804ec belong to
     * mr_group_collapse and mr_group_expand declared at the top. The run continues in dark and
     * light pairs up to 0x7f0804f4.
     */
    public static final int mr_media_pause_dark = 0x7f0804ed;
    public static final int mr_media_pause_light = 0x7f0804ee;
    public static final int mr_media_play_dark = 0x7f0804ef;
    public static final int mr_media_play_light = 0x7f0804f0;
    public static final int mr_media_stop_dark = 0x7f0804f1;
    public static final int mr_media_stop_light = 0x7f0804f2;
    public static final int mr_vol_type_audiotrack_dark = 0x7f0804f3;
    public static final int mr_vol_type_audiotrack_light = 0x7f0804f4;
    /**
     * Twelve consecutive values from 0x7f080500 to 0x7f08050b. notify_panel_notification_icon_bg
     * comes last because "notifi" sorts before "notify". Within the run, the shorter names sort
     * ahead of their longer extensions: notification_bg is 0x7f080501, notification_bg_low is
     * 0x7f080502, and notification_bg_low_normal is 0x7f080503.
     */
    public static final int notification_action_background = 0x7f080500;
    public static final int notification_bg = 0x7f080501;
    public static final int notification_bg_low = 0x7f080502;
    public static final int notification_bg_low_normal = 0x7f080503;
    public static final int notification_bg_low_pressed = 0x7f080504;
    public static final int notification_bg_normal = 0x7f080505;
    public static final int notification_bg_normal_pressed = 0x7f080506;
    public static final int notification_icon_background = 0x7f080507;
    public static final int notification_template_icon_bg = 0x7f080508;
    public static final int notification_template_icon_low_bg = 0x7f080509;
    public static final int notification_tile_bg = 0x7f08050a;
    public static final int notify_panel_notification_icon_bg = 0x7f08050b;
    /**
     * The highest values in the file, 0x7f08054d and 0x7f08054e, in a dark and light pair. They
     * come after a gap above 0x7f08050b, so any check that treats 0x7f08050b as the largest
     * identifier here would wrongly exclude these two.
     */
    public static final int tooltip_frame_dark = 0x7f08054d;
    public static final int tooltip_frame_light = 0x7f08054e;
}
