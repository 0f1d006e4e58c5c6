/*
 * Lists the user's wins from a UserRecordCenter given by the caller, with pull-to-refresh and a
 * MoreView footer when more wins exist. It listens to two sources: the record center through
 * WinnerRecordListHandlerCallback and the shared LuckyNumberManager through WinnerRecordHandler,
 * both added in onViewCreated and removed in onDestroy. onActivityResult marks a win in the
 * adapter or reloads earlier wins. Without a repository nothing is set up and the screen stays
 * empty.
 */
package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.norrano.wangou.fragment.my.adapter.LuckyNumberWinAdapter;
import com.norrano.wangou.fragment.my.adapter.WinActionListener;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.request.LuckyNumberManager;
import com.norrano.wangou.view.MoreView;

/**
 * 显示中奖记录列表
 */
@SuppressLint("ValidFragment")
public class WinnerRecordListFragment extends BaseFragment {

    /**
     * Result code checked in onActivityResult; a returned screen that sends it makes this list
     * load previous wins again.
     */
    public static final int CODE_CLEAR_WINNERS = 0x6105;

    SwipeRefreshLayout refreshLayout;
    ListView listView;

    MoreView footerView;
    LuckyNumberWinAdapter adapter;
    UserRecordCenter recordRepository;
    private LuckyNumberManager winnerRepository;

    /**
     * Public no-argument constructor; it leaves recordRepository null, so onViewCreated sets
     * nothing up.
     */
    public WinnerRecordListFragment() {
    }

    public WinnerRecordListFragment(UserRecordCenter recordRepository) {
        this.recordRepository = recordRepository;
    }

    private AdapterView.OnItemClickListener itemClickListener = new WinnerRecordItemClickListener(this);

    private AbsListView.OnScrollListener scrollListener = new WinnerListScrollListener(this);

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new WinnerRecordRefreshListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_winner_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != recordRepository) {
            recordRepository.addListener(handlerCallback);
            // winnerRepository is set only inside this branch, which is why onDestroy null-checks
            // it on its own.
            winnerRepository = LuckyNumberManager.getInstance();
            winnerRepository.addCallback(loadCallback);
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_my_winner_record_list_container);
            listView = (ListView) view.findViewById(R.id.lv_my_winner_record_list_container);
            listView.setOnItemClickListener(itemClickListener);
            // The footer is added only when more wins remain, and before setAdapter, as older
            // Android ListView versions require.
            if (recordRepository.hasMoreLuckyWins()) {
                if (null == footerView) {
                    footerView = new MoreView(getContext());
                }
                listView.addFooterView(footerView);
            }
            adapter = new LuckyNumberWinAdapter(getActivity(), recordRepository.getLuckyWins());
            adapter.setListener(adapterListener);
            listView.setAdapter(adapter);
            listView.setOnScrollListener(scrollListener);
            refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != recordRepository) {
            recordRepository.removeListener(handlerCallback);
        }
        if (null != winnerRepository) {
            winnerRepository.removeCallback(loadCallback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any screen started from this fragment that
        // returns one of these codes triggers the branch.
        switch (resultCode) {
            case 39014:
                // actId defaults to 0 when the extra is missing, and 0 counts as no id, so nothing
                // is marked.
                long actId = data.getLongExtra("actId", 0);
                System.out.println("---完成活动晒单，修改评价活动状态actid--" + actId);
                // adapter is set only when onViewCreated ran with a repository, hence the null
                // check.
                if (actId != 0 && null != adapter) {
                    adapter.markAwarded(actId);
                }
                break;
            case WinnerRecordListFragment.CODE_CLEAR_WINNERS:
                if (null != recordRepository) {
                    // Asks the record center to load earlier wins again, if a repository was
                    // given.
                    recordRepository.loadPreviousLuckyWins();
                }
                break;
        }
    }

    /**
     * Adapter item actions go to WinnerRecordItemActionListener, which gets this fragment.
     */
    private WinActionListener adapterListener = new WinnerRecordItemActionListener(
            this);

    private Handler.Callback handlerCallback = new WinnerRecordListHandlerCallback(this);

    /**
     * Separate callback for LuckyNumberManager, kept apart from the record-center callback so each
     * can be removed on its own.
     */
    private Handler.Callback loadCallback = new WinnerRecordHandler(this);

}
