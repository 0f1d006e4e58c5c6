/*
 * Handles taps on a winning entry's overlay. It turns the adapter's private action code into a
 * WinActionListener action and passes along the entry at the stored position.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;

class WinActionClickListener implements View.OnClickListener {

	final LuckyNumberWinAdapter adapter;
	
	private int action;
	private int position;
	
	public WinActionClickListener(LuckyNumberWinAdapter adapter, int action, int position) {
		this.adapter = adapter;
		this.action = action;
		this.position = position;
	}

	/**
	 * The listener and the entry are read at click time. A null listener ignores the tap; if items
	 * was replaced after binding, the position picks whatever entry now sits there, and it throws
	 * if the list has become too short.
	 */
	@Override
	public void onClick(View v) {
		// action codes of LuckyNumberWinAdapter: 0x1101 primary, 0x1102 secondary
		switch (action) {
		case 0x1101:
			if (adapter.listener != null) {
				LuckyNumberWinVoBean item = adapter.items.get(position);
				adapter.listener.onWinItemAction(WinActionListener.ACTION_REMIND, item);
			}
			break;

		case 0x1102:
			if (adapter.listener != null) {
				LuckyNumberWinVoBean item2 = adapter.items.get(position);
				adapter.listener.onWinItemAction(WinActionListener.ACTION_CLAIM, item2);
			}
			break;
		}
	}

}
