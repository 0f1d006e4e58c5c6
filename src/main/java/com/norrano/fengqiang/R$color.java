/*
 * Maps color names to fixed int identifiers, one public static final int field per name, for other
 * code to read as R$color.name. Every value shares the upper half 0x7f0a, and the 463 fields take
 * each number from 0x7f0a0000 to 0x7f0a01ce exactly once. Nothing is computed and no call order
 * applies. Each field is a compile-time constant, so the compiler copies its value into every
 * class that reads it; a changed value reaches a caller only when that caller is recompiled.
 * Fields are listed in lexicographic order of name, which often differs from the order of their
 * values.
 */
package com.norrano.fengqiang;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but nothing here needs an instance because every member is static.
 * Because the fields are constant int expressions, callers can use them as case labels in a
 * switch.
 */
public final class R$color {
    /**
     * The bd_wallet_ fields fill three value runs: 0x0001 to 0x000c, 0x002b to 0x002f, and 0x0034
     * to 0x003f. The ebpay_ fields hold the gap from 0x000d to 0x002a, and the wallet_base_ fields
     * hold 0x0030 to 0x0033. So name prefixes do not map to single value ranges, and code that
     * needs a whole prefix must list its fields rather than loop over a numeric span.
     */
    public static final int bd_wallet_black = 0x7f0a0004;
    public static final int bd_wallet_black3 = 0x7f0a0005;
    public static final int bd_wallet_blue = 0x7f0a0006;
    /**
     * Name order and value order disagree here: circle_blue comes first alphabetically but its low
     * half is 0x2f, one above circle_gray at 0x2e. Code must not assume that a field's position in
     * this list reflects its numeric order.
     */
    public static final int bd_wallet_circle_blue = 0x7f0a002f;
    public static final int bd_wallet_circle_gray = 0x7f0a002e;
    public static final int bd_wallet_dialog_bg = 0x7f0a0034;
    public static final int bd_wallet_dialog_btndisable = 0x7f0a003a;
    public static final int bd_wallet_dialog_btnpress_bg = 0x7f0a0038;
    public static final int bd_wallet_dialog_contenttext = 0x7f0a0039;
    public static final int bd_wallet_dialog_lineblue = 0x7f0a0036;
    public static final int bd_wallet_dialog_linegray = 0x7f0a0037;
    public static final int bd_wallet_dialog_titletext = 0x7f0a0035;
    /**
     * The discount pair shows the same inversion: normal is 0x2c and selected is 0x2b. The
     * discount, fp_text_error and circle fields together fill 0x2b to 0x2f with no gaps.
     */
    public static final int bd_wallet_discount_normal = 0x7f0a002c;
    public static final int bd_wallet_discount_selected = 0x7f0a002b;
    public static final int bd_wallet_fp_text_error = 0x7f0a002d;
    /**
     * Although listed with fp_text_error at 0x2d, fp_text_white belongs to the low run at 0x09.
     * Its neighbours in value are listitem_bg_grey2 at 0x08 and item_bg_blue at 0x0a.
     */
    public static final int bd_wallet_fp_text_white = 0x7f0a0009;
    public static final int bd_wallet_gray = 0x7f0a0007;
    public static final int bd_wallet_item_bg_blue = 0x7f0a000a;
    public static final int bd_wallet_item_bg_blue_hover = 0x7f0a000b;
    public static final int bd_wallet_listitem_bg_grey2 = 0x7f0a0008;
    public static final int bd_wallet_pwdpay_light_gray = 0x7f0a003b;
    public static final int bd_wallet_pwdpay_text_before_channel = 0x7f0a003e;
    public static final int bd_wallet_pwdpay_text_blue = 0x7f0a003d;
    public static final int bd_wallet_pwdpay_title_bg = 0x7f0a003c;
    public static final int bd_wallet_text_e4e4e4 = 0x7f0a000c;
    public static final int bd_wallet_text_gray = 0x7f0a0002;
    public static final int bd_wallet_text_gray2 = 0x7f0a0003;
    public static final int bd_wallet_text_press_bg_color = 0x7f0a003f;
    public static final int bd_wallet_white = 0x7f0a0001;
    /**
     * This value, 0x01b2, sits between wg_friends_collect_my_id_color at 0x01b1 and contents_text
     * at 0x01b3. Both neighbours in value are declared far from this line.
     */
    public static final int bg_color = 0x7f0a01b2;
    /**
     * The c fields run from 0x40 to 0x53, and each low half equals 0x40 plus the number in the
     * name. For example, c10 is 0x40 + 10 = 0x4a and c19 is 0x40 + 19 = 0x53. Because names sort
     * lexicographically, c10 through c19 are declared between c1 and c2, not after c9.
     */
    public static final int c0 = 0x7f0a0040;
    public static final int c1 = 0x7f0a0041;
    public static final int c10 = 0x7f0a004a;
    public static final int c11 = 0x7f0a004b;
    public static final int c12 = 0x7f0a004c;
    public static final int c13 = 0x7f0a004d;
    public static final int c14 = 0x7f0a004e;
    public static final int c15 = 0x7f0a004f;
    public static final int c16 = 0x7f0a0050;
    public static final int c17 = 0x7f0a0051;
    public static final int c18 = 0x7f0a0052;
    public static final int c19 = 0x7f0a0053;
    public static final int c2 = 0x7f0a0042;
    public static final int c3 = 0x7f0a0043;
    public static final int c4 = 0x7f0a0044;
    public static final int c5 = 0x7f0a0045;
    public static final int c6 = 0x7f0a0046;
    public static final int c7 = 0x7f0a0047;
    public static final int c8 = 0x7f0a0048;
    public static final int c9 = 0x7f0a0049;
    /**
     * At 0x01cc, this is the third-highest value in the class. It sits between grgray at 0x01cb
     * and wallet_base_click_text_color at 0x01cd.
     */
    public static final int collect_tv_coudan = 0x7f0a01cc;
    /**
     * Together with com_button_text_color at 0x55, the common_ fields fill the contiguous run 0x55
     * to 0x5f, which is 11 values. That run starts just after line_color at 0x54 and ends just
     * before main_vp_background_color at 0x60.
     */
    public static final int com_button_text_color = 0x7f0a0055;
    public static final int common_error_show_text_color = 0x7f0a0058;
    public static final int common_loading_show_text_color = 0x7f0a0056;
    public static final int common_navigation_background_color = 0x7f0a005c;
    public static final int common_navigation_right_text_text_color = 0x7f0a005e;
    public static final int common_navigation_title_text_color = 0x7f0a005d;
    public static final int common_navigation_view_division_line = 0x7f0a005f;
    public static final int common_nodata_show_text_color = 0x7f0a0057;
    public static final int common_sort_item_tv_keywords = 0x7f0a005b;
    public static final int common_sort_search_bg = 0x7f0a0059;
    public static final int common_sort_sort2see = 0x7f0a005a;
    /**
     * contents_text opens a contiguous run from 0x01b3 to 0x01c9 shared by 23 fields with
     * different prefixes: contents_text, encode_view, help_, possible_result_points, result_,
     * sbc_, share_, status_, transparent, viewfinder_frame and viewfinder_mask. header at 0x01ca
     * and grgray at 0x01cb follow directly after that run.
     */
    public static final int contents_text = 0x7f0a01b3;
    /**
     * All detail_ fields lie in 0x94 to 0xd0. Within that span, index takes 0x94 to 0x95, progress
     * 0x96 to 0xac, bottom 0xad to 0xb2, buy_record 0xb3 to 0xb7, history_record 0xb8 to 0xbf and
     * compute_record 0xc0 to 0xd0. So the alphabetical order of these subgroups does not match
     * their value order.
     */
    public static final int detail_bottom_background_color = 0x7f0a00ad;
    public static final int detail_bottom_state_1_addcart_text_color = 0x7f0a00ae;
    public static final int detail_bottom_state_1_cart_text_color = 0x7f0a00b0;
    public static final int detail_bottom_state_1_gotobuy_text_color = 0x7f0a00af;
    public static final int detail_bottom_state_2_gotobuy_text_color = 0x7f0a00b2;
    public static final int detail_bottom_state_2_selling_text_color = 0x7f0a00b1;
    public static final int detail_buy_record_item_buycode_number_text_color = 0x7f0a00b6;
    public static final int detail_buy_record_item_buycode_text_color = 0x7f0a00b5;
    public static final int detail_buy_record_item_name_text_color = 0x7f0a00b3;
    public static final int detail_buy_record_item_position_text_color = 0x7f0a00b4;
    public static final int detail_buy_record_item_time_text_color = 0x7f0a00b7;
    /**
     * The 17 compute_record fields fill 0xc0 to 0xd0 exactly. The begin, begin_value and end
     * fields hold the top three values, 0xce to 0xd0, even though they are declared first.
     */
    public static final int detail_compute_record_begin_text_color = 0x7f0a00ce;
    public static final int detail_compute_record_begin_value_text_color = 0x7f0a00cf;
    public static final int detail_compute_record_end_text_color = 0x7f0a00d0;
    public static final int detail_compute_record_formula_text_color = 0x7f0a00c0;
    public static final int detail_compute_record_formula_value_text_color = 0x7f0a00c1;
    public static final int detail_compute_record_item_number_text_color = 0x7f0a00cc;
    public static final int detail_compute_record_item_time_text_color = 0x7f0a00cb;
    public static final int detail_compute_record_item_user_text_color = 0x7f0a00cd;
    public static final int detail_compute_record_numerical_text_color = 0x7f0a00c2;
    public static final int detail_compute_record_numerical_value_b_refer = 0x7f0a00c4;
    public static final int detail_compute_record_numerical_value_text_color = 0x7f0a00c3;
    public static final int detail_compute_record_result_A_value_number_text_color = 0x7f0a00c8;
    public static final int detail_compute_record_result_text_color = 0x7f0a00c5;
    public static final int detail_compute_record_result_value_number_text_color = 0x7f0a00c7;
    public static final int detail_compute_record_result_value_text_color = 0x7f0a00c6;
    public static final int detail_compute_record_time_text_color = 0x7f0a00c9;
    public static final int detail_compute_record_user_text_color = 0x7f0a00ca;
    /**
     * The eight history_record fields fill 0xb8 to 0xbf. The state_2 counting field is last at
     * 0xbf, after every state_1 value.
     */
    public static final int detail_history_record_item_identifier_text_color = 0x7f0a00b8;
    public static final int detail_history_record_item_state_1_buycode_number_text_color = 0x7f0a00be;
    public static final int detail_history_record_item_state_1_buycode_text_color = 0x7f0a00bd;
    public static final int detail_history_record_item_state_1_id_text_color = 0x7f0a00bb;
    public static final int detail_history_record_item_state_1_time_text_color = 0x7f0a00b9;
    public static final int detail_history_record_item_state_1_winner_text_color = 0x7f0a00ba;
    public static final int detail_history_record_item_state_1_winnercode_text_color = 0x7f0a00bc;
    public static final int detail_history_record_item_state_2_counting_text_color = 0x7f0a00bf;
    public static final int detail_index_buyrecord_background_color = 0x7f0a0095;
    public static final int detail_index_item_text_color = 0x7f0a0094;
    /**
     * The 23 progress fields fill 0x96 to 0xac. identifier, text, background and title take 0x96
     * to 0x99, then state_1 takes 0x9a to 0x9f, state_2 takes 0xa0 to 0xa9, and state_3 takes 0xaa
     * to 0xac.
     */
    public static final int detail_progress_identifier_text_color = 0x7f0a0096;
    public static final int detail_progress_state_1_saledcode_number_text_color = 0x7f0a009b;
    public static final int detail_progress_state_1_saledcode_text_color = 0x7f0a009a;
    public static final int detail_progress_state_1_surpluscode_number_text_color = 0x7f0a009f;
    public static final int detail_progress_state_1_surpluscode_text_color = 0x7f0a009e;
    public static final int detail_progress_state_1_totalcode_number_text_color = 0x7f0a009d;
    public static final int detail_progress_state_1_totalcode_text_color = 0x7f0a009c;
    public static final int detail_progress_state_2_background_color = 0x7f0a00a0;
    public static final int detail_progress_state_2_buycode_number_text_color = 0x7f0a00a7;
    public static final int detail_progress_state_2_buycode_text_color = 0x7f0a00a6;
    public static final int detail_progress_state_2_compute_text_color = 0x7f0a00a9;
    public static final int detail_progress_state_2_time_text_color = 0x7f0a00a8;
    public static final int detail_progress_state_2_winner_name_text_color = 0x7f0a00a2;
    public static final int detail_progress_state_2_winner_text_color = 0x7f0a00a1;
    public static final int detail_progress_state_2_winnercode_number_text_color = 0x7f0a00a5;
    public static final int detail_progress_state_2_winnercode_text_color = 0x7f0a00a4;
    public static final int detail_progress_state_2_winnerid_text_color = 0x7f0a00a3;
    public static final int detail_progress_state_3_background_color = 0x7f0a00aa;
    public static final int detail_progress_state_3_countdown_text_color = 0x7f0a00ab;
    public static final int detail_progress_state_3_timer_text_color = 0x7f0a00ac;
    public static final int detail_progress_state_background_color = 0x7f0a0098;
    public static final int detail_progress_state_text_color = 0x7f0a0097;
    public static final int detail_progress_title_text_color = 0x7f0a0099;
    /**
     * The diamonds_ fields fill 0x1a2 to 0x1a6. Alphabetical order puts scale at 0x1a6 before
     * submit at 0x1a5.
     */
    public static final int diamonds_title_color = 0x7f0a01a2;
    public static final int diamonds_title_tv_color = 0x7f0a01a3;
    public static final int diamonds_tv_hint_tv = 0x7f0a01a4;
    public static final int diamonds_tv_scale = 0x7f0a01a6;
    public static final int diamonds_tv_submit = 0x7f0a01a5;
    /**
     * The 30 ebpay_ fields fill 0x0d to 0x2a with no gaps. The lowest is login_btn_pressed at 0x0d
     * and the highest is text_orange1 at 0x2a.
     */
    public static final int ebpay_black = 0x7f0a0010;
    public static final int ebpay_black_transparent = 0x7f0a000e;
    public static final int ebpay_blue = 0x7f0a001e;
    public static final int ebpay_gray = 0x7f0a0012;
    public static final int ebpay_gray2 = 0x7f0a0013;
    public static final int ebpay_gray3 = 0x7f0a0014;
    public static final int ebpay_gray4 = 0x7f0a0015;
    public static final int ebpay_gray_disable = 0x7f0a0017;
    public static final int ebpay_gray_pressed = 0x7f0a0016;
    public static final int ebpay_list_ffe09f = 0x7f0a001b;
    public static final int ebpay_login_btn_pressed = 0x7f0a000d;
    public static final int ebpay_red = 0x7f0a0019;
    public static final int ebpay_scroll_bar = 0x7f0a001f;
    public static final int ebpay_text_333 = 0x7f0a0026;
    public static final int ebpay_text_blue = 0x7f0a0022;
    public static final int ebpay_text_blue2 = 0x7f0a0023;
    public static final int ebpay_text_blue3 = 0x7f0a0029;
    public static final int ebpay_text_gray = 0x7f0a0025;
    public static final int ebpay_text_hint = 0x7f0a0024;
    public static final int ebpay_text_link_hover = 0x7f0a0028;
    public static final int ebpay_text_link_nomal = 0x7f0a0027;
    public static final int ebpay_text_normal = 0x7f0a0020;
    public static final int ebpay_text_orange = 0x7f0a001d;
    public static final int ebpay_text_orange1 = 0x7f0a002a;
    public static final int ebpay_text_red = 0x7f0a0021;
    public static final int ebpay_title_bg = 0x7f0a0018;
    public static final int ebpay_toast_bg = 0x7f0a0011;
    public static final int ebpay_translucence_color = 0x7f0a001c;
    public static final int ebpay_transparent = 0x7f0a001a;
    public static final int ebpay_white = 0x7f0a000f;
    public static final int encode_view = 0x7f0a01b4;
    public static final int grgray = 0x7f0a01cb;
    public static final int header = 0x7f0a01ca;
    public static final int help_button_view = 0x7f0a01b5;
    public static final int help_view = 0x7f0a01b6;
    /**
     * This value, 0x54, falls between c19 at 0x53 and com_button_text_color at 0x55, so it joins
     * those two value runs.
     */
    public static final int line_color = 0x7f0a0054;
    /**
     * The login_ fields fill 0x172 to 0x177. They come right after pay_result at 0x170 to 0x171
     * and right before user_register1 starts at 0x178.
     */
    public static final int login_edit_hint_text_color = 0x7f0a0173;
    public static final int login_edit_text_color = 0x7f0a0172;
    public static final int login_forget_text_color = 0x7f0a0175;
    public static final int login_register_text_color = 0x7f0a0174;
    public static final int login_submit_text_color = 0x7f0a0176;
    public static final int login_thrid_text_color = 0x7f0a0177;
    /**
     * The main_ fields span 0x60 to 0x93. In value order these are: vp at 0x60, menu 0x61 to 0x64,
     * duobao 0x65 to 0x72, latest_winner 0x73 to 0x7d, cart 0x7e to 0x88, and my 0x8b to 0x93. The
     * two values 0x89 and 0x8a inside this span belong to my_red_envelope_ fields declared further
     * down.
     */
    public static final int main_cart_count_number_text_color = 0x7f0a007f;
    public static final int main_cart_count_price_text_color = 0x7f0a0080;
    public static final int main_cart_count_text_color = 0x7f0a007e;
    public static final int main_cart_empty_goto_text_color = 0x7f0a0088;
    public static final int main_cart_empty_show_text_color = 0x7f0a0087;
    public static final int main_cart_item_number_text_color = 0x7f0a0086;
    public static final int main_cart_item_surplus_text_color = 0x7f0a0085;
    public static final int main_cart_item_title_identifier_text_color = 0x7f0a0083;
    public static final int main_cart_item_title_text_color = 0x7f0a0082;
    public static final int main_cart_item_total_text_color = 0x7f0a0084;
    public static final int main_cart_pay_text_color = 0x7f0a0081;
    /**
     * The 14 duobao fields fill 0x65 to 0x72. title_background, declared last, has the lowest
     * value, 0x65.
     */
    public static final int main_duobao_item_buyprogress_percent_text_color = 0x7f0a006b;
    public static final int main_duobao_item_buyprogress_text_color = 0x7f0a006a;
    public static final int main_duobao_item_title_text_color = 0x7f0a0069;
    public static final int main_duobao_item_total_number_text_color = 0x7f0a006d;
    public static final int main_duobao_item_total_text_color = 0x7f0a006c;
    public static final int main_duobao_line_color = 0x7f0a0066;
    public static final int main_duobao_show_background_color = 0x7f0a0068;
    public static final int main_duobao_show_item_counting_text_color = 0x7f0a006f;
    public static final int main_duobao_show_item_title_text_color = 0x7f0a006e;
    public static final int main_duobao_show_item_winner_name_text_color = 0x7f0a0071;
    public static final int main_duobao_show_item_winner_text_color = 0x7f0a0070;
    public static final int main_duobao_show_title_text_color = 0x7f0a0067;
    public static final int main_duobao_text_xinping_color = 0x7f0a0072;
    public static final int main_duobao_title_background_color = 0x7f0a0065;
    public static final int main_latest_winner_item_identifier_text_color = 0x7f0a0075;
    public static final int main_latest_winner_item_state_background_color = 0x7f0a0073;
    public static final int main_latest_winner_item_state_text_color = 0x7f0a0076;
    public static final int main_latest_winner_item_title_text_color = 0x7f0a0074;
    public static final int main_latest_winner_state_1_item_code_number_text_color = 0x7f0a007b;
    public static final int main_latest_winner_state_1_item_code_text_color = 0x7f0a007a;
    public static final int main_latest_winner_state_1_item_num_text_color = 0x7f0a0079;
    public static final int main_latest_winner_state_1_item_time_text_color = 0x7f0a007c;
    public static final int main_latest_winner_state_1_item_winner_name_text_color = 0x7f0a0078;
    public static final int main_latest_winner_state_1_item_winner_text_color = 0x7f0a0077;
    public static final int main_latest_winner_state_2_item_counting_text_color = 0x7f0a007d;
    public static final int main_menu_background_color = 0x7f0a0061;
    public static final int main_menu_line_color = 0x7f0a0062;
    public static final int main_menu_normal_text_color = 0x7f0a0063;
    public static final int main_menu_select_text_color = 0x7f0a0064;
    /**
     * The main_my_ fields fill 0x8b to 0x93, nine values. item_name holds the lowest, 0x8b, and
     * cancel_register the highest, 0x93.
     */
    public static final int main_my_cancel_login_text_color = 0x7f0a0092;
    public static final int main_my_cancel_register_text_color = 0x7f0a0093;
    public static final int main_my_item_name_text_color = 0x7f0a008b;
    public static final int main_my_login_diamond_text_color = 0x7f0a0091;
    public static final int main_my_login_id_text_color = 0x7f0a008d;
    public static final int main_my_login_inpour_text_color = 0x7f0a0090;
    public static final int main_my_login_money_number_text_color = 0x7f0a008f;
    public static final int main_my_login_money_text_color = 0x7f0a008e;
    public static final int main_my_login_nickname_text_color = 0x7f0a008c;
    public static final int main_vp_background_color = 0x7f0a0060;
    /**
     * The my_ fields come in separate runs. personal takes 0xd1 to 0xd2, nickname 0xd3 to 0xd5,
     * password 0xd6 to 0xd8, mobile 0xd9 to 0xde, address 0xdf to 0xec, express 0xed to 0xf2,
     * buy_record 0xf3 to 0xfd, history 0xfe to 0x114, winner 0x115 to 0x11d and inpour 0x11e to
     * 0x126. The red_envelope fields are the exception and lie outside all of these runs.
     */
    public static final int my_address_address_text_color = 0x7f0a00ea;
    public static final int my_address_area_text_color = 0x7f0a00e9;
    public static final int my_address_city_text_color = 0x7f0a00e8;
    public static final int my_address_del_text_color = 0x7f0a00ec;
    public static final int my_address_edit_hint_text_color = 0x7f0a00e4;
    public static final int my_address_edit_text_color = 0x7f0a00e3;
    public static final int my_address_mobile_text_color = 0x7f0a00e6;
    public static final int my_address_name_text_color = 0x7f0a00e5;
    public static final int my_address_provice_text_color = 0x7f0a00e7;
    public static final int my_address_record_hint_text_color = 0x7f0a00e2;
    public static final int my_address_record_item_address_text_color = 0x7f0a00e1;
    public static final int my_address_record_item_mobile_text_color = 0x7f0a00e0;
    public static final int my_address_record_item_name_text_color = 0x7f0a00df;
    public static final int my_address_submit_text_color = 0x7f0a00eb;
    public static final int my_buy_record_item_buycode_number_text_color = 0x7f0a00f7;
    public static final int my_buy_record_item_buycode_text_color = 0x7f0a00f6;
    public static final int my_buy_record_item_gotobuy_text_color = 0x7f0a00fc;
    public static final int my_buy_record_item_identifier_text_color = 0x7f0a00f3;
    public static final int my_buy_record_item_lookbuycode_text_color = 0x7f0a00fd;
    public static final int my_buy_record_item_name_text_color = 0x7f0a00f4;
    public static final int my_buy_record_item_saledcode_text_color = 0x7f0a00f8;
    public static final int my_buy_record_item_surpluscode_text_color = 0x7f0a00f9;
    public static final int my_buy_record_item_totalcode_text_color = 0x7f0a00f5;
    public static final int my_buy_record_item_winnertime_notice_text_color = 0x7f0a00fb;
    public static final int my_buy_record_item_winnertime_text_color = 0x7f0a00fa;
    public static final int my_express_info_expressnumber_number_text_color = 0x7f0a00f2;
    public static final int my_express_info_expressnumber_text_color = 0x7f0a00f1;
    public static final int my_express_info_name_text_color = 0x7f0a00ed;
    public static final int my_express_info_winnercode_code_text_color = 0x7f0a00ef;
    public static final int my_express_info_winnercode_text_color = 0x7f0a00ee;
    public static final int my_express_info_winnertime_text_color = 0x7f0a00f0;
    /**
     * The 23 history_record fields fill 0xfe to 0x114. state_2 takes the lower part, 0xfe to
     * 0x105, even though it is declared after state_1, which takes 0x106 to 0x114.
     */
    public static final int my_history_record_item_state_1_buycode_number_text_color = 0x7f0a010c;
    public static final int my_history_record_item_state_1_buycode_text_color = 0x7f0a010b;
    public static final int my_history_record_item_state_1_identifier_text_color = 0x7f0a0107;
    public static final int my_history_record_item_state_1_lookwinnerbuycode_text_color = 0x7f0a0111;
    public static final int my_history_record_item_state_1_name_text_color = 0x7f0a0108;
    public static final int my_history_record_item_state_1_totalcode_number_text_color = 0x7f0a010a;
    public static final int my_history_record_item_state_1_totalcode_text_color = 0x7f0a0109;
    public static final int my_history_record_item_state_1_winner_background_color = 0x7f0a0106;
    public static final int my_history_record_item_state_1_winner_nickname_text_color = 0x7f0a010e;
    public static final int my_history_record_item_state_1_winner_text_color = 0x7f0a010d;
    public static final int my_history_record_item_state_1_winnerbuycode_number_text_color = 0x7f0a0110;
    public static final int my_history_record_item_state_1_winnerbuycode_text_color = 0x7f0a010f;
    public static final int my_history_record_item_state_1_winnercode_number_text_color = 0x7f0a0113;
    public static final int my_history_record_item_state_1_winnercode_text_color = 0x7f0a0112;
    public static final int my_history_record_item_state_1_winnertime_text_color = 0x7f0a0114;
    public static final int my_history_record_item_state_2_buycode_number_text_color = 0x7f0a0102;
    public static final int my_history_record_item_state_2_buycode_text_color = 0x7f0a0101;
    public static final int my_history_record_item_state_2_identifier_text_color = 0x7f0a00fe;
    public static final int my_history_record_item_state_2_lookbuycode_text_color = 0x7f0a0105;
    public static final int my_history_record_item_state_2_name_text_color = 0x7f0a00ff;
    public static final int my_history_record_item_state_2_totalcode_text_color = 0x7f0a0100;
    public static final int my_history_record_item_state_2_winnertime_notice_text_color = 0x7f0a0104;
    public static final int my_history_record_item_state_2_winnertime_text_color = 0x7f0a0103;
    public static final int my_inpour_choicemoney_text_color = 0x7f0a011e;
    public static final int my_inpour_choicepay_text_color = 0x7f0a011f;
    public static final int my_inpour_record_bottom_background_color = 0x7f0a0122;
    public static final int my_inpour_record_gotoinpour_text_color = 0x7f0a0123;
    public static final int my_inpour_record_item_money_text_color = 0x7f0a0126;
    public static final int my_inpour_record_item_name_text_color = 0x7f0a0124;
    public static final int my_inpour_record_item_time_text_color = 0x7f0a0125;
    public static final int my_inpour_rmb_selected_text_color = 0x7f0a0121;
    public static final int my_inpour_rmb_text_color = 0x7f0a0120;
    public static final int my_mobile_edit_getcode_background_color = 0x7f0a00dd;
    public static final int my_mobile_edit_getcode_text_color = 0x7f0a00db;
    public static final int my_mobile_edit_getcode_time_text_color = 0x7f0a00dc;
    public static final int my_mobile_edit_mobile_hint_text_color = 0x7f0a00da;
    public static final int my_mobile_edit_mobile_text_color = 0x7f0a00d9;
    public static final int my_mobile_edit_submit_text_color = 0x7f0a00de;
    public static final int my_nickname_edit_name_hint_text_color = 0x7f0a00d4;
    public static final int my_nickname_edit_name_text_color = 0x7f0a00d3;
    public static final int my_nickname_edit_submit_text_color = 0x7f0a00d5;
    public static final int my_password_edit_pwd_hint_text_color = 0x7f0a00d7;
    public static final int my_password_edit_pwd_text_color = 0x7f0a00d6;
    public static final int my_password_edit_submit_text_color = 0x7f0a00d8;
    public static final int my_personal_item_name_text_color = 0x7f0a00d1;
    public static final int my_personal_item_value_text_color = 0x7f0a00d2;
    /**
     * The my_red_envelope_ fields do not share a run. empty_show at 0x89 and text_color at 0x8a
     * sit inside the main_ span, while the item fields below take 0x192 and 0x193.
     */
    public static final int my_red_envelope_empty_show_text_color = 0x7f0a0089;
    public static final int my_red_envelope_item_item_code_number_text_color = 0x7f0a0192;
    public static final int my_red_envelope_item_title_text_color = 0x7f0a0193;
    public static final int my_red_envelope_text_color = 0x7f0a008a;
    public static final int my_winner_item_buycode_text_color = 0x7f0a0118;
    public static final int my_winner_item_expressstate_text_color = 0x7f0a011b;
    public static final int my_winner_item_identifier_text_color = 0x7f0a0115;
    public static final int my_winner_item_lookbuycode_text_color = 0x7f0a011d;
    public static final int my_winner_item_lookexpress_text_color = 0x7f0a011c;
    public static final int my_winner_item_name_text_color = 0x7f0a0116;
    public static final int my_winner_item_totalcode_text_color = 0x7f0a0117;
    public static final int my_winner_item_winnercode_text_color = 0x7f0a0119;
    public static final int my_winner_item_winnertime_text_color = 0x7f0a011a;
    /**
     * The 17 other_code_ fields fill 0x150 to 0x160. The record subgroup takes the lower part,
     * 0x150 to 0x158, even though it is listed after the plain other_code_ fields, which take
     * 0x159 to 0x160.
     */
    public static final int other_code_identifier_number_text_color = 0x7f0a015a;
    public static final int other_code_identifier_text_color = 0x7f0a0159;
    public static final int other_code_info_buycode_text_color = 0x7f0a015f;
    public static final int other_code_info_text_color = 0x7f0a015e;
    public static final int other_code_item_code_text_color = 0x7f0a0160;
    public static final int other_code_name_text_color = 0x7f0a015b;
    public static final int other_code_record_identifier_number_text_color = 0x7f0a0151;
    public static final int other_code_record_identifier_text_color = 0x7f0a0150;
    public static final int other_code_record_info_buycode_text_color = 0x7f0a0154;
    public static final int other_code_record_info_text_color = 0x7f0a0153;
    public static final int other_code_record_item_buycode_number_text_color = 0x7f0a0157;
    public static final int other_code_record_item_buycode_text_color = 0x7f0a0156;
    public static final int other_code_record_item_lookcode_text_color = 0x7f0a0158;
    public static final int other_code_record_item_time_text_color = 0x7f0a0155;
    public static final int other_code_record_name_text_color = 0x7f0a0152;
    public static final int other_code_time_number_text_color = 0x7f0a015d;
    public static final int other_code_time_text_color = 0x7f0a015c;
    /**
     * The 15 pay_order_ fields fill 0x161 to 0x16f, followed by pay_result_ at 0x170 to 0x171.
     * channel_name holds the highest pay_order value, 0x16f, even though it is declared among the
     * balance and channel fields.
     */
    public static final int pay_order_balance_text_color = 0x7f0a0164;
    public static final int pay_order_balance_value_number_text_color = 0x7f0a0166;
    public static final int pay_order_balance_value_text_color = 0x7f0a0165;
    public static final int pay_order_channel_name_text_color = 0x7f0a016f;
    public static final int pay_order_channel_text_color = 0x7f0a0167;
    public static final int pay_order_channel_value_text_color = 0x7f0a0168;
    public static final int pay_order_container_background_color = 0x7f0a0161;
    public static final int pay_order_item_buycode_number_text_color = 0x7f0a016e;
    public static final int pay_order_item_buycode_text_color = 0x7f0a016d;
    public static final int pay_order_item_identifier_number_text_color = 0x7f0a016b;
    public static final int pay_order_item_identifier_text_color = 0x7f0a016a;
    public static final int pay_order_item_name_text_color = 0x7f0a016c;
    public static final int pay_order_submit_text_color = 0x7f0a0169;
    public static final int pay_order_total_text_color = 0x7f0a0162;
    public static final int pay_order_total_value_text_color = 0x7f0a0163;
    public static final int pay_result_btn_text_color = 0x7f0a0171;
    public static final int pay_result_str_text_color = 0x7f0a0170;
    /**
     * possible_result_points and the result_ fields take 0x1b7 to 0x1bc. They are part of the
     * contiguous run that begins with contents_text.
     */
    public static final int possible_result_points = 0x7f0a01b7;
    public static final int result_image_border = 0x7f0a01b8;
    public static final int result_minor_text = 0x7f0a01b9;
    public static final int result_points = 0x7f0a01ba;
    public static final int result_text = 0x7f0a01bb;
    public static final int result_view = 0x7f0a01bc;
    public static final int sbc_header_text = 0x7f0a01bd;
    public static final int sbc_header_view = 0x7f0a01be;
    public static final int sbc_layout_view = 0x7f0a01c0;
    public static final int sbc_list_item = 0x7f0a01bf;
    public static final int sbc_page_number_text = 0x7f0a01c1;
    public static final int sbc_snippet_text = 0x7f0a01c2;
    /**
     * The 10 search_ fields fill 0x1a7 to 0x1b0. background_color is the lowest and
     * total_text_color is the highest.
     */
    public static final int search_addcart_text_color = 0x7f0a01aa;
    public static final int search_background_color = 0x7f0a01a7;
    public static final int search_background_color02 = 0x7f0a01a8;
    public static final int search_goods_heise_text_color = 0x7f0a01ad;
    public static final int search_goods_hongse_text_color = 0x7f0a01ae;
    public static final int search_goods_huise_text_color = 0x7f0a01af;
    public static final int search_huise_text_color = 0x7f0a01a9;
    public static final int search_jiaruqingdan_text_color = 0x7f0a01ac;
    public static final int search_result_text_color = 0x7f0a01ab;
    public static final int search_total_text_color = 0x7f0a01b0;
    /**
     * The shaidan fields fill 0x195 to 0x19a. In value order that runs blue, gray, red, black,
     * then the two shaidan2detail fields.
     */
    public static final int shaidan2detail_normal = 0x7f0a0199;
    public static final int shaidan2detail_press = 0x7f0a019a;
    public static final int shaidan_black = 0x7f0a0198;
    public static final int shaidan_blue = 0x7f0a0195;
    public static final int shaidan_gray = 0x7f0a0196;
    public static final int shaidan_red = 0x7f0a0197;
    public static final int share_text = 0x7f0a01c3;
    public static final int share_view = 0x7f0a01c4;
    public static final int status_text = 0x7f0a01c6;
    public static final int status_view = 0x7f0a01c5;
    /**
     * transparent, at 0x1c7, and transparent_background, at 0x194, are separate identifiers with
     * different values. Code that expects one of them gets a different resource if handed the
     * other.
     */
    public static final int transparent = 0x7f0a01c7;
    public static final int transparent_background = 0x7f0a0194;
    /**
     * user_forget1 takes 0x186 to 0x189 and user_forget2 takes 0x18a to 0x191. Both come after the
     * user_register run, which is declared below but holds the lower values.
     */
    public static final int user_forget1_edit_hint_text_color = 0x7f0a0188;
    public static final int user_forget1_edit_text_color = 0x7f0a0187;
    public static final int user_forget1_next_text_color = 0x7f0a0189;
    public static final int user_forget1_notice_text_color = 0x7f0a0186;
    public static final int user_forget2_edit_hint_text_color = 0x7f0a018d;
    public static final int user_forget2_edit_text_color = 0x7f0a018c;
    public static final int user_forget2_getcode_background_color = 0x7f0a0190;
    public static final int user_forget2_getcode_text_color = 0x7f0a018e;
    public static final int user_forget2_getcode_time_text_color = 0x7f0a018f;
    public static final int user_forget2_mobile_number_text_color = 0x7f0a018b;
    public static final int user_forget2_mobile_text_color = 0x7f0a018a;
    public static final int user_forget2_submit_text_color = 0x7f0a0191;
    /**
     * user_register1 fills 0x178 to 0x17b and user_register2 fills 0x17c to 0x185, 14 values in
     * all. The run begins directly after login_ at 0x177.
     */
    public static final int user_register1_edit_hint_text_color = 0x7f0a017a;
    public static final int user_register1_edit_text_color = 0x7f0a0179;
    public static final int user_register1_notice_text_color = 0x7f0a0178;
    public static final int user_register1_submit_text_color = 0x7f0a017b;
    public static final int user_register2_agreement_text_color = 0x7f0a0185;
    public static final int user_register2_edit_hint_text_color = 0x7f0a017f;
    public static final int user_register2_edit_text_color = 0x7f0a017e;
    public static final int user_register2_getcode_background_color = 0x7f0a0182;
    public static final int user_register2_getcode_text_color = 0x7f0a0180;
    public static final int user_register2_getcode_time_text_color = 0x7f0a0181;
    public static final int user_register2_mobile_number_text_color = 0x7f0a017d;
    public static final int user_register2_mobile_text_color = 0x7f0a017c;
    public static final int user_register2_notice_text_color = 0x7f0a0184;
    public static final int user_register2_submit_text_color = 0x7f0a0183;
    public static final int viewfinder_frame = 0x7f0a01c8;
    /**
     * At 0x0000, this is the lowest value in the class. Its viewfinder_ siblings frame and mask
     * sit far away, at 0x1c8 and 0x1c9.
     */
    public static final int viewfinder_laser = 0x7f0a0000;
    public static final int viewfinder_mask = 0x7f0a01c9;
    /**
     * The wallet_base_ fields have two homes. 6c, blue, text_blue and window_bg take 0x30 to 0x33,
     * between the bd_wallet_ runs. click_text_color at 0x1cd and dialog_btntext_color_selector at
     * 0x1ce are the top two values in the class.
     */
    public static final int wallet_base_6c = 0x7f0a0032;
    public static final int wallet_base_blue = 0x7f0a0031;
    public static final int wallet_base_click_text_color = 0x7f0a01cd;
    public static final int wallet_base_dialog_btntext_color_selector = 0x7f0a01ce;
    public static final int wallet_base_text_blue = 0x7f0a0033;
    public static final int wallet_base_window_bg = 0x7f0a0030;
    /**
     * wg_friends_collect_my_id_color, at 0x1b1, sits apart from the other wg_ fields, which fill
     * 0x19b to 0x1a1.
     */
    public static final int wg_friends_collect_my_id_color = 0x7f0a01b1;
    public static final int wg_huise_diver_color = 0x7f0a019d;
    public static final int wg_huise_item_color = 0x7f0a019b;
    public static final int wg_huise_speaker_color = 0x7f0a01a0;
    public static final int wg_paixu_huise_color = 0x7f0a019e;
    public static final int wg_paixu_red_color = 0x7f0a019f;
    public static final int wg_speaker_nametext_color = 0x7f0a01a1;
    public static final int wg_white_bg_color = 0x7f0a019c;
    /**
     * The zone_ fields fill 0x127 to 0x14f. index takes 0x127 to 0x128, buy state_1 0x129 to
     * 0x131, state_2 0x132 to 0x139, state_3 0x13a to 0x148, and winner 0x149 to 0x14f.
     */
    public static final int zone_buy_item_state_1_buycode_number_text_color = 0x7f0a012d;
    public static final int zone_buy_item_state_1_buycode_text_color = 0x7f0a012c;
    public static final int zone_buy_item_state_1_gotobuy_text_color = 0x7f0a0130;
    public static final int zone_buy_item_state_1_identifier_text_color = 0x7f0a0129;
    public static final int zone_buy_item_state_1_lookbuycode_text_color = 0x7f0a0131;
    public static final int zone_buy_item_state_1_name_text_color = 0x7f0a012a;
    public static final int zone_buy_item_state_1_saledcode_text_color = 0x7f0a012e;
    public static final int zone_buy_item_state_1_surpluscode_text_color = 0x7f0a012f;
    public static final int zone_buy_item_state_1_totalcode_text_color = 0x7f0a012b;
    public static final int zone_buy_item_state_2_buycode_number_text_color = 0x7f0a0136;
    public static final int zone_buy_item_state_2_buycode_text_color = 0x7f0a0135;
    public static final int zone_buy_item_state_2_identifier_text_color = 0x7f0a0132;
    public static final int zone_buy_item_state_2_lookbuycode_text_color = 0x7f0a0139;
    public static final int zone_buy_item_state_2_name_text_color = 0x7f0a0133;
    public static final int zone_buy_item_state_2_totalcode_text_color = 0x7f0a0134;
    public static final int zone_buy_item_state_2_winnertime_notice_text_color = 0x7f0a0138;
    public static final int zone_buy_item_state_2_winnertime_text_color = 0x7f0a0137;
    public static final int zone_buy_item_state_3_buycode_number_text_color = 0x7f0a0140;
    public static final int zone_buy_item_state_3_buycode_text_color = 0x7f0a013f;
    public static final int zone_buy_item_state_3_identifier_text_color = 0x7f0a013b;
    public static final int zone_buy_item_state_3_lookwinnerbuycode_text_color = 0x7f0a0145;
    public static final int zone_buy_item_state_3_name_text_color = 0x7f0a013c;
    public static final int zone_buy_item_state_3_totalcode_number_text_color = 0x7f0a013e;
    public static final int zone_buy_item_state_3_totalcode_text_color = 0x7f0a013d;
    public static final int zone_buy_item_state_3_winner_background_color = 0x7f0a013a;
    public static final int zone_buy_item_state_3_winner_nickname_text_color = 0x7f0a0142;
    public static final int zone_buy_item_state_3_winner_text_color = 0x7f0a0141;
    public static final int zone_buy_item_state_3_winnerbuycode_number_text_color = 0x7f0a0144;
    public static final int zone_buy_item_state_3_winnerbuycode_text_color = 0x7f0a0143;
    public static final int zone_buy_item_state_3_winnercode_number_text_color = 0x7f0a0147;
    public static final int zone_buy_item_state_3_winnercode_text_color = 0x7f0a0146;
    public static final int zone_buy_item_state_3_winnertime_text_color = 0x7f0a0148;
    /**
     * The zone_index_ fields hold the lowest zone_ values, 0x127 for nickname and 0x128 for id,
     * even though they are declared after all the zone_buy_ fields.
     */
    public static final int zone_index_id_text_color = 0x7f0a0128;
    public static final int zone_index_nickname_text_color = 0x7f0a0127;
    public static final int zone_winner_item_buycode_text_color = 0x7f0a014c;
    public static final int zone_winner_item_identifier_text_color = 0x7f0a0149;
    public static final int zone_winner_item_lookbuycode_text_color = 0x7f0a014f;
    public static final int zone_winner_item_name_text_color = 0x7f0a014a;
    public static final int zone_winner_item_totalcode_text_color = 0x7f0a014b;
    public static final int zone_winner_item_winnercode_text_color = 0x7f0a014d;
    public static final int zone_winner_item_winnertime_text_color = 0x7f0a014e;
}
