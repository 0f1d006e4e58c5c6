/*
 * Validates the add-address form held by the owning fragment and, once every field passes, hands a
 * filled MemberAddressVoBean to the fragment's address manager. It reads six text views and checks
 * them in a fixed order. It stops at the first failure with a short toast, so the user sees one
 * problem at a time. Nothing is handed off until all checks pass.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

class AddressAddSubmitClickListener implements View.OnClickListener {

    /**
     * Fragment whose views supply the input and whose addressManager receives the new address; set
     * once by the constructor.
     */
    final AddressAddFragment owner;

    AddressAddSubmitClickListener(final AddressAddFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All six values are read as plain strings before any check. Nothing is trimmed, so a
        // field holding only spaces passes the empty checks.
        String memberName = owner.nameEdit.getText().toString();
        String memberPhone = owner.phoneEdit.getText().toString();
        String province = owner.provinceText.getText().toString();
        String city = owner.cityText.getText().toString();
        String county = owner.countyText.getText().toString();
        String address = owner.streetEdit.getText().toString();

        if (TextUtils.isEmpty(memberName)) {
            Toast toast = MyToast.makeText(owner.getContext(), "收件人不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(memberPhone)) {
            Toast toast = MyToast.makeText(owner.getContext(), "手机号码不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The format check runs only after the empty check, so an empty phone gets the empty-field
        // toast rather than the format one.
        if (!PhoneValidator.isPhoneNumber(memberPhone)) {
            Toast toast = MyToast.makeText(owner.getContext(), "手机号码输入错误",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(province)) {
            Toast toast = MyToast.makeText(owner.getContext(), "省份不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(city)) {
            Toast toast = MyToast.makeText(owner.getContext(), "城市不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(county)) {
            Toast toast = MyToast.makeText(owner.getContext(), "地区不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast toast = MyToast.makeText(owner.getContext(), "收货地址不能为空",
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // Reached only when every check above passed. The county text goes into the district field
        // and the street edit into the street field.
        MemberAddressVoBean memberAddressVo = new MemberAddressVoBean();
        memberAddressVo.setReceiver(memberName);
        memberAddressVo.setMobile(memberPhone);
        memberAddressVo.setProvince(province);
        memberAddressVo.setCity(city);
        memberAddressVo.setDistrict(county);
        memberAddressVo.setStreet(address);
        // The listener returns right after handing off the bean; it neither clears the form nor
        // closes the fragment.
        owner.addressManager.addAddress(memberAddressVo);
    }
}
