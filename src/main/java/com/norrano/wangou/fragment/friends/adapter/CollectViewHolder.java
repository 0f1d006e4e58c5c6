/*
 * Holds the views of one item_collect row. CollectListAdapter fills it once when it inflates the
 * row and stores it as the row's tag, so later binds of a recycled row skip the findViewById
 * lookups.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View;

/**
 *  好友收藏ViewHolder对象
 *
 */
class CollectViewHolder {
    final CollectListAdapter adapter;
    ImageView avatarView;
    ImageView levelIcon;
    ImageView productImage;
    TextView nameText;
    TextView titleText;
    TextView progressText;
    TextView priceText;
    ProgressBar progressBar;

    View buyView;
    View detailView;

    RelativeLayout itemLayout;

    CollectViewHolder(CollectListAdapter adapter) {
        this.adapter = adapter;
    }
}
