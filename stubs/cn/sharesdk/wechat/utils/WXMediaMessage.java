/*
 * Stand-in for the ShareSDK WeChat helper: a message WeChat hands to the app.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** The message's content; WXAppExtendObject is the kind the app reads. */
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
