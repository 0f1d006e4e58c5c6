/*
 * Holds int constants, each naming one dimension resource such as a width, height, margin, padding
 * or text size, which UI code hands to Android's Resources lookups (for example getDimension or
 * getDimensionPixelSize) or to layout inflation to get the size for the current screen
 * configuration. The class declares only fields, so there is no shared mutable state and no call
 * order to respect. A caller reads a field, passes it to a lookup, and gets back the configured
 * size. Every field is a static final int set from a literal, so Java treats it as a constant, and
 * any class that reads it keeps the value it was compiled with until that class is compiled again.
 */
package com.norrano.fengqiang;

/**
 * Declared final so it cannot be subclassed; all members are static, so an instance made through
 * the implicit constructor would carry no data and nothing needs one.
 */
public final class R$dimen {

    /**
     * None of these values is a size in pixels: passing 2131230756 straight to setWidth or
     * setTextSize would give an absurdly large, meaningless size, so each must first go through a
     * Resources lookup that returns the real dimension.
     */
    public final static int bd_wallet_contact_name_width = 2131230756;

    public final static int bd_wallet_dialog_bottombutton_height = 2131230762;

    public final static int bd_wallet_dialog_title_height = 2131230761;

    /**
     * The empty-view logo height (2131230760) and width (2131230759) are separate resources, so
     * editing one size leaves the other unchanged; code that needs a square logo has to read both
     * and cannot derive one from the other.
     */
    public final static int bd_wallet_empty_view_logo_height = 2131230760;

    public final static int bd_wallet_empty_view_logo_width = 2131230759;

    public final static int bd_wallet_footer_height = 2131230752;

    public final static int bd_wallet_header_max_padding = 2131230750;

    public final static int bd_wallet_item_padding_left = 2131230751;

    public final static int bd_wallet_menu_item_margin = 2131230755;

    public final static int bd_wallet_menu_item_width = 2131230754;

    public final static int bd_wallet_pwdpay_item_height = 2131230763;

    public final static int bd_wallet_pwdpay_select_payment_title_height = 2131230764;

    /**
     * Declaration order is alphabetical by name, not by value: bd_wallet_text_size_large is
     * 2131230745, bd_wallet_text_size_largest is 2131230743 and bd_wallet_text_size_xxxlarge is
     * 2131230744, so sorting these fields by name does not sort their identifiers, and neither
     * ordering says which text is bigger.
     */
    public final static int bd_wallet_text_size_large = 2131230745;

    public final static int bd_wallet_text_size_largest = 2131230743;

    public final static int bd_wallet_text_size_medium = 2131230746;

    public final static int bd_wallet_text_size_normal = 2131230747;

    public final static int bd_wallet_text_size_small = 2131230748;

    public final static int bd_wallet_text_size_xsmall = 2131230749;

    public final static int bd_wallet_text_size_xxxlarge = 2131230744;

    /**
     * A field's neighbour in this listing is not its numeric neighbour:
     * bd_wallet_transfer_item_height holds 2131230753, while the next field,
     * bd_wallet_transfer_item_margin_horizontal, holds 2131230758.
     */
    public final static int bd_wallet_transfer_item_height = 2131230753;

    public final static int bd_wallet_transfer_item_margin_horizontal = 2131230758;

    /**
     * card_detection_line_width holds 2131230723, which sits among the ebpay_ values (2131230720
     * to 2131230742), so a value's numeric range does not tell which name prefix or screen it
     * belongs to.
     */
    public final static int card_detection_line_width = 2131230723;

    /**
     * Each view state (state_1, state_2, state_3) has its own text size field, so labels that look
     * alike on screen can be resized separately; use the field that matches the state being drawn
     * rather than a sibling's, or a later change to one state's size will show up in the wrong
     * view.
     */
    public final static int detail_bottom_state_1_addcart_text_size = 2131230838;

    public final static int detail_bottom_state_1_cart_text_size = 2131230840;

    public final static int detail_bottom_state_1_gotobuy_text_size = 2131230839;

    public final static int detail_bottom_state_2_gotobuy_text_size = 2131230842;

    public final static int detail_bottom_state_2_selling_text_size = 2131230841;

