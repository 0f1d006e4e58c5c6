package com.norrano.wangou.util;

public class TransferFlags
{
	public int first;
	public int second;
	public int third;
	public long size;
	public double ratio;
	
	public static final int TYPE_PLAIN = 0;
	public static final int TYPE_FILE = 1;
	public static final int FLAG_16 = 16;
	public static final int FLAG_256 = 256;

	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_FILE = 1;
	public static final int STYLE_16 = 16;
	public static final int STYLE_256 = 256;
}
