package com.norrano.wangou.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The mobile-number rule that the login, register, mobile and address forms rest on. */
public class PhoneValidatorTest {

	@Test
	public void acceptsElevenDigitMobileNumbers() {
		assertTrue(PhoneValidator.isValid("13800000000"));
		assertTrue(PhoneValidator.isValid("19912345678"));
	}

	@Test
	public void refusesWrongLengthPrefixOrCharacters() {
		assertFalse(PhoneValidator.isValid(null));
		assertFalse(PhoneValidator.isValid(""));
		assertFalse(PhoneValidator.isValid("1380000000"));
		assertFalse(PhoneValidator.isValid("138000000001"));
		assertFalse(PhoneValidator.isValid("12800000000"));
		assertFalse(PhoneValidator.isValid("23800000000"));
		assertFalse(PhoneValidator.isValid("1380000000a"));
	}

	@Test
	public void everyFormVariantFollowsTheSameRule() {
		assertTrue(PhoneValidator.isMobileNumber("13800000000"));
		assertTrue(PhoneValidator.isPhoneNumber("13800000000"));
		assertTrue(PhoneValidator.isValidPhone("13800000000"));
		assertFalse(PhoneValidator.isMobileNumber("12800000000"));
		assertFalse(PhoneValidator.isPhoneNumber("12800000000"));
		assertFalse(PhoneValidator.isValidPhone("12800000000"));
	}
}
