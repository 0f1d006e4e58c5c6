/*
 * Blank-result page that can show a message and, when built by the three-argument constructor with
 * showAction true, an extra row that opens EvlauateListActivity with data from the share bean. The
 * values live in fields set by the constructors and are applied once in onViewCreated.
 */
package com.norrano.wangou.fragment.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.shaidan.EvlauateListActivity;
import com.norrano.wangou.util.StringUtils;

@SuppressLint("ValidFragment")
public class NullFragment extends BaseFragment {

    private String message;
    private boolean showAction;
    /**
     * Source of the bean from getLuckyNumberWinVoBean that is sent with the row's intent; only the
     * three-argument constructor sets it.
     */
    private ShareVoBean shareBean;


    @SuppressLint("ValidFragment")
    public NullFragment(String message) {
        this.message = message;
    }

    @SuppressLint("ValidFragment")
    public NullFragment(String message, boolean showAction, ShareVoBean shareBean) {
        this.message = message;
        this.showAction = showAction;
        this.shareBean = shareBean;
    }

    public NullFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_null, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty message leaves the text view as inflated.
        if (!StringUtils.isEmpty(message)) {
            TextView textView = (TextView) view.findViewById(R.id.noDataEmptyLayout);
            textView.setText(message);
        }

        if (showAction) {
            RelativeLayout rlitem = (RelativeLayout) view.findViewById(R.id.call_voucher_count_item);
            rlitem.setVisibility(View.VISIBLE);
            // This fragment is the row's click listener, so taps land in its onClick override.
            rlitem.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the action row's id is handled; any other view sent here does nothing.
        switch (view.getId()) {
            case R.id.call_voucher_count_item:
                //跳转晒单列表
                if (shareBean != null) {
                    shareBean.getLuckyNumberWinVoBean();
                }
                Intent intent = new Intent(getActivity(), EvlauateListActivity.class);
                intent.putExtra("activity", shareBean.getLuckyNumberWinVoBean());
                // Started from the fragment, so the result with this fixed request code returns to
                // this fragment's onActivityResult.
                startActivityForResult(intent, 39014);
                break;
        }
    }
}
