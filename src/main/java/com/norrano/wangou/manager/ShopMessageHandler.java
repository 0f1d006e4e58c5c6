/*
 * Dispatches messages by their what code, and each case turns one code into an action. The four
 * payment cases share one shape: the payInProgress flag picks either the purchase handler (type
 * 16401) or the recharge handler (type 16402), and a MesData with a state code is forwarded as
 * what 200. The other cases save the device token, release the cloud service, check for updates,
 * push the cart list to the startup handler, query IP info or reinitialize the shop.
 */
package com.norrano.wangou.manager;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.api.HttpUtil;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.AppInfoUtil;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.SerializedStore;
import com.norrano.wangou.util.UpdateManager;

class ShopMessageHandler extends Handler
{
    final ShopManager shop;

    ShopMessageHandler(ShopManager shop)
    {
        this.shop = shop;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            // Plugin not installed: the error text in msg.obj becomes the MesData error message,
            // sent with state code 560.
            case 13968:
                //未安装支付插件
                String path = (String) msg.obj;
                Logger.error(getClass(), path);
                Message message0 = Message.obtain();
                message0.what = 200;
                // The flag decides the target. When it is true, the message goes to payHandler
                // with type 16401; when it is false, it goes to rechargeHandler with type 16402.
                // If the chosen handler is null, the obtained message is not sent, and only the
                // earlier log line is left.
                if (shop.payInProgress)
                {
                    if (shop.payHandler != null)
                    {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(560);
                        mesData.setErrorMes(path);
                        message0.obj = mesData;
                        shop.payHandler.sendMessage(message0);
                        Logger.debug(getClass(), "--未安装插件--");
                    }
                }
                else
                {
                    if (shop.rechargeHandler != null)
                    {
                        //充值未安装插件消息
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(560);
                        mesData.setErrorMes(path);
                        message0.obj = mesData;
                        shop.rechargeHandler.sendMessage(message0);
                        Logger.debug(getClass(), "--未安装插件--");
                    }
                }
                break;
            // Cancel uses the same routing as above with state code 553. Failures with code -3
            // from PaymentResultListener arrive here.
            case 13957:
                //支付取消
                String mes1 = (String) msg.obj;
                Logger.error(getClass(), mes1);

                Message message1 = Message.obtain();
                message1.what = 200;
                if (shop.payInProgress)
                {
                    if (shop.payHandler != null)
                    {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(553);
                        mesData.setErrorMes(mes1);
                        message1.obj = mesData;
                        shop.payHandler.sendMessage(message1);
                        Logger.debug(getClass(), "---购买支付取消--");
                    }
                }
                else
                {
                    if (shop.rechargeHandler != null)
                    {
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(553);
                        mesData.setErrorMes(mes1);
                        message1.obj = mesData;
                        shop.rechargeHandler.sendMessage(message1);
                        Logger.debug(getClass(), "---充值支付取消--");
                    }
                }
                break;
            // Failure uses the same routing with state code 551. For example, when payInProgress
            // is true and payHandler is set, payHandler receives what 200 carrying a MesData with
            // type 16401, state 551 and msg.obj as the error text.
            case 13956:
                //支付失败消息
                String mes2 = (String) msg.obj;
                Logger.error(getClass(), mes2);
                Message message2 = Message.obtain();
                message2.what = 200;
                if (shop.payInProgress)
                {
                    if (shop.payHandler != null)
                    {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(551);
                        mesData.setErrorMes(mes2);
                        message2.obj = mesData;
                        shop.payHandler.sendMessage(message2);
                        Logger.debug(getClass(), "---购买支付失败--");
                    }
                }
                else
                {
                    if (shop.rechargeHandler != null)
                    {
                        //充值支付失败消息
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(551);
                        mesData.setErrorMes(mes2);
                        message2.obj = mesData;
                        shop.rechargeHandler.sendMessage(message2);
                        Logger.debug(getClass(), "---充值支付失败--");
                    }
                }
                break;
            // Success is sent with state code 550 and no error text, so msg.obj is not read in
            // this case.
            case 13955:
                //支付成功
                Message message3 = Message.obtain();
                message3.what = 200;
                if (shop.payInProgress)
                {
                    if (shop.payHandler != null)
                    {
                        MesData mesData = new MesData();
                        mesData.setType(16401);
                        mesData.setStateCode(550);
                        message3.obj = mesData;
                        shop.payHandler.sendMessage(message3);
                        Logger.debug(getClass(), "---购买支付成功--");
                    }
                }
                else
                {
                    if (shop.rechargeHandler != null)
                    {
                        //充值支付成功消息
                        MesData mesData = new MesData();
                        mesData.setType(16402);
                        mesData.setStateCode(550);
                        message3.obj = mesData;
                        shop.rechargeHandler.sendMessage(message3);
                        Logger.debug(getClass(), "---充值支付成功--");
                        // Only a successful recharge also refreshes the recharge records, not a
                        // purchase, and only when a records handler is registered.
                        if (shop.rechargeRecordsHandler != null)
                        {
                            shop.fetchRecharge(shop.rechargeRecordsHandler, false);
                        }
                    }
                }
                break;
            // Only logs and calls releaseCloudService; no reply message is sent.
            case 13958:
                Logger.error(getClass(), "---身份效验成功，本地自动登录--");
                shop.releaseCloudService();
                break;
            // A null token skips both writes. Otherwise the same token is written to the
            // serialized store and also passed to saveUkey.
            case 13953:
                if (shop.deviceToken != null)
                {
                    Logger.error(getClass(), "--应用第一次启动--写入ukey到文件和shareSPf中--");
                    SerializedStore.saveUserToken(shop.context, shop.deviceToken);
                    shop.saveUkey(shop.deviceToken);
                }
                break;
            case 13960:
                UpdateManager.getInstance().checkVersion();
                break;
            // The cart message carries CartVo.mCartList, the shared list that CartLoadCallback
            // refills, with type 16390 and state 256. Without a startup handler, the update is
            // only logged as not delivered.
            case 13952:
                //通知ui购物车更新数据
                if (shop.startupHandler != null)
                {
                    MesData mesData2 = new MesData();
                    mesData2.setObj(CartVo.mCartList);
                    mesData2.setType(16390);
                    mesData2.setStateCode(256);

                    Message message4 = Message.obtain();
                    message4.what = 200;
                    message4.obj = mesData2;
                    shop.startupHandler.sendMessage(message4);
                    Logger.error(ShopManager.class, "--通知ui购物车更新数据---");
                }
                else
                {
                    Logger.error(ShopManager.class, "--Cart购物车Handler为null-通知ui购物车更新数据不成功--");
                }
                break;
            case 13969:
                // Runs an IP info query with the HttpUtil session cookie as it stands when this
                // message is handled.
                AppInfoUtil.queryIpInfo(this, HttpUtil.sessionCookie);
                break;
            // Reinitializes the shop with its stored application context.
            case 13970:
                shop.initWithContext(shop.appContext);
                break;
            // Unknown codes are ignored.
            default:
                break;
        }
    }
}
