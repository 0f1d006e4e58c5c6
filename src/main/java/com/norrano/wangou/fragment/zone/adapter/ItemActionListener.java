/*
 * Callback for the clickable parts of a user buy record row; each method receives the clicked view
 * and the row position.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.view.View;

public interface ItemActionListener {
    void onParticipateClick(View v, int position);

    void onLuckyUserClick(View v, int position);

    void onDetailClick(View v, int position);

    void onOrderClick(View v, int position);
}
