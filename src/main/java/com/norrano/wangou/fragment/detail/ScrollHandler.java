/*
 * Handles the delayed scroll-check messages posted by ScrollTouchListener: it logs when the scroll
 * view is at its top or bottom, and asks the data manager to refresh buy records when the visible
 * area nears the end of the content.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final IndexFragment fragment;

    ScrollHandler(final IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        // Removes the other queued messages with the same code, so a burst of moves already
        // waiting is handled by one check.
        if (fragment.scrollHandler.hasMessages(message.what)) {
            fragment.scrollHandler.removeMessages(message.what);
        }
        int scrollY = fragment.scrollView.getScrollY();
        int height = fragment.scrollView.getHeight();
        // Content height of the scroll view's first child; the bottom is reached when scrollY plus
        // the visible height equals this value.
        int measuredHeight = fragment.scrollView.getChildAt(0).getMeasuredHeight();
        if (scrollY == 0)
            System.out.println("\u6ED1\u52A8\u5230\u4E86\u9876\u7AEF view.getScrollY()=" + scrollY);
        if (scrollY + height == measuredHeight)
        {
            System.out.println("\u6ED1\u52A8\u5230\u4E86\u5E95\u90E8 scrollY=" + scrollY);
            System.out.println("\u6ED1\u52A8\u5230\u4E86\u5E95\u90E8 height=" + height);
            System.out.println("\u6ED1\u52A8\u5230\u4E86\u5E95\u90E8 scrollViewMeasuredHeight=" + measuredHeight);
        }
        // load more once the footer comes into view
        int loadMoreThreshold = measuredHeight - fragment.recordListView.getFooterHeight();
        // For example, content 2000 and footer 80 give a threshold of 1920, so with a height of
        // 800, refreshBuyRecords is called from scrollY 1120 onward.
        if (scrollY + height >= loadMoreThreshold)
        {
            System.out.println("\u52A0\u8F7D\u66F4\u591A scrollY=" + scrollY);
            System.out.println("\u52A0\u8F7D\u66F4\u591A height=" + height);
            System.out.println("\u52A0\u8F7D\u66F4\u591A h2=" + loadMoreThreshold);
            fragment.detailModel.refreshBuyRecords();
        }
    }
}
