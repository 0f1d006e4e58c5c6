/*
 * Deletes one member address on the server, then removes it from the owner's shared address list
 * and tells the owner's callbacks. delete() must come first, because handleResponse() relies on
 * the address it stored and clears its busy flag.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

/**
 * 把address删除掉的类
 */
class AddressDeleter {

    final DataCenter owner;

    private MemberAddressVoBean address;
    private boolean deleting;
    private String errorMessage;

    AddressDeleter(DataCenter owner) {
        this.owner = owner;
        deleting = false;
    }

    void delete(MemberAddressVoBean address) {
        // A second delete while one is pending is dropped, and the first address stays stored.
        if (deleting) {
            return;
        }
        this.address = address;
        deleting = true;
        ShopManager.getInstance().deleteAddress(owner.handler, this.address.getId().longValue());
    }

    final String getErrorMessage() {
        return errorMessage;
    }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256:
                owner.addressListLoader.addresses.remove(address);
                owner.notifyCallbacks(31);

                // Code 2 is also what the address list loader sends for an empty list, so deleting
                // the last entry reads to callbacks as an empty list.
                if (owner.addressListLoader.addresses.size() == 0) {
                    owner.notifyCallbacks(2);
                }
                break;

            case 257:
                owner.notifyCallbacks(33);
                break;

            case 262: // 清空当前会员
                MemberManager.getInstance().setMember((MemberVoBean)null);
                owner.notifyCallbacks(34);
                break;

            case 279:
                errorMessage = data.getErrorMes();
                owner.notifyCallbacks(32);
                break;
        }

        deleting = false;
    }
}
