/*
 * Builds a web address from the last record's open date and shows it in ShiShicaiWebActivity under
 * the "url" extra.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ShiShicaiWebActivity;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

class OpenShiShicaiWebClickListener implements View.OnClickListener {

    final ComputeRecordListFragment fragment;

    OpenShiShicaiWebClickListener(ComputeRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long openedDate = fragment.lastRecord.getOpenDate();

        // The open date is read as epoch milliseconds and formatted in the device's default time
        // zone. A value of 0 gives 1970-01-01 in UTC but 1969-12-31 in zones west of it.
        String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(openedDate));

        String url = Config.RequestUrls.s_html_shishicai + formatDate;

        Logger.error(ComputeRecordFragment.class, "时时彩揭晓查询url==" + url);

        Intent intent = new Intent(fragment.getContext(), ShiShicaiWebActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }

}
