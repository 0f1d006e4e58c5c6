/*
 * Lists every share post for one product. It reads "goodsId" (0 if absent), builds a
 * ShareListLoader for it, registers ShareMessageHandler as its listener, shows a LoadingFragment
 * in R.id.content and starts the first refresh. onDestroy removes the same handler that onCreate
 * added.
 */
package com.norrano.wangou.shaidan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.norrano.wangou.BaseActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.ShareListLoader;

/**
 * 
 * 所有晒单列表界面
 *
 */
public class EvlauateShareActivity extends BaseActivity implements View.OnClickListener{

	private long goodsId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_share);
		goodsId = getIntent().getLongExtra("goodsId", 0);
		// The loader and its listener must exist before initViews, because initViews calls refresh
		// on it.
		shareService = new ShareListLoader(goodsId);
		shareService.addListener(handler);
		initViews();
	}

	private void initViews() {
		((TextView) findViewById(R.id.titleName)).setText("晒单分享");
		findViewById(R.id.done_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.back_button).setOnClickListener(this);
		
		//显示加载状态
		LoadingFragment loadingFrg = new LoadingFragment();
		addFragment(R.id.content, loadingFrg);
		//第一次发起加载
		shareService.refresh();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		}
	}

	ShareListLoader shareService;
	private Handler handler=new ShareMessageHandler(this);
	View.OnClickListener clickListener=new LoadingClickListener(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		shareService.removeListener(handler);
	}

}
