/*
 * Hosts the member's purchase history. On view creation it makes its own UserRecordCenter,
 * registers a handler callback on it, puts a loading view in the container and then requests the
 * buy history. Replies go to MemberHistoryRecordHandler, and the callback is removed again in
 * onDestroy.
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
 * 会员历史记录容器，加载时先显示加载界面
 */
public class MemberHistoryRecordFragment extends BaseFragment {

    UserRecordCenter recordRepository;

    View.OnClickListener clickListener = new MemberHistoryLoadingClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_history_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordRepository = new UserRecordCenter();
        // The callback is registered before the request starts, so a fast reply is not missed.
        recordRepository.addListener(handlerCallback);
        addFragment(R.id.fly_my_history_record_container, new LoadingFragment());
        recordRepository.refreshUserBuyHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordRepository.removeListener(handlerCallback);
    }

    /**
     * Field initializers run at construction, so this callback exists before onViewCreated
     * registers it, and onDestroy removes the same instance.
     */
    private Handler.Callback handlerCallback = new MemberHistoryRecordHandler(this);

}
