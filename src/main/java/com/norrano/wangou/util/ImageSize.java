/*
 * Mutable width and height pair, filled in by ImageSizeUtils.computeViewSize through its
 * package-visible fields.
 */
package com.norrano.wangou.util;

public class ImageSize {
	int width;
	int height;
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
}
