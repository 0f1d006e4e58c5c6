// Replacement of the app's HTTP server for local runs and tests: answers every /wg-app/app/<name>.do call of the
// app (multipart POST, cookies autoken/JSESSIONID, JSON replies {"status":256,"msg":"...",payload...}), the
// adIndex.do ping, the IP lookup (/service/getIpInfo.php), the app's web pages and placeholder images, working on the
// in-memory State seeded from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import server.State.Address;
import server.State.Bonus;
import server.State.Collect;
import server.State.Order;
import server.State.Period;
import server.State.Product;
import server.State.Share;
import server.State.Trade;
import server.State.User;

public class ReplacementServer implements HttpHandler {

	/** Calls that answer 262 without a valid autoken cookie (or token field). */
	private static final Set<String> LOGIN = new HashSet<String>(Arrays.asList("memberInfo", "memberBalance",
			"updateMemberProfile", "modifyPassword", "updateMobile", "userFaceUpload", "listAllAddress", "addAddress",
			"updateAddress", "deleteAddress", "usableBonusList", "unusableBonusLis", "usableBonusListAll",
			"queryBonusCount", "submitOrderPayInfo", "recharge", "checkTradeData", "RechargeRecord", "userBuyList",
			"memberBuyListCanBuy", "memberBuyListOpen", "showLuckyInfo", "confirmAddress", "submitConfirmAddress",
			"confirmReceiveLucky", "userOrderItemDetail", "signed", "diamond2Balance", "getFriendsList",
			"getCollectList", "refuseCollect", "addFriends", "shareUpload"));

	private static final Map<Integer, String> WIN_DESC = new HashMap<Integer, String>();
	static {
		WIN_DESC.put(1, "待确认收货地址");
		WIN_DESC.put(2, "待发货");
		WIN_DESC.put(3, "已发货");
		WIN_DESC.put(4, "已签收");
		WIN_DESC.put(6, "已晒单");
	}

	private final HttpServer http;
	private final ExecutorService pool;
	private final State state;
	private final String base;
	private final Map<String, byte[]> placeholders = new HashMap<String, byte[]>();

