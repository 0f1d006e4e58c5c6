// Replacement of the app's HTTP server for local runs and tests: one request's form fields (multipart/form-data,
// url-encoded body or query string, UTF-8), uploaded files and cookies.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {

	final Map<String, String> fields = new HashMap<String, String>();
	final Map<String, byte[]> files = new HashMap<String, byte[]>();
	final Map<String, String> cookies = new HashMap<String, String>();
	String ip;

	static Req read(HttpExchange ex) throws IOException {
		Req r = new Req();
		r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String c : cookie.split(";")) {
				int eq = c.indexOf('=');
				if (eq > 0) {
					r.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
				}
			}
		}
		r.urlEncoded(ex.getRequestURI().getRawQuery());
		byte[] body = State.readBytes(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/")) {
			r.multipart(body, param(type, "boundary"));
		} else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			r.urlEncoded(new String(body, StandardCharsets.ISO_8859_1));
		}
		return r;
	}

	private void urlEncoded(String s) throws UnsupportedEncodingException {
		if (s == null) {
			return;
		}
		for (String kv : s.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
			}
		}
	}

	private void multipart(byte[] body, String boundary) {
		byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		// the first delimiter has no CRLF before it
		int pos = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
		while (pos >= 0) {
			int start = pos + delim.length - 2;
			if (start + 2 > body.length || body[start] == '-') {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, start);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = new byte[next - headEnd - 4];
			System.arraycopy(body, headEnd + 4, content, 0, content.length);
			String name = param(head, "name");
			String charset = param(head, "charset");
			if (name != null) {
				if (param(head, "filename") != null) {
					files.put(name, content);
				} else {
					fields.put(name, new String(content, charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset)));
				}
			}
			pos = next + 2;
		}
	}

	/** The value of `key=value` or `key="value"` in a header text. */
	private static String param(String header, String key) {
		for (String p : header.split("[;\r\n]")) {
			p = p.trim();
			if (p.startsWith(key + "=")) {
				String v = p.substring(key.length() + 1).trim();
				return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
			}
		}
		return null;
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer: for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) {
				if (a[i + j] != b[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	String s(String key) {
		String v = fields.get(key);
		return v == null ? "" : v.trim();
	}

	long l(String key) {
		String v = s(key);
		return v.length() == 0 ? 0 : Long.parseLong(v);
	}

	int page(String key) {
		return (int) Math.max(1, l(key));
	}
}
