/*
 * Receives the finished banner download, decodes the file to the popup's size and asks the popup
 * to apply it through its Handler.
 */
package com.norrano.wangou.dialog;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class BannerDownloadCallback extends AjaxCallBack {
	final BannerPopup owner;

	BannerDownloadCallback(BannerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object t) {
		// The download result arrives as an Object and is cast to File.
		onDownloaded((File) t);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);

	}

	public void onDownloaded(File t) {
		super.onSuccess(t);
		owner.banner = owner.decodeScaledBanner(t.getPath(),
				owner.popupWidth, owner.popupHeight);
		owner.notifyBannerLoaded();
	}

}
