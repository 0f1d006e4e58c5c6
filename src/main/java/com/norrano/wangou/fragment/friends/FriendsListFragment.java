/*
 * Shows the members loaded by a FriendsMemberController in a list with pull-to-refresh, item taps
 * and scroll handling, each routed to a listener object built with this fragment. onViewCreated
 * registers FriendsResultCallback on the controller and fills a MemberListAdapter from its current
 * members, and onDestroy removes the callback again. A fragment made with the empty constructor
 * has no controller and binds nothing.
 */
package com.norrano.wangou.fragment.friends;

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
import com.norrano.wangou.fragment.friends.adapter.MemberListAdapter;
import com.norrano.wangou.request.FriendsMemberController;

@SuppressLint("ValidFragment")
public class FriendsListFragment extends BaseFragment {

    /**
     * Never assigned in this class, so getInstance always builds a new fragment around the given
     * controller.
     */
    private static FriendsListFragment instance;
    MemberListAdapter adapter;
    Boolean loading = false;
    SwipeRefreshLayout refreshLayout;
    ListView listView;

    private SwipeRefreshLayout.OnRefreshListener refreshListener =new FriendsRefreshListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new FriendsItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new FriendsScrollListener(this);
    private Handler.Callback callback = new FriendsResultCallback(this);
    FriendsMemberController dataManager;

    public FriendsListFragment() {

    }

    public FriendsListFragment(FriendsMemberController controller) {
        dataManager = controller;
    }

    public static FriendsListFragment getInstance(FriendsMemberController controller) {
        return instance == null ? new FriendsListFragment(controller) : instance;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.layout_friends, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);

        if(dataManager == null){
            return;
        }
        // Registered only when a controller exists, which is why onDestroy checks dataManager
        // before removing the callback.
        dataManager.addListener(callback);
        listView = (ListView)view.findViewById(R.id.listview);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        initAdapter();
    }

    private void initAdapter()
    {
        adapter = new MemberListAdapter();
        // The adapter starts with the members the controller already holds; this method starts no
        // request of its own.
        adapter.addItems(dataManager.getMembers());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(scrollListener);
    }

    public void onDestroy()
    {
        super.onDestroy();
        if(dataManager == null || callback == null){
            return;
        }
        dataManager.removeListener(callback);
    }
}
