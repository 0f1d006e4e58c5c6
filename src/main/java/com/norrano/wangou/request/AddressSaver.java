/*
 * Sends an edited address to the server and, on success, puts the returned address into the
 * owner's shared list in place of the entry with the same id. save() sets a busy flag so only one
 * update runs at a time, and handleResponse() clears it whatever the reply.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.Objects;

/**
 * 把修改完成的address传回服务器的类
 */
class AddressSaver {

    final DataCenter owner;

    private boolean saving;
    private String errorMessage;

    AddressSaver(DataCenter owner) {
        this.owner = owner;
        saving = false;
    }

    void save(MemberAddressVoBean address) {
        if (saving) {
            return;
        }
        saving = true;
        ShopManager.getInstance().updateAddress(owner.handler, address);
    }

    final String getErrorMessage() {
        return errorMessage;
    }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256:
                MemberAddressVoBean newAddress = (MemberAddressVoBean) data.getObj();
                int index = 0;
                // Matches by id with Objects.equals, so two null ids also match. For ids [5, 9,
                // 12] and a reply with id 9, index reaches 1 and that slot is set. With no match
                // the list is unchanged, but 21 is still sent.
                for (MemberAddressVoBean address: owner.addressListLoader.addresses) {
                    if (Objects.equals(newAddress.getId(), address.getId())) {
                        owner.addressListLoader.addresses.set(index, newAddress);
                        break;
                    }
                    index++;
                }
                owner.notifyCallbacks(21);
                break;

            case 257:
                owner.notifyCallbacks(23);
                break;

            case 262: // 清空当前会员
                MemberManager.getInstance().setMember((MemberVoBean)null);
                owner.notifyCallbacks(24);
                break;

            case 279:
                errorMessage = data.getErrorMes();
                owner.notifyCallbacks(22);
                break;
        }

        saving = false;
    }
}
