/*
 * Click handler that checks the six fields of the address edit form in a fixed order. Only when
 * every check passes does it copy the values into the manager's current address bean and request
 * an update. The first failing check shows one fixed toast and stops, so the user sees a single
 * problem per tap.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.bean.MemberAddressVoBean;

class AddressEditSubmitListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditSubmitListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All six values are read once, before any check, so every check and the final write use
        // the same snapshot of the form.
        String receiver = fragment.nameEdit.getText().toString();
        String mobile = fragment.phoneEdit.getText().toString();
        String province = fragment.provinceText.getText().toString();
        String city = fragment.cityText.getText().toString();
        String district = fragment.countyText.getText().toString();
        String street = fragment.streetEdit.getText().toString();

        // Checks run as receiver, mobile present, mobile format, province, city, district, street;
        // for example, an empty receiver together with a bad number reports only the receiver.
        // TextUtils.isEmpty tests only for length 0, so a receiver of a single space passes.
        if (TextUtils.isEmpty(receiver)) {
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u6536\u4ef6\u4eba\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mobile)) {
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (!com.norrano.wangou.util.PhoneValidator.isMobileNumber(mobile)) {
            // Reached only with a non-empty mobile string that PhoneValidator.isMobileNumber
            // rejects.
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u624b\u673a\u53f7\u7801\u8f93\u5165\u9519\u8bef", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(province)) {
            // The province, city and district values come from picker-filled text views, so these
            // checks stop a submit before those pickers have set text.
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u7701\u4efd\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(city)) {
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u57ce\u5e02\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(district)) {
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u5730\u533a\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(street)) {
            com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                    "\u6536\u8d27\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else {
            // The bean returned by getMemberAddress is changed in place with the trimmed-free raw
            // text, then passed to updateAddress; the outcome is reported elsewhere through the
            // manager.
            MemberAddressVoBean voBean = fragment.addressManager.getMemberAddress();
            voBean.setReceiver(receiver);
            voBean.setMobile(mobile);
            voBean.setProvince(province);
            voBean.setCity(city);
            voBean.setDistrict(district);
            voBean.setStreet(street);
            fragment.addressManager.updateAddress(voBean);
        }
    }
}
