/*
 * Hosts the history record screen. With a productId extra, it adds a titled NavigationFragment,
 * shows a LoadingFragment, and has an ActivityDataManager load history for that id, sending
 * results to a HistoryResultHandler. The callback is removed in onDestroy. With no intent or no
 * extras, the activity finishes and nothing is created.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.ActivityDataManager;

public class HistoryRecordFragment extends BaseFragment {

    ActivityDataManager detailManager;
    View.OnClickListener backClickListener = new HistoryReloadClickListener(this);
    private Handler.Callback dataCallback = new HistoryResultHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_history_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The early return keeps the getExtras() calls below from running on a missing intent or
        // missing extras.
        if(this.getActivity().getIntent()==null
        ||this.getActivity().getIntent().getExtras()==null){
          this.getActivity().finish();
          return;
        }
        // Defaults to -1 when the key is missing; the value is passed to the manager as its record
        // id.
        long productId=this.getActivity().getIntent().getExtras().getLong("productId",-1);
        if(productId==-1){
          this.getActivity().finish();
        }
        
        NavigationFragment nfragment = new NavigationFragment();
        nfragment.setTitle(this.getResources().getString(R.string.history_record_title));
        this.addFragment(R.id.history_record_header, nfragment);

        this.detailManager = new ActivityDataManager();
        this.detailManager.addListener(this.dataCallback);
        this.detailManager.setRecordId(productId);
        
        // The LoadingFragment fills history_container while the load is running.
        this.addFragment(R.id.history_container, new LoadingFragment());

        // The listener and record id are set before loadHistory, so its result reaches
        // dataCallback.
        this.detailManager.loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detailManager is not set when onViewCreated returns early without extras.
        if (this.detailManager != null) {
            this.detailManager.removeListener(this.dataCallback);
        }
    }
}
