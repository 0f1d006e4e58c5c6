/*
 * Holds one entry of an activity history and runs its own countdown. The constructor starts a
 * Timer that runs a ProductHistoryCountdownTask every 100 ms, given this bean and the timer.
 * setRemainSecond replaces that timer when the countdown moves from zero or below to a positive
 * value. While remainSecond is positive, getActOpenStatus reports 0.
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.util.Timer;

/**
 * 历史活动详情项bean
 */
public class ProductHistoryActivityVoBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps this class's stream identifier the same across recompiles.
	 */
	private static final long serialVersionUID = 3684661525473729038L;

	/** 活动期数 */
	private int qishu;
	/** 活动id*/
	private Long activityId;
	/** 购买数量 */
	private int buyNumber;

	/** 幸运号码信息 */
	private String luckyNumber;

	/** 用户id */
	private long userId;
	/** 用户昵称 */
	private String userNickname;
	/** 用户头像 */
	private String userHeadIconPath;
	
	private Long openDate;
	
	/*** 自定义状态 0 失败 1 待揭晓 2 成功*/
	private int actStatus;

	/*** 自定义开奖状态 */
	private int actOpenStatus;
	
	/** 自定义倒计时秒数  */
	volatile long remainSecond = 0;
	// 当前倒计时使用的定时器
	private transient Timer timer;
 
	/**
	 * Deserialization skips this constructor and timer is transient, so a deserialized instance
	 * has no timer until setRemainSecond starts one.
	 */
	public ProductHistoryActivityVoBean() {
		init();
	}
	
	// *****************************Getter and Setter**********************************//
	// 揭晓状态
	public int getActOpenStatus() {
		// A running countdown overrides the stored value: remainSecond 3 with actOpenStatus 2
		// returns 0.
		if (remainSecond > 0) {  
			return 0;
		}
		return actOpenStatus;
	}

	public void setActOpenStatus(int actOpenStatus) {
		this.actOpenStatus = actOpenStatus;
	}

	public int getActStatus() {
		return actStatus;
	}

	public void setActStatus(int actStatus) {
		this.actStatus = actStatus;
	}

	public long getRemainSecond() {
		return remainSecond;
	}

	/**
	 * Same rule as in ActivityVoBean. For example, 0 → 60 cancels the old timer and starts a new
	 * one, while 60 → 59 or 60 → 0 only store the value.
	 */
	public synchronized void setRemainSecond(long remainSecond) {
		boolean idle = this.remainSecond <= 0;
		this.remainSecond = remainSecond;
		if (idle && remainSecond > 0) {
			if (timer != null) {
				timer.cancel();
			}
			init();
		}
	}
	
	
	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserHeadIconPath() {
		return userHeadIconPath;
	}

	public void setUserHeadIconPath(String userHeadIconPath) {
		this.userHeadIconPath = userHeadIconPath;
	}

	public int getQishu() {
		return qishu;
	}

	public void setQishu(int qishu) {
		this.qishu = qishu;
	}

	public int getBuyNumber() {
		return buyNumber;
	}

	public void setBuyNumber(int buyNumber) {
		this.buyNumber = buyNumber;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public void setLuckyNumber(String luckyNumber) {
		this.luckyNumber = luckyNumber;
	}

	/**
	 * Formats with StringUtils.formatTime, not the formatDate used by ActivityVoBean's date
	 * getters.
	 */
	public String getOpenDate() {
		// openDate is a Long; if it is unset, it is treated like zero. Zero is
		// shown as "0".
		return openDate != null && openDate != 0 ? StringUtils.formatTime(openDate) : "0";
	}

	public void setOpenDate(Long openDate) {
		this.openDate = openDate;
	}
	
	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	
	// **************************** Functions******************************************//

	private void init() {
		// Overwrites timer without cancelling it; setRemainSecond cancels the old timer before
		// calling this.
		timer = new Timer();
		// 10毫秒后开始，每100毫秒执行一次
		timer.schedule(new ProductHistoryCountdownTask(this, timer), 10, 100);
	}
	
}
