package com.norrano.wangou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrano.wangou.exception.ClientException;
import com.norrano.wangou.manager.ShopManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * HttpUtil against a tiny server that answers "method|Cookie|body" with new token and session cookies, 500 on
 * /error, 404 on /gone, 302 on /moved and on a POST to /form.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
	private static HttpServer server;
	private static String base;
	private final ShopManager shop = ShopManager.getInstance();
	private final Map<String, String> params = Collections.singletonMap("nickname", "张三");

	@BeforeClass
	public static void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath();
				String method = ex.getRequestMethod();
				int code = path.equals("/error") ? 500 : path.equals("/gone") ? 404
						: path.equals("/moved") || path.equals("/form") && method.equals("POST") ? 302 : 200;
				byte[] body = (method + "|" + ex.getRequestHeaders().getFirst("Cookie") + "|"
						+ new String(ex.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
				ex.getResponseHeaders().add("Set-Cookie", "autoken=T2; Path=/");
				ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=S2; Path=/");
				ex.sendResponseHeaders(code, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@After
	public void forget() {
		shop.setUserToken(null);
		shop.setUserSession(null);
	}

	private static List<String> cookies(String reply) {
		return Arrays.asList(reply.split("\\|")[1].split(";"));
	}

	@Test
	public void getSendsChannelTokenVersionPlatformAndAppKeyAndKeepsTheRepliedCookies() throws Exception {
		shop.setUserToken("T1");
		shop.setUserSession("S1");
		String reply = HttpUtil.httpGet(base + "/echo", null);
		assertTrue(reply, cookies(reply).containsAll(Arrays.asList("channel=" + shop.getChannel(), "autoken=T1",
				"ver=" + shop.getVersionName(), "platform=0", "appKey=yyfq")));
		assertFalse("GET sends no session", reply.contains("JSESSIONID"));
		assertEquals("T2", shop.getUserToken());
		assertEquals("S2", shop.getUserSession());
	}

	@Test
	public void postSendsUtf8PartsWithTheGivenSessionOrTheKeptOne() throws Exception {
		shop.setUserToken("T1");
		shop.setUserSession("S1");
		String reply = HttpUtil.httpPost(base + "/echo", params, null, "S9", null, null);
		assertTrue(reply, reply.startsWith("POST|") && reply.contains("name=\"nickname\"") && reply.contains("张三"));
		assertTrue(reply, cookies(reply).containsAll(Arrays.asList("JSESSIONID=S9", "autoken=T1",
				"ver=" + shop.getVersionName(), "platform=0", "appKey=yyfq")));
		assertEquals("T2", shop.getUserToken());
		assertEquals("S2", shop.getUserSession());
	}

	@Test
	public void anAnswerOtherThan200Or302IsAServerError257() throws Exception {
		try {
			HttpUtil.httpGet(base + "/error", null);
			fail("500 passed");
		} catch (ClientException e) {
			assertEquals(257, e.errorCode);
		}
		try {
			HttpUtil.httpPost(base + "/gone", params, null, null, null, null);
			fail("404 passed");
		} catch (ClientException e) {
			assertEquals(257, e.errorCode);
		}
	}

	@Test
	public void aRedirectGivesAnEmptyGetAndRepeatsAPostAsGet() throws Exception {
		assertEquals("", HttpUtil.httpGet(base + "/moved", null));
		assertTrue(HttpUtil.httpPost(base + "/form", params, null, null, null, null).startsWith("GET|"));
	}
}
