/*
 * Holds the child views of the lucky layout in a user buy row. They are found once when the row is
 * inflated and reused when the row is recycled.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LuckyViewHolder {
    ImageView image;
    TextView periodText;
    TextView titleText;
    TextView limitText;
    TextView amountText;
    TextView winnerNameText;
    TextView orderCountText;
    TextView detailButton;
    TextView luckyNumberText;
    TextView orderDateText;
}
