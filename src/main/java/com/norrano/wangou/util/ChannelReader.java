package com.norrano.wangou.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader
{

	private static ChannelReader	instance	= null;
	private static Context				context		= null;

	private ChannelReader()
	{
	}

	public static ChannelReader getInstance(final Context ctx)
	{
		synchronized (ChannelReader.class)
		{
			if (instance == null)
			{
				instance = new ChannelReader();
				context = ctx;
			}
		}
		return instance;
	}

	/**
	 * 取得渠道编号
	 * 
	 * 这个函数中有文件操作，会读取apk文件本身
	 * 
	 * @return 如果没有取到，返回"null"
	 */
	public String getChannel()
	{
		if (context != null)
		{

			final String channel;
			final String sourceDir = context.getApplicationInfo().sourceDir;
			String channelName = "";
			ZipFile zipMy = null;
			try
			{
				zipMy = new ZipFile(sourceDir);
				final Enumeration<?> entries = zipMy.entries();
				while (entries.hasMoreElements())
				{
					final ZipEntry entry = (ZipEntry) entries.nextElement();
					if (entry.getName().startsWith("META-INF/channel"))
					{
						channelName = entry.getName();
						break;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			} finally
			{
				if (null != zipMy)
				{
					try
					{
						zipMy.close();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

			final String[] channelStrings = channelName.split("_");
			if (channelStrings == null || channelStrings.length < 2)
			{
				channel = "null";
			} else
			{
				channel = channelName.substring(channelStrings[0].length() + 1);
			}
			return channel;
		} else
		{
			return null;
		}
	}

	public String getSign()
	{
		if (context != null)
		{

			final String channel;
			final String sourceDir = context.getApplicationInfo().sourceDir;
			String channelName = "";
			ZipFile zipMy = null;
			try
			{
				zipMy = new ZipFile(sourceDir);

				final Enumeration<?> entries = zipMy.entries();
				while (entries.hasMoreElements())
				{
					final ZipEntry entry = (ZipEntry) entries.nextElement();
					if (entry.getName().startsWith("META-INF/sign"))
					{
						channelName = entry.getName();
						break;
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			} finally
			{
				if (null != zipMy)
				{
					try
					{
						zipMy.close();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

			final String[] channelStrings = channelName.split("_");
			if (channelStrings == null || channelStrings.length < 2)
			{
				channel = "null";
			} else
			{
				channel = channelName.substring(channelStrings[0].length() + 1);
			}
			return channel;
		} else
		{
			return null;
		}
	}

}
