/*
 * Holds a delivery address row's three text views, cached as the row's tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.TextView;

class MemberAddressViewHolder {

	TextView receiverText;
	TextView mobileText;
	TextView addressText;
}
