package com.norrano.fengqiang;

/**
 * Maps 24 style names to int identifiers through public static final fields and nothing else. The
 * values fill 2131296256 to 2131296279, with each number used exactly once. They do not follow the
 * order of the names: the fields are sorted by character code with uppercase first, while the
 * numbers are scattered among them.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131296267;
    public static final int AppTheme = 2131296268;
    /**
     * EbpayActivityAnim holds the lowest value, 2131296256, and EbpayActivityAnim2 holds the next
     * one. Position in this list therefore says nothing about a value, so read a name's number
     * directly rather than counting from a neighbour.
     */
    public static final int EbpayActivityAnim = 2131296256;
    public static final int EbpayActivityAnim2 = 2131296257;
    public static final int EbpayPromptDialog = 2131296263;
    public static final int EbpayThemeActivit = 2131296265;
    public static final int EbpayThemeActivitTranslucent = 2131296259;
    public static final int EbpayThemeActivityBase = 2131296258;
    public static final int EbpayThemeActivityWelcome = 2131296260;
    public static final int EditCommonStyle = 2131296264;
    public static final int Lite_Animation_Toast = 2131296277;
    public static final int PopupAnimation = 2131296270;
    public static final int SpotsDialogDefault = 2131296269;
    public static final int bd_wallet_custom_dialog_theme = 2131296262;
    public static final int bd_wallet_plugin_update_progressbar = 2131296266;
    public static final int bd_wallet_title_bar_title = 2131296261;
    public static final int dir_popupwindow_anim = 2131296273;
    public static final int exchage_diamonds_btn = 2131296275;
    public static final int friends_invite_tv = 2131296278;
    public static final int menu_item_change_style = 2131296276;
    public static final int nodata_tv = 2131296279;
    public static final int splashAnimation = 2131296271;
    public static final int tantanAnimation = 2131296272;
    public static final int welcomeTheme = 2131296274;

    public R$style() {
    }
}
