/*
 * Checked exception for server errors carrying a public code and message; its static helper
 * matches ApiException's case for case.
 */
package com.norrano.wangou.exception;

public class ServerException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Only the (message, errorCode) constructor assigns these; the detail text from getMessage is
     * kept separately by Exception.
     */
    public int errorCode = -1;
    public String message = "";

    public ServerException() {
    }

    public ServerException(String msg) {
        super(msg);
    }

    public ServerException(String message, int errorCode) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
    }

    public ServerException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }

    /**
     * -1, also the default code, maps to a network prompt and 9 to a re-login prompt; other codes
     * pass message through, null included.
     */
    public static String getErrorMessage(int errorCode, String message) {
        switch (errorCode) {
            case -1:
                message = "请检查网络是否连接,再重新操作。";
                break;
            case 9:
                message = "您的账号在别的手机上登录，请重新登录。";
                break;
        }

        return message;
    }
}
