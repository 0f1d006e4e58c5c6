/*
 * Shows the purchase history held by a UserRecordCenter given by the caller, as a ListView inside
 * a SwipeRefreshLayout. With the no-argument constructor the repository stays null, and
 * onViewCreated and onDestroy then skip all setup, so the screen stays empty. With a repository it
 * registers a handler callback, adds a MoreView footer when more pages exist, and wires item,
 * scroll, refresh and adapter actions to helper classes that read this fragment's package fields.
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
import com.norrano.wangou.fragment.my.adapter.ItemActionListener;
import com.norrano.wangou.fragment.my.adapter.UserBuyActivityAdapter;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.view.MoreView;

/**
 * 会员历史记录列表
 */
@SuppressLint("ValidFragment")
public class MemberHistoryRecordListFragment extends BaseFragment {

    public static final int CODE_PAGE_FIRST = 0x101;
    public static final int CODE_PAGE_NEXT = 0x102;

    SwipeRefreshLayout refreshLayout;
    ListView listView;

    MoreView footerView;
    UserBuyActivityAdapter adapter;
    UserRecordCenter recordRepository;

    /**
     * Public no-argument constructor for when the framework recreates the fragment; the instance
     * then has no repository and shows nothing.
     */
    public MemberHistoryRecordListFragment() {
    }

    /**
     * This non-default constructor is why the class carries the ValidFragment lint suppression.
     */
    public MemberHistoryRecordListFragment(UserRecordCenter recordRepository) {
        this.recordRepository = recordRepository;
    }

    private AdapterView.OnItemClickListener itemClickListener = new MemberHistoryItemClickListener(this);

    private AbsListView.OnScrollListener scrollListener = new RecordListScrollListener(this);

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new MemberHistoryRefreshListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_history_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != recordRepository) {
            // Registered first, so page results from the repository reach
            // MemberHistoryRecordListHandler.
            recordRepository.addListener(handlerCallback);
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_my_history_record_list_container);
            listView = (ListView) view.findViewById(R.id.lv_my_history_record_list_container);
            listView.setOnItemClickListener(itemClickListener);
            // The footer is added only when the repository reports more history, and addFooterView
            // runs before setAdapter, which older Android versions require.
            if (recordRepository.hasMoreUserBuyHistory()) {
                // An existing footer is reused, for example when the view is rebuilt while this
                // fragment instance lives on.
                if (null == footerView) {
                    footerView = new MoreView(getContext());
                }
                listView.addFooterView(footerView);
            }
            // The adapter is built from the repository's current history and reports item actions
            // to adapterListener.
            adapter = new UserBuyActivityAdapter(getContext(), recordRepository.getUserBuyHistory());
            adapter.setActionListener(adapterListener);
            listView.setAdapter(adapter);
            listView.setOnScrollListener(scrollListener);
            refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded like onViewCreated, since an instance without a repository never registered the
        // callback.
        if (null != recordRepository) {
            recordRepository.removeListener(handlerCallback);
        }
    }

    private ItemActionListener adapterListener = new MemberHistoryItemActionListener(this);

    private Handler.Callback handlerCallback = new MemberHistoryRecordListHandler(this);

}
