/*
 * Handles a tap on an address row: it stores that row's bean as the manager's current address,
 * then opens MyActivity with frg 17.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.MyActivity;
import com.norrano.wangou.bean.MemberAddressVoBean;

/**
 * 点击地址项，记下该地址并打开地址编辑界面
 */
class AddressRecordItemClickListener implements AdapterView.OnItemClickListener {

    final AddressRecordListFragment fragment;

    AddressRecordItemClickListener(AddressRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into the manager's address list, so list rows must
        // line up one to one with that list.
        MemberAddressVoBean bean = fragment.addressManager.getAddressList().get(position);
        // The bean is stored before the activity starts, so it is already in place when the new
        // screen is created.
        fragment.addressManager.setMemberAddress(bean);
        Intent intent = new Intent(fragment.getContext(), MyActivity.class);
        intent.putExtra("frg", 17);
        fragment.startActivity(intent);
    }

}
