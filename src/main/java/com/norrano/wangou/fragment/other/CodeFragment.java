/*
 * Shows the lucky numbers and order details of one item of an order, taken from the hosting
 * activity's intent. The intent must carry a serialized UserOrderItemDetailBean under "bean" and
 * an index under "position", and the activity is closed if either is missing. The index picks one
 * of the bean's order items, whose lucky numbers fill a CodeAdapter grid. The issue number, order
 * time and real quantity are each wrapped in a colored font tag and formatted into string
 * resources, and the product name is set as plain text.
 */
package com.norrano.wangou.fragment.other;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserOrderItemDetailBean;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.other.adapter.CodeAdapter;

public class CodeFragment extends BaseFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_code,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the intent and its extras are checked before use; with no extras there is nothing
        // to show, so the activity finishes and the view stays empty.
        if(getActivity().getIntent()==null||getActivity().getIntent().getExtras()==null){
            getActivity().finish();
            return;
        }
        Bundle bundle = getActivity().getIntent().getExtras();
        UserOrderItemDetailBean bean = (UserOrderItemDetailBean)bundle.getSerializable("bean");
        // -1 is the default when "position" is absent and serves as the missing marker; any other
        // value is used as an index into the order items without a range check.
        int p = getActivity().getIntent().getExtras().getInt("position",-1);
        if(p==-1||bean==null){
            getActivity().finish();
            return;
        }
        CodeAdapter adapter = new CodeAdapter(getContext());
        adapter.setLuckyNumbers(bean.getOrderItems().get(p).getLuckyNumberList());
        GridView gridView = (GridView)view.findViewById(R.id.code_grid_view);
        gridView.setAdapter(adapter);
        TextView txtChoice_title = (TextView)view.findViewById(R.id.txtChoice_title);
        TextView txtGoodsTitle = (TextView)view.findViewById(R.id.txtGoodsTitle);
        TextView txtBuydate = (TextView)view.findViewById(R.id.txtBuyDate);
        TextView txtCount = (TextView)view.findViewById(R.id.txtCount);


        long currentPrior = bean.getActivity().getQishu();//期号
        String productName = bean.getActivity().getProductVo().getName(); //商品名称
        String billCount = bean.getOrderItems().get(p).getReallyQuantity()+"";//购买数量
        String orderTime = bean.getOrderItems().get(p).getOrderTime();//下单时间
        txtGoodsTitle.setText(productName);
        // Each highlighted value is wrapped in a font tag that carries the resource color int,
        // placed into the resource string's format slot, and then parsed by Html.fromHtml; for
        // issue 42 the format argument is <font color="...">42</font>.
        String qishu = "<font color=\"" + getResources().getColor(R.color.text_red) + "\">" ;
        qishu += currentPrior + "</font>";
        txtChoice_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.text_choice_code), qishu)));
        // qishu is reused here for the order time, not the issue number.
        qishu = "<font color=\"" + getResources().getColor(R.color.text_gray3) + "\">" ;
        qishu += orderTime + "</font>";
        txtBuydate.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_date), qishu)));
        String count = "<font color=\"" + getResources().getColor(R.color.text_blue) + "\">";
        count += billCount + "</font>";
        txtCount.setText(Html.fromHtml(String.format(getResources().getString(R.string.code_count),count)));
    }
}
