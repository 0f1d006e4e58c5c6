/*
 * Opens the evaluation details screen for a tapped share row, passing that share's actId; the row
 * position indexes the share manager's list directly.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.shaidan.EvlauateDetailsActivity;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

    final ShareFragment fragment;

    ShareItemClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Prints the tapped position to standard output on every click.
        System.out.println("--选择position---" + position);
        // Rows past the shares list, such as the 'more' footer, are ignored.
        if (position < 0 || position >= fragment.shareManager.getShares().size()) {
            return;
        }
        ShareVoBean bean = fragment.shareManager.getShares().get(position);

        // A null entry in the share list opens nothing.
        if (bean != null) {
            //打开评论详情页
            Intent intent = new Intent(fragment.getActivity(), EvlauateDetailsActivity.class);
            intent.putExtra("actId", bean.getActId());
            fragment.startActivity(intent);
        }
    }
}
