/*
 * Unpacks gzip-compressed HTTP bodies from commons-httpclient GET and POST methods, or from an
 * InputStream, into text or into ints built from one- or two-byte chunks. Each method catches
 * IOException, prints it, and returns what it has so far, or null from decompressToString.
 */
package com.norrano.wangou.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import com.norrano.wangou.api.HttpUtil;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

public class GzipUtils {

	/**
	 * 读取请求到字符串，并返回
	 */
	public static String readGzipResponse(PostMethod response) {
		// readLine strips line breaks, so a body of "a\nb" comes back as "ab"; an IOException
		// returns the text read so far, possibly empty. The GET overload below behaves the same
		// way.
		BufferedReader reader=null;
		GZIPInputStream gzip=null;
		String resultString = "";
		try {
			gzip = new GZIPInputStream(
					response.getResponseBodyAsStream());
			reader = new BufferedReader(new InputStreamReader(gzip, "utf-8"));
			String result = "";
			while ((result = reader.readLine()) != null) {
				resultString += result;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultString;
	}
	
	/**
	 * 解析gzip数据
	 * @return 字符串
	 */
	public static String readGzipResponse(GetMethod response){
		BufferedReader reader=null;
		GZIPInputStream gzip=null;
		String resultString = "";
		try {
			gzip = new GZIPInputStream(response.getResponseBodyAsStream());
			reader = new BufferedReader(new InputStreamReader(gzip, "utf-8"));
			String result = "";
			while ((result = reader.readLine()) != null) {
				resultString += result;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultString;
	}
	
	/**
	 * 读取gzip到一个bytes的集合里面
	 * @return bytes的集合
	 */
	public static List<Integer> readGzipBytes(GetMethod response){
		List<Integer> lbytes = new ArrayList<Integer>();
		StringBuffer sb = new StringBuffer();
		GZIPInputStream gzip=null;
		try {
			gzip = new GZIPInputStream(response.getResponseBodyAsStream());
			//读取到字节数组
			byte[] bytes = new byte[2];
			//每次最多读取两个字节
			int length = 0;
			// Each read yields one or two bytes and adds one list entry; bytesToInt is given the
			// count actually read because after a one-byte read bytes[1] still holds the previous
			// chunk's value.
			while((length=gzip.read(bytes))!=-1){
				//保存字节数组
				lbytes.add(HttpUtil.bytesToInt(bytes, length));
				if(length==2) // 当字节长度为2的时候
					sb.append(bytes[0]+" "+bytes[1]+" ");
				else if (length==1) {
					sb.append(bytes[0]+" ");
				}
			}
			// The logged text is the signed byte values separated by spaces, e.g. bytes 65 and -1
			// give "65 -1 ".
			Logger.info(GzipUtils.class, "请求到gzip数据："+sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally{
			if(gzip!=null){
				try {
					gzip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return lbytes;
	}

	
	public static String decompressToString(InputStream uncompressedIn,
			String encoding) {
		String decompressed = null;
		GZIPInputStream in = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			in = new GZIPInputStream(uncompressedIn);

			byte[] buffer = new byte[1024];
			int offset = -1;
			// read returns -1 at end of data; an unknown encoding name raises
			// UnsupportedEncodingException, which is an IOException, so the method then returns
			// null.
			while ((offset = in.read(buffer)) >= 0) {
				out.write(buffer, 0, offset);
			}

			decompressed = out.toString(encoding);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return decompressed;
	}
}
