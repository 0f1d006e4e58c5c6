/*
 * Serializable payment request holding a charge id, trade and pay type codes, requested total,
 * balance and point amounts, the amount paid and a PayBonusVo. Every getter and setter passes its
 * value through without checks or derived results.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;

public class PayBean implements Serializable {
	private String cid; //计费号
	private int tradeType; 	//类型(0:充值，1：购买商品)
	/**
	 * Stored as a long and returned as is; nothing in this class ties reqFee, reqBalance, reqPoint
	 * and paidFee to one another.
	 */
	private long reqFee; //请求总金额
	private long reqBalance; 	 //余额
	private long reqPoint; 	 //积点
	private int payType; 	 //支付类型，1-支付宝支付，2-微信支付,3-银联支付,6-卡支付
	private long paidFee;//实付金额
	private PayBonusVo payBonusVo; //底价商品信息
    
	public PayBonusVo getPayBonusVo() {
		return payBonusVo;
	}
	public void setPayBonusVo(PayBonusVo payBonusVo) {
		this.payBonusVo = payBonusVo;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public int getTradeType() {
		return tradeType;
	}
	public void setTradeType(int tradeType) {
		this.tradeType = tradeType;
	}
	public long getReqFee() {
		return reqFee;
	}
	public void setReqFee(long reqFee) {
		this.reqFee = reqFee;
	}
	public long getReqBalance() {
		return reqBalance;
	}
	public void setReqBalance(long reqBalance) {
		this.reqBalance = reqBalance;
	}
	public long getReqPoint() {
		return reqPoint;
	}
	public void setReqPoint(long reqPoint) {
		this.reqPoint = reqPoint;
	}
	public int getPayType() {
		return payType;
	}
	public void setPayType(int payType) {
		this.payType = payType;
	}
	public long getPaidFee() {
		return paidFee;
	}
	public void setPaidFee(long paidFee) {
		this.paidFee = paidFee;
	}

	
}
