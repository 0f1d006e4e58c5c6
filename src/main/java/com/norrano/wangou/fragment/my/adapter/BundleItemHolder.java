/*
 * Caches the name and value text views of one BundleListAdapter row.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.TextView;

class BundleItemHolder {
	TextView nameText;
	TextView valueText;
}
