/*
 * Maps each layout name to a distinct int identifier through public static final fields, with no
 * methods beyond an empty constructor. The 230 values run without gaps from 2130903040 to
 * 2130903269. They rise by one per field in the order the names are declared, and the names are
 * sorted by character code. Each field is a compile-time constant, so javac copies its number into
 * every class that reads it, and a changed value reaches those classes only when they are
 * recompiled. The range does not overlap the values in the sibling menu, raw, style or styleable
 * classes.
 */
package com.norrano.fengqiang;

public final class R$layout {
    /**
     * This is the base value. Any field here equals 2130903040 plus its zero-based position in the
     * list, so activity_login, the fifth name, is 2130903040 + 4 = 2130903044.
     */
    public static final int activity_bonus_check = 2130903040;
    public static final int activity_detail = 2130903041;
    public static final int activity_friends = 2130903042;
    public static final int activity_friends_detail = 2130903043;
    public static final int activity_login = 2130903044;
    public static final int activity_main2 = 2130903045;
    public static final int activity_my = 2130903046;
    public static final int activity_other = 2130903047;
    public static final int activity_pay = 2130903048;
    public static final int activity_search = 2130903049;
    public static final int activity_setting = 2130903050;
    public static final int activity_shishicai_web = 2130903051;
    public static final int activity_sort = 2130903052;
    public static final int activity_user = 2130903053;
    public static final int activity_web = 2130903054;
    public static final int activity_welcome = 2130903055;
    /**
     * activity_xinping and activity_xinping_title take 2130903056 and 2130903057, because a name
     * sorts directly before a longer name that extends it when nothing else falls between them.
     */
    public static final int activity_xinping = 2130903056;
    public static final int activity_xinping_title = 2130903057;
    public static final int activity_zone = 2130903058;
    /**
     * The bd_wallet names fall between activity_zone and camera only because of character
     * ordering, and they continue the same count from 2130903059 through 2130903061 with no gap
     * where the prefix changes.
     */
    public static final int bd_wallet_activity_pp = 2130903059;
    public static final int bd_wallet_activity_securitycenter = 2130903060;
    public static final int bd_wallet_pwd_manager = 2130903061;
    public static final int camera = 2130903062;
    public static final int check_image_toptitle = 2130903063;
    public static final int content_friends_invite = 2130903064;
    public static final int custom_notify = 2130903065;
    /**
     * The dialog names run from 2130903066 to 2130903069 as dialog, dialog_down, dialog_down_byapk
     * and dialog_share, with each prefix placed before its extensions.
     */
    public static final int dialog = 2130903066;
    public static final int dialog_down = 2130903067;
    public static final int dialog_down_byapk = 2130903068;
    public static final int dialog_share = 2130903069;
    /**
     * The 24 ebpay names form one contiguous block from 2130903070 through 2130903093, which is 30
     * to 53 above the base. Adding a name inside the block while keeping the position rule raises
     * every later field by one, all the way down to widget_menu_button.
     */
    public static final int ebpay_activity_bind_sms = 2130903070;
    public static final int ebpay_activity_order_home = 2130903071;
    public static final int ebpay_activity_pay_result = 2130903072;
    public static final int ebpay_activity_welcome = 2130903073;
    public static final int ebpay_layout_abc_sms = 2130903074;
    public static final int ebpay_layout_base_bind = 2130903075;
    public static final int ebpay_layout_bind_card_detail = 2130903076;
    public static final int ebpay_layout_bind_card_no = 2130903077;
    public static final int ebpay_layout_bind_creditcard_detail = 2130903078;
    public static final int ebpay_layout_bond_card_view = 2130903079;
    public static final int ebpay_layout_coupon_item = 2130903080;
    public static final int ebpay_layout_dialog_image = 2130903081;
    public static final int ebpay_layout_discount_item = 2130903082;
    public static final int ebpay_layout_login = 2130903083;
    public static final int ebpay_layout_pc_pass = 2130903084;
    public static final int ebpay_layout_set_pwd = 2130903085;
    /**
     * ebpay_layout_set_pwd (2130903085) comes before this name (2130903086) because an underscore
     * has a lower character code than a lowercase a.
     */
    public static final int ebpay_layout_setandconfirm_pwd = 2130903086;
    public static final int ebpay_layout_webview = 2130903087;
    public static final int ebpay_list_item_bond_card_select = 2130903088;
    public static final int ebpay_pwdpay_activity = 2130903089;
    public static final int ebpay_pwdpay_payment_select = 2130903090;
    public static final int ebpay_pwdpay_payment_select_item = 2130903091;
    public static final int ebpay_select_balance_dialog = 2130903092;
    public static final int ebpay_view_title_bar = 2130903093;
    /**
     * evlauate_share_details_layout precedes evlauatelist_details_layout because an underscore has
     * a lower character code than a lowercase l, the same ordering the whole list follows.
     */
    public static final int evlauate_share_details_layout = 2130903094;
    public static final int evlauatelist_details_layout = 2130903095;
    public static final int evlauatelist_layout = 2130903096;
    public static final int flow_item = 2130903097;
    /**
     * The fragment names make up the largest block, with 93 fields from fragment_collect_empty at
     * 2130903098 to fragment_zone_winner_record_list at 2130903190, since 2130903190 - 2130903098
     * + 1 = 93.
     */
    public static final int fragment_collect_empty = 2130903098;
    public static final int fragment_common_error = 2130903099;
    public static final int fragment_common_loading = 2130903100;
    public static final int fragment_common_navigation = 2130903101;
    public static final int fragment_common_nodata = 2130903102;
    public static final int fragment_common_null = 2130903103;
    public static final int fragment_detail = 2130903104;
    /**
     * Numbered state variants sit next to each other, each one step apart.
     * fragment_detail_bottom_state_1 and _2 are 2130903105 and 2130903106, and the three progress
     * states below run from 2130903113 to 2130903115.
     */
    public static final int fragment_detail_bottom_state_1 = 2130903105;
    public static final int fragment_detail_bottom_state_2 = 2130903106;
    public static final int fragment_detail_compute_record = 2130903107;
    public static final int fragment_detail_compute_record_list = 2130903108;
    public static final int fragment_detail_history_record = 2130903109;
    public static final int fragment_detail_history_record_list = 2130903110;
    public static final int fragment_detail_image = 2130903111;
    public static final int fragment_detail_index = 2130903112;
    public static final int fragment_detail_progress_state_1 = 2130903113;
    public static final int fragment_detail_progress_state_2 = 2130903114;
    public static final int fragment_detail_progress_state_3 = 2130903115;
    public static final int fragment_friends_collect_list = 2130903116;
    public static final int fragment_friends_list = 2130903117;
    public static final int fragment_friends_listview_empty = 2130903118;
    /**
     * fragment_main, at 2130903119, comes before fragment_main_cart because a name that is a
     * prefix of another sorts first. The same holds for fragment_main_my (2130903133) and
     * fragment_main_my_cancel (2130903134).
     */
    public static final int fragment_main = 2130903119;
    public static final int fragment_main_cart = 2130903120;
    public static final int fragment_main_cart_empty = 2130903121;
    public static final int fragment_main_cart_list = 2130903122;
    public static final int fragment_main_discovery = 2130903123;
    public static final int fragment_main_duobao = 2130903124;
    public static final int fragment_main_duobao_banner = 2130903125;
    public static final int fragment_main_duobao_list = 2130903126;
    public static final int fragment_main_duobao_show = 2130903127;
    public static final int fragment_main_friends_collect = 2130903128;
    public static final int fragment_main_friends_invite = 2130903129;
    public static final int fragment_main_latest_winner = 2130903130;
    public static final int fragment_main_latest_winner_list = 2130903131;
    public static final int fragment_main_menu = 2130903132;
    public static final int fragment_main_my = 2130903133;
    public static final int fragment_main_my_cancel = 2130903134;
    public static final int fragment_main_my_login = 2130903135;
    public static final int fragment_main_search_list = 2130903136;
    public static final int fragment_main_top_banner = 2130903137;
    public static final int fragment_main_xinping_list = 2130903138;
    /**
     * The fragment_my names begin here at 2130903139 and continue to
     * fragment_my_winner_record_list at 2130903169, a run of 31 fields inside the fragment block.
     */
    public static final int fragment_my_address_add = 2130903139;
    public static final int fragment_my_address_edit = 2130903140;
    public static final int fragment_my_address_record = 2130903141;
    public static final int fragment_my_address_record_list = 2130903142;
    public static final int fragment_my_all_record = 2130903143;
    public static final int fragment_my_all_record_list = 2130903144;
    public static final int fragment_my_bonus = 2130903145;
    public static final int fragment_my_bonus_available = 2130903146;
    public static final int fragment_my_bonus_available_show_list = 2130903147;
    public static final int fragment_my_bonus_empty = 2130903148;
    public static final int fragment_my_bonus_used = 2130903149;
    public static final int fragment_my_bonus_used_show_list = 2130903150;
    public static final int fragment_my_buy_record = 2130903151;
    public static final int fragment_my_buy_record_list = 2130903152;
    public static final int fragment_my_diamonds = 2130903153;
    public static final int fragment_my_express = 2130903154;
    public static final int fragment_my_express_address_record = 2130903155;
    public static final int fragment_my_express_address_record_list = 2130903156;
    public static final int fragment_my_express_info = 2130903157;
    public static final int fragment_my_history_record = 2130903158;
    public static final int fragment_my_history_record_list = 2130903159;
    public static final int fragment_my_inpour = 2130903160;
    public static final int fragment_my_inpour_record = 2130903161;
    public static final int fragment_my_inpour_record_list = 2130903162;
    public static final int fragment_my_join_record = 2130903163;
    public static final int fragment_my_mobile_edit = 2130903164;
    public static final int fragment_my_nickname_edit = 2130903165;
    public static final int fragment_my_password_edit = 2130903166;
    public static final int fragment_my_personal = 2130903167;
    public static final int fragment_my_winner_record = 2130903168;
    public static final int fragment_my_winner_record_list = 2130903169;
    public static final int fragment_other_code = 2130903170;
    public static final int fragment_other_code_record = 2130903171;
    public static final int fragment_other_code_record_list = 2130903172;
    public static final int fragment_other_more = 2130903173;
    public static final int fragment_other_web = 2130903174;
    public static final int fragment_pay_bonus_order = 2130903175;
    public static final int fragment_pay_order = 2130903176;
    public static final int fragment_pay_result = 2130903177;
    /**
     * fragment_seach_navigation sits between fragment_pay_result and fragment_share_list by
     * character order alone, so it takes 2130903178, one above 2130903177.
     */
    public static final int fragment_seach_navigation = 2130903178;
    public static final int fragment_share_list = 2130903179;
    public static final int fragment_user_agreement = 2130903180;
    /**
     * fragment_user_forget1 and forget2 are an adjacent pair at 2130903181 and 2130903182, and
     * register1 and register2 below follow at 2130903183 and 2130903184.
     */
    public static final int fragment_user_forget1 = 2130903181;
    public static final int fragment_user_forget2 = 2130903182;
    public static final int fragment_user_register1 = 2130903183;
    public static final int fragment_user_register2 = 2130903184;
    public static final int fragment_zone = 2130903185;
    public static final int fragment_zone_buy_record = 2130903186;
    public static final int fragment_zone_buy_record_list = 2130903187;
    public static final int fragment_zone_index = 2130903188;
    public static final int fragment_zone_winner_record = 2130903189;
    public static final int fragment_zone_winner_record_list = 2130903190;
    public static final int image_check_layout = 2130903191;
    /**
     * The item names span 44 fields, from 2130903192 through 2130903235, directly after
     * image_check_layout at 2130903191.
     */
    public static final int item_collect = 2130903192;
    public static final int item_detail_buy_record = 2130903193;
    public static final int item_detail_compute_record = 2130903194;
    public static final int item_detail_history_record = 2130903195;
    public static final int item_detail_history_record_state_1 = 2130903196;
    public static final int item_detail_history_record_state_2 = 2130903197;
    public static final int item_evlauate_image_show = 2130903198;
    public static final int item_evlauate_share_layout = 2130903199;
    public static final int item_evlauatelist_details_layout = 2130903200;
    public static final int item_evlauatelist_layout = 2130903201;
    public static final int item_friends = 2130903202;
    public static final int item_gridview = 2130903203;
    public static final int item_listview = 2130903204;
    public static final int item_logininfo_pop = 2130903205;
    public static final int item_main_cart = 2130903206;
    public static final int item_main_duobao = 2130903207;
    public static final int item_main_duobao_show = 2130903208;
    /**
     * item_main_latest_winner, at 2130903209, is followed by its state_1 and state_2 variants at
     * 2130903210 and 2130903211. Each variant is the base name's value plus the variant's number.
     */
    public static final int item_main_latest_winner = 2130903209;
    public static final int item_main_latest_winner_state_1 = 2130903210;
    public static final int item_main_latest_winner_state_2 = 2130903211;
    public static final int item_main_my = 2130903212;
    public static final int item_my_address_record = 2130903213;
    public static final int item_my_all_record = 2130903214;
    public static final int item_my_buy_record = 2130903215;
    public static final int item_my_express_address_record = 2130903216;
    public static final int item_my_express_info = 2130903217;
    public static final int item_my_history_record = 2130903218;
    public static final int item_my_history_record_state_1 = 2130903219;
    public static final int item_my_history_record_state_2 = 2130903220;
    public static final int item_my_inpour_record = 2130903221;
    public static final int item_my_personal = 2130903222;
    public static final int item_my_winner_record = 2130903223;
    public static final int item_other_code = 2130903224;
    public static final int item_other_code_record = 2130903225;
    public static final int item_pay_bonus_check = 2130903226;
    public static final int item_pay_order = 2130903227;
    public static final int item_show_gridview = 2130903228;
    public static final int item_show_share_gridview = 2130903229;
    public static final int item_sort_listview = 2130903230;
    public static final int item_zone_buy_record = 2130903231;
    /**
     * item_zone_buy_record, at 2130903231, is followed by its three state variants at 2130903232,
     * 2130903233 and 2130903234. The base name and each variant differ by the variant's number,
     * from 1 to 3.
     */
    public static final int item_zone_buy_record_state_1 = 2130903232;
    public static final int item_zone_buy_record_state_2 = 2130903233;
    public static final int item_zone_buy_record_state_3 = 2130903234;
    public static final int item_zone_winner_record = 2130903235;
    /**
     * After the item block, the remaining names from my_red_envelope_available_item (2130903236)
     * through view_textandline_button (2130903250) mix prefixes but keep the one-per-name step.
     */
    public static final int my_red_envelope_available_item = 2130903236;
    public static final int picture_preview = 2130903237;
    public static final int popup_listview = 2130903238;
    public static final int search_item_list = 2130903239;
    public static final int share_friends_details_layout = 2130903240;
    public static final int show_advertise_pop_view = 2130903241;
    public static final int show_pop_view = 2130903242;
    public static final int sort_fragment = 2130903243;
    public static final int splash_pop_first = 2130903244;
    public static final int splash_pop_winner = 2130903245;
    public static final int splash_screen_show = 2130903246;
    public static final int view_autoscroll = 2130903247;
    public static final int view_button = 2130903248;
    public static final int view_more = 2130903249;
    public static final int view_textandline_button = 2130903250;
    /**
     * The wallet names are 18 fields, from 2130903251 through 2130903268. They sit after
     * view_textandline_button and before widget_menu_button because wallet sorts between view and
     * widget.
     */
    public static final int wallet_bankdetection_compare = 2130903251;
    public static final int wallet_bankdetection_main = 2130903252;
    public static final int wallet_base_action_bar = 2130903253;
    public static final int wallet_base_dialog_notitle = 2130903254;
    public static final int wallet_base_dialog_tip = 2130903255;
    public static final int wallet_base_layout_dialog_base = 2130903256;
    public static final int wallet_base_layout_loading_dialog = 2130903257;
    public static final int wallet_base_load_more = 2130903258;
    public static final int wallet_base_menu_item_view = 2130903259;
    public static final int wallet_base_one_key_pay = 2130903260;
    public static final int wallet_base_one_key_tip_layout = 2130903261;
    public static final int wallet_base_plugin = 2130903262;
    public static final int wallet_base_pluginl_detail = 2130903263;
    public static final int wallet_base_records_content = 2130903264;
    public static final int wallet_base_refresh_bar = 2130903265;
    public static final int wallet_base_toast = 2130903266;
    public static final int wallet_base_update_layout_dialog_base = 2130903267;
    public static final int wallet_base_view_six_pwd = 2130903268;
    /**
     * widget_menu_button holds the highest value, 2130903269, which is the base plus 229 for the
     * 230th field. The next position under the same rule would be 2130903270.
     */
    public static final int widget_menu_button = 2130903269;

    /**
     * The constructor is empty and the class has no instance fields, so an instance exposes
     * nothing beyond the static constants.
     */
    public R$layout() {
    }
}
