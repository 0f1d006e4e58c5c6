/*
 * Starts Runnables on new threads through a single lazily created instance. startThread always
 * starts the task. startIfOnline first checks network availability and throws ApiException with
 * code 257 instead of starting when the check fails. Each call creates a fresh Thread; there is no
 * pool and no limit on how many run at once.
 */
package com.norrano.wangou.api;

import android.content.Context;

import com.norrano.wangou.exception.ApiException;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.NetworkUtil;

public class NetworkTaskRunner {

    public static NetworkTaskRunner instance;

    public static NetworkTaskRunner getInstance() {

        // The null check and the creation both happen inside the lock, so two threads calling
        // getInstance at the same time cannot each create an instance.
        synchronized (NetworkTaskRunner.class) {
            //采用synchronized(type.class)保证只创建一个实例
            if (instance == null) {
                instance = new NetworkTaskRunner();
            }
        }
        return instance;
    }

    private NetworkTaskRunner() {
    }


    public void startThread(Runnable task) {
        Thread thread = new Thread(task);
        thread.start();
    }

    public void startIfOnline(Context context, Runnable task) throws ApiException {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            Logger.error(this.getClass(),"======手机没有网络了，本次请求任务取消=====");
            // Callers must catch this ApiException; the task is not run and no callback is
            // invoked.
            throw new ApiException("亲，网络拥堵，夺宝君不能啊!", 257);
        }
        Thread thread = new Thread(task);
        thread.start();

    }

}
