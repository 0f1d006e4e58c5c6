/*
 * Tapping the participation record entry opens DetailActivity with frg 14 and the current
 * activity's id as actId; ComputingClickListener sends the same extras plus isComputing.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class RecordClickListener implements View.OnClickListener {
    final ProgressState2Fragment fragment;

    RecordClickListener(final ProgressState2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("frg", 14);
        intent.putExtra("actId", fragment.detailModel.getActivity().getId());
        fragment.startActivity(intent);
    }
}
