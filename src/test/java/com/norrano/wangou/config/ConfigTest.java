package com.norrano.wangou.config;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The server setting reaches every URL the app calls. */
public class ConfigTest {

	@Test
	public void everyRequestUrlStartsWithTheServerSetting() throws Exception {
		int count = 0;
		for (Field f : Config.RequestUrls.class.getDeclaredFields()) {
			if (Modifier.isPublic(f.getModifiers()) && f.getName().startsWith("s_")) {
				String url = (String) f.get(null);
				assertTrue(f.getName() + " = " + url, url.startsWith(Config.SERVER + "/"));
				count++;
			}
		}
		assertTrue("the app names 73 server addresses", count >= 73);
	}

	@Test
	public void theServerSettingDefaultsToThisMachine() {
		if (System.getProperty("wangou.server") == null) {
			assertTrue(Config.SERVER.startsWith("http://127.0.0.1:"));
		}
	}
}
