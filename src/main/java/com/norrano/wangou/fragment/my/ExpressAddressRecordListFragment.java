/*
 * Lists the user's shipping addresses from a DataCenter handed in by the parent and lets the user
 * pick one as the current address. A pick is stored in the DataCenter. If the LuckyNumberManager
 * singleton holds a winning record, that record is reloaded with the chosen address id. DataCenter
 * messages refresh the adapter. On destroy the fragment removes both callbacks and sets
 * RESULT_CODE as the activity result.
 */
package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.ExpressAddressAdapter;
import com.norrano.wangou.request.DataCenter;
import com.norrano.wangou.request.LuckyNumberManager;
import com.norrano.wangou.request.ManagerState;

// 收货地址列表的Fragment
@SuppressLint("ValidFragment")
public class ExpressAddressRecordListFragment extends BaseFragment {

    // Data..
    public static final int RESULT_CODE = 0x6254;

    // Member Objects..
    LuckyNumberManager expressManager; // 中奖订单管理
    DataCenter addressManager; // 地址管理
    ExpressAddressAdapter adapter; // 地址列表适配器

    private ListView listView; // 地址列表 ListView

    /**
     * Used when the system recreates the fragment; addressManager then stays null and
     * onViewCreated sets nothing up.
     */
    public ExpressAddressRecordListFragment() { // 空构造函数
    }

    // 1.流程：带参的构造函数，执行动作：接收数据中心
    public ExpressAddressRecordListFragment(DataCenter manager) {
        this.addressManager = manager;
    }

    // 2.流程：加载布局文件fragment_express_address_record_list.xml
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_address_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a DataCenter nothing is set up, including expressManager, which is why onDestroy
        // removes both callbacks under the same check.
        if (addressManager != null) {
            // 1.注册地址数据的回调
            addressManager.addCallback(addressCallback);

            // 2.注册中奖订单的回调
            expressManager = LuckyNumberManager.getInstance();
            expressManager.addCallback(expressCallback);
            // 3.用当前地址列表创建适配器
            adapter = new ExpressAddressAdapter(getContext(), addressManager.getAddressList());
            // 4.列表与点击监听
            listView = (ListView) view.findViewById(R.id.address_listview);
            listView.setOnItemClickListener(itemClickListener);
            // 5.适配器与列表绑定
            listView.setAdapter(adapter);

        }
    }

    // 6.地址列表项点击事件：设置当前地址，有当前中奖订单时重新预下单
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the address list directly because no header views are added to this
            // list.
            addressManager.setMemberAddress(addressManager.getAddressList().get(position));
            if (expressManager.getLuckyNumberWin() != null) {
                // Uses the address just stored, so the reload carries the id of the tapped row.
                expressManager.loadLuckyWin(addressManager.getMemberAddress().getId());
            }
        }
    };

    // 7.销毁时移除回调并设置返回结果
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addressManager != null) {
            addressManager.removeCallback(addressCallback);
            expressManager.removeCallback(expressCallback);
        }
        // Runs even when addressManager is null, so the host activity gets RESULT_CODE whenever
        // this fragment is destroyed.
        getActivity().setResult(RESULT_CODE);
    }

    // 8.地址更新结果回调方法
    private Handler.Callback addressCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            int type = ((ManagerState) msg.obj).getType();
            if (type == DataCenter.ADDRESS_UPDATE) { // 地址列表更新
                // ADDRESS_UPDATE swaps in a new list; ADDRESS_CURRENT_INDEX below keeps the same
                // items and only redraws the rows.
                adapter.setItems(addressManager.getAddressList());
                adapter.notifyDataSetChanged();
            } else if (type == DataCenter.ADDRESS_CURRENT_INDEX) { // 当前地址变化
                adapter.notifyDataSetChanged();
            }
            return false;
        }
    };
    // 9.中奖订单回调方法：地址确认成功后返回中奖记录
    private Handler.Callback expressCallback = new ExpressAddressConfirmHandler(this);
}
