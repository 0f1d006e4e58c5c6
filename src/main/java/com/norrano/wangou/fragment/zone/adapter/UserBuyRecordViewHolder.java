/*
 * Root holder stored as a user buy row's tag. It keeps the three state layouts plus one sub-holder
 * for each, created together with the holder so getView can fill their fields at once.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.widget.FrameLayout;

class UserBuyRecordViewHolder {
    FrameLayout runningLayout;
    FrameLayout pendingLayout;
    FrameLayout luckyLayout;
    // user buy list item
    RunningViewHolder runningHolder = new RunningViewHolder();
    PendingViewHolder pendingHolder = new PendingViewHolder();
    LuckyViewHolder luckyHolder = new LuckyViewHolder();
}
