/*
 * Holds 805 public int constants, each giving one named string entry a number that starts with
 * 0x7f07; the class has no methods, and nothing here reads or changes them. Each field is a static
 * final int set from a literal, so the compiler treats it as a constant expression and copies the
 * number into every class that uses it. A changed value therefore reaches callers only after they
 * are recompiled. Fields are declared in name order, while their numbers follow their own order,
 * so neighbours in the list are often not neighbours in value.
 */
package com.norrano.fengqiang;

/**
 * Since every member is static, callers read values as R$string.name and never need an instance;
 * the dollar sign is an ordinary identifier character here. All values lie between 0x7f070000
 * (2131165184) and 0x7f070324 (2131165988), well under Integer.MAX_VALUE, so each one is a
 * positive int. Sorting and comparison keep the numeric order with no sign surprises.
 */
public final class R$string {
    /**
     * action_settings is 0x7f07019c (2131165596, since 0x19c is 412). It is one above app_name at
     * 0x7f07019b and one below hello_world at 0x7f07019d, even though hello_world is declared over
     * three hundred lines further down. Finding a constant's numeric neighbours takes a search by
     * value, not a look at the nearby lines.
     */
    public static final int action_settings = 0x7f07019c;
    public static final int alipay = 0x7f070194;
    public static final int alipay_client_inavailable = 0x7f070165;
    public static final int app_name = 0x7f07019b;
    /**
     * The bd_wallet_ constants are spread over two separate bands of values. One sits at the low
     * end, 0x7f070000 to 0x7f07001a, and the other runs from 0x7f0700c2 to 0x7f070103. Code that
     * checks whether an int falls in a plain min..max range cannot use the bd_wallet_ name prefix
     * to pick those bounds, because the ebpay_ values fill much of the gap.
     */
    public static final int bd_wallet_back = 0x7f0700eb;
    public static final int bd_wallet_balance_setting_rightnow = 0x7f0700ee;
    public static final int bd_wallet_check_balance = 0x7f0700ef;
    /**
     * bd_wallet_disabled (0x7f070003) is numbered one above bd_wallet_enabled (0x7f070002), the
     * reverse of their order in this list. Code that moves between the two by adding or
     * subtracting one would swap them; compare against the named constants instead.
     */
    public static final int bd_wallet_disabled = 0x7f070003;
    public static final int bd_wallet_downloading = 0x7f0700fc;
    public static final int bd_wallet_enabled = 0x7f070002;
    public static final int bd_wallet_fail_tips = 0x7f070101;
    public static final int bd_wallet_forget_phone_pwd = 0x7f070006;
    /**
     * bd_wallet_get_pwd_info_error holds 0x7f070000, the smallest number in the class, since its
     * low 16 bits are zero. Any lower-bound check across these constants has to include this
     * value, so a test written as "greater than 0x7f070000" would leave it out.
     */
    public static final int bd_wallet_get_pwd_info_error = 0x7f070000;
    public static final int bd_wallet_install = 0x7f0700fb;
    public static final int bd_wallet_install_complete = 0x7f0700fd;
    public static final int bd_wallet_load_complete_tips = 0x7f0700fe;
    public static final int bd_wallet_load_error = 0x7f0700da;
    /**
     * bd_wallet_load_fail is 0x7f070001, far below bd_wallet_load_fail_tips at 0x7f0700ff, even
     * though the two names share a prefix. A shared prefix gives no guarantee of close values
     * anywhere in this class.
     */
    public static final int bd_wallet_load_fail = 0x7f070001;
    public static final int bd_wallet_load_fail_tips = 0x7f0700ff;
    public static final int bd_wallet_login_now = 0x7f0700dc;
    public static final int bd_wallet_modify_phone_pwd = 0x7f070005;
    public static final int bd_wallet_money_transfer = 0x7f0700d5;
    public static final int bd_wallet_next_update_tips = 0x7f070103;
    public static final int bd_wallet_no_more = 0x7f0700db;
    public static final int bd_wallet_no_record = 0x7f0700ea;
    public static final int bd_wallet_non_update_home_index_btn = 0x7f0700fa;
    public static final int bd_wallet_non_wifi_info = 0x7f0700f7;
    public static final int bd_wallet_not_login = 0x7f0700ed;
    public static final int bd_wallet_pay_security = 0x7f070007;
    /**
     * The pay_security_ entries run from 0x7f070007 (bd_wallet_pay_security) to 0x7f070019
     * (prompt_set). Inside that run the numbers are out of step with the names: pp_tip is
     * 0x7f070014, yet the set_ entries come earlier at 0x7f070016 to 0x7f070018. So name order and
     * numeric order diverge even within one group.
     */
    public static final int bd_wallet_pay_security_desp_1 = 0x7f070009;
    public static final int bd_wallet_pay_security_desp_2 = 0x7f07000a;
    public static final int bd_wallet_pay_security_pp = 0x7f07000b;
    public static final int bd_wallet_pay_security_pp_tip = 0x7f070014;
    public static final int bd_wallet_pay_security_pp_tip1 = 0x7f070015;
    public static final int bd_wallet_pay_security_prompt_set = 0x7f070019;
    public static final int bd_wallet_pay_security_protection = 0x7f07000c;
    public static final int bd_wallet_pay_security_protection_install = 0x7f07000f;
    public static final int bd_wallet_pay_security_protection_message_install = 0x7f07000d;
    public static final int bd_wallet_pay_security_protection_message_update = 0x7f07000e;
    public static final int bd_wallet_pay_security_protection_update = 0x7f070010;
    public static final int bd_wallet_pay_security_services_tip = 0x7f070013;
    public static final int bd_wallet_pay_security_set_fail = 0x7f070017;
    public static final int bd_wallet_pay_security_set_pay_pwd_tip = 0x7f070018;
    public static final int bd_wallet_pay_security_set_success = 0x7f070016;
    public static final int bd_wallet_pay_security_tip = 0x7f070011;
    public static final int bd_wallet_pay_security_title = 0x7f070008;
    /**
     * bd_wallet_pay_securtiy_faq (0x7f070012) sits by value between pay_security_tip (0x7f070011)
     * and pay_security_services_tip (0x7f070013). Its name uses a different spelling from its
     * neighbours, so a reference must copy the name exactly as declared here.
     */
    public static final int bd_wallet_pay_securtiy_faq = 0x7f070012;
    public static final int bd_wallet_phone_pwd = 0x7f070004;
    public static final int bd_wallet_plugin_title = 0x7f070102;
    /**
     * The four refresh_ constants are 0x7f0700d6 (loading), 0x7f0700d7 (pull_down), 0x7f0700d8
     * (release) and 0x7f0700d9 (time). They are consecutive, so these values can be walked in
     * order from loading to time.
     */
    public static final int bd_wallet_refresh_loading = 0x7f0700d6;
    public static final int bd_wallet_refresh_pull_down = 0x7f0700d7;
    public static final int bd_wallet_refresh_release = 0x7f0700d8;
    public static final int bd_wallet_refresh_time = 0x7f0700d9;
    public static final int bd_wallet_reload = 0x7f0700ec;
    public static final int bd_wallet_set_phone_pwd = 0x7f07001a;
    public static final int bd_wallet_sp_name = 0x7f0700df;
    public static final int bd_wallet_sp_no = 0x7f0700de;
    public static final int bd_wallet_trans_no = 0x7f0700dd;
    public static final int bd_wallet_trans_time = 0x7f0700e1;
    public static final int bd_wallet_trans_type = 0x7f0700e0;
    public static final int bd_wallet_update_again_btn = 0x7f070100;
    public static final int bd_wallet_update_btn = 0x7f0700f8;
    public static final int bd_wallet_update_ret_home_index_btn = 0x7f0700f9;
    public static final int bd_wallet_yuan = 0x7f0700c2;
    /**
     * bluetooth is 0x7f070188, while ssdk_bluetooth, declared much further down, is 0x7f070142. A
     * prefixed and an unprefixed constant with the same suffix are separate entries with different
     * numbers, so choosing the wrong one yields a different entry rather than an error.
     */
    public static final int bluetooth = 0x7f070188;
    /**
     * camera_decode_bitmap_failed (0x7f0700a2) falls between the two card_detection_description
     * values (0x7f0700a0 and 0x7f0700a1) and card_detection_carmera_failed (0x7f0700a3). Together
     * with the compare_ entries at 0x7f0700a4 to 0x7f0700a6, the card-detection entries form a
     * single run from 0x7f0700a0 to 0x7f0700a6.
     */
    public static final int camera_decode_bitmap_failed = 0x7f0700a2;
    public static final int card_detection_carmera_failed = 0x7f0700a3;
    public static final int card_detection_compare_confirm = 0x7f0700a6;
    public static final int card_detection_compare_text1 = 0x7f0700a4;
    public static final int card_detection_compare_text2 = 0x7f0700a5;
    public static final int card_detection_description1 = 0x7f0700a0;
    public static final int card_detection_description2 = 0x7f0700a1;
    public static final int chakan_shaidan = 0x7f0702ea;
    /**
     * com_dialog_ok is 0x7f07019e and com_dialog_cancel is 0x7f07019f. Cancel is numbered after
     * ok, although the list shows cancel first.
     */
    public static final int com_dialog_cancel = 0x7f07019f;
    public static final int com_dialog_ok = 0x7f07019e;
    /**
     * The common_ entries run consecutively by value: loading_show 0x7f0701a0, nodata_show
     * 0x7f0701a1, nodata_duobao 0x7f0701a2, nodata_zhongjiang 0x7f0701a3, error_show 0x7f0701a4.
     * Their list order differs because error_show sorts first by name.
     */
    public static final int common_error_show = 0x7f0701a4;
    public static final int common_loading_show = 0x7f0701a0;
    public static final int common_nodata_duobao = 0x7f0701a2;
    public static final int common_nodata_show = 0x7f0701a1;
    public static final int common_nodata_zhongjiang = 0x7f0701a3;
    /**
     * The detail_ constants occupy one unbroken value range from detail_title at 0x7f0701d8 to
     * detail_compute_record_end at 0x7f07020b, 52 numbers in all. No other prefix is declared with
     * a value inside that range in this class.
     */
    public static final int detail_bottom_state_1_addcart = 0x7f0701ed;
    public static final int detail_bottom_state_1_gotobuy = 0x7f0701ee;
    public static final int detail_bottom_state_2_gotobuy = 0x7f0701f0;
    public static final int detail_bottom_state_2_selling = 0x7f0701ef;
    public static final int detail_buy_record_item_buycode = 0x7f0701f1;
    /**
     * detail_compute_record_begin (0x7f07020a) and detail_compute_record_end (0x7f07020b) have the
     * two highest numbers in the detail_ range. The rest of the compute_record_ group starts
     * lower, with detail_compute_record_title at 0x7f0701f9.
     */
    public static final int detail_compute_record_begin = 0x7f07020a;
    public static final int detail_compute_record_end = 0x7f07020b;
    public static final int detail_compute_record_formula = 0x7f0701fa;
    /**
     * formula_dialog_title (0x7f0701fe) and formula_dialog_message (0x7f070200) are two numbers
     * apart. numerical_A_result takes 0x7f0701ff between them, so the message cannot be derived
     * from the title by adding one.
     */
    public static final int detail_compute_record_formula_dialog_message = 0x7f070200;
    public static final int detail_compute_record_formula_dialog_title = 0x7f0701fe;
    public static final int detail_compute_record_formula_value = 0x7f0701fb;
    public static final int detail_compute_record_numerical = 0x7f0701fc;
    /**
     * The numerical_ values interleave with other names by number. numerical is 0x7f0701fc,
     * numerical_value 0x7f0701fd, numerical_A_result 0x7f0701ff, then the B entries at 0x7f070201
     * to 0x7f070204: B, value_B, B_result, B_look. Capital letters in these names sort before
     * lower case, which is why A_result and B appear above numerical_value in the list.
     */
    public static final int detail_compute_record_numerical_A_result = 0x7f0701ff;
    public static final int detail_compute_record_numerical_B = 0x7f070201;
    public static final int detail_compute_record_numerical_B_look = 0x7f070204;
    public static final int detail_compute_record_numerical_B_result = 0x7f070203;
    public static final int detail_compute_record_numerical_value = 0x7f0701fd;
    public static final int detail_compute_record_numerical_value_B = 0x7f070202;
    /**
     * The result_ entries are consecutive: result 0x7f070205, result_value 0x7f070206,
     * result_value_waiting 0x7f070207. They are followed by time 0x7f070208 and user 0x7f070209.
     */
    public static final int detail_compute_record_result = 0x7f070205;
    public static final int detail_compute_record_result_value = 0x7f070206;
    public static final int detail_compute_record_result_value_waiting = 0x7f070207;
    public static final int detail_compute_record_time = 0x7f070208;
    public static final int detail_compute_record_title = 0x7f0701f9;
    public static final int detail_compute_record_user = 0x7f070209;
    public static final int detail_history_record_item_identifier = 0x7f0701f2;
    /**
     * The history record group starts at identifier 0x7f0701f2. It continues with state_1 winner
     * 0x7f0701f3, winnercode 0x7f0701f4, time 0x7f0701f5, id 0x7f0701f6 and buycode 0x7f0701f7,
     * and ends with state_2_counting at 0x7f0701f8. The state_1 names are listed alphabetically,
     * which is a different order from their values.
     */
    public static final int detail_history_record_item_state_1_buycode = 0x7f0701f7;
    public static final int detail_history_record_item_state_1_id = 0x7f0701f6;
    public static final int detail_history_record_item_state_1_time = 0x7f0701f5;
    public static final int detail_history_record_item_state_1_winner = 0x7f0701f3;
    public static final int detail_history_record_item_state_1_winnercode = 0x7f0701f4;
    public static final int detail_history_record_item_state_2_counting = 0x7f0701f8;
    public static final int detail_index_buyrecord = 0x7f0701da;
    public static final int detail_index_historyrecord = 0x7f0701db;
    public static final int detail_index_info = 0x7f0701d9;
    /**
     * By value, detail_progress_identifier (0x7f0701de) comes first, then the state blocks in
     * turn. state_1 runs from 0x7f0701df to 0x7f0701e3, state_2 from 0x7f0701e4 to 0x7f0701ea, and
     * state_3 takes 0x7f0701eb and 0x7f0701ec. The detail_bottom_ constants at 0x7f0701ed to
     * 0x7f0701f0 come right after the progress states.
     */
    public static final int detail_progress_identifier = 0x7f0701de;
    public static final int detail_progress_state_1_codenumber = 0x7f0701e3;
    public static final int detail_progress_state_1_saledcode = 0x7f0701e0;
    public static final int detail_progress_state_1_state = 0x7f0701df;
    public static final int detail_progress_state_1_surpluscode = 0x7f0701e2;
    public static final int detail_progress_state_1_totalcode = 0x7f0701e1;
    public static final int detail_progress_state_2_buycode = 0x7f0701e8;
    public static final int detail_progress_state_2_compute = 0x7f0701ea;
    public static final int detail_progress_state_2_state = 0x7f0701e4;
    public static final int detail_progress_state_2_time = 0x7f0701e9;
    public static final int detail_progress_state_2_winner = 0x7f0701e5;
    public static final int detail_progress_state_2_winnercode = 0x7f0701e7;
    public static final int detail_progress_state_2_winnerid = 0x7f0701e6;
    public static final int detail_progress_state_3_countdown = 0x7f0701ec;
    public static final int detail_progress_state_3_state = 0x7f0701eb;
    public static final int detail_shandan_share = 0x7f0701dc;
    public static final int detail_shandan_tuwen_details = 0x7f0701dd;
    public static final int detail_title = 0x7f0701d8;
    /**
     * dimand_reglex_title_text is 0x7f070323, the second-highest value in the class; only
     * recharge_dircect_text at 0x7f070324 is higher. Both names are used exactly as spelled.
     */
    public static final int dimand_reglex_title_text = 0x7f070323;
    public static final int douban = 0x7f070174;
    public static final int dropbox = 0x7f07017f;
    /**
     * The ebpay_ constants are spread across the low band, from 0x7f07001b
     * (ebpay_use_new_bankcard) up to 0x7f070105 (ebpay_pass_tips), and mixed with bd_wallet_,
     * wallet_base_ and fp_ values. A range check by prefix alone would therefore catch entries
     * from the other groups too.
     */
    public static final int ebpay_abandon_balance_charge = 0x7f07006e;
    public static final int ebpay_abandon_pay = 0x7f070062;
    public static final int ebpay_accept = 0x7f0700b0;
    public static final int ebpay_account_forget = 0x7f07009f;
    public static final int ebpay_account_login = 0x7f07009d;
    public static final int ebpay_account_reg = 0x7f07009e;
    public static final int ebpay_account_safe = 0x7f07002d;
    public static final int ebpay_add_bankcard = 0x7f0700c7;
    public static final int ebpay_add_debit = 0x7f070065;
    public static final int ebpay_add_debit_tip = 0x7f070064;
    public static final int ebpay_bank_belong = 0x7f070030;
    public static final int ebpay_bank_bind_phone = 0x7f070039;
    public static final int ebpay_bank_cvv2 = 0x7f07003a;
    public static final int ebpay_bank_phone = 0x7f0700e2;
    public static final int ebpay_bd_my_wallet = 0x7f0700a8;
    public static final int ebpay_bd_wallet = 0x7f0700a7;
    public static final int ebpay_calc_payment_loading = 0x7f07007b;
    public static final int ebpay_call_kefu = 0x7f070061;
    public static final int ebpay_cancel = 0x7f0700ae;
    public static final int ebpay_cancel_fill_info = 0x7f070058;
    public static final int ebpay_cancel_pay = 0x7f070069;
    public static final int ebpay_card_end_dim = 0x7f070034;
    public static final int ebpay_card_no = 0x7f070043;
    public static final int ebpay_card_tip = 0x7f070031;
    public static final int ebpay_check_pc_pass = 0x7f07007f;
    public static final int ebpay_check_phone = 0x7f07003e;
    public static final int ebpay_check_pwd = 0x7f070066;
    public static final int ebpay_choose_credit_tip = 0x7f07002b;
    public static final int ebpay_choose_credit_tip2 = 0x7f07002c;
    public static final int ebpay_choose_credit_type = 0x7f070029;
    public static final int ebpay_choose_debit_type = 0x7f07002a;
    /**
     * ebpay_choose_score_balnace_dialog_btn is 0x7f070071. It lies between
     * ebpay_tobe_active_set_pwd_tips (0x7f070070) and ebpay_order_confirm (0x7f070072), two names
     * declared far from it.
     */
    public static final int ebpay_choose_score_balnace_dialog_btn = 0x7f070071;
    public static final int ebpay_complete_pass = 0x7f0700f3;
    public static final int ebpay_complete_tip = 0x7f070055;
    public static final int ebpay_confirm = 0x7f0700ad;
    public static final int ebpay_confirm_abandon_balance_charge = 0x7f07006d;
    public static final int ebpay_confirm_abandon_pay = 0x7f0700ac;
    public static final int ebpay_confirm_exit = 0x7f0700ab;
    public static final int ebpay_coupon = 0x7f07007c;
    public static final int ebpay_cvv2_tip = 0x7f070052;
    public static final int ebpay_cvv2_tip_title = 0x7f070050;
    public static final int ebpay_date_tip = 0x7f070053;
    public static final int ebpay_date_tip_title = 0x7f070051;
    public static final int ebpay_discount_yuan = 0x7f070076;
    /**
     * The ebpay_error_ numbers run in a sequence unlike their names: date 0x7f07001f, format_date
     * 0x7f070020, cvv 0x7f070021, name 0x7f070022, id 0x7f070023, phone 0x7f070024, cer
     * 0x7f070025. ebpay_format_date belongs to this run even though its name has no error_ part.
     */
    public static final int ebpay_error_cer = 0x7f070025;
    public static final int ebpay_error_cvv = 0x7f070021;
    public static final int ebpay_error_date = 0x7f07001f;
    public static final int ebpay_error_id = 0x7f070023;
    public static final int ebpay_error_name = 0x7f070022;
    public static final int ebpay_error_phone = 0x7f070024;
    public static final int ebpay_exit = 0x7f0700af;
    public static final int ebpay_fill_info = 0x7f070057;
    public static final int ebpay_final_price = 0x7f070077;
    public static final int ebpay_format_date = 0x7f070020;
    public static final int ebpay_get_sms_code = 0x7f0700bf;
    public static final int ebpay_get_sms_error = 0x7f0700bd;
    public static final int ebpay_hint_last4num = 0x7f070047;
    public static final int ebpay_id_card = 0x7f070037;
    public static final int ebpay_id_cardholder_id_cardnum = 0x7f070038;
    public static final int ebpay_img = 0x7f0700cd;
    public static final int ebpay_input_mobile_pwd = 0x7f0700e9;
    public static final int ebpay_input_pc_pass = 0x7f07007d;
    public static final int ebpay_input_sms_code = 0x7f0700c1;
    public static final int ebpay_input_sms_vcode = 0x7f070060;
    public static final int ebpay_know = 0x7f0700b3;
    public static final int ebpay_last_nums = 0x7f07001d;
    public static final int ebpay_loading = 0x7f0700f5;
    public static final int ebpay_login = 0x7f070042;
    public static final int ebpay_mobile_tip = 0x7f0700e3;
    public static final int ebpay_modified_pwd = 0x7f070067;
    public static final int ebpay_modify_success = 0x7f070059;
    public static final int ebpay_musteasypay_activity = 0x7f070097;
    public static final int ebpay_musteasypay_other = 0x7f070099;
    public static final int ebpay_musteasypay_score = 0x7f070098;
    public static final int ebpay_name = 0x7f070036;
    public static final int ebpay_no_network = 0x7f0700b5;
    public static final int ebpay_no_pwd_complete_tip = 0x7f070056;
    public static final int ebpay_noactivity_balance = 0x7f07009a;
    public static final int ebpay_noactivity_self = 0x7f07009c;
    public static final int ebpay_noactivity_zhuanzhang = 0x7f07009b;
    /**
     * The ebpay_nobalance_ values are consecutive from 0x7f07008a to 0x7f07008f in the order pwd,
     * sp, balance, activity, order, score. The ebpay_noscroe_ run then follows at once from
     * 0x7f070090.
     */
    public static final int ebpay_nobalance_activity = 0x7f07008d;
    public static final int ebpay_nobalance_balance = 0x7f07008c;
    public static final int ebpay_nobalance_order = 0x7f07008e;
    public static final int ebpay_nobalance_pwd = 0x7f07008a;
    public static final int ebpay_nobalance_score = 0x7f07008f;
    public static final int ebpay_nobalance_sp = 0x7f07008b;
    public static final int ebpay_noeasypay_balance = 0x7f070096;
    public static final int ebpay_none_passid_tips = 0x7f070104;
    /**
     * The ebpay_noscroe_ entries go pwd 0x7f070090, balance 0x7f070091, zhuanzhang 0x7f070092,
     * order0 0x7f070093, self 0x7f070094, order 0x7f070095. order0 and order are not adjacent by
     * value: self sits between them, so order0 plus one gives self.
     */
    public static final int ebpay_noscroe_balance = 0x7f070091;
    public static final int ebpay_noscroe_order = 0x7f070095;
    public static final int ebpay_noscroe_order0 = 0x7f070093;
    public static final int ebpay_noscroe_pwd = 0x7f070090;
    public static final int ebpay_noscroe_self = 0x7f070094;
    public static final int ebpay_noscroe_zhuanzhang = 0x7f070092;
    public static final int ebpay_not_exit = 0x7f0700b1;
    public static final int ebpay_only_complete_top_left_tip = 0x7f07004f;
    public static final int ebpay_operation_tip = 0x7f0700e4;
    public static final int ebpay_operation_tip_baidu_service_phonenum = 0x7f0700e5;
    public static final int ebpay_order_confirm = 0x7f070072;
    public static final int ebpay_order_no = 0x7f070074;
    public static final int ebpay_overdue_tip = 0x7f07007a;
    public static final int ebpay_pass_locked_tip = 0x7f0700c4;
    public static final int ebpay_pass_tips = 0x7f070105;
    public static final int ebpay_passport_getpass = 0x7f0700f6;
    public static final int ebpay_pay_error_huafei = 0x7f07005c;
    public static final int ebpay_pay_error_zhuanzhuang = 0x7f07005d;
    public static final int ebpay_pay_fail = 0x7f07005b;
    public static final int ebpay_pay_next = 0x7f0700d2;
    public static final int ebpay_pay_success = 0x7f07005a;
    /**
     * ebpay_paying is 0x7f07001c, but ebpay_paying_2 is 0x7f0700ca, 174 numbers higher. The
     * numeric suffix says nothing about the distance between the two values.
     */
    public static final int ebpay_paying = 0x7f07001c;
    public static final int ebpay_paying_2 = 0x7f0700ca;
    public static final int ebpay_payresult_huifei = 0x7f070026;
    public static final int ebpay_payresult_jiaoyi = 0x7f070028;
    public static final int ebpay_payresult_transfer = 0x7f070027;
    public static final int ebpay_pc_pass = 0x7f07007e;
    public static final int ebpay_protocol = 0x7f07003b;
    public static final int ebpay_pwd_changed = 0x7f07004c;
    public static final int ebpay_pwd_check_tip = 0x7f070049;
    public static final int ebpay_pwd_check_tip2 = 0x7f07004a;
    public static final int ebpay_pwd_confim_tip = 0x7f07004b;
    public static final int ebpay_pwd_done = 0x7f0700bc;
    public static final int ebpay_pwd_forget = 0x7f0700e8;
    public static final int ebpay_pwd_forget_success = 0x7f07004d;
    public static final int ebpay_pwd_set_tip = 0x7f070048;
    /**
     * The ebpay_pwdpay_ group is consecutive from 0x7f070082 to 0x7f070089 in the order continue,
     * bankcard, payment_pre, payment_select, balance_pre, score_pre, balance_pay,
     * first_launch_tip. It sits just after ebpay_set_pc_pass at 0x7f070081.
     */
    public static final int ebpay_pwdpay_balance_pay = 0x7f070088;
    public static final int ebpay_pwdpay_balance_pre = 0x7f070086;
    public static final int ebpay_pwdpay_bankcard = 0x7f070083;
    public static final int ebpay_pwdpay_continue = 0x7f070082;
    public static final int ebpay_pwdpay_first_launch_tip = 0x7f070089;
    public static final int ebpay_pwdpay_payment_pre = 0x7f070084;
    public static final int ebpay_pwdpay_payment_select = 0x7f070085;
    public static final int ebpay_pwdpay_score_pre = 0x7f070087;
    public static final int ebpay_reg = 0x7f070041;
    public static final int ebpay_resend = 0x7f0700be;
    public static final int ebpay_resolve_error = 0x7f0700b6;
    public static final int ebpay_safe_encrypt = 0x7f07003d;
    public static final int ebpay_safe_handle = 0x7f0700a9;
    public static final int ebpay_save_tip = 0x7f070078;
    public static final int ebpay_select_other = 0x7f07003c;
    public static final int ebpay_send_fail = 0x7f07001e;
    public static final int ebpay_set_pc_pass = 0x7f070081;
    public static final int ebpay_set_pc_pass_tip = 0x7f070080;
    public static final int ebpay_set_phone_paycode = 0x7f07005e;
    public static final int ebpay_set_pwd_success = 0x7f0700c3;
    public static final int ebpay_setting = 0x7f0700b8;
    public static final int ebpay_sms_sent = 0x7f0700c0;
    public static final int ebpay_sms_verify = 0x7f07005f;
    public static final int ebpay_sp_name = 0x7f070073;
    public static final int ebpay_ssl = 0x7f0700b7;
    public static final int ebpay_sub_title_find_pwd = 0x7f070046;
    public static final int ebpay_submit_pay = 0x7f0700b4;
    public static final int ebpay_supported_cards = 0x7f070068;
    public static final int ebpay_tip = 0x7f0700cc;
    public static final int ebpay_tip_balance_charge = 0x7f07006f;
    public static final int ebpay_tip_compl = 0x7f07002e;
    public static final int ebpay_tip_complete = 0x7f070054;
    public static final int ebpay_tip_find_pwd = 0x7f07002f;
    public static final int ebpay_title_complete_info = 0x7f070045;
    public static final int ebpay_title_find_pwd = 0x7f070044;
    public static final int ebpay_to_logout = 0x7f070040;
    public static final int ebpay_to_pay = 0x7f070079;
    public static final int ebpay_tobe_active_set_pwd_tips = 0x7f070070;
    public static final int ebpay_true_name = 0x7f070035;
    public static final int ebpay_update_info_tips = 0x7f0700cf;
    public static final int ebpay_update_version_tips = 0x7f0700ce;
    public static final int ebpay_use_balance_pay = 0x7f07006b;
    public static final int ebpay_use_balance_pay_debits_only_ext = 0x7f07006c;
    public static final int ebpay_use_new_bankcard = 0x7f07001b;
    public static final int ebpay_use_new_card = 0x7f07003f;
    public static final int ebpay_valid_code_sent = 0x7f07004e;
    public static final int ebpay_valid_date = 0x7f070032;
    public static final int ebpay_verify_pass = 0x7f0700f4;
    public static final int ebpay_wallet_banlance = 0x7f0700e7;
    public static final int ebpay_wallet_banlance_tip = 0x7f0700e6;
    public static final int ebpay_wallet_continue_pay = 0x7f07006a;
    public static final int ebpay_year_month = 0x7f070033;
    public static final int ebpay_yuan = 0x7f070075;
    public static final int ebpay_zhuanzhuang = 0x7f070063;
    /**
     * email is 0x7f070170, and ssdk_email is 0x7f07012a, a gap of 0x46. Other unprefixed/ssdk_
     * pairs are spaced differently, so one value of a pair cannot be computed from the other by a
     * fixed offset.
     */
    public static final int email = 0x7f070170;
    public static final int evernote = 0x7f070176;
    public static final int facebook = 0x7f07016c;
    public static final int facebookmessenger = 0x7f070191;
    public static final int flickr = 0x7f07017d;
    public static final int foursquare = 0x7f070179;
    /**
     * The fp_ entries are fp_img 0x7f0700b9, fp_get_data_fail 0x7f0700ba and fp_not_login
     * 0x7f0700bb, followed by fp_pay_cancel much later at 0x7f0700cb. Between them lie the ebpay_
     * and wallet_base_ values from 0x7f0700bc to 0x7f0700ca.
     */
    public static final int fp_get_data_fail = 0x7f0700ba;
    public static final int fp_img = 0x7f0700b9;
    public static final int fp_not_login = 0x7f0700bb;
    public static final int fp_pay_cancel = 0x7f0700cb;
    public static final int google_plus_client_inavailable = 0x7f07015b;
    public static final int googleplus = 0x7f070178;
    /**
     * hello_world (0x7f07019d) falls between action_settings (0x7f07019c) and com_dialog_ok
     * (0x7f07019e) in numeric order.
     */
    public static final int hello_world = 0x7f07019d;
    public static final int instagram = 0x7f070181;
    public static final int instagram_client_inavailable = 0x7f07015e;
    public static final int instapager_email_or_password_incorrect = 0x7f070190;
    /**
     * instapager_login_html is 0x7f07010d, one below ssdk_instapager_login_html at 0x7f07010e.
     * These two are adjacent, while most unprefixed/ssdk_ pairs are further apart.
     */
    public static final int instapager_login_html = 0x7f07010d;
    public static final int instapaper = 0x7f07018b;
    public static final int instapaper_email = 0x7f07018c;
    public static final int instapaper_login = 0x7f07018e;
    public static final int instapaper_logining = 0x7f07018f;
    public static final int instapaper_pwd = 0x7f07018d;
    /**
     * The item_bonus_pay_ values are count_text 0x7f0702e6, balance_text 0x7f0702e7 and text_used
     * 0x7f0702e8. They come directly after my_red_envelope_item_desc_text at 0x7f0702e5.
     */
    public static final int item_bonus_pay_balance_text = 0x7f0702e7;
    public static final int item_bonus_pay_count_text = 0x7f0702e6;
    public static final int item_bonus_pay_text_used = 0x7f0702e8;
    public static final int kaixin = 0x7f07016f;
    public static final int kakaostory = 0x7f070186;
    public static final int kakaostory_client_inavailable = 0x7f070162;
    public static final int kakaotalk = 0x7f070185;
    public static final int kakaotalk_client_inavailable = 0x7f070161;
    public static final int laiwang = 0x7f070192;
    public static final int laiwang_client_inavailable = 0x7f070164;
    public static final int laiwangmoments = 0x7f070193;
    public static final int line = 0x7f070187;
    public static final int line_client_inavailable = 0x7f070160;
    public static final int linkedin = 0x7f070177;
    /**
     * The login_ values, together with user_login_submit, form the run 0x7f0702b2 to 0x7f0702b8:
     * title, mobile_hint, password_hint, user_login_submit at 0x7f0702b5, register, forget, third.
     * user_login_submit is declared among the user_ constants, yet its number sits inside this
     * run.
     */
    public static final int login_forget = 0x7f0702b7;
    public static final int login_mobile_hint = 0x7f0702b3;
    public static final int login_password_hint = 0x7f0702b4;
    public static final int login_register = 0x7f0702b6;
    public static final int login_third = 0x7f0702b8;
    public static final int login_title = 0x7f0702b2;
    /**
     * The luky_ entries run goodsname 0x7f0702eb, goodqishu 0x7f0702ec, goodsbuynums 0x7f0702ed,
     * goodsnumber 0x7f0702ee, goodsopendate 0x7f0702ef. The list shows goodqishu first only
     * because q sorts before s.
     */
    public static final int luky_goodqishu = 0x7f0702ec;
    public static final int luky_goodsbuynums = 0x7f0702ed;
    public static final int luky_goodsname = 0x7f0702eb;
    public static final int luky_goodsnumber = 0x7f0702ee;
    public static final int luky_goodsopendate = 0x7f0702ef;
    /**
     * main_cart_ goes by value title 0x7f0701bd, pay 0x7f0701be, count 0x7f0701bf, then
     * item_title, item_total, item_surplus and item_number at 0x7f0701c0 to 0x7f0701c3. It ends
     * with empty_show 0x7f0701c4 and empty_goto 0x7f0701c5.
     */
    public static final int main_cart_count = 0x7f0701bf;
    public static final int main_cart_empty_goto = 0x7f0701c5;
    public static final int main_cart_empty_show = 0x7f0701c4;
    public static final int main_cart_item_number = 0x7f0701c3;
    public static final int main_cart_item_surplus = 0x7f0701c2;
    public static final int main_cart_item_title = 0x7f0701c0;
    public static final int main_cart_item_total = 0x7f0701c1;
    public static final int main_cart_pay = 0x7f0701be;
    public static final int main_cart_title = 0x7f0701bd;
    public static final int main_discovery_title = 0x7f0701bb;
    /**
     * The main_duobao_ item values are buyprogress 0x7f0701aa, total 0x7f0701ab and show_count
     * 0x7f0701ac, with xinping_text at 0x7f0701ad. They directly follow the main_menu_ run, which
     * ends at 0x7f0701a9.
     */
    public static final int main_duobao_item_buyprogress = 0x7f0701aa;
    public static final int main_duobao_item_show_count = 0x7f0701ac;
    public static final int main_duobao_item_total = 0x7f0701ab;
    public static final int main_duobao_xinping_text = 0x7f0701ad;
    /**
     * main_latest_winner_title is 0x7f0701b2, with identifier and qihao next. The state_1 entries
     * then run from 0x7f0701b5 to 0x7f0701b9 in the order winner, num, code, time, state1, and
     * state_2 state2 is 0x7f0701ba.
     */
    public static final int main_latest_winner_item_identifier = 0x7f0701b3;
    public static final int main_latest_winner_item_qihao = 0x7f0701b4;
    public static final int main_latest_winner_state_1_item_code = 0x7f0701b7;
    public static final int main_latest_winner_state_1_item_num = 0x7f0701b6;
    public static final int main_latest_winner_state_1_item_state1 = 0x7f0701b9;
    public static final int main_latest_winner_state_1_item_time = 0x7f0701b8;
    public static final int main_latest_winner_state_1_item_winner = 0x7f0701b5;
    public static final int main_latest_winner_state_2_item_state2 = 0x7f0701ba;
    public static final int main_latest_winner_title = 0x7f0701b2;
    /**
     * By value the main_menu_ entries go duobao 0x7f0701a5, latestwinner 0x7f0701a6, find
     * 0x7f0701a7, cart 0x7f0701a8, my 0x7f0701a9. The list shows them in name order instead: cart,
     * duobao, find, latestwinner, my.
     */
    public static final int main_menu_cart = 0x7f0701a8;
    public static final int main_menu_duobao = 0x7f0701a5;
    public static final int main_menu_find = 0x7f0701a7;
    public static final int main_menu_latestwinner = 0x7f0701a6;
    public static final int main_menu_my = 0x7f0701a9;
    /**
     * main_my_ spans 0x7f0701c6 (title) to 0x7f0701d7 (cancel_register). The item_ entries take
     * 0x7f0701c7 to 0x7f0701ce, the login_ entries 0x7f0701cf to 0x7f0701d5, and cancel_login and
     * cancel_register the last two.
     */
    public static final int main_my_cancel_login = 0x7f0701d6;
    public static final int main_my_cancel_register = 0x7f0701d7;
    public static final int main_my_item_address = 0x7f0701cb;
    public static final int main_my_item_buyrecord = 0x7f0701c8;
    public static final int main_my_item_diamond = 0x7f0701cd;
    public static final int main_my_item_diamond_hint = 0x7f0701ce;
    public static final int main_my_item_payrecord = 0x7f0701ca;
    public static final int main_my_item_personal = 0x7f0701c7;
    public static final int main_my_item_red_envelope = 0x7f0701cc;
    public static final int main_my_item_winnerrecord = 0x7f0701c9;
    /**
     * The main_my_login_ values are id 0x7f0701cf, inpour 0x7f0701d0, money 0x7f0701d1, diamond
     * 0x7f0701d2, sign 0x7f0701d3, sign_success 0x7f0701d4, sign_fail 0x7f0701d5. sign_success
     * comes before sign_fail by number, the reverse of the list.
     */
    public static final int main_my_login_diamond = 0x7f0701d2;
    public static final int main_my_login_id = 0x7f0701cf;
    public static final int main_my_login_inpour = 0x7f0701d0;
    public static final int main_my_login_money = 0x7f0701d1;
    public static final int main_my_login_sign = 0x7f0701d3;
    public static final int main_my_login_sign_fail = 0x7f0701d5;
    public static final int main_my_login_sign_success = 0x7f0701d4;
    public static final int main_my_title = 0x7f0701c6;
    public static final int main_shishicai_title = 0x7f0701bc;
    public static final int main_sort_niv_title = 0x7f0701ae;
    public static final int main_sort_tv_all_commodity = 0x7f0701af;
    public static final int main_sort_tv_fenleiliulan = 0x7f0701b1;
    public static final int main_sort_tv_search = 0x7f0701b0;
    public static final int mingdao = 0x7f070184;
    public static final int mingdao_share_content = 0x7f070197;
    /**
     * my_address_ runs from record_title 0x7f070221 to del_dialog_message 0x7f070235. The hint_
     * fields (0x7f070226 to 0x7f07022b) come before the matching label fields (0x7f07022c to
     * 0x7f070231), so name_hint and name are six apart.
     */
    public static final int my_address_add_title = 0x7f070224;
    public static final int my_address_address = 0x7f070231;
    public static final int my_address_address_hint = 0x7f07022b;
    public static final int my_address_area = 0x7f070230;
    public static final int my_address_area_hint = 0x7f07022a;
    public static final int my_address_city = 0x7f07022f;
    public static final int my_address_city_hint = 0x7f070229;
    public static final int my_address_del = 0x7f070233;
    public static final int my_address_del_dialog_message = 0x7f070235;
    public static final int my_address_del_dialog_title = 0x7f070234;
    public static final int my_address_edit_title = 0x7f070225;
    public static final int my_address_hint = 0x7f070223;
    public static final int my_address_mobile = 0x7f07022d;
    public static final int my_address_mobile_hint = 0x7f070227;
    public static final int my_address_name = 0x7f07022c;
    public static final int my_address_name_hint = 0x7f070226;
    public static final int my_address_provice_hint = 0x7f070228;
    public static final int my_address_province = 0x7f07022e;
    public static final int my_address_record_add = 0x7f070222;
    public static final int my_address_record_title = 0x7f070221;
    public static final int my_address_submit = 0x7f070232;
    /**
     * my_buy_record_item_ runs from identifier 0x7f070244 to lookbuycode 0x7f07024a in the order
     * identifier, totalcode, buycode, saledcode, surpluscode, gotobuy, lookbuycode. It directly
     * follows my_join_history at 0x7f070243.
     */
    public static final int my_buy_record_item_buycode = 0x7f070246;
    public static final int my_buy_record_item_gotobuy = 0x7f070249;
    public static final int my_buy_record_item_identifier = 0x7f070244;
    public static final int my_buy_record_item_lookbuycode = 0x7f07024a;
    public static final int my_buy_record_item_saledcode = 0x7f070247;
    public static final int my_buy_record_item_surpluscode = 0x7f070248;
    public static final int my_buy_record_item_totalcode = 0x7f070245;
    /**
     * The my_diamonds_ values are scale 0x7f0702fb, envelope_title 0x7f0702fc and
     * envelope_mydiamonds 0x7f0702fd. The my_exchange_diamonds_ run begins right after, at
     * 0x7f0702fe.
     */
    public static final int my_diamonds_envelope_mydiamonds = 0x7f0702fd;
    public static final int my_diamonds_envelope_title = 0x7f0702fc;
    public static final int my_diamonds_scale = 0x7f0702fb;
    /**
     * The my_exchange_diamonds values rise with the number in the name: 100 is 0x7f0702fe, 200
     * 0x7f0702ff, 300 0x7f070300, 500 0x7f070301, 1000 0x7f070302, then all 0x7f070303, hint
     * 0x7f070304, submit 0x7f070305, cancel 0x7f070306. Text sorting puts diamonds1000 on the
     * second line, yet its value is fifth.
     */
    public static final int my_exchange_diamonds100 = 0x7f0702fe;
    public static final int my_exchange_diamonds1000 = 0x7f070302;
    public static final int my_exchange_diamonds200 = 0x7f0702ff;
    public static final int my_exchange_diamonds300 = 0x7f070300;
    public static final int my_exchange_diamonds500 = 0x7f070301;
    public static final int my_exchange_diamonds_all = 0x7f070303;
    public static final int my_exchange_diamonds_cancel = 0x7f070306;
    public static final int my_exchange_diamonds_hint = 0x7f070304;
    public static final int my_exchange_diamonds_submit = 0x7f070305;
    /**
     * my_express_ runs from address_record_title 0x7f070236 to info_expressinfo 0x7f07023f. The
     * info_ fields go by value name, winnercode, winnertime, expressnumber, received, addressinfo,
     * expressinfo, which does not match their alphabetical list.
     */
    public static final int my_express_address_record_manage = 0x7f070237;
    public static final int my_express_address_record_title = 0x7f070236;
    public static final int my_express_info_addressinfo = 0x7f07023e;
    public static final int my_express_info_expressinfo = 0x7f07023f;
    public static final int my_express_info_expressnumber = 0x7f07023c;
    public static final int my_express_info_name = 0x7f070239;
    public static final int my_express_info_received = 0x7f07023d;
    public static final int my_express_info_title = 0x7f070238;
    public static final int my_express_info_winnercode = 0x7f07023a;
    public static final int my_express_info_winnertime = 0x7f07023b;
    /**
     * my_history_record_item_state_1_ covers 0x7f07024b to 0x7f070252 and state_2_ covers
     * 0x7f070253 to 0x7f070258. Within state_1 the value order is identifier, totalcode, buycode,
     * winner, winnerbuycode, lookwinnerbuycode, winnercode, winnertime.
     */
    public static final int my_history_record_item_state_1_buycode = 0x7f07024d;
    public static final int my_history_record_item_state_1_identifier = 0x7f07024b;
    public static final int my_history_record_item_state_1_lookwinnerbuycode = 0x7f070250;
    public static final int my_history_record_item_state_1_totalcode = 0x7f07024c;
    public static final int my_history_record_item_state_1_winner = 0x7f07024e;
    public static final int my_history_record_item_state_1_winnerbuycode = 0x7f07024f;
    public static final int my_history_record_item_state_1_winnercode = 0x7f070251;
    public static final int my_history_record_item_state_1_winnertime = 0x7f070252;
    public static final int my_history_record_item_state_2_buycode = 0x7f070255;
    public static final int my_history_record_item_state_2_identifier = 0x7f070253;
    public static final int my_history_record_item_state_2_lookbuycode = 0x7f070256;
    public static final int my_history_record_item_state_2_totalcode = 0x7f070254;
    public static final int my_history_record_item_state_2_winnertime = 0x7f070257;
    public static final int my_history_record_item_state_2_winnertime_notice = 0x7f070258;
    /**
     * my_inpour_ values go title 0x7f070262 and choicemoney 0x7f070263, then the amounts rmb20
     * 0x7f070264, rmb50 0x7f070265, rmb100 0x7f070266, rmb200 0x7f070267, rmb500 0x7f070268. After
     * them come rmbx, rmbx_value, choicepay, submit and the record_ entries up to 0x7f07026f.
     */
    public static final int my_inpour_choicemoney = 0x7f070263;
    public static final int my_inpour_choicepay = 0x7f07026b;
    public static final int my_inpour_record_gotoinpour = 0x7f07026e;
    public static final int my_inpour_record_item_money = 0x7f07026f;
    public static final int my_inpour_record_title = 0x7f07026d;
    /**
     * Alphabetical order lists rmb100 before rmb20, but by value rmb20 (0x7f070264) is the lowest
     * of the five amounts and rmb100 (0x7f070266) the third. Code that keeps these in an array
     * should order them by value or by name on purpose, not assume the two orders agree.
     */
    public static final int my_inpour_rmb100 = 0x7f070266;
    public static final int my_inpour_rmb20 = 0x7f070264;
    public static final int my_inpour_rmb200 = 0x7f070267;
    public static final int my_inpour_rmb50 = 0x7f070265;
    public static final int my_inpour_rmb500 = 0x7f070268;
    public static final int my_inpour_rmbx = 0x7f070269;
    public static final int my_inpour_rmbx_value = 0x7f07026a;
    public static final int my_inpour_submit = 0x7f07026c;
    public static final int my_inpour_title = 0x7f070262;
    /**
     * my_item_personal_ goes by value icon 0x7f07020d, id 0x7f07020e, nickname 0x7f07020f,
     * password 0x7f070210, mobile 0x7f070211, address 0x7f070212. It directly follows
     * my_personal_title at 0x7f07020c.
     */
    public static final int my_item_personal_address = 0x7f070212;
    public static final int my_item_personal_icon = 0x7f07020d;
    public static final int my_item_personal_id = 0x7f07020e;
    public static final int my_item_personal_mobile = 0x7f070211;
    public static final int my_item_personal_nickname = 0x7f07020f;
    public static final int my_item_personal_password = 0x7f070210;
    /**
     * The my_join_ values are title 0x7f070240, all 0x7f070241, buy 0x7f070242 and history
     * 0x7f070243. This run sits between my_express_info_expressinfo (0x7f07023f) and
     * my_buy_record_item_identifier (0x7f070244).
     */
    public static final int my_join_all = 0x7f070241;
    public static final int my_join_buy = 0x7f070242;
    public static final int my_join_history = 0x7f070243;
    public static final int my_join_title = 0x7f070240;
    /**
     * my_mobile_edit_ goes by value title 0x7f07021b, code_hint 0x7f07021c, mobile_hint
     * 0x7f07021d, getcode 0x7f07021e, getcode_reset 0x7f07021f, submit 0x7f070220. The code hint
     * is numbered before the mobile hint, the reverse of the list.
     */
    public static final int my_mobile_edit_code_hint = 0x7f07021c;
    public static final int my_mobile_edit_getcode = 0x7f07021e;
    public static final int my_mobile_edit_getcode_reset = 0x7f07021f;
    public static final int my_mobile_edit_mobile_hint = 0x7f07021d;
    public static final int my_mobile_edit_submit = 0x7f070220;
    public static final int my_mobile_edit_title = 0x7f07021b;
    /**
     * my_nickname_edit_ is title 0x7f070213, name_hint 0x7f070214, submit 0x7f070215.
     * my_password_edit_ follows from 0x7f070216 (title) through pwd_hint, pwd1_hint and pwd2_hint
     * to submit at 0x7f07021a.
     */
    public static final int my_nickname_edit_name_hint = 0x7f070214;
    public static final int my_nickname_edit_submit = 0x7f070215;
    public static final int my_nickname_edit_title = 0x7f070213;
    public static final int my_password_edit_pwd1_hint = 0x7f070218;
    public static final int my_password_edit_pwd2_hint = 0x7f070219;
    public static final int my_password_edit_pwd_hint = 0x7f070217;
    public static final int my_password_edit_submit = 0x7f07021a;
    public static final int my_password_edit_title = 0x7f070216;
    public static final int my_personal_title = 0x7f07020c;
    /**
     * my_red_envelope_ runs from title 0x7f0702dc to item_desc_text 0x7f0702e5. The item_ date
     * entries go startdate 0x7f0702e2, enddate 0x7f0702e3, overdate 0x7f0702e4, while the list
     * shows enddate first.
     */
    public static final int my_red_envelope_available = 0x7f0702dd;
    public static final int my_red_envelope_empty = 0x7f0702df;
    public static final int my_red_envelope_item_balance_text = 0x7f0702e1;
    public static final int my_red_envelope_item_desc_text = 0x7f0702e5;
    public static final int my_red_envelope_item_enddate_text = 0x7f0702e3;
    public static final int my_red_envelope_item_overdate_text = 0x7f0702e4;
    public static final int my_red_envelope_item_startdate_text = 0x7f0702e2;
    public static final int my_red_envelope_item_title_text = 0x7f0702e0;
    public static final int my_red_envelope_title = 0x7f0702dc;
    public static final int my_red_envelope_used = 0x7f0702de;
    /**
     * my_winner_ starts with record_title at 0x7f070259 and runs from identifier 0x7f07025a to
     * lookbuycode 0x7f070261. Of the three look entries, lookaddress is lowest at 0x7f07025f, then
     * lookexpress 0x7f070260, then lookbuycode.
     */
    public static final int my_winner_item_buycode = 0x7f07025c;
    public static final int my_winner_item_identifier = 0x7f07025a;
    public static final int my_winner_item_lookaddress = 0x7f07025f;
    public static final int my_winner_item_lookbuycode = 0x7f070261;
    public static final int my_winner_item_lookexpress = 0x7f070260;
    public static final int my_winner_item_totalcode = 0x7f07025b;
    public static final int my_winner_item_winnercode = 0x7f07025d;
    public static final int my_winner_item_winnertime = 0x7f07025e;
    public static final int my_winner_record_title = 0x7f070259;
    public static final int neteasemicroblog = 0x7f070173;
    /**
     * other_code_record_ takes 0x7f070291 to 0x7f070295 (title, identifier, info, item_buycode,
     * item_lookcode), and the plain other_code_ entries take 0x7f070296 to 0x7f070299 (title,
     * identifier, time, info). other_help_title closes the run at 0x7f07029a.
     */
    public static final int other_code_identifier = 0x7f070297;
    public static final int other_code_info = 0x7f070299;
    public static final int other_code_record_identifier = 0x7f070292;
    public static final int other_code_record_info = 0x7f070293;
    public static final int other_code_record_item_buycode = 0x7f070294;
    public static final int other_code_record_item_lookcode = 0x7f070295;
    public static final int other_code_record_title = 0x7f070291;
    public static final int other_code_time = 0x7f070298;
    public static final int other_code_title = 0x7f070296;
    public static final int other_help_title = 0x7f07029a;
    /**
     * pay_order_ runs from title 0x7f07029b to bonus_title 0x7f0702ab. The bonus entries are
     * numbered after the item entries, and bonus_title is last at 0x7f0702ab, after
     * bonus_check_value at 0x7f0702aa.
     */
    public static final int pay_order_balance = 0x7f07029e;
    public static final int pay_order_balance_value = 0x7f07029f;
    public static final int pay_order_bonus = 0x7f0702a8;
    public static final int pay_order_bonus_check_value = 0x7f0702aa;
    public static final int pay_order_bonus_title = 0x7f0702ab;
    public static final int pay_order_bonus_value = 0x7f0702a9;
    public static final int pay_order_channel = 0x7f0702a0;
    /**
     * The four pay_order_channel_ suffix entries have the values 0x7f0702a1 to 0x7f0702a4, in an
     * order that differs from the listed one. The fourth by value (0x7f0702a4) is declared third,
     * and the third by value (0x7f0702a3) is declared last.
     */
    public static final int pay_order_channel_alipay = 0x7f0702a1;
    public static final int pay_order_channel_tenpay = 0x7f0702a2;
    public static final int pay_order_channel_unionpay = 0x7f0702a4;
    public static final int pay_order_channel_weixinpay = 0x7f0702a3;
    public static final int pay_order_item_buycode = 0x7f0702a7;
    public static final int pay_order_item_identifier = 0x7f0702a6;
    public static final int pay_order_submit = 0x7f0702a5;
    public static final int pay_order_title = 0x7f07029b;
    public static final int pay_order_total = 0x7f07029c;
    public static final int pay_order_total_value = 0x7f07029d;
    /**
     * pay_result_ goes title 0x7f0702ac, text1 to text3 at 0x7f0702ad to 0x7f0702af, continuebuy
     * 0x7f0702b0, lookbuyrecord 0x7f0702b1. It runs straight into login_title at 0x7f0702b2.
     */
    public static final int pay_result_continuebuy = 0x7f0702b0;
    public static final int pay_result_lookbuyrecord = 0x7f0702b1;
    public static final int pay_result_text1 = 0x7f0702ad;
    public static final int pay_result_text2 = 0x7f0702ae;
    public static final int pay_result_text3 = 0x7f0702af;
    public static final int pay_result_title = 0x7f0702ac;
    /**
     * pingjia_again_share is 0x7f07030c, right after speaker_text_formats at 0x7f07030b.
     * pingjia_shaidan is far lower at 0x7f0702e9, so the pingjia_ pair shares no range.
     */
    public static final int pingjia_again_share = 0x7f07030c;
    public static final int pingjia_shaidan = 0x7f0702e9;
    public static final int pinterest = 0x7f07017c;
    public static final int pinterest_client_inavailable = 0x7f07015d;
    public static final int pocket = 0x7f07018a;
    public static final int qq = 0x7f07017a;
    public static final int qq_client_inavailable = 0x7f07015c;
    public static final int qzone = 0x7f070168;
    /**
     * recharge_dircect_text holds 0x7f070324, the highest value in the class (2131165988, since
     * 0x324 is 804). An upper bound taken from any other constant would leave it out.
     */
    public static final int recharge_dircect_text = 0x7f070324;
    public static final int renren = 0x7f07016e;
    /**
     * By value, search_ goes renmen_text 0x7f0702f5, result 0x7f0702f6, result_empty 0x7f0702f7,
     * jiaruqingdan_text 0x7f0702f8, all_jiaruqingdan_text 0x7f0702f9, size_jianshu_text
     * 0x7f0702fa.
     */
    public static final int search_all_jiaruqingdan_text = 0x7f0702f9;
    public static final int search_jiaruqingdan_text = 0x7f0702f8;
    public static final int search_renmen_text = 0x7f0702f5;
    public static final int search_result = 0x7f0702f6;
    public static final int search_result_empty = 0x7f0702f7;
    public static final int search_size_jianshu_text = 0x7f0702fa;
    /**
     * setting_ goes title 0x7f0702d6, check 0x7f0702d7, about 0x7f0702d8, clear 0x7f0702d9, logout
     * 0x7f0702da, about_title 0x7f0702db. setting_about and setting_about_title are three apart,
     * and user_agreement_title directly precedes the run at 0x7f0702d5.
     */
    public static final int setting_about = 0x7f0702d8;
    public static final int setting_about_title = 0x7f0702db;
    public static final int setting_check = 0x7f0702d7;
    public static final int setting_clear = 0x7f0702d9;
    public static final int setting_logout = 0x7f0702da;
    public static final int setting_title = 0x7f0702d6;
    /**
     * share_to_qzone (0x7f070195), share_to_qq (0x7f070196), mingdao_share_content (0x7f070197),
     * share_to_mingdao (0x7f070198) and share_to_qzone_default (0x7f070199) are consecutive.
     * use_login_button then takes 0x7f07019a.
     */
    public static final int share_to_mingdao = 0x7f070198;
    public static final int share_to_qq = 0x7f070196;
    public static final int share_to_qzone = 0x7f070195;
    public static final int share_to_qzone_default = 0x7f070199;
    public static final int shortmessage = 0x7f070171;
    public static final int sinaweibo = 0x7f070166;
    public static final int sohumicroblog = 0x7f070172;
    public static final int sohusuishenkan = 0x7f07017b;
    /**
     * speaker_text_formats sits at 0x7f07030b, between wg_paixu_jingdu_desc (0x7f07030a) and
     * pingjia_again_share (0x7f07030c), none of which share a prefix with it.
     */
    public static final int speaker_text_formats = 0x7f07030b;
    /**
     * The ssdk_ constants run from 0x7f07010e (ssdk_instapager_login_html) to 0x7f070156
     * (ssdk_use_login_button). The unprefixed entries with the same suffixes sit mostly higher,
     * but the gap changes from pair to pair. For example ssdk_website 0x7f070110 pairs with
     * website 0x7f070158, a gap of 0x48, while ssdk_email and email differ by 0x46.
     */
    public static final int ssdk_alipay = 0x7f07014f;
    public static final int ssdk_alipay_client_inavailable = 0x7f07011e;
    public static final int ssdk_baidutieba = 0x7f07014c;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f07011c;
    public static final int ssdk_bluetooth = 0x7f070142;
    public static final int ssdk_douban = 0x7f07012f;
    public static final int ssdk_dropbox = 0x7f070139;
    public static final int ssdk_email = 0x7f07012a;
    public static final int ssdk_evernote = 0x7f070131;
    public static final int ssdk_facebook = 0x7f070126;
    public static final int ssdk_facebookmessenger = 0x7f07014b;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f07011f;
    public static final int ssdk_flickr = 0x7f070137;
    public static final int ssdk_foursquare = 0x7f070134;
    public static final int ssdk_google_plus_client_inavailable = 0x7f070113;
    public static final int ssdk_googleplus = 0x7f070133;
    public static final int ssdk_instagram = 0x7f07013b;
    public static final int ssdk_instagram_client_inavailable = 0x7f070116;
    /**
     * ssdk_instapager_email_or_password_incorrect is 0x7f07014a, directly after the other
     * ssdk_instapaper_ values at 0x7f070145 to 0x7f070149. Its instapager spelling places it above
     * them in the list.
     */
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f07014a;
    public static final int ssdk_instapager_login_html = 0x7f07010e;
    public static final int ssdk_instapaper = 0x7f070145;
    public static final int ssdk_instapaper_email = 0x7f070146;
    public static final int ssdk_instapaper_login = 0x7f070148;
    public static final int ssdk_instapaper_logining = 0x7f070149;
    public static final int ssdk_instapaper_pwd = 0x7f070147;
    public static final int ssdk_kaixin = 0x7f070129;
    public static final int ssdk_kakaostory = 0x7f070140;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f07011a;
    public static final int ssdk_kakaotalk = 0x7f07013f;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f070119;
    public static final int ssdk_laiwang = 0x7f07014d;
    public static final int ssdk_laiwang_client_inavailable = 0x7f07011d;
    public static final int ssdk_laiwangmoments = 0x7f07014e;
    public static final int ssdk_line = 0x7f070141;
    public static final int ssdk_line_client_inavailable = 0x7f070118;
    public static final int ssdk_linkedin = 0x7f070132;
    public static final int ssdk_mingdao = 0x7f07013e;
    public static final int ssdk_mingdao_share_content = 0x7f070153;
    public static final int ssdk_neteasemicroblog = 0x7f07012e;
    public static final int ssdk_pinterest = 0x7f070136;
    public static final int ssdk_pinterest_client_inavailable = 0x7f070115;
    public static final int ssdk_pocket = 0x7f070144;
    public static final int ssdk_qq = 0x7f070135;
    public static final int ssdk_qq_client_inavailable = 0x7f070114;
    public static final int ssdk_qzone = 0x7f070122;
    public static final int ssdk_renren = 0x7f070128;
    public static final int ssdk_share_to_baidutieba = 0x7f070150;
    public static final int ssdk_share_to_mingdao = 0x7f070154;
    public static final int ssdk_share_to_qq = 0x7f070152;
    public static final int ssdk_share_to_qzone = 0x7f070151;
    public static final int ssdk_share_to_qzone_default = 0x7f070155;
    public static final int ssdk_shortmessage = 0x7f07012b;
    public static final int ssdk_sinaweibo = 0x7f070120;
    public static final int ssdk_sohumicroblog = 0x7f07012c;
    public static final int ssdk_sohusuishenkan = 0x7f07012d;
    public static final int ssdk_tencentweibo = 0x7f070121;
    public static final int ssdk_tumblr = 0x7f070138;
    public static final int ssdk_twitter = 0x7f070127;
    /**
     * ssdk_use_login_button (0x7f070156) holds the highest ssdk_ value. The unprefixed
     * weibo_oauth_regiseter comes right after it at 0x7f070157.
     */
    public static final int ssdk_use_login_button = 0x7f070156;
    public static final int ssdk_vkontakte = 0x7f07013a;
    public static final int ssdk_website = 0x7f070110;
    public static final int ssdk_wechat = 0x7f070123;
    public static final int ssdk_wechat_client_inavailable = 0x7f070112;
    public static final int ssdk_wechatfavorite = 0x7f070125;
    public static final int ssdk_wechatmoments = 0x7f070124;
    /**
     * ssdk_weibo_oauth_regiseter (0x7f07010f), ssdk_website (0x7f070110) and
     * ssdk_weibo_upload_content (0x7f070111) are consecutive. Their unprefixed partners are also
     * consecutive, at 0x7f070157 to 0x7f070159, so for these three alone the gap is 0x48.
     */
    public static final int ssdk_weibo_oauth_regiseter = 0x7f07010f;
    public static final int ssdk_weibo_upload_content = 0x7f070111;
    public static final int ssdk_whatsapp = 0x7f070143;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f07011b;
    public static final int ssdk_yixin = 0x7f07013c;
    public static final int ssdk_yixin_client_inavailable = 0x7f070117;
    public static final int ssdk_yixinmoments = 0x7f07013d;
    public static final int ssdk_youdao = 0x7f070130;
    public static final int tencentweibo = 0x7f070167;
    public static final int tumblr = 0x7f07017e;
    public static final int twitter = 0x7f07016d;
    /**
     * use_login_button is 0x7f07019a, right before app_name at 0x7f07019b; ssdk_use_login_button
     * is 0x7f070156. Only the unprefixed one falls in the 0x7f07019x run.
     */
    public static final int use_login_button = 0x7f07019a;
    public static final int user_agreement_title = 0x7f0702d5;
    /**
     * The account-flow entries are consecutive: user_register1_ takes 0x7f0702b9 to 0x7f0702bc,
     * user_register2_ 0x7f0702bd to 0x7f0702c7, user_forget1_ 0x7f0702c8 to 0x7f0702cb and
     * user_forget2_ 0x7f0702cc to 0x7f0702d4. That puts forget numbers above register numbers, the
     * reverse of their list order.
     */
    public static final int user_forget1_mobile_hint = 0x7f0702ca;
    public static final int user_forget1_next = 0x7f0702cb;
    public static final int user_forget1_notice = 0x7f0702c9;
    public static final int user_forget1_title = 0x7f0702c8;
    /**
     * In user_forget2_ by value the order is title, mobile, mobile_send, getcode 0x7f0702cf,
     * getcode_reset 0x7f0702d0, code_hint 0x7f0702d1, then the two password hints and submit at
     * 0x7f0702d4. The hint is numbered after the getcode entries even though it is listed first.
     */
    public static final int user_forget2_code_hint = 0x7f0702d1;
    public static final int user_forget2_getcode = 0x7f0702cf;
    public static final int user_forget2_getcode_reset = 0x7f0702d0;
    public static final int user_forget2_mobile = 0x7f0702cd;
    public static final int user_forget2_mobile_send = 0x7f0702ce;
    public static final int user_forget2_password1_hint = 0x7f0702d2;
    public static final int user_forget2_password2_hint = 0x7f0702d3;
    public static final int user_forget2_submit = 0x7f0702d4;
    public static final int user_forget2_title = 0x7f0702cc;
    public static final int user_login_submit = 0x7f0702b5;
    public static final int user_register1_mobile_hint = 0x7f0702bb;
    public static final int user_register1_notice = 0x7f0702ba;
    public static final int user_register1_submit = 0x7f0702bc;
    public static final int user_register1_title = 0x7f0702b9;
    /**
     * user_register2_agreement is the highest register2 value at 0x7f0702c7, even though it is
     * listed first. notice is 0x7f0702c6, submit 0x7f0702c5, and title the lowest at 0x7f0702bd.
     */
    public static final int user_register2_agreement = 0x7f0702c7;
    public static final int user_register2_code_hint = 0x7f0702c2;
    public static final int user_register2_getcode = 0x7f0702c0;
    public static final int user_register2_getcode_reset = 0x7f0702c1;
    public static final int user_register2_mobile = 0x7f0702be;
    public static final int user_register2_mobile_send = 0x7f0702bf;
    public static final int user_register2_notice = 0x7f0702c6;
    public static final int user_register2_password1_hint = 0x7f0702c3;
    public static final int user_register2_password2_hint = 0x7f0702c4;
    public static final int user_register2_submit = 0x7f0702c5;
    public static final int user_register2_title = 0x7f0702bd;
    public static final int vkontakte = 0x7f070180;
    /**
     * wallet_base_ values are scattered from loading 0x7f0700aa to set_pwd_tips 0x7f070107;
     * bind_success 0x7f070106 and set_pwd_tips 0x7f070107 are the last two. The wallet_plugin_ run
     * then continues at 0x7f070108.
     */
    public static final int wallet_base_bind_success = 0x7f070106;
    public static final int wallet_base_charge = 0x7f0700d3;
    public static final int wallet_base_help_phone_no = 0x7f0700c8;
    public static final int wallet_base_loading = 0x7f0700aa;
    public static final int wallet_base_login_fail = 0x7f0700d1;
    public static final int wallet_base_mode_credit = 0x7f0700c5;
    public static final int wallet_base_mode_debit = 0x7f0700c6;
    public static final int wallet_base_next_step = 0x7f0700b2;
    public static final int wallet_base_please_login = 0x7f0700d0;
    public static final int wallet_base_security_pp_top_banner = 0x7f0700c9;
    public static final int wallet_base_set_pwd_tips = 0x7f070107;
    public static final int wallet_base_wrong_number = 0x7f0700d4;
    public static final int wallet_card_num = 0x7f0700f1;
    /**
     * wallet_plugin_ goes by value update_tips 0x7f070108, updateing_tips 0x7f070109, downloading
     * 0x7f07010a, network_style_tips 0x7f07010b, update_content_tips 0x7f07010c.
     * instapager_login_html follows at 0x7f07010d.
     */
    public static final int wallet_plugin_downloading = 0x7f07010a;
    public static final int wallet_plugin_network_style_tips = 0x7f07010b;
    public static final int wallet_plugin_update_content_tips = 0x7f07010c;
    public static final int wallet_plugin_update_tips = 0x7f070108;
    public static final int wallet_plugin_updateing_tips = 0x7f070109;
    public static final int wallet_recommend_services = 0x7f0700f0;
    public static final int wallet_score_dian = 0x7f0700f2;
    /**
     * website is 0x7f070158, with weibo_oauth_regiseter at 0x7f070157 just below and
     * weibo_upload_content at 0x7f070159 just above. This mirrors the order of their ssdk_
     * partners.
     */
    public static final int website = 0x7f070158;
    public static final int wechat = 0x7f070169;
    public static final int wechat_client_inavailable = 0x7f07015a;
    public static final int wechatfavorite = 0x7f07016b;
    public static final int wechatmoments = 0x7f07016a;
    public static final int weibo_oauth_regiseter = 0x7f070157;
    public static final int weibo_upload_content = 0x7f070159;
    /**
     * wg_friends_collect_ is the last run before the top of the range: title 0x7f07031e, msg
     * 0x7f07031f, empty_hint 0x7f070320, tv_coudan 0x7f070321, tv_refuse 0x7f070322.
     * dimand_reglex_title_text follows at 0x7f070323.
     */
    public static final int wg_friends_collect_empty_hint = 0x7f070320;
    public static final int wg_friends_collect_msg = 0x7f07031f;
    public static final int wg_friends_collect_title = 0x7f07031e;
    public static final int wg_friends_collect_tv_coudan = 0x7f070321;
    public static final int wg_friends_collect_tv_refuse = 0x7f070322;
    public static final int wg_friends_empty_hint = 0x7f070311;
    public static final int wg_friends_empty_hintinvite = 0x7f070312;
    /**
     * The wg_friends_invite_ values are title 0x7f070313, my_id 0x7f070314, three share channels
     * at 0x7f070315 to 0x7f070317, then share_title, share_text, dialog_title, btn_positive and
     * qr_error. share_phone is last at 0x7f07031d, though it is listed third.
     */
    public static final int wg_friends_invite_my_id = 0x7f070314;
    public static final int wg_friends_invite_share_btn_positive = 0x7f07031b;
    public static final int wg_friends_invite_share_dialog_title = 0x7f07031a;
    public static final int wg_friends_invite_share_phone = 0x7f07031d;
    public static final int wg_friends_invite_share_qq = 0x7f070315;
    public static final int wg_friends_invite_share_qr_error = 0x7f07031c;
    public static final int wg_friends_invite_share_text = 0x7f070319;
    public static final int wg_friends_invite_share_title = 0x7f070318;
    public static final int wg_friends_invite_share_weibo = 0x7f070317;
    public static final int wg_friends_invite_share_weixin = 0x7f070316;
    public static final int wg_friends_invite_title = 0x7f070313;
    /**
     * By value wg_friends_ starts title 0x7f07030d, text_collect 0x7f07030e, text_invite
     * 0x7f07030f, text_friendslist 0x7f070310, empty_hint 0x7f070311, empty_hintinvite 0x7f070312.
     * The invite_ run follows from 0x7f070313.
     */
    public static final int wg_friends_text_collect = 0x7f07030e;
    public static final int wg_friends_text_friendslist = 0x7f070310;
    public static final int wg_friends_text_invite = 0x7f07030f;
    public static final int wg_friends_title = 0x7f07030d;
    /**
     * wg_help_desc (0x7f0702f0), wg_ten_desc (0x7f0702f1), wg_xinping_desc (0x7f0702f2),
     * wg_share_desc (0x7f0702f3) and wg_tuijian_xinping_title_text (0x7f0702f4) are consecutive.
     * search_renmen_text follows them at 0x7f0702f5.
     */
    public static final int wg_help_desc = 0x7f0702f0;
    /**
     * The wg_paixu_ values go renqi 0x7f070307, xinping 0x7f070308, zongjia 0x7f070309, jingdu
     * 0x7f07030a. jingdu is listed first but has the highest number of the four, so indexing these
     * by list position gives a different sequence than by value.
     */
    public static final int wg_paixu_jingdu_desc = 0x7f07030a;
    public static final int wg_paixu_renqi_desc = 0x7f070307;
    public static final int wg_paixu_xinping_desc = 0x7f070308;
    public static final int wg_paixu_zongjia_desc = 0x7f070309;
    public static final int wg_share_desc = 0x7f0702f3;
    public static final int wg_ten_desc = 0x7f0702f1;
    public static final int wg_tuijian_xinping_title_text = 0x7f0702f4;
    public static final int wg_xinping_desc = 0x7f0702f2;
    public static final int whatsapp = 0x7f070189;
    public static final int whatsapp_client_inavailable = 0x7f070163;
    public static final int yixin = 0x7f070182;
    public static final int yixin_client_inavailable = 0x7f07015f;
    public static final int yixinmoments = 0x7f070183;
    public static final int youdao = 0x7f070175;
    /**
     * zone_buy_item_ spans 0x7f070274 to 0x7f07028a: state_1 0x7f070274 to 0x7f07027c, state_2
     * 0x7f07027d to 0x7f070282, state_3 0x7f070283 to 0x7f07028a. zone_winner_item_ then follows
     * without a gap.
     */
    public static final int zone_buy_item_state_1_buycode = 0x7f070276;
    public static final int zone_buy_item_state_1_gotobuy = 0x7f070279;
    public static final int zone_buy_item_state_1_identifier = 0x7f070274;
    public static final int zone_buy_item_state_1_lookbuycode = 0x7f07027a;
    public static final int zone_buy_item_state_1_saledcode = 0x7f070277;
    public static final int zone_buy_item_state_1_surpluscode = 0x7f070278;
    public static final int zone_buy_item_state_1_totalcode = 0x7f070275;
    public static final int zone_buy_item_state_1_winnertime = 0x7f07027b;
    public static final int zone_buy_item_state_1_winnertime_notice = 0x7f07027c;
    public static final int zone_buy_item_state_2_buycode = 0x7f07027f;
    public static final int zone_buy_item_state_2_identifier = 0x7f07027d;
    public static final int zone_buy_item_state_2_lookbuycode = 0x7f070280;
    public static final int zone_buy_item_state_2_totalcode = 0x7f07027e;
    public static final int zone_buy_item_state_2_winnertime = 0x7f070281;
    public static final int zone_buy_item_state_2_winnertime_notice = 0x7f070282;
    public static final int zone_buy_item_state_3_buycode = 0x7f070285;
    public static final int zone_buy_item_state_3_identifier = 0x7f070283;
    /**
     * In state_3 by value, lookwinnerbuycode (0x7f070288) comes before winnercode (0x7f070289) and
     * winnertime (0x7f07028a), after winner 0x7f070286 and winnerbuycode 0x7f070287.
     */
    public static final int zone_buy_item_state_3_lookwinnerbuycode = 0x7f070288;
    public static final int zone_buy_item_state_3_totalcode = 0x7f070284;
    public static final int zone_buy_item_state_3_winner = 0x7f070286;
    public static final int zone_buy_item_state_3_winnerbuycode = 0x7f070287;
    public static final int zone_buy_item_state_3_winnercode = 0x7f070289;
    public static final int zone_buy_item_state_3_winnertime = 0x7f07028a;
    /**
     * zone_title (0x7f070270), zone_index_id (0x7f070271), zone_index_buyrecord (0x7f070272) and
     * zone_index_winnerrecord (0x7f070273) start the zone_ run. It directly follows
     * my_inpour_record_item_money at 0x7f07026f.
     */
    public static final int zone_index_buyrecord = 0x7f070272;
    public static final int zone_index_id = 0x7f070271;
    public static final int zone_index_winnerrecord = 0x7f070273;
    public static final int zone_title = 0x7f070270;
    /**
     * zone_winner_item_ runs identifier 0x7f07028b, totalcode 0x7f07028c, buycode 0x7f07028d,
     * winnercode 0x7f07028e, winnertime 0x7f07028f, lookbuycode 0x7f070290.
     * other_code_record_title continues the sequence at 0x7f070291.
     */
    public static final int zone_winner_item_buycode = 0x7f07028d;
    public static final int zone_winner_item_identifier = 0x7f07028b;
    public static final int zone_winner_item_lookbuycode = 0x7f070290;
    public static final int zone_winner_item_totalcode = 0x7f07028c;
    public static final int zone_winner_item_winnercode = 0x7f07028e;
    public static final int zone_winner_item_winnertime = 0x7f07028f;
}
