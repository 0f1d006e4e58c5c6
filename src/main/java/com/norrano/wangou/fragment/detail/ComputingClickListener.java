/*
 * Opens DetailActivity with frg 14, the current activity's id as actId and isComputing set to
 * true; apart from that flag, the extras match those RecordClickListener sends.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class ComputingClickListener implements View.OnClickListener {
    final ProgressState3Fragment fragment;

    ComputingClickListener(final ProgressState3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("frg", 14);
        intent.putExtra("actId", fragment.detailModel.getActivity().getId());
        intent.putExtra("isComputing", true);
        fragment.startActivity(intent);
    }
}
