/*
 * Renders shipping details already loaded into the LuckyNumberManager singleton. It shows the
 * winning period, product, number and open date, and the courier number and company when a
 * shipment exists. It also shows the delivery contact and address, and a list of deal details.
 * When the winning record's status is 3, a confirm-receipt button calls loadDetails; an
 * EXPRESS_FINISH_TYPE success then disables that button with new text. getShip() must already hold
 * data when this view is built.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.ShipVoBean;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.DealDetailAdapter;
import com.norrano.wangou.request.LuckyNumberManager;
import com.norrano.wangou.request.ManagerState;

// 物流信息详情Fragment
public class ExpressInfoFragment extends BaseFragment {

    // Member Objects..
    LuckyNumberManager expressManager; // 物流信息对应的数据管理类

    // Bind View..
    private ListView listView; // 物流明细列表
    DealDetailAdapter adapter; // listView适配器
    Button confirmButton; // 确认收货按钮

    // 流程：加载fragment_express_info.xml布局文件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_express_info, container, false);
    }

    // 流程：物流界面初始化，执行动作：数据绑定到视图
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expressManager = LuckyNumberManager.getInstance();
        expressManager.addCallback(handler);

        //(1)中奖信息
        TextView topTextView = (TextView) view.findViewById(R.id.tv_top_info); // 期数与商品名称
        TextView opentTextView = (TextView) view.findViewById(R.id.tv_open_info); // 中奖号码
        TextView expressView = (TextView) view.findViewById(R.id.tv_express_info); // 揭晓时间
        // getShip(), its winning record, activity and product must all be non-null here; only the
        // ShipVoBean below is checked.
        LuckyNumberWinVoBean squareBean = expressManager.getShip().getLuckNumberWin();
        long period = squareBean.getActivityVo().getQishu();
        String name = squareBean.getActivityVo().getProductVo().getName();
        String number = squareBean.getLuckyNumber();
        String date = squareBean.getActivityVo().getOpenDate();
        // period is turned into a String with period + "" and passed with the product name as the
        // two format arguments.
        topTextView.setText(getResources().getString(R.string.tip_express_win, period + "", name));
        // Wraps only the winning number in a font tag with the highlight colour before the whole
        // string goes through Html.fromHtml.
        number = "<font color=\"" + getResources().getColor(R.color.text_diamond_amount) + "\">" + number + "</font>";
        opentTextView.setText(Html.fromHtml(getResources().getString(R.string.tip_open_time, number)));
        expressView.setText(getResources().getString(R.string.tip_open_date, date));

        //(2)发货信息
        ShipVoBean shipVO = expressManager.getShip().getShip();
        // Without a shipment the shipped line keeps its visibility from the layout; it is made
        // visible only here.
        if (shipVO != null) {
            TextView shippedTextView = (TextView) view.findViewById(R.id.tv_shipped_info);
            String str = "<font color=\"" + getResources().getColor(R.color.ic_diamond_amount) + "\">" + shipVO.getDeliverySn() + "</font>";
            shippedTextView.setText(Html.fromHtml(getResources().getString(R.string.tip_sn_info, str, shipVO.getDeliveryCompanyName())));
            shippedTextView.setVisibility(View.VISIBLE);
        }

        //(3)收货地址
        String userName = expressManager.getShip().getDeliveryInfo().getLinkMan();
        String phone = expressManager.getShip().getDeliveryInfo().getMobile();
        String province = expressManager.getShip().getDeliveryInfo().getLinkProvince();
        String city = expressManager.getShip().getDeliveryInfo().getLinkCity();
        String area = expressManager.getShip().getDeliveryInfo().getLinkArea();
        String address = expressManager.getShip().getDeliveryInfo().getLinkAddress();
        TextView nameTextView = (TextView) view.findViewById(R.id.tv_user_info_name);
        nameTextView.setText(userName);
        TextView phoneTextView = (TextView) view.findViewById(R.id.tv_user_info_phone);
        phoneTextView.setText(phone);
        TextView addressTextView = (TextView) view.findViewById(R.id.tv_user_info_address);
        // The four address parts are joined directly with no separator between them.
        addressTextView.setText(province + city + area + address);

        //(4)状态为3时显示确认收货按钮
        if (squareBean.getStatus() == 3) {
            confirmButton = (Button) view.findViewById(R.id.btn_confirm_address);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(clickListener);
        }
        listView = (ListView) view.findViewById(R.id.deal_listview);
        // The deal detail rows come from the same loaded ship data.
        adapter = new DealDetailAdapter(getContext(), expressManager.getShip().getDealDetails());
        listView.setAdapter(adapter);
    }

    // 流程：页面销毁，执行动作：移除回调方法
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback from the singleton so it no longer holds this fragment after
        // destroy.
        expressManager.removeCallback(handler);
    }

    // 确认收货结果由 ExpressInfoHandler 处理
    private Handler.Callback handler = new ExpressInfoHandler(this);
    // 确认收货按钮的点击处理
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The result arrives as an EXPRESS_FINISH_TYPE message.
            expressManager.loadDetails(); // 签收
        }
    };
    // 确认收货结果的回调方法
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (((ManagerState) msg.obj).getType() == LuckyNumberManager.EXPRESS_FINISH_TYPE) {
                // On error nothing changes, so the button stays enabled for another tap.
                if (((ManagerState) msg.obj).isError()) {
                } else { // 签收成功后更新按钮文字并禁用
                    confirmButton.setText(getResources().getString(R.string.tip_express_ok));
                    // Disabling the button stops a second confirm request after success.
                    confirmButton.setEnabled(false);
                }
            }
            return false;
        }
    };
}
