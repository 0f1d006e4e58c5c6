/*
 * Caches the three TextViews of one goods row so a recycled row skips findViewById.
 */
package com.norrano.wangou.fragment.pay.goods;

import android.widget.TextView;

class GoodsViewHolder {
    TextView issueText;
    TextView nameText;
    TextView countText;
}
