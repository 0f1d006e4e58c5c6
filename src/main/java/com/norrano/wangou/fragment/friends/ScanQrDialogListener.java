/*
 * Handles a dialog button by opening CaptureActivity for a result with request code 0, so the
 * fragment gets the outcome in onActivityResult under that code.
 */
package com.norrano.wangou.fragment.friends;

import android.content.DialogInterface;
import android.content.Intent;

import com.norrano.wangou.zxing.activity.CaptureActivity;

class ScanQrDialogListener implements DialogInterface.OnClickListener {
	final FriendsInviteFragment fragment;

	ScanQrDialogListener(FriendsInviteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 打开扫描界面扫描条形码或二维码
		Intent openCameraIntent = new Intent(fragment.getContext(),
				CaptureActivity.class);
		fragment.startActivityForResult(openCameraIntent, 0);

	}
}
