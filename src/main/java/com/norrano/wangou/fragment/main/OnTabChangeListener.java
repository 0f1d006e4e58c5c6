/*
 * Listener for tab selection by index; TabNotifier passes each selection on to these listeners.
 */
package com.norrano.wangou.fragment.main;

public interface OnTabChangeListener {
    void onTabSelected(int index);
}
