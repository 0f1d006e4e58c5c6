/*
 * Shows the summary and purchase list of one order from a loader whose detail is already
 * available. The product name, issue number and total quantity come from that detail, and the
 * issue number and quantity are highlighted with font tags in two headers. The order items fill a
 * ListView through CodeRecordAdapter, and tapping a row hands off to CodeRecordItemClickListener,
 * which reads the same loader.
 */
package com.norrano.wangou.fragment.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.other.adapter.CodeRecordAdapter;
import com.norrano.wangou.request.OrderDetailLoader;

@SuppressLint("ValidFragment")
public class CodeRecordListFragment extends BaseFragment{
    /**
     * Set only by the second constructor and not stored in the arguments.
     */
    OrderDetailLoader loader;

    /**
     * Leaves loader null, so onViewCreated fills in nothing.
     */
    public CodeRecordListFragment() {
    }

    public CodeRecordListFragment(OrderDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_code_record_list,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a loader the views keep their layout defaults.
        if(loader !=null){
            String productName = loader.getDetail().getActivity().getProductVo().getName();
            long currentPrior = loader.getDetail().getActivity().getQishu();
            long buyCount = loader.getDetail().getTotalQuantity();

            TextView txtGoodsTitle = (TextView)view.findViewById(R.id.txtRecordGoodsTitle);

            txtGoodsTitle.setText(productName);

            TextView txtChoice_title = (TextView)view.findViewById(R.id.txtRecordChoice_title);
            // Uses the same font-tag pattern as CodeFragment, with different colors and format
            // strings.
            String qishu = "<font color=\"" + getResources().getColor(R.color.text_red2) + "\">" ;
            qishu += currentPrior + "</font>";
            txtChoice_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.text_record_choice_code), qishu)));

            String count = "<font color=\"" + getResources().getColor(R.color.text_red5) + "\">";
            count += buyCount + "</font>";
            TextView txtCount = (TextView)view.findViewById(R.id.txtRecordCount);
            txtCount.setText(Html.fromHtml(String.format(getResources().getString(R.string.code_billcount),count)));

            CodeRecordAdapter adapter = new CodeRecordAdapter(getContext(),loader.getDetail().getOrderItems());
            ListView listView = (ListView)view.findViewById(R.id.listView);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Created when the field is initialized, so it exists before onViewCreated attaches it.
     */
    private AdapterView.OnItemClickListener  itemClickListener = new CodeRecordItemClickListener(this);
}
