/*
 * Holds a member's id, points and balance, and exposes the balance both divided by 100 and raw.
 */
package com.norrano.wangou.beando;

import java.io.Serializable;

public class MemberBalance implements Serializable {

	private long balance;

	private long memberId;

	private long point;

	/**
	 * Long division truncates: a stored 250 returns 2. Use getBalanceOrg when the exact stored
	 * value is needed.
	 */
	public long getBalance() {
		return balance / 100;
	}

	public long getBalanceOrg() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

}