    public final static int detail_buy_record_item_buycode_text_size = 2131230845;

    public final static int detail_buy_record_item_name_text_size = 2131230843;

    public final static int detail_buy_record_item_position_text_size = 2131230844;

    public final static int detail_buy_record_item_time_text_size = 2131230846;

    /**
     * The begin and end labels of the compute record use adjacent values, 2131230862 and
     * 2131230863, but they are still two resources, so changing one size does not affect the
     * other.
     */
    public final static int detail_compute_record_begin_text_size = 2131230862;

    public final static int detail_compute_record_end_text_size = 2131230863;

    public final static int detail_compute_record_formula_text_size = 2131230854;

    public final static int detail_compute_record_formula_value_text_size = 2131230855;

    public final static int detail_compute_record_item_number_text_size = 2131230865;

    public final static int detail_compute_record_item_time_text_size = 2131230864;

    public final static int detail_compute_record_item_user_text_size = 2131230866;

    public final static int detail_compute_record_numerical_text_size = 2131230856;

    public final static int detail_compute_record_numerical_value_text_size = 2131230857;

    public final static int detail_compute_record_result_text_size = 2131230858;

    public final static int detail_compute_record_result_text_value_size = 2131230859;

    public final static int detail_compute_record_time_text_size = 2131230860;

    public final static int detail_compute_record_user_text_size = 2131230861;

    public final static int detail_history_record_item_identifier_text_size = 2131230847;

    public final static int detail_history_record_item_state_1_buycode_text_size = 2131230851;

    public final static int detail_history_record_item_state_1_id_text_size = 2131230850;

    public final static int detail_history_record_item_state_1_time_text_size = 2131230852;

    public final static int detail_history_record_item_state_1_winner_text_size = 2131230848;

    public final static int detail_history_record_item_state_1_winnercode_text_size = 2131230849;

    public final static int detail_history_record_item_state_2_counting_text_size = 2131230853;

    /**
     * The detail_ text sizes run from 2131230820 (detail_index_item_text_size) to 2131230866
     * (detail_compute_record_item_user_text_size), yet within that range the numbers follow
     * neither the declaration order nor the state numbering.
     */
    public final static int detail_index_item_text_size = 2131230820;

    public final static int detail_progress_identifier_text_size = 2131230821;

    public final static int detail_progress_state_1_saledcode_number_text_size = 2131230825;

    public final static int detail_progress_state_1_saledcode_text_size = 2131230824;

    public final static int detail_progress_state_1_surpluscode_number_text_size = 2131230829;

    public final static int detail_progress_state_1_surpluscode_text_size = 2131230828;

    public final static int detail_progress_state_1_totalcode_number_text_size = 2131230827;

    public final static int detail_progress_state_1_totalcode_text_size = 2131230826;

    public final static int detail_progress_state_2_buycode_text_size = 2131230833;

    public final static int detail_progress_state_2_compute_text_size = 2131230835;

    public final static int detail_progress_state_2_time_text_size = 2131230834;

    public final static int detail_progress_state_2_winner_text_size = 2131230830;

    public final static int detail_progress_state_2_winnercode_text_size = 2131230832;

    public final static int detail_progress_state_2_winnerid_text_size = 2131230831;

    public final static int detail_progress_state_3_countdown_text_size = 2131230836;

    public final static int detail_progress_state_3_timer_text_size = 2131230837;

    public final static int detail_progress_state_text_size = 2131230822;

    public final static int detail_progress_title_text_size = 2131230823;

    /**
     * The numbers inside names such as ebpay_dimen_20dp or ebpay_text_size_12 are only part of the
     * name; the size actually returned comes from the resource definition, and nothing in this
     * class ties the two together, so check the resource value before relying on the name.
     */
    public final static int ebpay_bt_height = 2131230732;

    public final static int ebpay_dialog_img_height = 2131230736;

    public final static int ebpay_dialog_img_width = 2131230735;

    public final static int ebpay_dialog_width = 2131230734;

    public final static int ebpay_dimen_20dp = 2131230730;

    public final static int ebpay_dimen_30dp = 2131230731;

    public final static int ebpay_fast_max_width = 2131230742;

