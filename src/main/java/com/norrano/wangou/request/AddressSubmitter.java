/*
 * Sends a new delivery address through ShopManager and turns the reply into numbered notifications
 * on the shared DataCenter. A sending flag drops repeat submissions until handleResponse runs. A
 * reply with state code 256 appends the returned address to the DataCenter's address list.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class AddressSubmitter {
    final DataCenter service;
    /**
     * True from submitAddress until the next handleResponse; while it is set, further submissions
     * are ignored.
     */
    private boolean sending;
    /** 最后一次失败的信息 */
    private String errorMes;

    AddressSubmitter(DataCenter service) {
        this.service = service;
        sending = false;
    }

    /**
     * 提交收货地址
     * @param address
     */
    void submitAddress(MemberAddressVoBean address) {
        if(!sending) {
            sending = true;
            ShopManager.getInstance().saveAddress(service.handler, address);
        }
    }

    /** 返回最近一次的失败原因 */
    final String getErrorMes() { return errorMes; }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                // 如果原来还是空的，就响应初次添加收货地址
                if(service.addressListLoader.addresses.size() == 0)
                    service.notifyCallbacks(1);
                // The address is added only after the size check, so the first address ever
                // produces notification 1 followed by 11.
                MemberAddressVoBean newAdd = (MemberAddressVoBean) data.getObj();
                service.addressListLoader.addresses.add(newAdd);
                service.notifyCallbacks(11);
                break;
            }
            case 257: {
                service.notifyCallbacks(13);
                break;
            }
            case 279: {
                errorMes = data.getErrorMes();
                service.notifyCallbacks(12);
                break;
            }
            case 262: {
                MemberManager.getInstance().setMember(null);
                service.notifyCallbacks(14);
            }
        }
        // Cleared for every state code, including ones no case handles, so any reply allows a new
        // submission.
        sending = false;
    }
}
