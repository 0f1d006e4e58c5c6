/*
 * Holds one activity's details for display and runs a countdown for each instance. The constructor
 * starts a java.util.Timer that runs an ActivityCountdownTask every 100 ms, given this bean and
 * the timer. setRemainSecond replaces that timer whenever the countdown moves from zero or below
 * to a positive value. While remainSecond is positive, getOpenStatus reports 0 whatever openStatus
 * holds. Dates are stored as long values and returned as formatted strings, with 0 returned as
 * "0".
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.sql.Date;
import java.util.Timer;

/**
 * @description 活动详情bean
 */
public class ActivityVoBean implements Serializable {
	// 活动结束日期
	private long finishDate;
	// 活动id
	private long id;
	// 限制购买次数
	private long limitCount;
	// 幸运号码
	private String luckyNumber;
	// 幸运换购日期
	private long luckyOrderDate;
	// 幸运换购订单号
	private long luckyOrderNum;
	// 幸运用户信息
	private MemberVoBean luckyUserInfo;
	// 公告开奖时间
	private long openDate;
	// 开奖状态: 0未开奖 | 1 已开奖
	private int openStatus;
	// 商品信息
	private ProductVoBean productVo;
	// 当前期数
	private long qishu;
	// 总共销售量
	private long sellCount;
	// 活动状态: 0 未参加 | 1 限购 | 2幸运换购
	private int status;
	// 活动类型: 0 即时 | 1定时
	private int type;
	/**
	 * Package-private and volatile: getRemainSecond and getOpenStatus read it without locking, and
	 * setRemainSecond writes it under the instance lock, so a write from another thread is seen by
	 * later reads.
	 */
	volatile long remainSecond;
	// 当前倒计时使用的定时器
	private transient Timer timer;
	
	// **************************** Getter and Setter
	// *****************************************//
	
	
	public MemberVoBean getLuckyUserInfo() {
		// The fallback is not stored, so with a null field each call returns a new empty
		// MemberVoBean and any change made to it is lost.
		return luckyUserInfo == null ? new MemberVoBean() : luckyUserInfo;
	}

	public void setLuckyUserInfo(MemberVoBean luckyUserInfo) {
		this.luckyUserInfo = luckyUserInfo;
	}

	public ProductVoBean getProductVo() {
		// Same unstored fallback as getLuckyUserInfo, here giving a fresh ProductVoBean.
		return productVo == null ? new ProductVoBean() : productVo;
	}

	public void setProductVo(ProductVoBean productVo) {
		this.productVo = productVo;
	}
	
	
	
	
	
	
	
	
	

	public long getRemainSecond() {
		return remainSecond;
	}

	/**
	 * Restarts the countdown only on the move from idle (0 or less) to positive. For example, 0 →
	 * 30 cancels the old timer and starts a new one, while 30 → 29 or 30 → 0 only store the value,
	 * so each instance keeps a single running timer.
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

	public String getFinishDate() {
		// Zero means unset and returns the literal "0"; any other value goes through
		// StringUtils.formatDate.
		return finishDate == 0 ? "0" : StringUtils.formatDate(finishDate);
	}

	public void setFinishDate(long finishDate) {
		this.finishDate = finishDate;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getLimitCount() {
		return limitCount;
	}

	public void setLimitCount(long limitCount) {
		this.limitCount = limitCount;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public void setLuckyNumber(String luckyNumber) {
		this.luckyNumber = luckyNumber;
	}

	public String getLuckyOrderDate() {
		// Same zero rule as getFinishDate.
		return luckyOrderDate == 0 ? "0" : StringUtils.formatDate(luckyOrderDate);
	}
	
	public Date getLuckyOrderDateByLong() {
		// java.sql.Date reads the raw long as milliseconds since the epoch; zero is not
		// special-cased here, unlike getLuckyOrderDate.
		return new Date(luckyOrderDate);
	}

	public void setLuckyOrderDate(long luckyOrderDate) {
		this.luckyOrderDate = luckyOrderDate;
	}

	public long getLuckyOrderNum() {
		return luckyOrderNum;
	}

	public void setLuckyOrderNum(long luckyOrderNum) {
		this.luckyOrderNum = luckyOrderNum;
	}

	public String getOpenDate() {
		return openDate == 0 ? "0" : StringUtils.formatDate(openDate);
	}
	
	public String getOpenDateCustom() {
		return openDate == 0 ? "0" : StringUtils.formatDateCustom(openDate);
	}
	
	
	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}

	public int getOpenStatus() {
		// A running countdown overrides the stored status: remainSecond 5 with openStatus 1
		// returns 0.
		if (remainSecond > 0) {
			return 0;
		}
		
		return openStatus;
	}

	public void setOpenStatus(int openStatus) {
		this.openStatus = openStatus;
	}

	public long getQishu() {
		return qishu;
	}

	public void setQishu(long qishu) {
		this.qishu = qishu;
	}

	public long getSellCount() {
		return sellCount;
	}

	public void setSellCount(long sellCount) {
		this.sellCount = sellCount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	
	
	// **************************** Fields and Constructors
	// *****************************************//

	public ActivityVoBean() {
		// Each new instance starts its timer here. Deserialization does not run this constructor
		// and timer is transient, so a deserialized bean has no timer until setRemainSecond starts
		// one.
		init();
	}
	
	
	private LastActivityVoBean lastActivity;

	public LastActivityVoBean getLastActivity() {
		return lastActivity;
	}

	public void setLastActivity(LastActivityVoBean lastActivity) {
		this.lastActivity = lastActivity;
	}

	// ****************************
	// Functions******************************************//
	
	private void init() {
		// Only overwrites the field; the caller must cancel any earlier timer first, as
		// setRemainSecond does.
		timer = new Timer();
		// 10毫秒后开始，每100毫秒执行一次
		timer.schedule(new ActivityCountdownTask(this, timer), 10, 100);
	}
	
	
}
