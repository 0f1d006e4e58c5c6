package com.norrano.wangou.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.norrano.wangou.upload.ViewCallback;

public class ProgressOutputStream extends FilterOutputStream
{

	final ProgressMultipartEntity	entity;
	private final ViewCallback		listener;
	private int						written	= 0;
	private int						total	= 0;

	public ProgressOutputStream(ProgressMultipartEntity entity, OutputStream orgStream, ViewCallback listener, long totalLength)
	{
		super(orgStream);
		this.entity = entity;
		this.listener = listener;
		written = 0;
		total = (int) totalLength;
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException
	{
		out.write(buffer, offset, count);
		written += count;

		if (listener != null)
		{
			listener.onPayResult(written, total, "");
		}
	}

	@Override
	public void write(int oneByte) throws IOException
	{
		out.write(oneByte);
		written++;

		if (listener != null)
		{
			listener.onPayResult(written, total, "");
		}
	}
}
