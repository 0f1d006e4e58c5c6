/*
 * Plain serializable holder with the same activity fields as ActivityVoBean, but with no timer and
 * no derived values. Every getter returns its field as stored, dates stay raw long values, and a
 * null productVo or luckyUserInfo is returned as null.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;

public class ActivityVoInfo implements Serializable {

	/**
	 * A raw long. ActivityVoBean formats the same field as a string; this class does not.
	 */
	private long finishDate;
	private long id;
	private long limitCount;
	private String luckyNumber;
	private long luckyOrderDate;
	private long luckyOrderNum;
	private long openDate;
	/**
	 * Returned as stored even while remainSecond is positive, unlike ActivityVoBean.getOpenStatus.
	 */
	private int openStatus;
	private long qishu;
	private long sellCount;
	private int status;
	private int type;
	private ProductVoBean productVo;
	private MemberVoBean luckyUserInfo;
	/**
	 * Only a stored number here; setting it starts no countdown.
	 */
	private long remainSecond;
	
	public long getRemainSecond() {
		return remainSecond;
	}
	public void setRemainSecond(long remainSecond) {
		this.remainSecond = remainSecond;
	}
	public long getFinishDate() {
		return finishDate;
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
	public long getLuckyOrderDate() {
		return luckyOrderDate;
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
	/**
	 * There is no empty-bean fallback, so callers must handle null.
	 */
	public MemberVoBean getLuckyUserInfo() {
		return luckyUserInfo;
	}
	public void setLuckyUserInfo(MemberVoBean luckyUserInfo) {
		this.luckyUserInfo = luckyUserInfo;
	}
	public long getOpenDate() {
		return openDate;
	}
	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}
	public int getOpenStatus() {
		return openStatus;
	}
	public void setOpenStatus(int openStatus) {
		this.openStatus = openStatus;
	}
	public ProductVoBean getProductVo() {
		return productVo;
	}
	public void setProductVo(ProductVoBean productVo) {
		this.productVo = productVo;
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
}
