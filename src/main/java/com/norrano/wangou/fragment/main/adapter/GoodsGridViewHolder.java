/*
 * Holds the views of one GoodsGridAdapter cell, looked up once when the cell is inflated and kept
 * in the cell's tag for reuse, along with the adapter that owns it.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class GoodsGridViewHolder {

    ImageView image;
    TextView name;
    ProgressBar progressBar;
    TextView limitText, remainText;
    TextView buyButton;
    ImageView tagImage;

    final GoodsGridAdapter adapter;

    GoodsGridViewHolder(GoodsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
