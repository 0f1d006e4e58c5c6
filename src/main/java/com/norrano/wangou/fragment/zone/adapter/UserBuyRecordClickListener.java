/*
 * Click handler that UserBuyRecordAdapter creates for each button on every bind. It stores the row
 * position and an action code. On a click it calls the matching ItemActionListener method on the
 * adapter's current listener. The listener is read at click time, so it can be set after rows are
 * bound.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.view.View;

class UserBuyRecordClickListener implements View.OnClickListener {

    /**
     * The four codes only need to differ from one another; an action matching none of them makes a
     * click do nothing.
     */
    static final int ACTION_PARTICIPATE = 0x03;
    static final int ACTION_LUCKYUSER = 0x01;
    static final int ACTION_DETAIL = 0x02;
    static final int ACTION_ORDER = 0x04;

    private int position;
    private int action;
    final UserBuyRecordAdapter adapter;

    UserBuyRecordClickListener(UserBuyRecordAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch(action){
        case ACTION_PARTICIPATE:
            // Each case drops the click when no listener has been set on the adapter.
            if (null != this.adapter.itemListener) {
                this.adapter.itemListener.onParticipateClick(v, position);
            }
            break;
        case ACTION_LUCKYUSER:
            if (null != this.adapter.itemListener) {
                this.adapter.itemListener.onLuckyUserClick(v, position);
            }
            break;
        case ACTION_DETAIL:
            if (null != this.adapter.itemListener) {
                this.adapter.itemListener.onDetailClick(v, position);
            }
            break;
        case ACTION_ORDER:
            if (null != this.adapter.itemListener) {
                this.adapter.itemListener.onOrderClick(v, position);
            }
            break;
        }
    }

}
