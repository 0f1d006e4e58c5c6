/*
 * Runnable that loads one page of goods for a stored page, product id, token, user id and sign,
 * then reports the goods list through the RequestCallback. The helper returns an AllProducts page.
 * The page number, page size and total count decide whether the message is "no", meaning more
 * goods remain, or "yes", meaning this page reaches the total. Errors from the server are reported
 * through the same callback with null data.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.AllProducts;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class AllProductsTask implements Runnable
{
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final int page;
    private final String productId;
    private final String token;
    private final String userId;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, page, product id, token, user id, sign, then callback, tag,
     * handler. The user id is a String here, not a long.
     */
    AllProductsTask(RequestManager aip,int i, String sid, String stok, String suid, String ssign, RequestCallback sca, Integer stg,
                       Handler sh) {
        this.api = aip;
        this.page = i;
        this.productId = sid;
        this.token = stok;
        this.userId = suid;
        this.sign = ssign;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            final AllProducts data = api.helper.getAllProducts(Config.RequestUrls.s_ALL_productUrl, page, productId, token, userId, sign);
            // Shadows the page field with the page number reported in the response, which is the
            // one used in the count.
            int page = data.getPage();
            long totalRecords = data.getTotalRecords();
            // Goods covered so far: page size times earlier pages plus this page's goods. Example:
            // page size 10 on page 4 with 10 goods gives 10*3+10 = 40.
            long nowCount = data.getPageSize() * (page-1)  + data.getGoods().size();
            // With 40 covered and a total of 45, "no" is sent. With a total of 40, "yes" is sent.
            // Either way the same goods list goes to the callback.
            if (nowCount < totalRecords) {
                //没有全部数据完毕
                Logger.error(getClass(), "===AllProducts==还有数据可以继续请求==");
                callback.dispatchRequest(256, "no", data.getGoods(), tag, handler);
            } else {
                Logger.error(getClass(), "===AllProducts==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", data.getGoods(), tag, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // On ServerException only the code and message are reported, with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
