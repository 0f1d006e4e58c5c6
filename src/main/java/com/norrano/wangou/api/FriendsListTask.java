/*
 * Fetches one page of the friends list and reports whether more pages exist. The helper returns a
 * FriendsUserBean with page, pageSize, totalRecords and the member list for the page. Only the
 * member list is dispatched, marked "no" when more records remain and "yes" once all have been
 * fetched. A ServerException dispatches its errorCode and message with a null result.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class FriendsListTask implements Runnable {

    final RequestManager manager;
    private final int page;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    FriendsListTask(RequestManager manager, int page, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.page = page;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            FriendsUserBean friendsUserBean = manager.helper.getFriendsList(Config.RequestUrls.s_getFriendsList, page);
            int p = friendsUserBean.getPage();
            // Example: page 1, pageSize 20, 20 members, totalRecords 35 gives 0 + 20 = 20 < 35, so
            // "no" is sent; page 2 with 15 members gives 35, not below 35, so "yes".
            long totalRecords = friendsUserBean.getTotalRecords();
            // 已取到的条数少于总条数时还有下一页
            if ((p - 1) * friendsUserBean.getPageSize() + friendsUserBean.getMemberVos().size() < totalRecords) {
                Logger.error(RequestManager.class, "===亲友列表--MemberVos==还有数据可以继续请求->no");
                callback.dispatchRequest(256, "no", friendsUserBean.getMemberVos(), requestCode, handler);
            } else {
                Logger.error(RequestManager.class, "===亲友列表--MemberVos==数据全部请求到了->yes");
                // The same member list is dispatched in both branches; callers rely on the
                // "no"/"yes" string to decide whether to ask for the next page.
                callback.dispatchRequest(256, "yes", friendsUserBean.getMemberVos(), requestCode, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
