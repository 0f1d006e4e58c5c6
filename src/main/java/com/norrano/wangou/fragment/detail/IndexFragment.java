/*
 * Detail page for one activity: it hosts the image gallery, a progress panel and a bottom bar
 * chosen by the activity's status, and the buy-record list with pull-to-refresh and scroll-driven
 * paging. Every part shares one ActivityDataManager. This fragment registers IndexMessageCallback
 * with that manager to react to its messages and removes the callback in onDestroy.
 * ScrollTouchListener posts delayed messages to ScrollHandler, which checks the scroll position
 * and can ask the manager for more records.
 */
package com.norrano.wangou.fragment.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class IndexFragment extends BaseFragment {
	/**
	 * Shared with every child fragment and listener; it is null after the framework uses the empty
	 * constructor, and onViewCreated then does nothing.
	 */
	ActivityDataManager detailModel;
	ScrollView scrollView;
	BuyRecordListView recordListView;
	MoreView moreView;
	SwipeRefreshLayout refreshLayout;
	
	private OnRefreshListener refreshListener = new IndexRefreshListener(this);
	
	private View.OnClickListener productClickListener = new ProductInfoClickListener(this);
	
	private View.OnClickListener evaluateClickListener = new EvaluateClickListener(this);
	
	private View.OnTouchListener scrollTouchListener = new ScrollTouchListener(this);

	/**
	 * Package-visible so that ScrollTouchListener posts to the same handler that ScrollHandler
	 * clears messages from.
	 */
	Handler scrollHandler = new ScrollHandler(this);
	
	private Handler.Callback messageCallback = new IndexMessageCallback(this);

	public IndexFragment() {
		
	}
	
	public IndexFragment(ActivityDataManager detailModel) {
		this.detailModel = detailModel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_frg_index, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (detailModel == null)
			return;
		// Registered before loadBuyRecords is called below, so the callback is already attached
		// when the manager reports results.
		detailModel.addListener(messageCallback);
		this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(refreshListener);
		scrollView = (ScrollView) view.findViewById(R.id.scrollView);
		scrollView.setOnTouchListener(scrollTouchListener);
		recordListView = (BuyRecordListView) view.findViewById(R.id.buyList);
		view.findViewById(R.id.productInfo).setOnClickListener(productClickListener);
		view.findViewById(R.id.evaluate).setOnClickListener(evaluateClickListener);
		// Footer that IndexMessageCallback adds under the buy list while more records can be
		// loaded.
		this.moreView = new MoreView(getContext());
		
		// The gallery is added once, while the state panels use replaceFragment, because
		// updateStateFragments runs again after data reloads and has to swap out the old panel.
		addFragment(R.id.imageContainer, new ImageFragment(detailModel, refreshLayout));
		updateStateFragments();
		// The product id is passed to the manager only when both the activity and its product are
		// present, and before the first buy-record load.
		if (detailModel.getActivity() != null) {
			if (detailModel.getActivity().getProductVo() != null)
				detailModel.setProductId(detailModel.getActivity().getProductVo().getId());
		}
		detailModel.loadBuyRecords();
	}
	
	/**
	 * Status 1 gets ProgressState1 and BottomState1. Status 4 gets ProgressState3 when the open
	 * status is 0, or ProgressState2 when it is 1, and gets BottomState2 only if a last activity
	 * exists. Any other combination leaves a container as it is, so a panel from an earlier call
	 * stays.
	 */
	final void updateStateFragments() {
		switch (detailModel.getActivity().getStatus()) {
		case 1:	//进行中
			replaceFragment(R.id.progressContainer, new ProgressState1Fragment(detailModel));
			break;
		case 4:	//揭晓期、结束期
			switch (detailModel.getActivity().getOpenStatus()) {
			case 0:	//计算中
				replaceFragment(R.id.progressContainer, new ProgressState3Fragment(detailModel));
				break;
			case 1: //揭晓时
				replaceFragment(R.id.progressContainer, new ProgressState2Fragment(detailModel));
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		switch (detailModel.getActivity().getStatus()) {
		case 1:	//进行中
			replaceFragment(R.id.bottomContainer, new BottomState1Fragment(detailModel));
			break;
		case 4:
			if (detailModel.getActivity().getLastActivity() != null) {
				replaceFragment(R.id.bottomContainer, new BottomState2Fragment(detailModel));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the early return in onViewCreated, where no callback was registered if the model
		// was null.
		if (detailModel != null) {
			detailModel.removeListener(messageCallback);
		}
	}
}
