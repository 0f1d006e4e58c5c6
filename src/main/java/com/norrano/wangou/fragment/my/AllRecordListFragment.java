/*
 * Pull-to-refresh list of the user's buy activities, read from a UserRecordCenter passed to the
 * constructor. onViewCreated registers managerCallback, adds a MoreView footer only when the
 * manager reports more entries, binds a StatusActivityAdapter over getUserBuyActivities() and
 * attaches the item, scroll, refresh and adapter-action listeners. onDestroy unregisters the
 * callback when a manager was given.
 */
package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.ActivityClickCallback;
import com.norrano.wangou.fragment.my.adapter.StatusActivityAdapter;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.view.MoreView;

/**
 * Needs its UserRecordCenter through the constructor; after the system rebuilds it with no arguments,
 * nothing is shown.
 */
@SuppressLint("ValidFragment")
public class AllRecordListFragment extends BaseFragment {
	UserRecordCenter recordManager;
	ListView listView;
	SwipeRefreshLayout refreshLayout;
	/**
	 * Kept as a field, outlasting any one view, so the same footer can be added again when the
	 * view is recreated.
	 */
	MoreView footerView;

	StatusActivityAdapter recordAdapter;
	private AdapterView.OnItemClickListener itemClickListener = new AllRecordItemClickListener(this);
	private AbsListView.OnScrollListener scrollListener = new AllRecordListScrollListener(this);
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new AllRecordRefreshListener(this);
	private ActivityClickCallback adapterListener = new AllRecordActionListener(this);

	private Handler.Callback managerCallback = new AllRecordListHandler(this);

	public AllRecordListFragment() {
	}

	public AllRecordListFragment(UserRecordCenter recordManager) {
		this.recordManager = recordManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_record_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (recordManager != null) {
			recordManager.addListener(managerCallback);

			refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.all_record_list_refresh_layout);

			listView = (ListView) view.findViewById(R.id.all_record_list_list);
			listView.setOnItemClickListener(itemClickListener);
			// Whether the footer appears is decided once, at view creation, from
			// hasMoreUserBuyActivities.
			if (recordManager.hasMoreUserBuyActivities()) {
				// The footer is reused if the view is created again, unless it still sits in the
				// earlier list.
				if (footerView == null || footerView.getParent() != null)
					footerView = new MoreView(getContext());
				// Added before setAdapter, because older Android versions accept ListView footers
				// only before an adapter is set.
				listView.addFooterView(footerView);
			}
			recordAdapter = new StatusActivityAdapter(getContext(), recordManager.getUserBuyActivities());
			// The action callback is set on the adapter before the adapter is handed to the list.
			recordAdapter.setClickListener(adapterListener);
			listView.setAdapter(recordAdapter);
			listView.setOnScrollListener(scrollListener);

			refreshLayout.setOnRefreshListener(refreshListener);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// no manager when recreated through the no-arg constructor
		if (recordManager != null) {
			recordManager.removeListener(managerCallback);
		}
	}
}
