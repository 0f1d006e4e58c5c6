/*
 * Shows the category list a CategoryListLoader holds, with swipe-to-refresh. A pull asks the
 * loader to reload, the loader reports back through the registered Handler.Callback, and that
 * callback pushes fresh categories to the adapter and stops the spinner. The callback is added
 * when the view is created and removed in onDestroy.
 */
package com.norrano.wangou.fragment.assort;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.CategoryAdapter;
import com.norrano.wangou.request.CategoryListLoader;

@SuppressLint("ValidFragment")
public class SortFragment extends BaseFragment {

    SwipeRefreshLayout refreshLayout;
    CategoryAdapter adapter;

    @SuppressLint("ValidFragment")
    public SortFragment() {
    }

    /**
     * Only this constructor supplies a loader; a fragment built with the no-argument one, as on
     * system recreation, gets a view with no list set up.
     */
    @SuppressLint("ValidFragment")
    public SortFragment(CategoryListLoader presenter) {
        this.presenter = presenter;
    }

    private ListView listView;
    /**
     * Built in field initialisers with this fragment as owner, so they exist before any lifecycle
     * call.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SortItemClickListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SortRefreshListener(this);
    private Handler.Callback messageCallback = new SortMessageCallback(this);

    CategoryListLoader presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sort_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a loader the callback is not registered and no views are bound, so refreshLayout
        // and adapter stay null.
        if (presenter == null) {
            return;
        }

        presenter.addCallback(messageCallback);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.categoryRefreshLayout);
        listView = (ListView) view.findViewById(R.id.sortListView);

        adapter = new CategoryAdapter(getContext(), presenter.getCategories());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.removeCallback(messageCallback);
        }
    }
}
