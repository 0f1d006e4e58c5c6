/*
 * Single-method callback that takes no arguments and is invoked to signal an adapter update.
 */
package com.norrano.wangou.fragment.main;

public interface OnAdapterUpdateListener {
    void onAdapterUpdate();
}
