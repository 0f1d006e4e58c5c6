/*
 * Holds integer identifiers for animation resources, so code can refer to each animation by a
 * constant name rather than by a raw number. All members are static and the class is final, so it
 * is never subclassed and needs no instance to use.
 */
package com.norrano.fengqiang;

public final class R$anim {
    /**
     * Values rise by exactly one in declaration order, from 2130968576 here to 2130968602 for
     * wallet_base_slide_to_right, so these 27 names map to distinct identifiers; as compile-time
     * constants they are copied into classes that use them, which see a changed value only after
     * recompiling.
     */
    public static final int bonus_enter = 2130968576;
    public static final int bonus_exit = 2130968577;
    public static final int ebpay_slide_from_left = 2130968578;
    public static final int ebpay_slide_from_right = 2130968579;
    public static final int ebpay_slide_to_left = 2130968580;
    public static final int ebpay_slide_to_right = 2130968581;
    public static final int lite_toast_enter = 2130968582;
    public static final int lite_toast_exit = 2130968583;
    public static final int popup_down = 2130968584;
    public static final int popup_enter = 2130968585;
    public static final int popup_exit = 2130968586;
    public static final int popup_up = 2130968587;
    public static final int splash_btn_continue = 2130968588;
    public static final int splash_enter = 2130968589;
    public static final int splash_exit = 2130968590;
    public static final int splash_zoom_in = 2130968591;
    public static final int splash_zoom_out = 2130968592;
    public static final int tran_in = 2130968593;
    public static final int tran_out = 2130968594;
    public static final int wallet_base_dismiss_dialog_anim = 2130968595;
    public static final int wallet_base_rotate_down = 2130968596;
    public static final int wallet_base_rotate_up = 2130968597;
    public static final int wallet_base_show_dialog_anim = 2130968598;
    public static final int wallet_base_slide_from_left = 2130968599;
    public static final int wallet_base_slide_from_right = 2130968600;
    public static final int wallet_base_slide_to_left = 2130968601;
    public static final int wallet_base_slide_to_right = 2130968602;

    /**
     * The constructor has an empty body, and an instance carries no state.
     */
    public R$anim() {
    }
}
