/*
 * Single-method callback; LatestWinnerRefreshCallback implements it by refreshing winnerManager.
 */
package com.norrano.wangou.fragment.main;

public interface OnRefreshCallback {
    void refresh();
}
