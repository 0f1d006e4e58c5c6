/*
 * Forwards a tap on a result row's lucky-user text to the adapter's OnActivityClickListener with
 * that row's position, and does nothing when no listener is set.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

/**
 * 幸运用户名称点击事件响应
 *
 */
class ActivityItemClickListener implements View.OnClickListener {
	private int position;
	final ActivityListAdapter adapter;

	public ActivityItemClickListener(ActivityListAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (adapter.itemClickListener != null) { // 回调点击Item监听函数
			adapter.itemClickListener.onItemClick(view, position);
		}
	}
}
