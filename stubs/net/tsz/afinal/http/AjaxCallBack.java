/*
 * Stand-in for the afinal library (net.tsz.afinal, not served by a package registry): the callback
 * of a FinalHttp request. Every callback runs on the main thread.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    /** count = total bytes (0 when unknown), current = bytes received so far. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