    public final static int ebpay_line_margin_10 = 2131230727;

    public final static int ebpay_line_margin_15 = 2131230728;

    public final static int ebpay_line_margin_20 = 2131230726;

    public final static int ebpay_logo_height = 2131230725;

    public final static int ebpay_logo_width = 2131230724;

    public final static int ebpay_order_padding_bottom = 2131230721;

    /**
     * ebpay_order_padding_top holds 2131230720, the smallest value declared here; the largest is
     * timer_down_text_size_normal at 2131231046, so every identifier in this class lies between
     * those two numbers.
     */
    public final static int ebpay_order_padding_top = 2131230720;

    public final static int ebpay_order_text_pitch = 2131230722;

    public final static int ebpay_text_size_12 = 2131230741;

    public final static int ebpay_text_size_15 = 2131230740;

    public final static int ebpay_text_size_18 = 2131230739;

    public final static int ebpay_text_size_20 = 2131230738;

    public final static int ebpay_text_size_25 = 2131230737;

    /**
     * ebpay_title_heigth is spelled this way in every reference, and any code or layout that names
     * this field has to use the same spelling to compile or resolve.
     */
    public final static int ebpay_title_heigth = 2131230729;

    public final static int ebpay_white_line_height = 2131230733;

    /**
     * The horizontal and vertical activity margins are separate resources (2131230767 and
     * 2131230768), so a layout can give different spacing on the two axes.
     */
    public final static int activity_horizontal_margin = 2131230767;

    public final static int activity_vertical_margin = 2131230768;

    /**
     * fs0 to fs8 hold the consecutive values 2131230769 to 2131230777, so fs0 + 3 equals fs3
     * today; that holds only while the resources keep this order, so naming the field is the only
     * reference that stays correct when they change.
     */
    public final static int fs0 = 2131230769;

    public final static int fs1 = 2131230770;

    public final static int fs2 = 2131230771;

    public final static int fs3 = 2131230772;

    public final static int fs4 = 2131230773;

    public final static int fs5 = 2131230774;

    public final static int fs6 = 2131230775;

    public final static int fs7 = 2131230776;

    public final static int fs8 = 2131230777;

    /**
     * The three com_ sizes use 2131230778 (button), 2131230779 (navigation title) and 2131230780
     * (navigation right text), so the title is declared after the right text but numbered before
     * it.
     */
    public final static int com_button_text_size = 2131230778;

    public final static int com_navigation_right_text_text_size = 2131230780;

    public final static int com_navigation_title_text_size = 2131230779;

    /**
     * The error, loading and no-data messages hold 2131230783, 2131230781 and 2131230782; each
     * status view has its own size, so resizing one message does not resize the others.
     */
    public final static int common_error_show_text_size = 2131230783;

    public final static int common_loading_show_text_size = 2131230781;

    public final static int common_nodata_show_text_size = 2131230782;

    /**
     * The login_ text sizes lie from 2131231001 to 2131231005, far above the main_ fields declared
     * after them, which start at 2131230784, so name prefixes and value ranges do not follow each
     * other.
     */
    public final static int login_edit_text_size = 2131231001;

    public final static int login_forget_text_size = 2131231003;

    public final static int login_register_text_size = 2131231002;

    public final static int login_submit_text_size = 2131231004;

    public final static int login_third_text_size = 2131231005;

    /**
     * The cart sizes span 2131230805 (main_cart_count_text_size) to 2131230812
     * (main_cart_empty_goto_text_size), and the empty-cart prompt and its link text have separate
     * fields, so one can change without the other.
     */
    public final static int main_cart_count_text_size = 2131230805;

    public final static int main_cart_empty_goto_text_size = 2131230812;

    public final static int main_cart_empty_show_text_size = 2131230811;

    public final static int main_cart_item_number_text_size = 2131230810;

    public final static int main_cart_item_surplus_text_size = 2131230809;

    public final static int main_cart_item_title_text_size = 2131230807;

    public final static int main_cart_item_total_text_size = 2131230808;

    public final static int main_cart_pay_text_size = 2131230806;

    public final static int main_duobao_item_buyprogress_text_size = 2131230787;

