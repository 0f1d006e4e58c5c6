/*
 * Fetches the current member's addresses through the owner's handler and keeps them in a list that
 * the saver and deleter of the same owner also edit in place. load() sends the request;
 * handleResponse() replaces the list and reports one of codes 1 to 4 to the owner's callbacks.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载Member的所有地址的Loader类
 */
class AddressListLoader {

    final DataCenter owner;

    private boolean loading;

    /**
     * Package-visible and live: getAddresses() hands out this same object, so edits by the saver
     * or deleter show up to any holder until the next successful load replaces it.
     */
    List<MemberAddressVoBean> addresses;

    AddressListLoader(DataCenter owner) {
        this.owner = owner;
        loading = false;
        addresses = new ArrayList<MemberAddressVoBean>();
    }

    final void load() {
        if (loading) {
            return;
        }
        loading = true;
        ShopManager.getInstance().fetchAddresses(owner.handler);
    }

    final List<MemberAddressVoBean> getAddresses() {
        return addresses;
    }

    final boolean isLoading() {
        return loading;
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            // The response may be null. Listeners get 2 for null or empty and 1 otherwise; a
            // null response is kept as an empty list.
            case 256:
                addresses = (List<MemberAddressVoBean>)data.getObj();
                if (addresses == null) {
                    addresses = new ArrayList<MemberAddressVoBean>();
                }
                if (addresses == null || addresses.size() == 0) {
                    owner.notifyCallbacks(2);
                } else {
                    owner.notifyCallbacks(1);
                }
                break;

            case 257:
                owner.notifyCallbacks(3);
                break;

            case 262: // 清空当前会员
                MemberManager.getInstance().setMember((MemberVoBean)null);
                owner.notifyCallbacks(4);
                break;
        }

        // Reset for every state code, including ones not matched above, so load() can send again.
        loading = false;
    }
}
