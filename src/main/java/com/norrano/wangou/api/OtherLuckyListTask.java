/*
 * Fetches one page of lucky-number wins for the given userId through service.helper.getLuckyList
 * and passes that page's list to the callback with code 256. The message tells the caller whether
 * the server holds more records: "no" while more remain, "yes" once this page reaches the total. A
 * ServerException sends its errorCode and message with a null list instead.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

/**
 * 
* @Description:他人幸运列表
 */
class OtherLuckyListTask implements Runnable{
    private final String userId;
    private final int page;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;

    final RequestManager service;
    OtherLuckyListTask(RequestManager service, String userId,int page,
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
        	LuckyNumberWin result = service.helper.getLuckyList(Config.RequestUrls.s_luckyList, userId, page);
        	int currentPage=result.getPage();
        	long totalRecords=result.getTotalRecords();
        	// Records received so far are (page - 1) * pageSize plus this page's count. Page 2
        	// with page size 10, 10 items and 25 total gives 20 < 25, so "no"; page 3 with 5 items
        	// reaches 25, so "yes".
        	if ((currentPage-1)*result.getPageSize()+result.getLuckyNumberWinList().size()<totalRecords) {
        		 Logger.error(getClass(), "===OtherluckyList==还有数据可以继续请求==");
        		 callback.dispatchRequest(256, "no",  result.getLuckyNumberWinList(), tag, handler);
			}else {
				Logger.error(getClass(), "===OtherluckyList==数据全部请求到了yes==");
				callback.dispatchRequest(256, "yes",  result.getLuckyNumberWinList(), tag, handler);
			}
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