    public final static int main_duobao_item_title_text_size = 2131230786;

    public final static int main_duobao_item_total_text_size = 2131230788;

    public final static int main_duobao_show_item_counting_text_size = 2131230791;

    public final static int main_duobao_show_item_text_size = 2131230789;

    public final static int main_duobao_show_item_winner_text_size = 2131230790;

    public final static int main_duobao_show_text_xinpin_size = 2131230792;

    public final static int main_duobao_show_title_text_size = 2131230785;

    public final static int main_latest_winner_item_identifier_text_size = 2131230794;

    public final static int main_latest_winner_item_state_text_size = 2131230795;

    public final static int main_latest_winner_item_title_text_size = 2131230793;

    public final static int main_latest_winner_state_1_item_code_text_size = 2131230798;

    public final static int main_latest_winner_state_1_item_num_text_size = 2131230797;

    public final static int main_latest_winner_state_1_item_time_text_size = 2131230799;

    public final static int main_latest_winner_state_1_item_winner_text_size = 2131230796;

    public final static int main_latest_winner_state_2_item_counting_text_size = 2131230800;

    public final static int main_latest_winner_state_2_item_counting_timer_text_size = 2131230801;

    /**
     * main_menu_text_size holds 2131230784, the lowest of the main_ fields, even though it is
     * declared after many fields with higher values.
     */
    public final static int main_menu_text_size = 2131230784;

    public final static int main_my_cancel_login_text_size = 2131230818;

    public final static int main_my_cancel_register_text_size = 2131230819;

    public final static int main_my_item_name_text_size = 2131230813;

    public final static int main_my_login_id_text_size = 2131230815;

    public final static int main_my_login_inpour_text_size = 2131230817;

    public final static int main_my_login_money_text_size = 2131230816;

    public final static int main_my_login_nickname_text_size = 2131230814;

    /**
     * main_setting_tv_size holds 2131231044, while the fields around it hold 2131230818 and
     * 2131230802, an example that a shared name prefix does not imply nearby values.
     */
    public final static int main_setting_tv_size = 2131231044;

    public final static int main_sort_all_commodity_tv_size = 2131230802;

    public final static int main_sort_item_tv = 2131230803;

    public final static int main_sort_tv_fenleiliulan = 2131230804;

    public final static int my_address_address_text_size = 2131230886;

    public final static int my_address_area_text_size = 2131230885;

    public final static int my_address_city_text_size = 2131230884;

    public final static int my_address_del_text_size = 2131230888;

    public final static int my_address_edit_text_size = 2131230880;

    public final static int my_address_hint_address_text_size = 2131230879;

    public final static int my_address_item_address_text_size = 2131230878;

    public final static int my_address_item_mobile_text_size = 2131230877;

    public final static int my_address_item_name_text_size = 2131230876;

    public final static int my_address_mobile_text_size = 2131230882;

    public final static int my_address_name_text_size = 2131230881;

    public final static int my_address_provice_text_size = 2131230883;

    public final static int my_address_submit_text_size = 2131230887;

    public final static int my_buy_record_item_buycode_text_size = 2131230906;

    public final static int my_buy_record_item_gotobuy_text_size = 2131230909;

    public final static int my_buy_record_item_identifier_text_size = 2131230903;

    public final static int my_buy_record_item_lookbuycode_text_size = 2131230910;

    public final static int my_buy_record_item_name_text_size = 2131230904;

    public final static int my_buy_record_item_saledcode_text_size = 2131230907;

    public final static int my_buy_record_item_surpluscode_text_size = 2131230908;

    public final static int my_buy_record_item_totalcode_text_size = 2131230905;

    /**
     * my_exchange_diamonds_hint_text_padding is a padding among fields that are mostly text sizes;
     * passing it where a text size is expected still compiles, since every field here is a plain
     * int.
     */
    public final static int my_exchange_diamonds_hint_text_padding = 2131231030;

    public final static int my_exchange_diamonds_hint_text_size = 2131231031;

    public final static int my_exchange_diamonds_text_size = 2131231029;

