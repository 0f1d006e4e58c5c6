/*
 * Shows or hides the bonus detail panel on each click and sets the arrow image to match.
 */
package com.norrano.wangou.fragment.pay;

import android.view.View;

import com.norrano.wangou.R;

class BonusPanelToggleListener implements View.OnClickListener{
	final OrderFragment fragment;
	BonusPanelToggleListener(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.bonusPanel.setVisibility(fragment.bonusPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		// Visibility is read after the toggle, so a panel that was just hidden gets show_up.
		fragment.bonusArrow.setImageResource(fragment.bonusPanel.getVisibility() == View.GONE ? R.drawable.show_up : R.drawable.show_down);
	}
}
