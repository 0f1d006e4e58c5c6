/*
 * Width and height pair in pixels, filled by BitmapUtils.measureView.
 */
package com.norrano.wangou.shaidan;

class ViewSize {
	int width;
	int height;
}
