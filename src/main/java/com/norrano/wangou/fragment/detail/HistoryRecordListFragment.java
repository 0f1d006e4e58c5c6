/*
 * Shows the history list from an ActivityDataManager that already holds history: a
 * swipe-to-refresh ListView backed by ProductHistoryAdapter, with a MoreView footer when more
 * history exists. List item clicks, adapter clicks, scrolling and refresh each go to a listener
 * object that receives this fragment. A HistoryListResultHandler is registered on the manager from
 * view creation until onDestroy. Without a manager, nothing is bound.
 */
package com.norrano.wangou.fragment.detail;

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
import com.norrano.wangou.fragment.detail.adapter.ProductHistoryAdapter;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment") public class HistoryRecordListFragment extends BaseFragment {

  public HistoryRecordListFragment() {
    
  }
  public HistoryRecordListFragment(ActivityDataManager detailManager) {
    this.detailManager = detailManager;
  }

  SwipeRefreshLayout refreshLayout;
  ListView recordList;
  MoreView footerView;
  ProductHistoryAdapter adapter;
  /**
   * Set by the one-argument constructor and null with the no-argument one; the SuppressLint
   * annotation silences the lint check on that non-default constructor.
   */
  ActivityDataManager detailManager;

  private SwipeRefreshLayout.OnRefreshListener refreshListener = new HistoryRefreshListener(this);
  private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);
  private AdapterView.OnItemClickListener loadMoreItemListener = new HistoryUserClickListener(this);

  private AbsListView.OnScrollListener scrollListener = new HistoryScrollListener(this);

  private Handler.Callback dataCallback = new HistoryListResultHandler(this);

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_detail_history_record_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if(this.detailManager!=null){
      this.detailManager.addListener(this.dataCallback);
      this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pr_refresh_layout);
      this.recordList = (ListView) view.findViewById(R.id.pr_records);
      this.recordList.setOnItemClickListener(this.itemClickListener);
      // The footer is added only when more history exists, and before setAdapter, which ListView
      // required for footers before API 19.
      if(detailManager.hasMoreHistory()){
        // An existing footer is reused, so a second view creation for the same fragment instance
        // does not build another MoreView.
        if(this.footerView==null){
          this.footerView=new MoreView(getContext());
        }
        this.recordList.addFooterView(footerView);
      }
      this.adapter=new ProductHistoryAdapter(
          getContext(), this.detailManager.getHistory());
      // The adapter's own click listener is separate from the ListView's item listener set above.
      this.adapter.setOnItemClickListener(this.loadMoreItemListener);
      this.recordList.setAdapter(adapter);
      this.recordList.setOnScrollListener(scrollListener);
      
      refreshLayout.setOnRefreshListener(refreshListener);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    
    // Mirrors the addListener call in onViewCreated, which runs only when detailManager is
    // non-null.
    if (this.detailManager != null) {
      this.detailManager.removeListener(this.dataCallback);
    }
  }
}
