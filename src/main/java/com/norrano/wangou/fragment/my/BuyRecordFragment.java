/*
 * onViewCreated registers the listener first, then places the loading view, then sends the
 * refreshUserBuyRecords request, so the callback is already in place when the manager reports
 * back. onDestroy removes that listener.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.UserRecordCenter;

/**
 * Shows the user's buy records through a UserRecordCenter created for this fragment, with a loading
 * view until the first result comes back.
 */
public class BuyRecordFragment extends BaseFragment {
    UserRecordCenter recordManager;
    View.OnClickListener clickListener = new BuyRecordRetryClickListener(this);

    private Handler.Callback managerCallback = new BuyRecordStateHandler(this);

    public BuyRecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recordManager = new UserRecordCenter();
        recordManager.addListener(managerCallback);

        // Placed before refreshUserBuyRecords so the buy_record_state container already has
        // content while the request runs.
        addFragment(R.id.buy_record_state, new LoadingFragment());
        recordManager.refreshUserBuyRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager.removeListener(managerCallback);
    }

}
