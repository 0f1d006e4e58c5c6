/*
 * Caches the number TextView of one grid cell, so CodeAdapter looks it up once per inflated view.
 */
package com.norrano.wangou.fragment.other.adapter;

import android.widget.TextView;

class CodeAdapterViewHolder {
    TextView numberView;
}
