/*
 * Three row-action callbacks, each given the clicked view and the row's position.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

public interface ItemActionListener {

	void onFirstAction(View v,int position);
	
	void onSecondAction(View v,int position);
	
	void onThirdAction(View v,int position);
}
