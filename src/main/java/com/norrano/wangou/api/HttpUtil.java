/*
 * Wraps Apache Commons HttpClient 3 calls: a download and an upload that return true or false, and
 * GET and multipart POST calls that return the response body as text. The GET and POST paths both
 * build a Cookie header from ShopManager's channel, token, session and version plus fixed platform
 * and appKey fields. Both also copy autoken and JSESSIONID from response headers back into
 * ShopManager, so later requests send what earlier responses set. A 500 or an unhandled status
 * becomes ClientException code 257, while a 302 gives httpGet an empty string and makes httpPost
 * repeat as a GET.
 */
package com.norrano.wangou.api;

import android.util.Pair;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ClientException;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.upload.ViewCallback;
import com.norrano.wangou.util.GzipUtils;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.ProgressMultipartEntity;
import com.norrano.wangou.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.httpclient.params.HttpMethodParams;

public class HttpUtil {
	/**
	 * Written only by httpGet, from the last Set-Cookie-like header it parses; httpPost neither
	 * reads nor writes it.
	 */
	public static String sessionCookie;

	/**
	 * 下载文件
	 * @param uri 请求资源url
	 * @param fos 本地保存文件的输出流
	 * @param viewCallback 下载进度回调，可为null
	 */
	public static boolean downloadFile(String uri, FileOutputStream fos, ViewCallback viewCallback) {

		// Returns true only when the reply is 200 and the body has been copied to the end into
		// fos; other statuses, HttpException or IOException give false. fos is written but not
		// closed, so the caller still owns it.
		boolean flag = false;
		Logger.debug(HttpUtil.class, "下载的地址url--->" + uri);
		HttpClient client = new HttpClient();
		// Connections wait at most 5 s to open, the 15 s read timeout applies to each socket read,
		// and the default retry handler retries recoverable I/O failures.
		client.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
		GetMethod getMethod = new GetMethod(uri);
		// 设置读取超时15秒
		getMethod.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, 15000);
		getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());
		try {
			int statusCode = client.executeMethod(getMethod);
			if (statusCode == HttpStatus.SC_OK) {
				byte[] buffer = new byte[8 * 1024]; // 每次读取的字节
				InputStream i_stream = getMethod.getResponseBodyAsStream();
				
				// Reported Content-Length, or -1 when the server sends none, passed unchanged as
				// the total to the progress callback. For a 10240-byte body read as 8192 then 2048
				// bytes, the calls are (8192, 10240) and then (10240, 10240).
				int bytesRemaining =(int) getMethod.getResponseContentLength();
				int bytes_read = 0;
				int bytes_read_total = 0;
				while ((bytes_read = i_stream.read(buffer)) > 0) {
					fos.write(buffer, 0, bytes_read);
					bytes_read_total += bytes_read;
					if (viewCallback != null) {
						viewCallback.onPayResult(bytes_read_total,
								bytesRemaining, "");
					}

				}
				i_stream.close();
				flag = true;
			}
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public static boolean uploadFile(String uri, String filePath){
		
		// Sends the file as one multipart part named after the file and returns true only on 200;
		// a transport exception leaves statusCode at 0, so the result is false.
		boolean flag = true;
		Logger.debug(HttpUtil.class, "下载的地址url--->" + uri);
		HttpClient client = new HttpClient();
		client.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
		PostMethod postMethod = new PostMethod(uri);
		File file = new File(filePath);
		try {
			Part[] parts = {
					new FilePart(file.getName(), file)
			};
			
			postMethod.setRequestEntity(new MultipartRequestEntity(parts, postMethod.getParams()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		// 设置读取超时15秒
		postMethod.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, 15000);
		postMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());
		int statusCode = 0;
		try {
			statusCode = client.executeMethod(postMethod);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (statusCode == HttpStatus.SC_OK) {
			return flag;
		}else {
			return false;
		}
	}
	
	/**
	 * GET请求，参数拼接在url后，cookie中带上channel、autoken、版本号等信息
	 * 
	 * @param uri
	 *            接口地址
	 * @param uriParams
	 *            请求参数
	 * @return
	 * @throws ClientException
	 * @throws IOException
	 */
	public static String httpGet(String uri, Map<String, String> uriParams)
			throws ClientException, IOException {
		String uriTemp;
		if (Config.isChanged) {
			// With Config.isChanged set, both listed hosts are rewritten to the single target
			// host; otherwise the URI is used as given.
			uriTemp= uri.replace("203.0.113.1", "203.0.113.2").replace("203.0.113.3", "203.0.113.2");
		}else{
			uriTemp = uri;
		}
		// Appends each entry as key=value& without URL-encoding, in map iteration order, then
		// drops the last '&'. Entries a=1 and b=2 give uri?a=1&b=2, and a null or empty map leaves
		// the URI unchanged.
		if (uriParams != null && uriParams.size() > 0) {
			uriTemp += "?";
			for (Map.Entry<String, String> entry : uriParams.entrySet()) {
				uriTemp += entry.getKey() + "=" + entry.getValue() + "&";
			}
			uriTemp = uriTemp.substring(0, uriTemp.length() - 1);
		}
		Logger.debug(HttpUtil.class, "请求url---->" + uriTemp);
		 HttpClient client = new HttpClient();
		 client.getHttpConnectionManager().getParams().setConnectionTimeout(5000);
		 client.getParams().setHttpElementCharset("UTF-8");
		 client.getParams().setParameter("http.protocol.content-charset",
		 "UTF-8");

		GetMethod getMethod = new GetMethod(uriTemp);
		// 设置读取超时15秒
		getMethod.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, 15000);
		getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());

		// 拼接cookie：channel、autoken、版本号、平台、appKey
		StringBuilder builder = new StringBuilder();
		// A ';' goes before a field only if something precedes it, and platform and appKey are
		// always added, so the header is never empty. With no channel, token "t" and a blank
		// version it reads autoken=t;platform=0;appKey=yyfq. Unlike httpPost, no JSESSIONID is
		// sent and a non-null blank channel is still included.
		String channel = ShopManager.getInstance().getChannel();
		String token = ShopManager.getInstance().getUserToken();
		String version = ShopManager.getInstance().getVersionName();
		if (channel != null) {
			builder.append("channel=" + channel);
		}
		if (!StringUtils.isBlank(token)) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			builder.append("autoken=" + token);
		}
		if (!StringUtils.isBlank(version)) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			builder.append("ver=" + version);
		}
		
		if (builder.length() > 0) {
			builder.append(";");
		}
		builder.append("platform=0");
		
		if (builder.length() > 0) {
			builder.append(";");
		}
		builder.append("appKey=yyfq");
		
		if (builder.length() > 0) {
			getMethod.setRequestHeader("Cookie", builder.toString());
		}
		Logger.debug("---Cookie---", builder.toString().replaceAll("(JSESSIONID|autoken)=[^;]*", "$1=***"));
		int statusCode = client.executeMethod(getMethod);
		String session = null;
		String autoken = null;
		
	    // For every header value that mentions autoken or JSESSIONID, the text after "ken=" or
	    // "NID=" up to the first ';' is taken, so "autoken=abc; Path=/" gives abc; later matches
	    // overwrite earlier ones.
	    Header[] through =getMethod. getResponseHeaders();
		
	       
	        for(Header t:through)
	        {          
	            String range = t.getValue();
	            if (range.contains("autoken")) {
	            	autoken = range.substring(range.indexOf("ken=") + 4,
							range.indexOf(";"));
				}
	            if (range.contains("JSESSIONID")) {
	            	session = range.substring(range.indexOf("NID=") + 4,
							range.indexOf(";"));
				}
	            
	            // 从Set-Cookie头中取出cookie的值
                String key = t.getName();  
                
	            if (!StringUtils.isBlank(key)) {  
                    // Tests whether the header name, in any case, is a substring of "Set-Cookie", so a
                    // name like "Cookie" or "Set" also matches.
                    if ("set-cookie".contains(key.toLowerCase())) {  
                       // Keeps the value before the first ';' and stores the piece after the first
                       // '=' in sessionCookie, so "JSESSIONID=xyz; Path=/" stores xyz. The catch
                       // covers values without ';' or otherwise unparsable.
                       String cookie = t.getValue();  
                       if(!StringUtils.isBlank(cookie)){  
	                       try {                    
		                           cookie = cookie.substring(0,cookie.indexOf(";"));  
		                           String [] cookieStrings = cookie.split("=");  
		                           if(cookieStrings!=null&&cookieStrings.length>1){  
		                        	   sessionCookie=cookieStrings[1];  
		                           } 
	                       }
	                       catch (Exception e) {  
	                    	   e.printStackTrace();
		                    }     
                      }  
                    }
             	       
                }     
	        }
       
		Logger.error(HttpUtil.class, "==autoken==" + (autoken != null ? "***" : null) + "==jsessionId=="
				+ (session != null ? "***" : null));
		// Only non-empty values replace what ShopManager holds, so a response without these
		// cookies leaves the previous token and session in place.
		if (!StringUtils.isNullOrEmpty(autoken)) {
			ShopManager.getInstance().setUserToken(autoken);
		}
		if (!StringUtils.isNullOrEmpty(session)) {
			ShopManager.getInstance().setUserSession(session);
		}
		
		InputStreamReader in = null;
		String response = "";
		boolean isFlag = false;
		// A 200 body is decoded as UTF-8 one char at a time and returned. A 302 body is only
		// logged, leaving an empty string to return. A 500 body is logged before ClientException
		// 257 is thrown, and any other status throws the same code at once.
		if (statusCode == HttpStatus.SC_OK) {
			// GET请求不读取Content-Encoding，按普通文本读取
			String encoding = null;
			if (!"gzip".equals(encoding)) {
				getMethod.getResponseBodyAsString();
				in = new InputStreamReader(
						getMethod.getResponseBodyAsStream(), "utf-8");
				StringBuilder builders = new StringBuilder();
				int number = 0;
				while ((number = in.read()) != -1) {
					builders.append((char) number);
				}
				response = builders.toString();
			} else {
				response = GzipUtils.readGzipResponse(getMethod);
				isFlag = true;
			}
		}
		else if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
	       	in = new InputStreamReader(
					getMethod.getResponseBodyAsStream(), "utf-8");
			StringBuilder builders = new StringBuilder();
			int number = 0;
	                while ((number = in.read()) != -1) {
	                                 builders.append((char) number);  
			}
	                Logger.info(HttpUtil.class, "服务器重定向了--302->" + builders.toString());
	    }else if (statusCode==HttpStatus.SC_INTERNAL_SERVER_ERROR) {
	                in = new InputStreamReader(
					getMethod.getResponseBodyAsStream(), "utf-8");
			StringBuilder builders = new StringBuilder();
			int number = 0;
	                while ((number = in.read()) != -1) {
	                                 builders.append((char) number);  
			}
	            response = builders.toString();
	            Logger.info(HttpUtil.class, "服务器错误--500->" + response);
	            throw new ClientException("服务器出错了" + statusCode,
						257);
		}else {
			throw new ClientException("服务器异常！" + statusCode,
					257);
		}
		Logger.debug(HttpUtil.class, "请求结果url----->" + response);
		if (in == null && !isFlag) {
			response = null;
		} else {
			if (!isFlag) {
				in.close();
			}
		}
		return response;

	}
	
	

	/**
	 * POST请求，参数和文件以multipart方式提交
	 * 
	 * @param uri
	 *            接口地址
	 * @param params
	 *            请求参数
	 * @param files
	 *            上传文件，key为参数名，value.second为文件路径
	 * @param sessionId
	 *            为空时使用当前用户的session
	 * @param autoken
	 *            为空时使用当前用户的token
	 * @param viewCallback
	 *            上传进度回调
	 * @return
	 * @throws ClientException
	 * @throws IOException
	 */
	public static String httpPost(String uri, Map<String, String> params,
			Map<String, Pair<String, String>> files, String sessionId, String autoken, ViewCallback viewCallback)
			throws ClientException, IOException {
		// Same host rewrite as httpGet; the rewritten URI is also the one httpGet is called with
		// after a 302.
		if (Config.isChanged) {
			uri = uri.replace("203.0.113.1", "203.0.113.2").replace("203.0.113.3", "203.0.113.2");
		}
		// Null or empty session and token arguments fall back to what ShopManager last stored,
		// including values saved from earlier responses.
		if (StringUtils.isNullOrEmpty(sessionId)) {
			sessionId = ShopManager.getInstance().getUserSession();
		}
		
		if (StringUtils.isNullOrEmpty(autoken)) {
			autoken = ShopManager.getInstance().getUserToken();
		}
		Logger.debug(HttpUtil.class, "session--->" + (sessionId != null ? "***" : null) + "--autoken--"
				+ (autoken != null ? "***" : null) + "--请求的url--post-->" + uri);
		PostMethod postMethod = new PostMethod(uri);
		List<Part> httpParams = new ArrayList<Part>();
		// params must not be null, as its entries are iterated directly; each becomes a UTF-8 text
		// part.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			StringPart part = new StringPart(entry.getKey(), entry.getValue());
			part.setCharSet("UTF-8");
			httpParams.add(part);

		}

		// 如果包含上传文件，则将文件part初始化
		String contentDesc = "";
		// Each file entry becomes a part named by its key and read from the path in value.second.
		// contentDesc collects the paths, so two files give ";/a.jpg;/b.jpg", and goes with
		// viewCallback to ProgressMultipartEntity. A missing file makes FilePart throw
		// FileNotFoundException out of this method.
		if (files != null) {
			for (Map.Entry<String, Pair<String, String>> file : files.entrySet()) {
				httpParams.add((new FilePart(file.getKey(), new File(file
						.getValue().second))));
				Logger.verbose(
						HttpUtil.class,
						"file.getKey():" + file.getKey()
								+ ";file.getValue().second:"
								+ file.getValue().second);
				contentDesc = contentDesc + ";" + file.getValue().second;
			}
		}
		// HttpClient's own cookie handling is switched off, leaving the hand-built Cookie header
		// as the only cookie data.
		postMethod.getParams().setCookiePolicy(CookiePolicy.IGNORE_COOKIES);
		postMethod.getParams().setHttpElementCharset("UTF-8");
		postMethod.getParams().setParameter(
				HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());
		ProgressMultipartEntity progressMultipartEntity = new ProgressMultipartEntity(
				httpParams.toArray(new Part[] {}), postMethod.getParams(),
				viewCallback, contentDesc);
		postMethod.setRequestEntity(progressMultipartEntity);

		// 拼接cookie：channel、session、autoken、版本号、平台、appKey
		StringBuilder builder = new StringBuilder();
		// Same layout as in httpGet, but a blank channel is skipped and JSESSIONID is added;
		// session and token are sent whenever non-null, even if empty.
		String channel = ShopManager.getInstance().getChannel();
		String version = ShopManager.getInstance().getVersionName();
		if (!StringUtils.isBlank(channel)) {
			builder.append("channel=" + channel);
		}
		if (sessionId != null) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			builder.append("JSESSIONID=" + sessionId);
		}
		if (autoken != null) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			builder.append("autoken=" + autoken);
		}
		if (!StringUtils.isBlank(version)) {
			if (builder.length() > 0) {
				builder.append(";");
			}
			builder.append("ver=" + version);
		}
		
		if (builder.length() > 0) {
			builder.append(";");
		}
		builder.append("platform=0");
		if (builder.length() > 0) {
			builder.append(";");
		}
		builder.append("appKey=yyfq");
		
		if (builder.length() > 0) {
			postMethod.setRequestHeader("Cookie", builder.toString());
		}
		Logger.debug("---Cookie---", builder.toString().replaceAll("(JSESSIONID|autoken)=[^;]*", "$1=***"));
		
		HttpClient client = new HttpClient();
		client.getHttpConnectionManager().getParams()
				.setConnectionTimeout(15000);
		int statusCode = client.executeMethod(postMethod);
		// Only a Content-Encoding of exactly "gzip" sends the body through GzipUtils; any other or
		// absent value is read as UTF-8 text.
		Header contentEncodingHeader = postMethod
				.getResponseHeader("Content-Encoding");
		String encoding = null;
		if (contentEncodingHeader != null) {
			encoding = contentEncodingHeader.getValue();
		}

		String tSession = null;
		String tAutoken = null;
		
	    // Same autoken and JSESSIONID extraction as httpGet, but nothing here goes into
	    // sessionCookie.
	    Header[] through =postMethod. getResponseHeaders();  	       
	        for(Header t:through)
	        {          
	            String range = t.getValue();
	            if (range.contains("autoken")) {
	            	tAutoken = range.substring(range.indexOf("ken=") + 4,
							range.indexOf(";"));
				}
	            if (range.contains("JSESSIONID")) {
	            	tSession = range.substring(range.indexOf("NID=") + 4,
							range.indexOf(";"));
				} 
	        }
		
		if (!StringUtils.isNullOrEmpty(tAutoken)) {
			ShopManager.getInstance().setUserToken(tAutoken);
		}
		if (!StringUtils.isNullOrEmpty(tSession)) {
			ShopManager.getInstance().setUserSession(tSession);
		}
		InputStreamReader in = null;
		// 200 falls through to the body read below. 302 logs the body, closes the reader and
		// returns httpGet's result for the same URI with no parameters. 500 and every other status
		// throw ClientException 257.
		if (statusCode == HttpStatus.SC_OK) {
			
		} else if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {
	            in = new InputStreamReader(
	                 postMethod.getResponseBodyAsStream(), "UTF-8");
	            StringBuilder builders = new StringBuilder();
	            int number = 0;
	                    while ((number = in.read()) != -1) {
	                 builders.append((char) number);
	            }
	                    String response = builders.toString();

	                    Logger.info(HttpUtil.class, "重定向地址--302->" + response);
	                    
	                if (in != null) {
						in.close();
					}
	            // 重定向后改用GET请求同一地址
	            return httpGet(uri, null);
		} else if (statusCode == 500) {
			in = new InputStreamReader(postMethod.getResponseBodyAsStream(),
					"UTF-8");
			StringBuilder builders = new StringBuilder();
			int number = 0;
			while ((number = in.read()) != -1) {
				builders.append((char) number);
			}
			Logger.info(HttpUtil.class, "服务器500错误信息--->" + builders.toString());

			throw new ClientException("服务器出错了! " + statusCode,
					257);
		} else {
			throw new ClientException("服务器异常!" + statusCode,
					257);
		}
		String response;
		if ("gzip".equals(encoding)) {
			response = GzipUtils.readGzipResponse(postMethod);
		} else {
			InputStream responseBody = postMethod.getResponseBodyAsStream();
			in = new InputStreamReader(responseBody, "UTF-8");

			StringBuilder builders = new StringBuilder();
			int number = 0;
			while ((number = in.read()) != -1) {
				builders.append((char) number);
			}
			response = builders.toString();
		}
		if (in != null) {
			in.close();
		}

		Logger.info(HttpUtil.class, "服务器状态码-->" + statusCode + "请求url结果--->"
				+ response);
		return response;

	}

	/**
	 * Builds an unsigned big-endian number: size 2 turns {0x01, 0x02} into 0x0102 = 258, size 1
	 * puts the byte high so {0x05} gives 0x0500 = 1280, other sizes give 0. The masks remove sign
	 * extension, so {(byte)0xFF, (byte)0xFF} gives 65535.
	 */
	public static int bytesToInt(byte[] bytes, int size) {
		int val = 0;
		if (size == 2) {
			val = ((bytes[0] << 8) & 0xff00) | (bytes[1] & 0xff);
		} else if (size == 1) {
			val = (bytes[0] << 8) & 0xff00;
		}
		return val;
	}
}
