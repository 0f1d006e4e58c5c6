package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 会员信息bean
 */
public class MemberVoBean implements Serializable {

	private long id;
	/** 昵称 */
	private String name;
	/** 账号 */
	private String memberName;
	private String mobile;
	private String headImg;
	/** 第三方登录头像 */
	private String thirdHeadImg;
	private int level;
	/** 余额 */
	private long balance;
	/** 钻石 */
	private long diamond;
	/** 上次签到时间(毫秒) */
	private Long lastSigninDateTime;
	/** 邀请码 */
	private String friendsCode;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getThirdHeadImg() {
		return thirdHeadImg;
	}

	public void setThirdHeadImg(String thirdHeadImg) {
		this.thirdHeadImg = thirdHeadImg;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public long getDiamond() {
		return diamond;
	}

	public void setDiamond(long diamond) {
		this.diamond = diamond;
	}

	public Long getLastSigninDateTime() {
		return lastSigninDateTime;
	}

	public void setLastSigninDateTime(Long lastSigninDateTime) {
		this.lastSigninDateTime = lastSigninDateTime;
	}

	public String getFriendsCode() {
		return friendsCode;
	}

	public void setFriendsCode(String friendsCode) {
		this.friendsCode = friendsCode;
	}
}
