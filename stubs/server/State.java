// Replacement of the app's HTTP server for local runs and tests: the in-memory state (members, goods,
// periods, orders, payments, prizes), seeded from seed.json, and the rules that change it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

class State {

	static final long FIRST_NUMBER = 10000001L;
	/** Times (seed, buy times as HHmmssSSS, sign-in days) are read in one fixed zone, so draws do not depend on the machine. */
	static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

	static class User {
		long id, balance, diamond, lastSignin;
		int level;
		String mobile, password, name, headImg, thirdHeadImg, friendsCode, ip, webAddress, openId;
		final Set<Long> friends = new LinkedHashSet<Long>();
	}

	static class Product {
		long id, categoryId, price, eachPrice;
		int special;
		String name, title, img;
		List<String> gallery = new ArrayList<String>();

		long limit() {
			return price / Math.max(1, eachPrice);
		}
	}

	static class Period {
		long id, qishu, sold, nextNumber = FIRST_NUMBER, finishDate, openDate, sscQiHao, totalHms, luckyNumber;
		Product product;
		String ssc;
		Order luckyOrder;
		List<Order> orders = new ArrayList<Order>();
		List<Order> lastBuys = new ArrayList<Order>();
		// prize delivery: 1 address to confirm, 2 confirmed, 3 shipped, 4 received, 6 shared
		int winStatus = 1;
		Address delivery;
		boolean shipped;
		List<String[]> deals = new ArrayList<String[]>();

		boolean running() {
			return finishDate == 0;
		}

		boolean opened(long now) {
			return finishDate != 0 && now >= openDate;
		}

		long remain() {
			return product.limit() - sold;
		}
	}

	static class Order {
		long id, n, first, time;
		User user;
		Period period;
		String ip, webAddress;

		List<String> numbers() {
			List<String> l = new ArrayList<String>();
			for (long i = 0; i < n; i++) {
				l.add(String.valueOf(first + i));
			}
			return l;
		}
	}

	static class Address {
		long id, userId;
		String receiver, mobile, province, city, district, street;
	}

	static class Bonus {
		long id, userId, receive, begin, expire;
		int type, status, amount, balance, minBuy;

		boolean usable(long now) {
			return (status == 1 || status == 2) && expire > now;
		}
	}

	static class Share {
		Period period;
		User user;
		String details;
		List<String> imgs = new ArrayList<String>();
		long time;
		// review: -1 rejected, 0 pending (a new post), 1 shown
		int audit;
	}

	static class Collect {
		long id, userId;
		User sponsor;
		Period period;
	}

	static class Trade {
		String cid, payType;
		User user;
		boolean recharge, paid, failed;
		long amountFen, time, fee, bonusUse, balanceUse;
		List<long[]> items;
		Bonus bonus;
	}

	final Map<Long, User> users = new LinkedHashMap<Long, User>();
	final List<JSONObject> categories = new ArrayList<JSONObject>();
	final List<JSONObject> banners = new ArrayList<JSONObject>();
	final Map<Long, Product> products = new LinkedHashMap<Long, Product>();
	final Map<Long, Period> periods = new LinkedHashMap<Long, Period>();
	final List<Order> orders = new ArrayList<Order>();
	final Map<Long, Address> addresses = new LinkedHashMap<Long, Address>();
	final Map<Long, Bonus> bonuses = new LinkedHashMap<Long, Bonus>();
	final List<Share> shares = new ArrayList<Share>();
	final Map<Long, Collect> collects = new LinkedHashMap<Long, Collect>();
	final Map<String, Trade> trades = new LinkedHashMap<String, Trade>();
	final Map<String, Long> tokens = new HashMap<String, Long>();
	final Map<String, String> smsCodes = new HashMap<String, String>();
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	JSONObject ad, version;
	int pageSize;
	long drawDelayMs, signinDiamonds;
	int lastBuyCount;
	private long nextId = 1;
	private final Random random = new Random();

