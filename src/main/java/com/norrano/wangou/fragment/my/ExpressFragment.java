/*
 * Loads the shipping details of a winning order through the LuckyNumberManager singleton, showing
 * a loading view until an EXPRESS_INFO_TYPE message arrives. On error the content becomes an error
 * view whose retry repeats the load. On success an ExpressInfoFragment is added, and it reads the
 * loaded data itself. The callback is registered before the first load and removed in onDestroy.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.LuckyNumberManager;
import com.norrano.wangou.request.ManagerState;

// 物流信息界面，数据由LuckyNumberManager.loadShip加载
public class ExpressFragment extends BaseFragment {

    // Member Objects..
    LuckyNumberManager expressManager; // 中奖订单管理

    // 1.流程：加载物流信息页面布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express, container, false);
    }

    // 2.流程：页面UI初始化，执行动作：注册回调，显示loading界面并加载物流信息
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expressManager = LuckyNumberManager.getInstance();
        // Registered before loadShip so the result message has a receiver.
        expressManager.addCallback(handler);
        addFragment(R.id.layout_content, new LoadingFragment());

        // The retry listener below sends the same 0L value.
        expressManager.loadShip(0L);
    }

    // 3.Fragment销毁时移除回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        expressManager.removeCallback(handler);
    }

    // loadShip的结果由 ExpressFragmentHandler 处理
    private Handler.Callback handler = new ExpressFragmentHandler(this);

    // 4.loadShip的回调方法
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (((ManagerState) msg.obj).getType() == LuckyNumberManager.EXPRESS_INFO_TYPE) {
                // 加载失败时显示错误界面，重试按钮重新请求
                if (((ManagerState) msg.obj).isError()) {
                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setOnRetryClickListener(clickListener);
                    replaceFragment(R.id.layout_content, errorFragment);
                }
                // 加载成功后显示物流信息
                else
                {
                    // Created only after a successful load, because ExpressInfoFragment reads
                    // expressManager.getShip() as soon as its view is built.
                    ExpressInfoFragment infoFragment = new ExpressInfoFragment();
                    addFragment(R.id.layout_content, infoFragment);
                }
            }
            return false;
        }
    };

    // 加载失败后的重试：重新请求物流信息
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            expressManager.loadShip(0L);
        }
    };
}
