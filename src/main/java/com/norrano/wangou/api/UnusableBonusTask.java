/*
 * Fetches one page of bonuses for a user, where type is passed to the helper together with userId,
 * token and sessionId. The helper returns a UserBonusVo with page, pageSize, totalRecords and the
 * bonus list for this page. Only the bonus list is dispatched, tagged "no" while more records
 * remain and "yes" once all are fetched. A ServerException dispatches its errorCode and message
 * with a null result.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class UnusableBonusTask implements Runnable{

    final RequestManager manager;
    private final RequestCallback callback;
    private final String token;
    private final long userId;
    private final String sessionId;
    private final int type;
    private final int requestCode;
    private final Handler handler;

    /**
     * The constructor takes type before userId and token, which differs from the field declaration
     * order; callers must follow the parameter list.
     */
    UnusableBonusTask(RequestManager manager, int type, long userId, String token, String sessionId, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.type = type;
        this.userId = userId;
        this.token = token;
        this.sessionId = sessionId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            UserBonusVo vo = manager.helper.getUnusableBonusList(Config.RequestUrls.s_unusableBonusLis, type, userId, token,sessionId);
            int page = vo.getPage();
            // Example: page 3, pageSize 10, 8 bonuses, totalRecords 28 gives 20 + 8 = 28, not
            // below 28, so "yes" is sent; with totalRecords 40 the sum 28 < 40 would send "no".
            long totalRecords = vo.getTotalRecords();
            // 已取到的条数少于总条数时还有下一页
            if ((page - 1) * vo.getPageSize() + vo.getUserBonus().size() < totalRecords) {
                Logger.error(this.getClass(), "===RedEnvelopeAvailable==还有数据可以继续请求==");
                // The list from getUserBonus is what gets dispatched in both branches; the bean's
                // paging fields are used only to choose between "no" and "yes".
                callback.dispatchRequest(256, "no", vo.getUserBonus(), requestCode, handler);
            } else {
                Logger.error(this.getClass(), "===RedEnvelopeAvailable==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", vo.getUserBonus(), requestCode, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
