/*
 * Fetches one page of purchase orders for the given userId through
 * service.helper.getOtherUserBuyList and passes that page's order items to the callback with code
 * 256. The message says whether more records remain: "no" if they do, "yes" once this page reaches
 * the server's total. A ServerException sends its errorCode and message with a null list instead.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

/**
 * 
* @Description:他人购买列表
 */
class OtherUserBuyListTask implements Runnable{
    private final String userId;
    private final int page;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;

    final RequestManager service;
    OtherUserBuyListTask(RequestManager service, String userId,int page,
                         RequestCallback callback, Integer tag, Handler handler){
        this.service = service;
        this.userId = userId;
        this.page=page;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
        	UserBuyOrderItem result = service.helper.getOtherUserBuyList(Config.RequestUrls.s_otherUserBuyList,userId,page);
        	int currentPage=result.getPage();
        	long totalRecords=result.getTotalRecords();
        	// Records received so far are (page - 1) * pageSize plus this page's item count. Page
        	// 1 with page size 20, 20 items and 45 total gives 20 < 45, so "no"; page 3 with 5
        	// items reaches 45, so "yes".
        	if ((currentPage-1)*result.getPageSize()+result.getOrderItems().size()<totalRecords) {
        		 Logger.error(getClass(), "===OtherUserBuyList==还有数据可以继续请求==");
        		 callback.dispatchRequest(256, "no",  result.getOrderItems(), tag, handler);
			}else {
				Logger.error(getClass(), "===OtherUserBuyList==数据全部请求到了yes==");
				callback.dispatchRequest(256, "yes",  result.getOrderItems(), tag, handler);
			}
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
