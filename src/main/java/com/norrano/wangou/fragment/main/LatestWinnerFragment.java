/*
 * Shows the latest winners. onViewCreated creates an ActivityListController, registers a message
 * callback, adds a navigation bar titled from main_latest_winner_title, places a LoadingFragment
 * in winnerContainer and calls refresh. The callback is removed from the controller in onDestroy.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.ActivityListController;

/**
 * 最新中奖界面
 */
public class LatestWinnerFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_latest_winner, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		// A new controller per created view, with the callback attached before refresh so that it
		// receives the result.
		dataSource = new ActivityListController();
		dataSource.addListener(this.callback);

		NavigationFragment fragment = new NavigationFragment();
		fragment.setShowHelp(false);
		fragment.setTitle(getResources().getString(R.string.main_latest_winner_title));
		addFragment(R.id.fly_main_latest_winner_nav, fragment);

		// 加载空白
		addFragment(R.id.winnerContainer, new LoadingFragment());

		// Runs after the placeholder is added, so the loading view is already in place.
		dataSource.refresh();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dataSource is set only in onViewCreated, so this depends on the view having been
		// created.
		this.dataSource.removeListener(callback);
	}

	ActivityListController dataSource;

	/**
	 * 重试按钮监听器。
	 */
	View.OnClickListener clickListener = new LatestWinnerRetryListener(this);

	/**
	 * 管理状态切换的异步回调消息。
	 */
	private Handler.Callback callback = new LatestWinnerMessageHandler(this);
}
