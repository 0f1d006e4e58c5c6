/*
 * Holds one address row's three text views so getView can reuse them.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.TextView;

class AddressViewHolder {
	TextView receiverText;
	TextView mobileText;
	TextView addressText;
}
