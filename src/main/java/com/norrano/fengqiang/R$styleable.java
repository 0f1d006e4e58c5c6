/*
 * Pairs eight int arrays of attribute identifiers with index constants that name positions inside
 * them. Each index constant prefixed with an array's name gives the slot of that attribute in that
 * array. Each array's length therefore matches its count of index constants, from two up to six.
 * Every array lists its identifiers in ascending order, so the slot numbers depend on that
 * ordering.
 */
package com.norrano.fengqiang;

public final class R$styleable {
    public static final int AutoScrollIndicatorView_height = 1;
    public static final int AutoScrollIndicatorView_padding = 0;
    /**
     * Index constants are declared in name order, not slot order. AutoScrollView_background is 3,
     * the last slot of a four-entry array, although it is declared first among its group.
     */
    public static final int AutoScrollView_background = 3;
    public static final int AutoScrollView_text = 0;
    public static final int AutoScrollView_textColor = 1;
    public static final int AutoScrollView_textSize = 2;
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    public static final int Dialog_DialogSpotColor = 2;
    public static final int Dialog_DialogSpotCount = 3;
    public static final int Dialog_DialogTitleAppearance = 0;
    public static final int Dialog_DialogTitleText = 1;
    public static final int NavigationFragment_back = 2;
    public static final int NavigationFragment_icon = 1;
    public static final int NavigationFragment_icon_right = 4;
    public static final int NavigationFragment_text_right = 3;
    public static final int NavigationFragment_title = 0;
    public static final int NavigationFragment_title_bg_color = 5;
    public static final int RoundImageView_borderRadius = 0;
    public static final int RoundImageView_src = 2;
    public static final int RoundImageView_type = 1;
    public static final int TextAndLineButton_text = 0;
    public static final int TextAndLineButton_textSize = 1;
    public static final int TimerTextView_fontsize1 = 0;
    public static final int TimerTextView_fontsize2 = 1;
    public static final int[] AutoScrollIndicatorView = new int[]{2130771981, 2130771982};
    public static final int[] AutoScrollView = new int[]{2130771969, 2130771970, 2130771971, 2130771972};
    public static final int[] CircleImageView = new int[]{2130771989, 2130771990};
    public static final int[] Dialog = new int[]{2130771985, 2130771986, 2130771987, 2130771988};
    public static final int[] NavigationFragment = new int[]{2130771968, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
    public static final int[] RoundImageView = new int[]{2130771978, 2130771979, 2130771980};
    /**
     * TextAndLineButton reuses two identifiers from AutoScrollView.
     * TextAndLineButton[TextAndLineButton_textSize] is TextAndLineButton[1] = 2130771971, the same
     * number as AutoScrollView[AutoScrollView_textSize], which is AutoScrollView[2]. Its two slots
     * therefore refer to the same attributes as AutoScrollView's text and textSize.
     */
    public static final int[] TextAndLineButton = new int[]{2130771969, 2130771971};
    public static final int[] TimerTextView = new int[]{2130771983, 2130771984};

    public R$styleable() {
    }
}
