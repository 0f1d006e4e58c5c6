/*
 * Loads the user's recharge records into a new UserRecordCenter, showing a loading view until a
 * RECHARGE_UPDATE message arrives. An error shows an error view whose retry repeats the request. A
 * success, or a tap on the all-records text, adds an InpourRecordListFragment built with the same
 * center, so that fragment reads the records already fetched. The listener added in onViewCreated
 * is removed in onDestroy.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.request.ManagerState;

// 充值记录界面
public class InpourRecordFragment extends BaseFragment {

    // Member Objects..
    UserRecordCenter recordManager; // 数据中心2

    // 1.流程：加载充值记录布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inpour_record, container, false);
    }

    // 2.流程：视图创建完成，执行动作：显示loading界面并请求充值记录
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each visit gets its own UserRecordCenter, which is handed to the list fragment, so both share
        // one recharge list.
        recordManager = new UserRecordCenter();
        // Registered before refreshRecharges so the first result is received.
        recordManager.addListener(handler);

        addFragment(R.id.inpour_record_content, new LoadingFragment());
        // Each tap adds another list fragment sharing recordManager, even before the first load
        // has finished.
        view.findViewById(R.id.tv_all_record).setOnClickListener(clickListener);
        recordManager.refreshRecharges();
    }

    // 3.Fragment销毁时移除回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager.removeListener(handler);
    }

    // 充值记录请求结果由 InpourRecordHandler 处理
    private Handler.Callback handler = new InpourRecordHandler(this);

    // 4.tv_all_record点击事件：显示充值记录列表
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Fragment fragment = new InpourRecordListFragment(recordManager);
            addFragment(R.id.inpour_record_content, fragment);
        }
    };

    // 加载失败后的重试：重新请求充值记录
    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeats the first request; the result comes back as RECHARGE_UPDATE.
            recordManager.refreshRecharges();
        }
    };

    // 5.充值记录请求结果的回调方法
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Other message types are ignored.
            if (((ManagerState) message.obj).getType() == UserRecordCenter.RECHARGE_UPDATE) {
                if (((ManagerState) message.obj).isError()) {
                    // 请求失败，显示错误界面，重试按钮重新请求
                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setOnRetryClickListener(retryClickListener);
                    // The error view takes the place of the loading view, and its retry uses
                    // retryClickListener.
                    replaceFragment(R.id.inpour_record_content, errorFragment);
                } else {
                    // 请求成功，显示充值记录列表
                    addFragment(R.id.inpour_record_content, new InpourRecordListFragment(recordManager));
                }
            }
            return false;
        }
    };
}
