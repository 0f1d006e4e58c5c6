/*
 * String codes for three payment channels, kept as constants.
 */
package com.norrano.wangou.pay;

public class PayChannel {

    public final static String WECHAT = "wx";
    public final static String ALIPAY = "alipay";
    public static final String BFB = "bfb";

}
