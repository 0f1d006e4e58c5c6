/*
 * Runnable that asks the server, through the helper's versionCheck call, about the stored app
 * version, platform and channel, and reports the returned data or the server error once through
 * the RequestCallback with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class VersionCheckTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String appVersion;
    private final String platform;
    private final String channel;
    private final RequestCallback callback;

    /**
     * Argument order is manager, app version, platform, channel, then callback, tag, handler. No
     * token or sign is taken for this request.
     */
    VersionCheckTask(RequestManager aip, String ssv,String sco,String sch, RequestCallback sca, Integer stg,
                  Handler sh) {
        this.api = aip;
        this.appVersion = ssv;
        this.platform = sco;
        this.channel = sch;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The three strings are sent as given after the fixed URL from
            // Config.RequestUrls.s_versionCheck.
            final Object data = api.helper.versionCheck(Config.RequestUrls.s_versionCheck,appVersion, platform, channel);
            // Success always uses code 256 and "yes".
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is turned into a report with its errorCode and message and null
            // data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
