/*
 * Holds the running layout's views in a user buy row, including the sold progress bar. They are
 * found once on inflation and reused on recycling.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class RunningViewHolder {
    ImageView image;
    TextView periodText;
    TextView titleText;
    TextView limitText;
    TextView amountText;
    TextView soldText;
    TextView remainingText;
    ProgressBar progressBar;
    TextView participateButton;
    TextView detailButton;
}