    /**
     * Both spellings exist as distinct resources: my_exchange_dimonds_text_size holds 2131231027
     * and my_exchange_diamonds_text_size holds 2131231029, so choosing the wrong spelling compiles
     * without error and silently returns the other size.
     */
    public final static int my_exchange_dimonds_text_size = 2131231027;

    public final static int my_exchange_dimonds_title_padding = 2131231028;

    public final static int my_express_info_address_content_text_size = 2131230895;

    public final static int my_express_info_address_mobile_text_size = 2131230894;

    public final static int my_express_info_address_name_text_size = 2131230893;

    public final static int my_express_info_expressnumber_text_size = 2131230892;

    public final static int my_express_info_name_text_size = 2131230889;

    public final static int my_express_info_winnercode_text_size = 2131230890;

    public final static int my_express_info_winnertime_text_size = 2131230891;

    public final static int my_history_record_item_state_1_buycode_text_size = 2131230920;

    public final static int my_history_record_item_state_1_identifier_text_size = 2131230917;

    public final static int my_history_record_item_state_1_lookwinnerbuycode_text_size = 2131230923;

    public final static int my_history_record_item_state_1_name_text_size = 2131230918;

    public final static int my_history_record_item_state_1_totalcode_text_size = 2131230919;

    public final static int my_history_record_item_state_1_winner_text_size = 2131230921;

    public final static int my_history_record_item_state_1_winnerbuycode_text_size = 2131230922;

    public final static int my_history_record_item_state_1_winnercode_text_size = 2131230924;

    public final static int my_history_record_item_state_1_winnertime_text_size = 2131230925;

    public final static int my_history_record_item_state_2_buycode_text_size = 2131230914;

    public final static int my_history_record_item_state_2_identifier_text_size = 2131230911;

    public final static int my_history_record_item_state_2_lookbuycode_text_size = 2131230916;

    public final static int my_history_record_item_state_2_name_text_size = 2131230912;

    public final static int my_history_record_item_state_2_totalcode_text_size = 2131230913;

    public final static int my_history_record_item_state_2_winnertime_text_size = 2131230915;

    public final static int my_inpour_choicemoney_text_size = 2131230935;

    public final static int my_inpour_choicepay_text_size = 2131230936;

    public final static int my_inpour_item_gotoinpour_text_size = 2131230939;

    public final static int my_inpour_item_money_text_size = 2131230942;

    public final static int my_inpour_item_name_text_size = 2131230940;

    public final static int my_inpour_item_time_text_size = 2131230941;

    /**
     * my_inpour_recharge_dircect_text_size is spelled this way in every reference, and code naming
     * it has to match that spelling exactly.
     */
    public final static int my_inpour_recharge_dircect_text_size = 2131230938;

    public final static int my_inpour_rmb_text_size = 2131230937;

    public final static int my_join_all_text_size = 2131230896;

    public final static int my_join_buy_text_size = 2131230897;

    public final static int my_join_history_text_size = 2131230898;

    public final static int my_mobile_edit_getcode_text_size = 2131230874;

    public final static int my_mobile_edit_mobile_text_size = 2131230873;

    public final static int my_mobile_edit_submit_text_size = 2131230875;

    public final static int my_nickname_edit_name_text_size = 2131230869;

    public final static int my_nickname_edit_submit_text_size = 2131230870;

    public final static int my_password_edit_pwd_text_size = 2131230871;

    public final static int my_password_edit_submit_text_size = 2131230872;

    public final static int my_personal_item_name_text_size = 2131230867;

    public final static int my_personal_item_value_text_size = 2131230868;

    public final static int my_red_envelope_available_text_size = 2131230899;

    public final static int my_red_envelope_empty_goto_text_size = 2131230902;

    public final static int my_red_envelope_empty_show_text_size = 2131230901;

    /**
     * The red envelope item fields hold 2131231023 and 2131231022, far from the other
     * my_red_envelope_ fields at 2131230899 to 2131230902, another case where a prefix group does
     * not form one value range.
     */
    public final static int my_red_envelope_item_code_text_size = 2131231023;

    public final static int my_red_envelope_item_title_text_size = 2131231022;

    public final static int my_red_envelope_used_text_size = 2131230900;

    public final static int my_winner_item_buycode_text_size = 2131230929;

