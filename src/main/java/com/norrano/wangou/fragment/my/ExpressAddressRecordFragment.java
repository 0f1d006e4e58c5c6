/*
 * Hosts the address screen: a navigation bar with an add action, and a content area that shows a
 * loading view while the DataCenter singleton fetches the address list. When an ADDRESS_LIST
 * message arrives, the content area gets one of three views. It shows an error view with retry on
 * failure, the address list when addresses exist, and an add-address form otherwise. A result code
 * of 1618 from another screen starts a new fetch. The callback added to DataCenter in
 * onViewCreated is removed in onDestroy.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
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
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.DataCenter;
import com.norrano.wangou.request.ManagerState;

// 收货地址Fragment
public class ExpressAddressRecordFragment extends BaseFragment {

    // Member Objects..
    DataCenter dataCenter; // 提供收货地址数据的数据中心

    // 1.流程：加载布局文件fragment_express_address_record
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_address_record, container, false);
    }

    // 2.流程：初始化界面控件
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标题栏内容设置
        NavigationFragment navigationFragment = new NavigationFragment();
        navigationFragment.setTitle(getResources().getString(R.string.title_my_address)); // 我的地址
        navigationFragment.setSubtitle(getResources().getString(R.string.title_add_address)); // 添加地址
        // Tapping the navigation bar's first action opens a new add-address form in the content
        // area.
        navigationFragment.setFirstClickListener(addClickListener);
        addFragment(R.id.address_navigation, navigationFragment);

        // 数据中心dataCenter
        dataCenter = DataCenter.getInstance();
        // The callback is registered before the request so the first ADDRESS_LIST can't be
        // missed.
        dataCenter.addCallback(callback);

        // 先显示loading界面，再请求地址列表
        addFragment(R.id.address_content, new LoadingFragment());
        // The reply arrives through callback, which puts the matching view in place of the loading
        // view.
        dataCenter.refreshAddressList();
    }

    // 3.销毁时移除回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataCenter is set only in onViewCreated, so this relies on the view having been created
        // first.
        dataCenter.removeCallback(callback); // 移除回调方法
    }

    // 4.返回结果码为1618时刷新地址列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Any other result code is ignored.
            case 1618:
                // dataCenter is still null if a result arrives before onViewCreated ran; the
                // refresh is skipped then.
                if (dataCenter != null) {
                    dataCenter.refreshAddressList(); // 刷新地址列表
                }
                break;
        }
    }

    // 5.地址数据更新后的回调方法
    private Handler.Callback callback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (((ManagerState) msg.obj).getType() == DataCenter.ADDRESS_LIST) {
                if (((ManagerState) msg.obj).isError()) {
                    ErrorFragment errorFragment = new ErrorFragment();
                    errorFragment.setOnRetryClickListener(clickListener);
                    // The error view takes the place of the loading view; retry calls
                    // refreshAddressList again without showing the loading view first.
                    replaceFragment(R.id.address_content, errorFragment);
                } else {
                    // 有地址时显示地址列表，否则显示添加地址界面
                    if (dataCenter.hasAddress()) {
                        ExpressAddressRecordListFragment
                                listFragment = new ExpressAddressRecordListFragment(dataCenter);
                        addFragment(R.id.address_content, listFragment);
                    } else {
                        ExpressAddressAddFragment addressAddFragment = new ExpressAddressAddFragment(dataCenter);
                        // State type 1 is passed only on this no-address path; the form opened
                        // from the navigation bar keeps its default.
                        addressAddFragment.setStateType(1);

                        addFragment(R.id.address_content, addressAddFragment);
                    }
                }
            }
            return false;
        }
    };

    // 6.添加地址点击事件
    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ExpressAddressAddFragment expressAddressAddFragment = new ExpressAddressAddFragment(dataCenter);
            addFragment(R.id.address_content, expressAddressAddFragment);
        }
    };

    // 7.加载失败后的重试
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The new result reaches callback again, which chooses the content for the new state.
            dataCenter.refreshAddressList();
        }
    };
}
