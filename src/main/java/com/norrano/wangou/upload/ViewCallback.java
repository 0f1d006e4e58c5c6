/*
 * UI-side callbacks for payment results, notices, authorization, and generic failure or success
 * messages.
 */
package com.norrano.wangou.upload;

public interface ViewCallback {
    void onPayResult(int payType, int stateCode, String error);

    void onNotice(String notice);

    void onAuthorized(String userId, String token, String type);

    void onFailure(String error);

    void onSuccess(String message);
}
