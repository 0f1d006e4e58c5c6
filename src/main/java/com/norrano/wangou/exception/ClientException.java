/*
 * Checked exception for client-side errors with a public error code, default -1, and message,
 * default "", both set only by the (message, errorCode) constructor.
 */
package com.norrano.wangou.exception;

public class ClientException extends Exception {
    private static final long serialVersionUID = 1L;
    public int errorCode = -1;
    public String message = "";

    public ClientException() {
    }

    public ClientException(String msg) {
        super(msg);
    }

    public ClientException(String message, int errorCode) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
    }

    public ClientException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }

}
