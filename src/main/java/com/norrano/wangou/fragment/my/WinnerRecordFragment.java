/*
 * Win-record container. It creates its own UserRecordCenter, registers
 * WinnerRecordHandlerCallback, shows a loading view in the container and requests the lucky wins.
 * Two click listeners built with this fragment are exposed as package fields, and the callback is
 * removed in onDestroy.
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
 * 获奖记录Fragment
 */
public class WinnerRecordFragment extends BaseFragment {

    UserRecordCenter recordRepository;

    View.OnClickListener retryClickListener = new WinnerRecordRetryListener(this);
    View.OnClickListener refreshClickListener = new WinnerRecordBackListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_winner_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordRepository = new UserRecordCenter();
        // Registered before refreshLuckyWins runs, so the reply is not missed.
        recordRepository.addListener(handlerCallback);
        addFragment(R.id.fly_my_winner_record_container, new LoadingFragment());
        recordRepository.refreshLuckyWins();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordRepository.removeListener(handlerCallback);
    }

    /**
     * Created at construction, so onViewCreated registers and onDestroy removes the same instance.
     */
    private Handler.Callback handlerCallback = new WinnerRecordHandlerCallback(this);

}
