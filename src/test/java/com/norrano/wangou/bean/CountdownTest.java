package com.norrano.wangou.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.function.LongSupplier;

/** A parsed period counts its remainSecond (milliseconds) down by 100 every 100 ms and reads "not drawn" until 0. */
public class CountdownTest {

	private static void countsDown(LongSupplier remain, LongSupplier openStatus) throws InterruptedException {
		assertEquals("not drawn yet while time is left", 0, openStatus.getAsLong());
		Thread.sleep(350);
		long left = remain.getAsLong();
		assertTrue("left " + left, left > 0 && left < 1000 && left % 100 == 0);
		long end = System.currentTimeMillis() + 5000;
		while (remain.getAsLong() > 0 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(0, remain.getAsLong());
		assertEquals("the server's status once time is up", 1, openStatus.getAsLong());
	}

	@Test
	public void aPeriodCountsDownToItsDraw() throws Exception {
		ActivityVoBean period = JSON.parseObject("{\"remainSecond\":1000,\"openStatus\":1}", ActivityVoBean.class);
		countsDown(period::getRemainSecond, period::getOpenStatus);
	}

	@Test
	public void aPastPeriodCountsDownToItsDraw() throws Exception {
		ProductHistoryActivityVoBean period = JSON.parseObject("{\"remainSecond\":1000,\"actOpenStatus\":1}",
				ProductHistoryActivityVoBean.class);
		countsDown(period::getRemainSecond, period::getActOpenStatus);
	}
}
