/*
 * Process-wide singleton, created lazily, that passes a tab index on to every registered
 * OnTabChangeListener in the order they were registered. Menu clicks feed it, and listeners such
 * as MainTabListener act on the index.
 */
package com.norrano.wangou.fragment.main;

import java.util.ArrayList;
import java.util.List;

public class TabNotifier {
    private static TabNotifier instance;
    private List<OnTabChangeListener> listeners = new ArrayList<>();

    private TabNotifier() {

    }

    public synchronized static TabNotifier getInstance() {
        if (instance == null) {
            instance = new TabNotifier();
        }
        return instance;
    }

    public void addListener(OnTabChangeListener listener) {
        // Duplicate registrations are ignored, so each listener is told only once per selection.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnTabChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyTab(int tab) {
        for (OnTabChangeListener listener : listeners) {
            if (listener != null) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void selectTab(int index) {
        notifyTab(index);
    }
}
