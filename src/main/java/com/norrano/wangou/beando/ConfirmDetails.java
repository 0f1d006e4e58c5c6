/*
 * Holds a confirmation result: a status code, a message, a list of deal details and a lucky-number
 * win bean.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.bean.DealDetailVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmDetails implements Serializable {

	private int status;

	private String msg;

	private List<DealDetailVoBean> dealDetails;

	private LuckyNumberWinVoBean luckNumberWin;

	public int getStatus() {
		return status;
	}

	public List<DealDetailVoBean> getDealDetails() {
		return dealDetails;
	}

	public void setDealDetails(List<DealDetailVoBean> dealDetails) {
		this.dealDetails = dealDetails;
	}

	public LuckyNumberWinVoBean getLuckNumberWin() {
		return luckNumberWin;
	}

	public void setLuckNumberWin(LuckyNumberWinVoBean luckNumberWin) {
		this.luckNumberWin = luckNumberWin;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Returns the same status field as getStatus, so both methods read the value stored by
	 * setStatus.
	 */
	public int orders() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
