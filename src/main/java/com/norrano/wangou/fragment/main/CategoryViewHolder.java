/*
 * Caches one category row's icon and name views; CategoryAdapter fills them once per inflated row
 * and reuses them.
 */
package com.norrano.wangou.fragment.main;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {

    final CategoryAdapter adapter;

    CategoryViewHolder(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;
    TextView title;
}
