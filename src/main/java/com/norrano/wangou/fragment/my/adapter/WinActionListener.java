/*
 * Receives actions from the lucky-number win list. onWinItemAction gets overlay taps, with
 * ACTION_REMIND for status 4 entries or ACTION_CLAIM for status 6, and the three positional
 * callbacks get choices 0, 1 and 2 from the option dialog.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;

/** 
 * 中奖接口. 
 */
public interface WinActionListener {
	
	public static final int ACTION_CLAIM	= 0x6010;
	public static final int ACTION_REMIND	= 0x6011;
	
	void onWinItemAction(int action, LuckyNumberWinVoBean winEntry);
	
	void onPrimaryAction(View anchorView, int position);

	void onSecondaryAction(View anchorView, int position);
	
	void onTertiaryAction(View anchorView, int position);
	
}
