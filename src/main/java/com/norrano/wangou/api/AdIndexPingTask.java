/*
 * Sends one GET request to the configured server's ad index path with no parameters. If the call
 * returns without throwing, it posts a message with what 13969 to the handler given at
 * construction. On an HTTP, I/O or client failure, the stack trace is printed and nothing is
 * posted.
 */
package com.norrano.wangou.api;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.httpclient.HttpException;

import com.norrano.wangou.exception.ClientException;

public class AdIndexPingTask implements Runnable{
    private final Handler  handler;

    public AdIndexPingTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpUtil.httpGet(com.norrano.wangou.config.Config.SERVER + "/wg-app/app/adIndex.do", (Map) null);
            // Message.obtain reuses a Message from the platform pool instead of allocating one,
            // and the handler's thread receives it after sendMessage.
            Message message = Message.obtain();
            message.what = 13969;
            handler.sendMessage(message);
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClientException e) {
            e.printStackTrace();
        }

    }
}