    public final static int my_winner_item_expressstate_text_size = 2131230932;

    public final static int my_winner_item_identifier_text_size = 2131230926;

    public final static int my_winner_item_lookbuycode_text_size = 2131230934;

    public final static int my_winner_item_lookexpress_text_size = 2131230933;

    public final static int my_winner_item_name_text_size = 2131230927;

    public final static int my_winner_item_totalcode_text_size = 2131230928;

    public final static int my_winner_item_winnercode_text_size = 2131230930;

    public final static int my_winner_item_winnertime_text_size = 2131230931;

    /**
     * notification_bar_height holds 2131230757, which falls inside the bd_wallet_ values
     * 2131230743 to 2131230764.
     */
    public final static int notification_bar_height = 2131230757;

    public final static int other_code_identifier_text_size = 2131230983;

    public final static int other_code_info_text_size = 2131230986;

    public final static int other_code_item_code_text_size = 2131230987;

    public final static int other_code_name_text_size = 2131230984;

    public final static int other_code_record_identifier_text_size = 2131230977;

    public final static int other_code_record_info_text_size = 2131230979;

    public final static int other_code_record_item_buycode_text_size = 2131230981;

    public final static int other_code_record_item_lookcode_text_size = 2131230982;

    public final static int other_code_record_item_time_text_size = 2131230980;

    public final static int other_code_record_name_text_size = 2131230978;

    public final static int other_code_time_text_size = 2131230985;

    public final static int pay_order_balance_text_size = 2131230990;

    public final static int pay_order_balance_value_text_size = 2131230991;

    public final static int pay_order_channel_name_text_size = 2131230998;

    public final static int pay_order_channel_text_size = 2131230992;

    public final static int pay_order_channel_value_text_size = 2131230993;

    public final static int pay_order_item_buycode_text_size = 2131230997;

    public final static int pay_order_item_identifier_text_size = 2131230995;

    public final static int pay_order_item_name_text_size = 2131230996;

    public final static int pay_order_submit_text_size = 2131230994;

    public final static int pay_order_total_text_size = 2131230988;

    public final static int pay_order_total_value_text_size = 2131230989;

    public final static int pay_result_btn_text_size = 2131231000;

    public final static int pay_result_str_text_size = 2131230999;

    /**
     * progress_width (2131231025) and spot_size (2131231024) are adjacent values but unrelated
     * resources, so neither can be computed from the other.
     */
    public final static int progress_width = 2131231025;

    /**
     * The number in the name does not order the values either: search_item_13sp holds 2131231033
     * and search_item_14sp holds 2131231032.
     */
    public final static int search_item_13sp = 2131231033;

    public final static int search_item_14sp = 2131231032;

    public final static int security_text_margin_top = 2131230765;

    public final static int security_text_padding_btm = 2131230766;

    public final static int show_click_item = 2131231034;

    public final static int spot_size = 2131231024;

    /**
     * timer_down_text_size (2131231045) and timer_down_text_size_normal (2131231046) are two
     * separate resources, so a countdown that switches between them can get two different sizes.
     */
    public final static int timer_down_text_size = 2131231045;

    public final static int timer_down_text_size_normal = 2131231046;

    public final static int user_forget1_edit_text_size = 2131231016;

    public final static int user_forget1_next_text_size = 2131231017;

    public final static int user_forget1_notice_text_size = 2131231015;

    public final static int user_forget2_edit_text_size = 2131231019;

    public final static int user_forget2_getcode_text_size = 2131231020;

    public final static int user_forget2_mobile_text_size = 2131231018;

    public final static int user_forget2_submit_text_size = 2131231021;

    public final static int user_register1_edit_text_size = 2131231007;

    public final static int user_register1_notice_text_size = 2131231006;

    public final static int user_register1_submit_text_size = 2131231008;

    public final static int user_register2_agreement_text_size = 2131231014;

    public final static int user_register2_edit_text_size = 2131231010;

    public final static int user_register2_getcode_text_size = 2131231011;

    public final static int user_register2_mobile_text_size = 2131231009;

    public final static int user_register2_notice_text_size = 2131231013;

