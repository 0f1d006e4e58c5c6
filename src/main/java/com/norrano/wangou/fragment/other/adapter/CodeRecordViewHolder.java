/*
 * Caches the time and quantity TextViews of one record row for reuse by CodeRecordAdapter.
 */
package com.norrano.wangou.fragment.other.adapter;

import android.widget.TextView;

class CodeRecordViewHolder {
    TextView orderTimeView;
    TextView quantityView;
}
