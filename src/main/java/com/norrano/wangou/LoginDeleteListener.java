/*
 * Handles the primary click on a history row by asking for confirmation before deleting that
 * account.
 */
package com.norrano.wangou;

import android.app.AlertDialog;
import android.view.View;

import com.norrano.wangou.fragment.main.adapter.OnPrimaryClickListener;

class LoginDeleteListener implements OnPrimaryClickListener {
    final LoginActivity activity;

    LoginDeleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick(final int position, final View v) {
        // The name and position are captured now and passed to LoginDeleteConfirmListener, which
        // acts on them only if the positive button is pressed. The negative button has no listener
        // and just closes the dialog.
        final String item = activity.historyAdapter.getItemAt(position);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("删除账号");
        builder.setMessage("删除疯抢账号 " + item + " ?");

        builder.setPositiveButton("确定", new LoginDeleteConfirmListener(
                this, item, position));

        builder.setNegativeButton("取消", null);

        builder.show();
    }
}