    public final static int user_register2_submit_text_size = 2131231012;

    /**
     * wg_friends_collect_tv_margin_left is a margin, while most wg_friends_ fields are text sizes;
     * all are ints, so the compiler cannot catch a margin used where a text size was meant.
     */
    public final static int wg_friends_collect_item_tv_nickname = 2131231043;

    public final static int wg_friends_collect_my_id_size = 2131231039;

    public final static int wg_friends_collect_tv_margin_left = 2131231041;

    public final static int wg_friends_collect_tv_share_size = 2131231040;

    public final static int wg_friends_item_tv_nickname = 2131231042;

    public final static int wg_friends_text_collect_size = 2131231036;

    public final static int wg_friends_text_friendslist_size = 2131231038;

    public final static int wg_friends_text_invite_size = 2131231037;

    public final static int wg_huise_item_text = 2131231026;

    /**
     * The zone_buy_ sizes run through three states, from 2131230947 to 2131230969, and state_3
     * adds winner fields the other states lack, so a view drawing state_3 needs fields that have
     * no state_1 or state_2 counterpart.
     */
    public final static int zone_buy_item_state_1_buycode_text_size = 2131230950;

    public final static int zone_buy_item_state_1_gotobuy_text_size = 2131230953;

    public final static int zone_buy_item_state_1_identifier_text_size = 2131230947;

    public final static int zone_buy_item_state_1_lookbuycode_text_size = 2131230954;

    public final static int zone_buy_item_state_1_name_text_size = 2131230948;

    public final static int zone_buy_item_state_1_saledcode_text_size = 2131230951;

    public final static int zone_buy_item_state_1_surpluscode_text_size = 2131230952;

    public final static int zone_buy_item_state_1_totalcode_text_size = 2131230949;

    public final static int zone_buy_item_state_2_buycode_text_size = 2131230958;

    public final static int zone_buy_item_state_2_identifier_text_size = 2131230955;

    public final static int zone_buy_item_state_2_lookbuycode_text_size = 2131230960;

    public final static int zone_buy_item_state_2_name_text_size = 2131230956;

    public final static int zone_buy_item_state_2_totalcode_text_size = 2131230957;

    public final static int zone_buy_item_state_2_winnertime_text_size = 2131230959;

    public final static int zone_buy_item_state_3_buycode_text_size = 2131230964;

    public final static int zone_buy_item_state_3_identifier_text_size = 2131230961;

    public final static int zone_buy_item_state_3_lookwinnerbuycode_text_size = 2131230967;

    public final static int zone_buy_item_state_3_name_text_size = 2131230962;

    public final static int zone_buy_item_state_3_totalcode_text_size = 2131230963;

    public final static int zone_buy_item_state_3_winner_text_size = 2131230965;

    public final static int zone_buy_item_state_3_winnerbuycode_text_size = 2131230966;

    public final static int zone_buy_item_state_3_winnercode_text_size = 2131230968;

    public final static int zone_buy_item_state_3_winnertime_text_size = 2131230969;

    public final static int zone_index_buy_record_text_size = 2131230945;

    public final static int zone_index_id_text_size = 2131230944;

    public final static int zone_index_nickname_text_size = 2131230943;

    public final static int zone_index_winner_record_text_size = 2131230946;

    /**
     * The zone_winner_ sizes hold 2131230970 to 2131230976 and are separate from the matching
     * my_winner_ fields (2131230926 to 2131230934), so the two lists can be styled differently.
     */
    public final static int zone_winner_item_buycode_text_size = 2131230973;

    public final static int zone_winner_item_identifier_text_size = 2131230970;

    public final static int zone_winner_item_lookbuycode_text_size = 2131230976;

    public final static int zone_winner_item_name_text_size = 2131230971;

    public final static int zone_winner_item_totalcode_text_size = 2131230972;

    public final static int zone_winner_item_winnercode_text_size = 2131230974;

    public final static int zone_winner_item_winnertime_text_size = 2131230975;

    /**
     * Writing static final in place of final static changes nothing, since Java accepts modifiers
     * in any order; this field is a constant like all the others, with the value 2131231035.
     */
    public static final int cart_duobao_size = 2131231035;
}
