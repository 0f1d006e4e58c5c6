/*
 * Caches the four views of an entry row so that EntranceAdapter looks them up only once for each
 * inflated row.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class EntryViewHolder {

    ImageView icon;
    TextView title;
    TextView subtitle;
    TextView redPacketText;
}
