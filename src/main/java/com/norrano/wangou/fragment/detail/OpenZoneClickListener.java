/*
 * Opens the zone screen for the buyer of one buy record, passing "frg" 11 and the record's user
 * id. It starts the activity from the view's own context rather than from a fragment.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.BuyRecordVoBean;

class OpenZoneClickListener implements View.OnClickListener {

    final BuyRecordView view;

    private BuyRecordVoBean buyRecord;

    OpenZoneClickListener(BuyRecordView view, BuyRecordVoBean buyRecord) {
        this.view = view;
        this.buyRecord = buyRecord;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(view.getContext(), ZoneActivity.class);
        i.putExtra("frg", 11);
        i.putExtra("userId", buyRecord.getUserId());
        view.getContext().startActivity(i);
    }

}
