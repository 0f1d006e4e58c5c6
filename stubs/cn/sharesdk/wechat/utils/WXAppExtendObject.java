/*
 * Stand-in for the ShareSDK WeChat helper: app-extend content of a WeChat message.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