	/** Reads seed.json: members, catalogue, and the orders replayed in time order (so draws happen as at run time). */
	State(InputStream seedStream) throws IOException {
		JSONObject seed = JSON.parseObject(readAll(seedStream), JSONObject.class);
		JSONObject cfg = seed.getJSONObject("config");
		pageSize = cfg.getIntValue("pageSize");
		drawDelayMs = cfg.getLongValue("drawDelayMs");
		lastBuyCount = cfg.getIntValue("lastBuyCount");
		signinDiamonds = cfg.getLongValue("signinDiamonds");
		ad = cfg.getJSONObject("ad");
		version = cfg.getJSONObject("version");
		for (JSONObject o : list(seed, "users")) {
			User u = new User();
			u.id = o.getLongValue("id");
			u.mobile = o.getString("mobile");
			u.password = o.getString("password");
			u.name = o.getString("name");
			u.headImg = o.getString("headImg");
			u.level = o.getIntValue("level");
			u.balance = o.getLongValue("balance");
			u.diamond = o.getLongValue("diamond");
			u.friendsCode = o.getString("friendsCode");
			u.ip = o.getString("ip");
			u.webAddress = o.getString("webAddress");
			users.put(u.id, u);
		}
		for (JSONArray pair : seed.getJSONArray("friends").toJavaList(JSONArray.class)) {
			users.get(pair.getLong(0)).friends.add(pair.getLong(1));
			users.get(pair.getLong(1)).friends.add(pair.getLong(0));
		}
		categories.addAll(list(seed, "categories"));
		banners.addAll(list(seed, "banners"));
		for (JSONObject o : list(seed, "goods")) {
			Product p = new Product();
			p.id = o.getLongValue("id");
			p.categoryId = o.getLongValue("categoryId");
			p.name = o.getString("name");
			p.title = o.getString("title");
			p.img = o.getString("img");
			p.price = o.getLongValue("price");
			p.eachPrice = o.getLongValue("eachPrice");
			p.special = o.getIntValue("special");
			p.gallery = o.getJSONArray("gallery").toJavaList(String.class);
			products.put(p.id, p);
		}
		nextId = cfg.getLongValue("firstId");
		for (Product p : products.values()) {
			newPeriod(p, 1);
		}
		List<JSONObject> buys = list(seed, "orders");
		for (JSONObject o : buys) {
			o.put("t", time(o.getString("time")));
		}
		Collections.sort(buys, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(a.getLongValue("t"), b.getLongValue("t"));
			}
		});
		for (JSONObject o : buys) {
			User u = users.get(o.getLong("user"));
			buy(u, current(o.getLongValue("goods")), o.getLongValue("n"), o.getLongValue("t"), u.ip, u.webAddress);
		}
		for (JSONObject o : list(seed, "addresses")) {
			Address a = new Address();
			a.id = o.getLongValue("id");
			a.userId = o.getLongValue("user");
			a.receiver = o.getString("receiver");
			a.mobile = o.getString("mobile");
			a.province = o.getString("province");
			a.city = o.getString("city");
			a.district = o.getString("district");
			a.street = o.getString("street");
			addresses.put(a.id, a);
		}
		for (JSONObject o : list(seed, "wins")) {
			Period p = period(o.getLongValue("goods"), o.getLongValue("qishu"));
			int status = o.getIntValue("status");
			if (status >= 2) {
				confirmAddress(p, addresses.get(o.getLong("address")), null, null, p.openDate + 3600000L);
			}
			if (status >= 3) {
				ship(p, p.openDate + 86400000L);
			}
			if (status >= 4) {
				receive(p, p.openDate + 3 * 86400000L);
			}
			p.winStatus = status;
		}
		for (JSONObject o : list(seed, "bonuses")) {
			Bonus b = new Bonus();
			b.id = o.getLongValue("id");
			b.userId = o.getLongValue("user");
			b.type = o.getIntValue("type");
			b.status = o.getIntValue("status");
			b.amount = o.getIntValue("amount");
			b.balance = o.getIntValue("balance");
			b.minBuy = o.getIntValue("minBuy");
			b.receive = time(o.getString("receive"));
			b.begin = time(o.getString("begin"));
			b.expire = time(o.getString("expire"));
			bonuses.put(b.id, b);
		}
		for (JSONObject o : list(seed, "shares")) {
			Share s = new Share();
			s.period = period(o.getLongValue("goods"), o.getLongValue("qishu"));
			s.user = s.period.luckyOrder.user;
			s.details = base64(o.getString("content").getBytes(StandardCharsets.UTF_8));
			s.imgs = o.getJSONArray("imgs").toJavaList(String.class);
			s.time = time(o.getString("time"));
			s.audit = o.getIntValue("audit");
			shares.add(s);
		}
		for (JSONObject o : list(seed, "collects")) {
			Collect c = new Collect();
			c.id = o.getLongValue("id");
			c.userId = o.getLongValue("user");
			c.sponsor = users.get(o.getLong("sponsor"));
			c.period = current(o.getLongValue("goods"));
			collects.put(c.id, c);
		}
		for (JSONObject o : list(seed, "recharges")) {
			Trade t = new Trade();
			t.cid = "R" + (nextId++);
			t.user = users.get(o.getLong("user"));
			t.recharge = true;
			t.amountFen = o.getLongValue("amount");
			t.payType = o.getString("payType");
			t.time = time(o.getString("time"));
			t.paid = o.getBooleanValue("paid");
			trades.put(t.cid, t);
		}
	}

	// ------------------------------------------------------------------ look-ups

	User byToken(String token) {
		Long id = token == null ? null : tokens.get(token);
		return id == null ? null : users.get(id);
	}

	User byMobile(String mobile) {
		for (User u : users.values()) {
			if (mobile != null && mobile.equals(u.mobile)) {
				return u;
			}
		}
		return null;
	}

	String login(User u) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, u.id);
		return token;
	}

	/** The running period of a product (a new one opens as soon as one sells out). */
	Period current(long productId) {
		Period found = null;
		for (Period p : periods.values()) {
			if (p.product.id == productId && (found == null || p.qishu > found.qishu)) {
				found = p;
			}
		}
		return found;
	}

	Period period(long productId, long qishu) {
		for (Period p : periods.values()) {
			if (p.product.id == productId && p.qishu == qishu) {
				return p;
			}
		}
		return null;
	}

	/** The member's win in a period (the win id is the period id), or null. */
	Period win(User u, long periodId, long now) {
		Period p = periods.get(periodId);
		return p != null && p.opened(now) && p.luckyOrder.user == u ? p : null;
	}

	long totalOf(User u, Period p) {
		long n = 0;
		for (Order o : p.orders) {
			if (o.user == u) {
				n += o.n;
			}
		}
		return n;
	}

	String newSmsCode(String mobile) {
		String code = String.format("%04d", random.nextInt(10000));
		smsCodes.put(mobile, code);
		return code;
	}

	long newId() {
		return nextId++;
	}

	// ------------------------------------------------------------------ buying and drawing

	private Period newPeriod(Product p, long qishu) {
		Period a = new Period();
		a.id = nextId++;
		a.product = p;
		a.qishu = qishu;
		periods.put(a.id, a);
		return a;
	}

	/** Hands out the next n lucky numbers of a running period (capped at what is left); draws when it sells out. */
	Order buy(User u, Period p, long n, long time, String ip, String webAddress) {
		n = Math.min(n, p.remain());
		if (!p.running() || n <= 0) {
			return null;
		}
		Order o = new Order();
		o.id = nextId++;
		o.user = u;
		o.period = p;
		o.n = n;
		o.first = p.nextNumber;
		o.time = time;
		o.ip = ip;
		o.webAddress = webAddress;
		p.nextNumber += n;
		p.sold += n;
		p.orders.add(o);
		orders.add(o);
		if (p.remain() == 0) {
			draw(p, time);
		}
		return o;
	}

	/**
	 * The rule the compute-record screen shows: A = sum of the last N buy times (site-wide, up to the sell-out)
	 * as HHmmssSSS numbers, B = the public lottery number; lucky number = (A + B) % total + 10000001.
	 */
	private void draw(Period p, long time) {
		p.finishDate = time;
		p.openDate = time + drawDelayMs;
		List<Order> last = new ArrayList<Order>();
		for (Order o : orders) {
			if (o.time <= time) {
				last.add(o);
			}
		}
		Collections.sort(last, new Comparator<Order>() {
			public int compare(Order a, Order b) {
				return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(b.id, a.id);
			}
		});
		p.lastBuys = new ArrayList<Order>(last.subList(0, Math.min(lastBuyCount, last.size())));
		p.totalHms = 0;
		for (Order o : p.lastBuys) {
			p.totalHms += hms(o.time);
		}
		p.ssc = String.format("%05d", new Random(p.id * 7919L + time).nextInt(100000));
		Calendar c = Calendar.getInstance(ZONE);
		c.setTimeInMillis(p.openDate);
		p.sscQiHao = Long.parseLong(df("yyyyMMdd").format(c.getTime())) * 1000
				+ (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) / 10 + 1;
		p.luckyNumber = (p.totalHms + Long.parseLong(p.ssc)) % p.product.limit() + FIRST_NUMBER;
		for (Order o : p.orders) {
			if (p.luckyNumber >= o.first && p.luckyNumber < o.first + o.n) {
				p.luckyOrder = o;
			}
		}
		p.deals.add(new String[] { fmt(p.openDate), "恭喜您获得本期商品，请确认收货地址" });
		newPeriod(p.product, p.qishu + 1);
	}

	static long hms(long time) {
		return Long.parseLong(df("HHmmssSSS").format(time));
	}

	// ------------------------------------------------------------------ payments

	/** Carries out a paid order: takes the balance part and the red envelope, then buys (refunding what is capped). */
	List<Order> settle(Trade t, long now, String ip) {
		User u = t.user;
		u.balance -= t.balanceUse;
		if (t.bonus != null) {
			t.bonus.balance = Math.max(0, t.bonus.balance - (int) t.bonusUse * 100);
			t.bonus.status = 3;
		}
		List<Order> done = new ArrayList<Order>();
		long cost = 0;
		for (long[] it : t.items) {
			Period p = periods.get(it[0]);
			Order o = p == null ? null : buy(u, p, it[1], now, ip, u.webAddress);
			if (o != null) {
				done.add(o);
				cost += o.n * p.product.eachPrice;
			}
		}
		u.balance += t.fee - cost;
		t.paid = true;
		return done;
	}

	void confirmAddress(Period p, Address a, String name, String phone, long now) {
		Address d = new Address();
		d.receiver = empty(name) ? a.receiver : name;
		d.mobile = empty(phone) ? a.mobile : phone;
		d.province = a.province;
		d.city = a.city;
		d.district = a.district;
		d.street = a.street;
		p.delivery = d;
		p.winStatus = 2;
		p.deals.add(new String[] { fmt(now), "收货地址已确认，等待发货" });
	}

	void ship(Period p, long now) {
		p.shipped = true;
		p.winStatus = 3;
		p.deals.add(new String[] { fmt(now), "商品已发货，顺丰速运 SF" + (1000000000L + p.id) });
	}

	void receive(Period p, long now) {
		p.winStatus = 4;
		p.deals.add(new String[] { fmt(now), "已确认收货" });
	}

	// ------------------------------------------------------------------ small helpers

	static List<JSONObject> list(JSONObject o, String key) {
		JSONArray a = o.getJSONArray(key);
		return a == null ? new ArrayList<JSONObject>() : a.toJavaList(JSONObject.class);
	}

	static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	static String base64(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}

	static SimpleDateFormat df(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setTimeZone(ZONE);
		return f;
	}

	static String fmt(long t) {
		return df("yyyy-MM-dd HH:mm:ss").format(t);
	}

	static long time(String s) {
		try {
			return df(s.length() > 19 ? "yyyy-MM-dd HH:mm:ss.SSS" : s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd")
					.parse(s).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(s);
		}
	}

	static byte[] readBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	static String readAll(InputStream in) throws IOException {
		return new String(readBytes(in), StandardCharsets.UTF_8);
	}
}