	private ReplacementServer(int port) throws IOException {
		state = new State(ReplacementServer.class.getResourceAsStream("/server/seed.json"));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "replacement-server");
				t.setDaemon(true);
				return t;
			}
		});
		http.setExecutor(pool);
		http.createContext("/", this);
		base = "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Starts a fresh server (state from seed.json) on 127.0.0.1; port 0 picks a free port. */
	public static ReplacementServer start(int port) throws IOException {
		ReplacementServer s = new ReplacementServer(port);
		s.http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return base;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
		System.out.println("replacement server at " + s.baseUrl());
	}

	// ------------------------------------------------------------------ HTTP

	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/wg-app/app/") && path.endsWith(".do")) {
				Req q = Req.read(ex);
				String name = path.substring(12, path.length() - 3);
				List<String> cookies = new ArrayList<String>();
				JSONObject r;
				synchronized (state) {
					try {
						r = api(name, q, cookies, System.currentTimeMillis());
					} catch (RuntimeException e) {
						e.printStackTrace();
						r = fail(260, "请求参数错误");
					}
				}
				for (String c : cookies) {
					ex.getResponseHeaders().add("Set-Cookie", c);
				}
				send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(r).getBytes(StandardCharsets.UTF_8));
			} else if (path.equals("/service/getIpInfo.php")) {
				String ip = Req.read(ex).s("ip");
				String region;
				synchronized (state) {
					region = region(ip);
				}
				JSONObject r = region == null ? obj("code", 1, "data", "invalid ip") : obj("code", 0, "data", obj("ip", ip, "region", region));
				send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(r).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/html/") || path.equals("/found/diamond.html")) {
				InputStream in = ReplacementServer.class.getResourceAsStream("/server/" + path.substring(path.lastIndexOf('/') + 1));
				if (in == null) {
					send(ex, 404, "text/plain", new byte[0]);
				} else {
					send(ex, 200, "text/html;charset=UTF-8", State.readBytes(in));
				}
			} else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
				send(ex, 200, "application/vnd.android.package-archive", apk(path));
			} else if (path.startsWith("/img/")) {
				byte[] b;
				synchronized (state) {
					b = state.uploads.get(path);
				}
				send(ex, 200, b != null && b.length > 0 && b[0] == (byte) 0xFF ? "image/jpeg" : "image/png", b != null ? b : placeholder(path));
			} else {
				send(ex, 404, "text/plain", new byte[0]);
			}
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A placeholder package (the app update, the payment plugins): a zip of the entries an APK holds, naming the path. */
	private static byte[] apk(String path) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		for (String entry : new String[] {"AndroidManifest.xml", "classes.dex", "resources.arsc", "META-INF/MANIFEST.MF"}) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(("placeholder " + entry + " of " + path + "\n").getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		zip.close();
		return out.toByteArray();
	}

	/** A plain coloured square, its colour taken from the path. */
	private synchronized byte[] placeholder(String path) throws IOException {
		byte[] b = placeholders.get(path);
		if (b == null) {
			BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.35f, 0.95f));
			g.fillRect(0, 0, 160, 160);
			g.dispose();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			b = out.toByteArray();
			placeholders.put(path, b);
		}
		return b;
	}

	/** The IP lookup: the region of the member seen at that address; this machine is "本地", as for members registered here. */
	private String region(String ip) {
		for (User u : state.users.values()) {
			if (ip.equals(u.ip)) {
				return u.webAddress;
			}
		}
		return "127.0.0.1".equals(ip) ? "本地" : null;
	}

	// ------------------------------------------------------------------ calls

	private JSONObject api(String name, Req q, List<String> cookies, long now) {
		User u = state.byToken(q.cookies.get("autoken"));
		if (u == null && LOGIN.contains(name)) {
			u = state.byToken(q.s("token"));
			if (u == null) {
				return fail(262, "登录已失效，请重新登录");
			}
		}
		JSONObject r = ok("");
		switch (name) {
		case "adIndex":
			cookies.add("ip=" + q.ip + "; Path=/");
			return r;
		case "app_startApp":
		case "app_uninstallApp":
		case "app_addCart":
			return r;

		// ---------------------------------------------------------- catalogue
		case "ALL_productUrl":
			return page(r, goods(q), q.page("page"), "goods");
		case "sort": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject c : state.categories) {
				l.add(obj("id", c.getLongValue("id"), "name", c.getString("name"), "img", url(c.getString("img"))));
			}
			r.put("categories", l);
			return r;
		}
		case "binnerUrl": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject b : state.banners) {
				l.add(obj("linkUrl", url(b.getString("linkUrl")), "logoimgPath", url(b.getString("logoimgPath"))));
			}
			r.put("banners", l);
			return r;
		}
		case "advertise":
			r.put("adVo", obj("bgImg", url(state.ad.getString("bgImg")), "status", state.ad.getIntValue("status")));
			return r;
		case "winner_list": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Period p : drawn(now, true)) {
				l.add(obj("name", p.luckyOrder.user.name, "actId", p.id, "goodsname", p.product.name, "date", p.openDate));
			}
			r.put("speakerList", l);
			return r;
		}
		case "Latest_productUrl": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Period p : drawn(now, false)) {
				l.add(activity(p, now));
			}
			return page(r, l, q.page("page"), "activities");
		}
		case "ActivityDetails":
		case "activityInfo": {
			Period p = state.periods.get(q.l("activityId"));
			if (p == null) {
				return fail(280, "该期活动已关闭");
			}
			r.put("activityVo", activity(p, now));
			return r;
		}
		case "LastActivityDetails": {
			Period p = state.current(q.l("userId"));
			if (p == null) {
				return fail(280, "该商品活动已关闭");
			}
			r.put("activityVo", activity(p, now));
			return r;
		}
		case "listActivityBuyRecord": {
			Period p = state.periods.get(q.l("token"));
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (int i = p == null ? -1 : p.orders.size() - 1; i >= 0; i--) {
				Order o = p.orders.get(i);
				l.add(obj("userId", o.user.id, "userNickname", o.user.name, "userHeadIconPath", url(o.user.headImg), "ip", o.ip,
						"webAddress", o.webAddress, "buyNumber", o.n, "buyTime",
						State.df("yyyy-MM-dd HH:mm:ss.SSS").format(o.time)));
			}
			return page(r, l, q.page("page"), "records");
		}
		case "historyOpenUrl": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Period p : drawn(now, false)) {
				if (p.product.id == q.l("token")) {
					boolean open = p.opened(now);
					JSONObject h = obj("remainSecond", open ? 0 : p.openDate - now, "activityId", p.id, "qishu", p.qishu,
							"actStatus", open ? 2 : 1, "actOpenStatus", open ? 1 : 0, "openDate", p.openDate);
					if (open) {
						User w = p.luckyOrder.user;
						h.putAll(obj("userId", w.id, "userNickname", w.name, "userHeadIconPath", url(w.headImg), "luckyNumber",
								String.valueOf(p.luckyNumber), "buyNumber", state.totalOf(w, p)));
					}
					l.add(h);
				}
			}
			return page(r, l, q.page("page"), "records");
		}
		case "lastBuyForOpen": {
			Period p = state.periods.get(q.l("memberId"));
			if (p == null || p.running()) {
				return fail(280, "本期尚未揭晓");
			}
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Order o : p.lastBuys) {
				l.add(obj("activityId", o.period.id, "memberId", o.user.id, "memberName", o.user.name, "productName",
						o.period.product.name, "orderTime", o.time, "hms", State.hms(o.time), "reallyQuantity", o.n, "qishu",
						o.period.qishu));
			}
			long sum = p.totalHms + Long.parseLong(p.ssc);
			r.put("msg", "查询成功！");
			r.putAll(obj("lastBuyRecords", l, "luckyNumber", p.opened(now) ? String.valueOf(p.luckyNumber) : null,
					"finishDate", p.finishDate, "result", sum, "yushu", sum % p.product.limit(), "sscLuckyNumber", p.ssc,
					"sscQiHao", p.sscQiHao, "openDate", p.openDate, "totalHms", p.totalHms, "totalBuyNum", p.product.limit()));
			return r;
		}
		case "ActivityCatRemain": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			String v = q.s("activityId");
			List<JSONObject> asked = new ArrayList<JSONObject>();
			if (v.startsWith("[")) {
				asked = JSON.parseArray(v, JSONObject.class);
			} else {
				for (String id : v.split(",")) {
					if (id.trim().length() > 0) {
						asked.add(obj("activityId", Long.parseLong(id.trim())));
					}
				}
			}
			for (JSONObject a : asked) {
				Period p = state.periods.get(a.getLongValue("activityId"));
				long left = p == null || !p.running() ? 0 : p.remain();
				if (!a.containsKey("nums") || left < a.getLongValue("nums")) {
					l.add(obj("id", a.getLongValue("activityId"), "remainCount", left));
				}
			}
			r.put("remains", l);
			return r;
		}
		case "otherUserBuyList": {
			User o = state.users.get(q.l("userId"));
			return page(r, o == null ? new ArrayList<JSONObject>() : buys(o, true, true, now), q.page("page"), "orderItems");
		}
		case "luckyList": {
			User o = state.users.get(q.l("userId"));
			return page(r, o == null ? new ArrayList<JSONObject>() : wins(o, now), q.page("page"), "luckyNumberWinList");
		}
		case "orderItemDetail": {
			User o = state.users.get(q.l("orderId"));
			Period p = state.periods.get(q.l("orderItemId"));
			List<JSONObject> l = new ArrayList<JSONObject>();
			long total = 0;
			for (int i = p == null ? -1 : p.orders.size() - 1; i >= 0; i--) {
				Order b = p.orders.get(i);
				if (b.user == o) {
					l.add(obj("orderTime", b.time, "reallyQuantity", b.n, "luckyNumber",
							p.opened(now) ? String.valueOf(p.luckyNumber) : null, "luckyNumberList", b.numbers()));
					total += b.n;
				}
			}
			if (l.isEmpty()) {
				return fail(280, "暂无夺宝记录");
			}
			r.putAll(obj("activity", activity(p, now), "orderItems", l, "totalQuantity", total));
			return r;
		}
		case "sharelist": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Share s : shares()) {
				if (q.l("token") == 0 || s.period.product.id == q.l("token")) {
					l.add(share(s));
				}
			}
			return page(r, l, q.page("page"), "shareList");
		}
		case "shareByActId":
			for (Share s : state.shares) {
				if (s.period.id == q.l("actId")) {
					r.put("shareVo", share(s));
					return r;
				}
			}
			return r;
		case "userInfo": {
			User o = state.users.get(q.l("userId"));
			if (o == null) {
				return fail(280, "用户不存在");
			}
			r.put("msg", "查询成功！");
			r.put("memberVo", member(o, false));
			return r;
		}
		case "versionCheck":
			if (q.s("appVersion").equals(state.version.getString("version"))) {
				return fail(280, "当前已是最新版本");
			}
			r.putAll(state.version);
			r.put("filePath", url(state.version.getString("filePath")));
			return r;

		// ---------------------------------------------------------- account
		case "sendMobCheck":
		case "alreadyUserMobile":
		case "userUniqueCheck": {
			String mobile = q.s(name.equals("userUniqueCheck") ? "account" : "mobile");
			boolean known = state.byMobile(mobile) != null;
			if (!mobile.matches("1\\d{10}")) {
				return fail(279, "手机号码格式不正确");
			} else if (name.equals("alreadyUserMobile") && !known) {
				return fail(279, "该手机号未注册");
			} else if (name.equals("userUniqueCheck") && known) {
				return fail(279, "该手机号已注册");
			}
			r.put("msg", "验证码已发送");
			r.put("checkcode", state.newSmsCode(mobile));
			return r;
		}
		case "userLogin": {
			User o = state.byMobile(q.s("username"));
			if (o == null || o.password == null || !o.password.equals(q.s("password"))) {
				return fail(279, "用户名或密码错误");
			}
			return loggedIn(o, r, cookies, "登录成功");
		}
		case "thirdLogin": {
			if (q.s("openId").length() == 0) {
				return fail(279, "授权登录失败，请重试");
			}
			String openId = q.s("loginType") + ":" + q.s("openId");
			for (User o : state.users.values()) {
				if (openId.equals(o.openId)) {
					return loggedIn(o, r, cookies, "登录成功");
				}
			}
			User o = newUser(null, null, q.s("nickname"));
			o.openId = openId;
			o.thirdHeadImg = q.s("avatar");
			return loggedIn(o, r, cookies, "登录成功");
		}
		case "userregister": {
			String mobile = q.s("mobile").length() > 0 ? q.s("mobile") : q.s("username");
			String bad = !mobile.matches("1\\d{10}") ? "手机号码格式不正确" : state.byMobile(mobile) != null ? "该手机号已注册"
					: q.s("password").length() < 6 ? "密码长度不能少于6位" : badCode(mobile, q.s("code"));
			if (bad != null) {
				return fail(279, bad);
			}
			User o = newUser(mobile, q.s("password"), q.s("nickname"));
			for (User f : state.users.values()) {
				if (q.s("inviteCode").length() > 0 && q.s("inviteCode").equalsIgnoreCase(f.friendsCode) && f != o) {
					f.friends.add(o.id);
					o.friends.add(f.id);
				}
			}
			return loggedIn(o, r, cookies, "注册成功！");
		}
		case "resetPassword": {
			User o = state.byMobile(q.s("mobile"));
			String bad = o == null ? "该手机号未注册" : q.s("password").length() < 6 ? "密码长度不能少于6位"
					: q.s("confirmPassword").length() > 0 && !q.s("confirmPassword").equals(q.s("password")) ? "两次输入的密码不一致"
					: badCode(o.mobile, q.s("code"));
			if (bad != null) {
				return fail(279, bad);
			}
			o.password = q.s("password");
			return loggedIn(o, r, cookies, "重置成功！");
		}
		case "userInitCheck":
			if (u == null) {
				return fail(262, "登录已失效，请重新登录");
			}
			r.put("msg", "身份效验成功");
			r.put("memberVo", member(u, true));
			return r;
		case "loginOut":
			state.tokens.remove(q.cookies.get("autoken"));
			state.tokens.remove(q.s("token"));
			r.put("msg", "退出成功");
			return r;
		case "memberInfo":
		case "memberBalance":
			r.put("msg", "查询成功！");
			r.put("memberVo", member(u, true));
			return r;
		case "updateMemberProfile":
			if (q.s("nickname").length() == 0) {
				return fail(279, "昵称不能为空");
			}
			u.name = q.s("nickname");
			r.put("msg", "修改昵称成功！");
			return r;
		case "modifyPassword":
			if (!q.s("oldPassword").equals(u.password)) {
				return fail(279, "原密码不正确");
			} else if (q.s("newPassword").length() < 6) {
				return fail(279, "密码长度不能少于6位");
			}
			u.password = q.s("newPassword");
			r.put("msg", "修改成功！");
			return r;
		case "updateMobile": {
			String mobile = q.s("mobile");
			User o = state.byMobile(mobile);
			String bad = !mobile.matches("1\\d{10}") ? "手机号码格式不正确" : o != null && o != u ? "该手机号已被绑定"
					: badCode(mobile, q.s("code"));
			if (bad != null) {
				return fail(279, bad);
			}
			u.mobile = mobile;
			r.put("msg", "修改成功！");
			return r;
		}
		case "userFaceUpload": {
			byte[] img = q.files.get("file");
			if (img == null) {
				img = Base64.getMimeDecoder().decode(q.s(q.s("headImg").length() > 0 ? "headImg" : "filePath"));
			}
			if (img.length == 0) {
				return fail(279, "头像上传失败");
			}
			u.headImg = "/img/up/h" + state.newId() + ".jpg";
			state.uploads.put(u.headImg, img);
			r.put("msg", "头像上传成功");
			return r;
		}

		// ---------------------------------------------------------- addresses
		case "listAllAddress": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Address a : state.addresses.values()) {
				if (a.userId == u.id) {
					l.add(address(a));
				}
			}
			r.put("addresses", l);
			return r;
		}
		case "addAddress":
		case "updateAddress": {
			Address a;
			JSONObject in = JSON.parseObject(q.s(name.equals("addAddress") ? "address" : "province"));
			if (name.equals("addAddress")) {
				a = new Address();
				a.userId = u.id;
			} else {
				a = state.addresses.get(q.l("addressId"));
				if (a == null || a.userId != u.id) {
					return fail(279, "收货地址不存在");
				}
			}
			String[] v = { a.receiver, a.mobile, a.province, a.city, a.district, a.street };
			String[] keys = { "receiver", "mobile", "province", "city", "district", "street" };
			for (int i = 0; i < keys.length; i++) {
				if (in.getString(keys[i]) != null) {
					v[i] = in.getString(keys[i]).trim();
				}
			}
			if (State.empty(v[0]) || State.empty(v[1]) || State.empty(v[5])) {
				return fail(279, "请填写完整的收货信息");
			}
			a.receiver = v[0];
			a.mobile = v[1];
			a.province = v[2];
			a.city = v[3];
			a.district = v[4];
			a.street = v[5];
			if (a.id == 0) {
				a.id = state.newId();
				state.addresses.put(a.id, a);
			}
			r.put("msg", name.equals("addAddress") ? "添加成功！" : "修改成功！");
			r.put("address", address(a));
			return r;
		}
		case "deleteAddress": {
			Address a = state.addresses.get(q.l("addressId"));
			if (a == null || a.userId != u.id) {
				return fail(279, "收货地址不存在");
			}
			state.addresses.remove(a.id);
			r.put("msg", "删除成功");
			return r;
		}

		// ---------------------------------------------------------- red envelopes
		case "usableBonusList":
		case "unusableBonusLis":
		case "usableBonusListAll":
		case "queryBonusCount": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Bonus b : state.bonuses.values()) {
				if (b.userId == u.id && b.usable(now) != name.equals("unusableBonusLis")) {
					l.add(obj("id", b.id, "type", b.type, "status", b.usable(now) || b.status == 3 ? b.status : 4, "amount",
							b.amount, "balance", b.balance, "minBuy", b.minBuy, "receiveDate", b.receive, "beginDate", b.begin,
							"expireDate", b.expire));
				}
			}
			if (name.equals("queryBonusCount")) {
				r.put("result", l.size());
			} else if (name.equals("usableBonusListAll")) {
				r.put("userBonus", l);
			} else {
				return page(r, l, q.page(name.equals("usableBonusList") ? "page" : "type"), "userBonus");
			}
			return r;
		}

		// ---------------------------------------------------------- payments
		case "submitOrderPayInfo":
			return submitOrder(u, q, r, now);
		case "recharge": {
			long fen = q.l("amount") * 100;
			if (fen <= 0) {
				return fail(279, "充值金额不正确");
			}
			Trade t = new Trade();
			t.cid = "R" + state.newId();
			t.user = u;
			t.recharge = true;
			t.amountFen = fen;
			t.fee = fen / 100;
			t.payType = q.s("payType");
			t.time = now;
			state.trades.put(t.cid, t);
			r.put("msg", "提交订单成功！");
			r.put("payVo", payVo(t));
			r.put("charge", charge(t, q.ip));
			return r;
		}
		case "testPayCall":
		case "testCallback":
			return payCallback(q, r, now);
		case "checkTradeData": {
			Trade t = state.trades.get(q.s("tradeNO"));
			if (t == null || t.user != u) {
				return fail(279, "订单不存在");
			} else if (!t.paid) {
				return fail(279, "订单尚未支付");
			}
			r.put("msg", "支付成功");
			r.put("payVo", payVo(t));
			return r;
		}
		case "RechargeRecord": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Trade t : state.trades.values()) {
				if (t.recharge && t.user == u) {
					l.add(0, obj("channelName", channel(t.payType), "rechargeTime", State.fmt(t.time), "amount", t.amountFen,
							"status", t.paid ? 1 : 0));
				}
			}
			return page(r, l, q.page("page"), "rechargeVos");
		}

		// ---------------------------------------------------------- own records and prizes
		case "userBuyList":
		case "memberBuyListCanBuy":
		case "memberBuyListOpen":
			return page(r, buys(u, !name.equals("memberBuyListOpen"), !name.equals("memberBuyListCanBuy"), now),
					q.page("page"), "orderItems");
		case "showLuckyInfo":
			return page(r, wins(u, now), q.page("pageNumber"), "luckyNumberWinList");
		case "confirmAddress":
		case "submitConfirmAddress":
		case "confirmReceiveLucky":
		case "userOrderItemDetail": {
			long id = name.equals("userOrderItemDetail") && q.l("itemId") != 0 ? q.l("itemId") : q.l("orderId");
			Period p = state.win(u, id, now);
			if (p == null) {
				return fail(name.equals("userOrderItemDetail") ? 280 : 279, "中奖记录不存在");
			}
			Address a = state.addresses.get(q.l("addressId"));
			if (name.equals("confirmAddress") && a == null) {
				return fail(279, "请选择收货地址");
			}
			if (!name.equals("userOrderItemDetail") && !name.equals("confirmReceiveLucky") && q.l("addressId") != 0) {
				if (a == null || a.userId != u.id) {
					return fail(279, "收货地址不存在");
				} else if (p.winStatus > 2) {
					return fail(279, "商品已发货，不能修改收货地址");
				}
				state.confirmAddress(p, a, q.s("receiverName"), q.s("receiverPhone"), now);
			}
			if (name.equals("submitConfirmAddress")) {
				if (p.delivery == null) {
					return fail(279, "请先确认收货地址");
				} else if (p.winStatus == 2) {
					state.ship(p, now);
				}
			} else if (name.equals("confirmReceiveLucky")) {
				if (p.winStatus != 3) {
					return fail(279, "商品尚未发货");
				}
				state.receive(p, now);
			}
			List<JSONObject> deals = new ArrayList<JSONObject>();
			for (String[] d : p.deals) {
				deals.add(0, obj("createTime", d[0], "description", d[1]));
			}
			r.put("msg", name.equals("confirmAddress") ? "确认收货地址成功！" : name.equals("confirmReceiveLucky") ? "确认收货！" : "");
			r.put("luckNumberWin", win(p, now));
			r.put("dealDetails", deals);
			if (p.delivery != null) {
				Address d = p.delivery;
				r.put("deliveryInfo", obj("linkMan", d.receiver, "mobile", d.mobile, "linkProvince", d.province, "linkCity",
						d.city, "linkArea", d.district, "linkAddress", d.street));
			}
			if (p.shipped) {
				r.put("ship", obj("id", p.id, "deliverySn", "SF" + (1000000000L + p.id), "deliveryCompanyName", "顺丰速运"));
			}
			return r;
		}

		// ---------------------------------------------------------- sign-in, diamonds, friends, shares
		case "signed": {
			String today = State.fmt(now).substring(0, 10);
			long got = today.equals(State.fmt(u.lastSignin).substring(0, 10)) ? 0 : state.signinDiamonds;
			if (got > 0) {
				u.lastSignin = now;
				u.diamond += got;
			}
			r.put("msg", got > 0 ? "签到成功" : "今天已经签到过了");
			r.put("result", got);
			return r;
		}
		case "diamond2Balance": {
			long diamonds = q.l("userId");
			if (diamonds < 100) {
				return fail(279, "至少需要100个钻石才能兑换");
			} else if (diamonds > u.diamond) {
				return fail(279, "钻石数量不足");
			}
			u.diamond -= diamonds / 100 * 100;
			u.balance += diamonds / 100;
			r.put("msg", "兑换成功");
			r.put("result", u.diamond);
			return r;
		}
		case "getFriendsList": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (long id : u.friends) {
				User f = state.users.get(id);
				l.add(obj("id", f.id, "name", f.name, "img", url(f.headImg), "level", f.level));
			}
			return page(r, l, q.page("page"), "memberVos");
		}
		case "getCollectList": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (Collect c : state.collects.values()) {
				if (c.userId == u.id) {
					l.add(obj("id", c.id, "activityVo", activity(c.period, now), "sponsor", member(c.sponsor, false)));
				}
			}
			return page(r, l, q.page("page"), "togetherItemVos");
		}
		case "refuseCollect": {
			Collect c = state.collects.get(q.l("collectId"));
			if (c == null || c.userId != u.id) {
				return fail(260, "邀请不存在");
			}
			state.collects.remove(c.id);
			r.put("msg", "已拒绝");
			return r;
		}
		case "addFriends": {
			User f = null;
			for (User o : state.users.values()) {
				if (q.s("mobile").length() > 0 && q.s("mobile").equalsIgnoreCase(o.friendsCode)) {
					f = o;
				}
			}
			boolean added = f != null && f != u && u.friends.add(f.id);
			if (added) {
				f.friends.add(u.id);
			}
			r.put("msg", added ? "添加好友成功" : f == null ? "邀请码不存在" : "已经是好友了");
			r.put("result", added);
			return r;
		}
		case "shareUpload": {
			Period p = state.win(u, q.l("shareActId"), now);
			if (p == null) {
				return fail(279, "只有中奖用户才能晒单");
			}
			Share rejected = null;
			for (Share s : state.shares) {
				if (s.period == p && s.audit != -1) {
					return fail(279, "本期已经晒过单了");
				}
				rejected = s.period == p ? s : rejected;
			}
			Share s = new Share();
			s.period = p;
			s.user = u;
			s.details = q.s("content");
			s.time = now;
			JSONArray imgs = JSON.parseObject(q.s("imageUrl")).getJSONArray("imgsInfo");
			for (int i = 0; imgs != null && i < imgs.size(); i++) {
				String key = "/img/up/s" + state.newId() + ".jpg";
				state.uploads.put(key, Base64.getMimeDecoder().decode(imgs.getJSONObject(i).getString("body")));
				s.imgs.add(key);
			}
			if (s.imgs.isEmpty()) {
				return fail(279, "晒单至少上传一张图片！");
			}
			state.shares.remove(rejected);
			state.shares.add(s);
			if (p.winStatus == 4) {
				p.winStatus = 6;
			}
			r.put("msg", "晒单成功");
			return r;
		}
		default:
			return fail(260, "接口不存在");
		}
	}

	private String badCode(String mobile, String code) {
		return code.length() > 0 && !code.equals(state.smsCodes.get(mobile)) ? "验证码不正确" : null;
	}

	private User newUser(String mobile, String password, String name) {
		User o = new User();
		o.id = Collections.max(state.users.keySet()) + 1;
		o.mobile = mobile;
		o.password = password;
		o.name = State.empty(name) ? "夺宝用户" + o.id : name;
		o.friendsCode = "WG" + (1000 + o.id);
		o.ip = "127.0.0.1";
		o.webAddress = "本地";
		state.users.put(o.id, o);
		return o;
	}

	private JSONObject loggedIn(User o, JSONObject r, List<String> cookies, String msg) {
		cookies.add("autoken=" + state.login(o) + "; Path=/");
		cookies.add("JSESSIONID=" + Long.toHexString(Double.doubleToLongBits(Math.random())) + "; Path=/");
		r.put("msg", msg);
		r.put("memberVo", member(o, true));
		return r;
	}

	/**
	 * The cart (field orderId: [{activityId, nums}], or {goods:[...], bonusId, isJoin}) is paid from the red envelope
	 * (field sign = its id, if digits), then the balance; what is left goes to the payment SDK as a charge.
	 */
	private JSONObject submitOrder(User u, Req q, JSONObject r, long now) {
		Object in = JSON.parse(q.s("orderId"));
		JSONArray goods = in instanceof JSONObject ? ((JSONObject) in).getJSONArray("goods") : (JSONArray) in;
		String bonusId = in instanceof JSONObject && ((JSONObject) in).containsKey("bonusId")
				? ((JSONObject) in).getString("bonusId") : q.s("sign");
		boolean useBalance = !(in instanceof JSONObject) || !Boolean.FALSE.equals(((JSONObject) in).getBoolean("isJoin"));
		Trade t = new Trade();
		t.items = new ArrayList<long[]>();
		for (int i = 0; i < goods.size(); i++) {
			Period p = state.periods.get(goods.getJSONObject(i).getLongValue("activityId"));
			long n = p == null || !p.running() ? 0 : Math.min(goods.getJSONObject(i).getLongValue("nums"), p.remain());
			if (n > 0) {
				t.items.add(new long[] { p.id, n });
				t.fee += n * p.product.eachPrice;
			}
		}
		if (t.items.isEmpty()) {
			return fail(280, "本期商品已售完，请参与下一期");
		}
		if (bonusId != null && bonusId.matches("\\d+") && !bonusId.equals("0")) {
			Bonus b = state.bonuses.get(Long.parseLong(bonusId));
			if (b == null || b.userId != u.id || !b.usable(now) || t.fee < b.minBuy) {
				return fail(279, "该红包不可用");
			}
			t.bonus = b;
			t.bonusUse = Math.min(b.balance / 100, t.fee);
		}
		t.balanceUse = useBalance ? Math.min(u.balance, t.fee - t.bonusUse) : 0;
		t.amountFen = (t.fee - t.bonusUse - t.balanceUse) * 100;
		t.cid = "B" + state.newId();
		t.user = u;
		t.payType = q.s("payType");
		t.time = now;
		state.trades.put(t.cid, t);
		if (t.amountFen == 0) {
			state.settle(t, now, q.ip);
		} else {
			r.put("charge", charge(t, q.ip));
		}
		r.put("msg", "提交订单成功！");
		r.put("payVo", payVo(t));
		return r;
	}

	/** The test pay notification (payload: a TestPayCallVo JSON with cporderid and result "0", or the order id). */
	private JSONObject payCallback(Req q, JSONObject r, long now) {
		String payload = q.fields.containsKey("payload") ? q.s("payload") : JSON.toJSONString(q.fields);
		String cid = payload;
		String result = "0";
		if (payload.startsWith("{")) {
			JSONObject o = JSON.parseObject(payload);
			cid = o.getString("cporderid");
			result = o.containsKey("result") ? o.getString("result") : result;
		}
		Trade t = state.trades.get(cid);
		if (t == null) {
			return fail(279, "订单不存在");
		} else if (t.paid) {
			r.put("msg", "订单已支付");
			return r;
		} else if (!"0".equals(result)) {
			return fail(279, "支付未成功");
		} else if (t.recharge) {
			t.user.balance += t.amountFen / 100;
			t.paid = true;
		} else if (t.balanceUse > t.user.balance) {
			return fail(279, "余额不足，支付失败");
		} else {
			state.settle(t, now, q.ip);
		}
		r.put("msg", "支付成功");
		return r;
	}

	// ------------------------------------------------------------------ views

	private static JSONObject ok(String msg) {
		return obj("status", 256, "msg", msg);
	}

	private static JSONObject fail(int status, String msg) {
		return obj("status", status, "msg", msg);
	}

	/** An ordered JSON object from key/value pairs (null values are left out when written). */
	private static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) {
			o.put((String) kv[i], kv[i + 1]);
		}
		return o;
	}

	private String url(String path) {
		return path == null ? "" : path.startsWith("/") ? base + path : path;
	}

	private JSONObject page(JSONObject r, List<JSONObject> all, int page, String key) {
		if (all.isEmpty()) {
			// the app reads an empty list as 260 (its no-data pages)
			return fail(260, "暂无数据");
		}
		int from = Math.min((page - 1) * state.pageSize, all.size());
		r.putAll(obj("page", page, "pageSize", state.pageSize, "totalRecords", (long) all.size(), key,
				new ArrayList<JSONObject>(all.subList(from, Math.min(from + state.pageSize, all.size())))));
		return r;
	}

	private JSONObject member(User o, boolean own) {
		String mobile = o.mobile == null ? "" : own || o.mobile.length() < 11 ? o.mobile
				: o.mobile.substring(0, 3) + "****" + o.mobile.substring(7);
		return obj("id", o.id, "name", o.name, "memberName", o.name, "mobile", mobile, "headImg", url(o.headImg),
				"thirdHeadImg", o.thirdHeadImg, "level", o.level, "balance", own ? o.balance : 0, "diamond",
				own ? o.diamond : 0, "lastSigninDateTime", own ? o.lastSignin : 0, "friendsCode", own ? o.friendsCode : "");
	}

	private List<JSONObject> gallery(Product p) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (String g : p.gallery) {
			l.add(obj("picUrl", url(g)));
		}
		return l;
	}

	/** ActivityVoBean; remainSecond (milliseconds) comes first so the bean's countdown sees it in time. */
	private JSONObject activity(Period p, long now) {
		boolean open = p.opened(now);
		Product g = p.product;
		JSONObject a = obj("remainSecond", p.running() || open ? 0 : p.openDate - now, "id", p.id, "qishu", p.qishu, "type", 0,
				"status", p.running() ? 1 : 4, "openStatus", open ? 1 : 0, "openDate", p.openDate, "finishDate",
				p.finishDate, "limitCount", g.limit(), "sellCount", p.sold, "productVo",
				obj("id", g.id, "name", g.name, "title", g.title, "img", url(g.img), "price", g.price, "eachPrice",
						g.eachPrice, "special", g.special, "gallery", gallery(g)));
		if (open) {
			a.putAll(obj("luckyNumber", String.valueOf(p.luckyNumber), "luckyOrderNum", p.luckyOrder.id, "luckyOrderDate",
					p.luckyOrder.time, "luckyUserInfo", member(p.luckyOrder.user, false)));
		}
		Period c = state.current(g.id);
		if (!p.running() && c != p) {
			a.put("lastActivity", obj("activityId", c.id, "qishu", c.qishu));
		}
		return a;
	}

	/** GoodsVoBean of each product's running period, filtered (productId = category, token = keyword, sign = "10"
	 * for the special goods or "min-max" price) and sorted (userId: 1 popular, 2 newest, 3 total, 4 progress). */
	private List<JSONObject> goods(Req q) {
		List<Period> l = new ArrayList<Period>();
		String[] range = q.s("sign").split("[-_,]");
		for (Product g : state.products.values()) {
			boolean price = range.length != 2 || (g.price >= Long.parseLong(range[0].trim()) && g.price <= Long.parseLong(range[1].trim()));
			if ((q.l("productId") == 0 || g.categoryId == q.l("productId")) && g.name.contains(q.s("token")) && price
					&& (!q.s("sign").equals("10") || g.special == 10)) {
				l.add(state.current(g.id));
			}
		}
		final int sort = (int) q.l("userId");
		Collections.sort(l, new Comparator<Period>() {
			public int compare(Period a, Period b) {
				switch (sort) {
				case 2:
					return Long.compare(b.product.id, a.product.id);
				case 3:
					return Long.compare(b.product.limit(), a.product.limit());
				case 4:
					return Double.compare((double) b.sold / b.product.limit(), (double) a.sold / a.product.limit());
				default:
					return Long.compare(b.sold, a.sold);
				}
			}
		});
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (Period p : l) {
			Product g = p.product;
			out.add(obj("activityId", p.id, "goodsId", g.id, "goodsName", g.name, "goodsDescription", g.title,
					"goodsImagePath", url(g.img), "goodsImageListPath", gallery(g), "goodsPrice", g.price, "eachPrice",
					g.eachPrice, "goodsQiShu", p.qishu, "goodsLimitNumber", g.limit(), "goodsBuyNumber", p.sold,
					"goodsMakeknownTime", "", "goodsFortunateNumber", "", "status", 0, "special", g.special,
					"buyGoodsUser", new ArrayList<JSONObject>()));
		}
		return out;
	}

	/** Drawn periods, newest first (only the opened ones if asked). */
	private List<Period> drawn(long now, boolean openedOnly) {
		List<Period> l = new ArrayList<Period>();
		for (Period p : state.periods.values()) {
			if (!p.running() && (!openedOnly || p.opened(now))) {
				l.add(p);
			}
		}
		Collections.sort(l, new Comparator<Period>() {
			public int compare(Period a, Period b) {
				return Long.compare(b.finishDate, a.finishDate);
			}
		});
		return l;
	}

	/** UserBuyActivityVoBean per period a member took part in, newest first. */
	private List<JSONObject> buys(User o, boolean running, boolean finished, long now) {
		Map<Period, JSONObject> by = new LinkedHashMap<Period, JSONObject>();
		for (int i = state.orders.size() - 1; i >= 0; i--) {
			Order b = state.orders.get(i);
			if (b.user == o && (b.period.running() ? running : finished)) {
				JSONObject item = by.get(b.period);
				if (item == null) {
					item = obj("orderTime", b.time, "reallyQuantity", 0L, "luckyNumber",
							b.period.opened(now) ? String.valueOf(b.period.luckyNumber) : null, "luckyNumberList",
							new ArrayList<String>(), "activityVo", activity(b.period, now));
					by.put(b.period, item);
				}
				item.put("reallyQuantity", item.getLongValue("reallyQuantity") + b.n);
				List<String> numbers = b.numbers();
				numbers.addAll(item.getJSONArray("luckyNumberList").toJavaList(String.class));
				item.put("luckyNumberList", numbers);
			}
		}
		return new ArrayList<JSONObject>(by.values());
	}

	/** LuckyNumberWinVoBean per opened period a member won (the win id is the period id), newest first. */
	private List<JSONObject> wins(User o, long now) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (Period p : drawn(now, true)) {
			if (p.luckyOrder.user == o) {
				l.add(win(p, now));
			}
		}
		return l;
	}

	private JSONObject win(Period p, long now) {
		return obj("id", p.id, "luckyNumber", String.valueOf(p.luckyNumber), "status", p.winStatus, "statusDesc",
				WIN_DESC.get(p.winStatus), "activityVo", activity(p, now));
	}

	private List<Share> shares() {
		List<Share> l = new ArrayList<Share>(state.shares);
		Collections.sort(l, new Comparator<Share>() {
			public int compare(Share a, Share b) {
				return Long.compare(b.time, a.time);
			}
		});
		return l;
	}

	/** ShareVoBean; details stay Base64 (UTF-8 text), as the app decodes them. */
	private JSONObject share(Share s) {
		List<String> imgs = new ArrayList<String>();
		for (String i : s.imgs) {
			imgs.add(url(i));
		}
		Period p = s.period;
		return obj("actId", p.id, "actTile", p.product.title, "details", s.details, "imgs", imgs, "shareTime", s.time,
				"audit", s.audit, "productId", p.product.id, "productName", p.product.name, "productImg", url(p.product.img),
				"userId", s.user.id, "userNickName", s.user.name, "userHeadImg", url(s.user.headImg), "actQiShu", p.qishu,
				"openDate", p.openDate, "winNumber", String.valueOf(p.luckyNumber), "luckyOrderNum", p.luckyOrder.id);
	}

	private static JSONObject address(Address a) {
		return obj("id", a.id, "receiver", a.receiver, "mobile", a.mobile, "province", a.province, "city", a.city,
				"district", a.district, "street", a.street);
	}

	private static String channel(String payType) {
		return "wx".equals(payType) ? "微信支付" : "alipay".equals(payType) ? "支付宝" : "bfb".equals(payType) ? "百度钱包"
				: "upacp".equals(payType) ? "银联支付" : payType;
	}

	/** PayBean: amounts in coins (yuan); paidFee is what is left for the payment SDK (0 = paid already). */
	private static JSONObject payVo(Trade t) {
		int type = "alipay".equals(t.payType) ? 1 : "wx".equals(t.payType) ? 2 : "upacp".equals(t.payType) ? 3 : 0;
		return obj("cid", t.cid, "tradeType", t.recharge ? 0 : 1, "reqFee", t.fee, "reqBalance", t.balanceUse, "reqPoint", 0,
				"payType", type, "paidFee", t.amountFen / 100);
	}

	/** A charge in the payment SDK's shape (amount in fen), as a JSON string for the SDK stand-in. */
	private static String charge(Trade t, String ip) {
		return JSON.toJSONString(obj("id", "ch_" + t.cid, "object", "charge", "livemode", false, "paid", false, "channel",
				t.payType, "order_no", t.cid, "amount", t.amountFen, "currency", "cny", "subject",
				t.recharge ? "账户充值" : "夺宝商品", "client_ip", ip, "credential", new JSONObject()));
	}
}
