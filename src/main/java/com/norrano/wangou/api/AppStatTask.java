/*
 * Sends one statistics record to the server, picking the endpoint from statType and passing the
 * five string parameters through unchanged. There is no callback or handler, so the outcome is
 * only visible in the log lines. Any statType other than the three listed cases sends nothing and
 * logs an error message.
 */
package com.norrano.wangou.api;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.util.Logger;

class AppStatTask implements Runnable {

    final RequestManager manager;
    private final int statType;
    private final String param1;
    private final String param2;
    private final String param3;
    private final String param4;
    private final String param5;

    AppStatTask(RequestManager manager, int statType, String param1, String param2, String param3, String param4, String param5) {
        this.manager = manager;
        this.statType = statType;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
    }

    @Override
    public void run() {
        // Example: statType 16503 selects s_app_uninstallApp; a value such as 16505 falls to
        // default and no request is made.
        switch (statType) {
            case 16502:
                // All three cases call the same collectAppStat with the same five parameters; only
                // the URL and the log text differ, so a new stat type needs just another case.
                manager.helper.collectAppStat(Config.RequestUrls.s_app_startApp, param1, param2, param3, param4, param5);
                Logger.info(this.getClass(), "--app启动统计一次--");
                break;
            case 16503:
                manager.helper.collectAppStat(Config.RequestUrls.s_app_uninstallApp, param1, param2, param3, param4, param5);
                Logger.info(this.getClass(), "--app启动卸载一次--");
                break;
            case 16504:
                manager.helper.collectAppStat(Config.RequestUrls.s_app_addCart, param1, param2, param3, param4, param5);
                Logger.info(this.getClass(), "--app添加商品到购物车一次--");
                break;
            default:
                Logger.info(this.getClass(), "--采集数据操作，传入类型错误--");
                break;
        }
    }
}
