/*
 * Carries a list of recent buy records together with values tied to one draw: the lucky number,
 * result, yushu, totals, the ssc issue number and ssc lucky number, and the finish and open dates.
 * All fields are plain get/set pairs except getFinishDate, which formats its timestamp. openDate,
 * by contrast, is returned as the raw long.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.bean.LastBuyRecordsVoBean;
import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class LastBuyRecordsVo implements Serializable {

	private List<LastBuyRecordsVoBean> lastBuyRecords;

	private String luckyNumber;

	private String msg;

	private int status;

	private long finishDate;
	private long result;
	private long yushu;

	public long getOpenDate() {
		return openDate;
	}

	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}

	public long getSscQiHao() {
		return sscQiHao;
	}

	public void setSscQiHao(long sscQiHao) {
		this.sscQiHao = sscQiHao;
	}

	public String getSscLuckyNumber() {
		return sscLuckyNumber;
	}

	public void setSscLuckyNumber(String sscLuckyNumber) {
		this.sscLuckyNumber = sscLuckyNumber;
	}

	/**
	 * These three fields are declared after the accessors that use them; Java lets a method use a
	 * field declared anywhere in the class body.
	 */
	private String sscLuckyNumber;
	private long sscQiHao;
	private long openDate;

	public long getYushu() {
		return yushu;
	}

	public void setYushu(long yushu) {
		this.yushu = yushu;
	}

	public long getResult() {
		return result;
	}

	public void setResult(long result) {
		this.result = result;
	}

	/**
	 * totalHms and totalBuyNum are stored and returned exactly as given, with no unit conversion.
	 */
	private long totalHms;
	private long totalBuyNum;

	public long getTotalHms() {
		return totalHms;
	}

	public void setTotalHms(long totalHms) {
		this.totalHms = totalHms;
	}

	public long getTotalBuyNum() {
		return totalBuyNum;
	}

	public void setTotalBuyNum(long totalBuyNum) {
		this.totalBuyNum = totalBuyNum;
	}

	/**
	 * Any value of 0 or below yields "0"; for example, both 0 and -1 give "0". Only positive
	 * timestamps are formatted by StringUtils.formatDateTime.
	 */
	public String getFinishDate() {
		return finishDate > 0 ? StringUtils.formatDateTime(finishDate) : "0";
	}

	public void setFinishDate(long finishDate) {
		this.finishDate = finishDate;
	}

	public List<LastBuyRecordsVoBean> getLastBuyRecords() {
		return lastBuyRecords;
	}

	public void setLastBuyRecords(List<LastBuyRecordsVoBean> lastBuyRecords) {
		this.lastBuyRecords = lastBuyRecords;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public void setLuckyNumber(String luckyNumber) {
		this.luckyNumber = luckyNumber;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
