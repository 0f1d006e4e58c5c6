/*
 * Checked exception carrying a public error code and message, with a static helper that swaps two
 * codes for fixed prompts.
 */
package com.norrano.wangou.exception;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Set only by the (message, errorCode) constructor; the others keep -1 and "".
     */
    public int errorCode = -1;
    public String message = "";

    public ApiException() {
    }

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(String message, int errorCode) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
    }

    public ApiException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * Codes -1 and 9 get fixed Chinese prompts; any other code returns message as passed, so (5,
     * "x") gives "x".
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
