/*
 * Holds the pending layout's views in a user buy row, looked up once when the row is inflated.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PendingViewHolder {
    ImageView image;
    TextView periodText;
    TextView titleText;
    TextView limitText;
    TextView amountText;
    TextView statusText;
    TextView detailButton;
}
