/*
 * Receives picker events: a request to pick a new image, and each new selection count.
 */
package com.norrano.wangou.shaidan.adapter;

public interface SelectCallback {
	public void onPickRequest();

	public void onCountChanged(int count);
}
