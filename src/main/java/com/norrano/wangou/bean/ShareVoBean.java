/*
 * Holds one shared record of a finished activity: the share text and images, the sharer, and the
 * activity's draw result and product. The getters for details, shareTime and openDate return
 * converted text rather than the stored value. getLuckyNumberWinVoBean copies the draw and product
 * fields into a new nested LuckyNumberWinVoBean, ActivityVoBean and ProductVoBean, so the record
 * can be used where those beans are expected.
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.shaidan.BitmapUtils;
import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ShareVoBean implements Serializable {
	private Long actId;
	private String actTile;

	private String details;

	private ArrayList<String> imgs;

	private Date shareTime;

	public String getProductImg() {
		return productImg;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	private int audit;

	private String productImg, userHeadImg;

	public int getAudit() {
		return audit;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public String getUserHeadImg() {
		return userHeadImg;
	}

	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * Returns details passed through BitmapUtils.decodeBase64, while setDetails stores its
	 * argument unchanged, so the getter and setter do not hand back the same form of the text.
	 */
	public String getDetails() {
		return BitmapUtils.decodeBase64(details);
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public ArrayList<String> getImgs() {
		return imgs;
	}

	public void setImgs(ArrayList<String> imgs) {
		this.imgs = imgs;
	}

	/**
	 * A null shareTime yields the string "0" instead of a formatted date, so callers get a
	 * non-null string either way.
	 */
	public String getShareTime() {
		return shareTime != null ? StringUtils.formatDate(shareTime) : "0";
	}

	public void setShareTime(Date shareTime) {
		this.shareTime = shareTime;
	}

	public String getActTile() {
		return actTile;
	}

	public void setActTile(String actTile) {
		this.actTile = actTile;
	}

	private int actQiShu;
	private long openDate;
	private String winNumber;
	private int luckyOrderNum;
	private Long userId;
	private String userNickName;

	public int getActQiShu() {
		return actQiShu;
	}

	public void setActQiShu(int actQiShu) {
		this.actQiShu = actQiShu;
	}

	/**
	 * An openDate of 0 counts as unset and yields "0"; any other value is formatted by
	 * StringUtils.formatDateTime.
	 */
	public String getOpenDate() {
		return openDate != 0 ? StringUtils.formatDateTime(openDate) : "0";
	}

	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}

	public String getWinNumber() {
		return winNumber;
	}

	public void setWinNumber(String winNumber) {
		this.winNumber = winNumber;
	}

	public int getLuckyOrderNum() {
		return luckyOrderNum;
	}

	public void setLuckyOrderNum(int luckyOrderNum) {
		this.luckyOrderNum = luckyOrderNum;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	private long productId;

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	private String productName;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Builds a new bean graph from this record's fields on each call. It copies only the id, open
	 * date, win number, lucky order number, actQiShu (as qishu), product name and product image;
	 * later setter calls on this record do not reach a bean that was already returned.
	 */
	public LuckyNumberWinVoBean getLuckyNumberWinVoBean() {
		LuckyNumberWinVoBean bean = this == null ? null
				: new LuckyNumberWinVoBean();
		if (bean != null) {
			ActivityVoBean activityVoBean = new ActivityVoBean();
			activityVoBean.setId(actId);
			// Passes the raw long, not the formatted string that getOpenDate returns.
			activityVoBean.setOpenDate(openDate);
			activityVoBean.setLuckyNumber(winNumber);
			activityVoBean.setLuckyOrderNum(luckyOrderNum);
			activityVoBean.setQishu(actQiShu);
			ProductVoBean productVoBean = new ProductVoBean();
			productVoBean.setName(productName);
			productVoBean.setImg(productImg);
			activityVoBean.setProductVo(productVoBean);
			bean.setActivityVo(activityVoBean);
		}
		return bean;
	}

}
