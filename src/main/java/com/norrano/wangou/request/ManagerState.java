package com.norrano.wangou.request;

/**
 * 管理类通知监听器时放在 Message.obj 中的结果状态
 */
public class ManagerState {

    /** 结果所属的请求类型，取值为各管理类的类型常量 */
    private int type;
    /** 请求是否失败 */
    private boolean error;
    /** 附带的信息，失败时为服务器返回的提示 */
    private String msg;

    public ManagerState(int type, boolean error, String msg) {
        this.type = type;
        this.error = error;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public boolean isError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
