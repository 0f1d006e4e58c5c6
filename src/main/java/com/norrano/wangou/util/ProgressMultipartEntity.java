package com.norrano.wangou.util;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

import com.norrano.wangou.upload.ViewCallback;

public class ProgressMultipartEntity extends MultipartRequestEntity
{

	private String				name;
	private final ViewCallback listener;

	public ProgressMultipartEntity(Part[] parts, HttpMethodParams params, ViewCallback view, String modulename)
	{
		super(parts, params);
		this.name = modulename;
		this.listener = view;
	}

	@Override
	public void writeRequest(OutputStream outStream) throws IOException
	{
		super.writeRequest(new ProgressOutputStream(this, outStream, this.listener, getContentLength()));
	}
}
