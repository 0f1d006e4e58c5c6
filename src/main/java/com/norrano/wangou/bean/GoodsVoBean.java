/*
 * Describes one product within an activity for display and purchase. Prices and counts are
 * returned as stored, with these exceptions: getRemain derives the remaining shares from the limit
 * and bought counts; the name and description pass through StringUtils.formatText; and both list
 * getters return a new empty list when unset.
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品对象
 * 
 */
public class GoodsVoBean implements Serializable {
	

	// ****************************Fields and Constructors*****************************************//
	private long activityId;
	private long eachPrice;
	private String goodsDescription;
	private String goodsFortunateNumber;
	private long goodsId;
	/** 商品购买剩余数量 */
	private int remain;
	private List<Gallery> goodsImageListPath;
	private long goodsBuyNumber;//活动已购买的份数
	private long goodsLimitNumber;//活动限购份数
	private String goodsImagePath;
	private String goodsMakeknownTime;
	private String goodsName;
	private long goodsPrice;
	private int goodsQiShu;
	/**
	 * Defaults to 1, so a fresh object already stands for a quantity of one.
	 */
	private long  nums=1;
	private List<MemberVoBean> buyGoodsUser;
	/**0(参与活动)|1(我要提醒)*/
	private int status;

	/**0普通|1专属*/
    private int special;
    
    

	
	// ****************************Getter and Setter*****************************************//

	public int getSpecial() {
		return special;
	}

	public void setSpecial(int special) {
		this.special = special;
	}

	public int getRemain() {
		// The limit minus the bought count, narrowed to int. For example, limit 100 and bought 37
		// give 63; the result goes negative when bought exceeds the limit.
		return (int) (goodsLimitNumber - goodsBuyNumber);
	}

	public void setRemain(int remain) {
		this.remain = remain;
	}

	public long getGoodsLimitNumber() {
		return goodsLimitNumber;
	}

	public void setGoodsLimitNumber(long goodsLimitNumber) {
		this.goodsLimitNumber = goodsLimitNumber;
	}
	
	public List<Gallery> getGoodsImageListPath() {
		// The empty list is not stored, so adding to it while the field is null has no lasting
		// effect.
		return this.goodsImageListPath == null ? new ArrayList<Gallery>() : goodsImageListPath;
	}

	public void setGoodsImageListPath(List<Gallery> goodsImageListPath) {
		this.goodsImageListPath = goodsImageListPath;
	}

	public long getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(long goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public long getGoodsBuyNumber() {
		return goodsBuyNumber;
	}

	public void setGoodsBuyNumber(long goodsBuyNumber) {
		this.goodsBuyNumber = goodsBuyNumber;
	}
	
	
	public int getGoodsQiShu() {
		return goodsQiShu;
	}

	public long getNums() {
		return this.nums ;
	}

	public void setNums(long nums) {
		this.nums = nums;
	}
	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public String getGoodsName() {
		// The concatenation always hands formatText a non-null String; a null name arrives as the
		// text "null".
		return StringUtils.formatText(goodsName + "");
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsImagePath() {
		return goodsImagePath;
	}

	public void setGoodsImagePath(String goodsImagePath) {
		this.goodsImagePath = goodsImagePath;
	}

	public String getGoodsDescription() {
		// Same conversion as getGoodsName.
		return StringUtils.formatText(goodsDescription + "");
	}

	public void setGoodsDescription(String goodsDescription) {
		this.goodsDescription = goodsDescription;
	}

	/**
	 * An int overload that widens into the same long field as setGoodsPrice(long).
	 */
	public void setGoodsPrice(int goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public void setGoodsQiShu(int goodsQiShu) {
		this.goodsQiShu = goodsQiShu;
	}

	public long getEachPrice() {
		return eachPrice;
	}

	public void setEachPrice(long eachPrice) {
		this.eachPrice = eachPrice;
	}

	public String getGoodsMakeknownTime() {
		return goodsMakeknownTime;
	}

	public void setGoodsMakeknownTime(String goodsMakeknownTime) {
		this.goodsMakeknownTime = goodsMakeknownTime;
	}

	public String getGoodsFortunateNumber() {
		return goodsFortunateNumber;
	}

	public void setGoodsFortunateNumber(String goodsFortunateNumber) {
		this.goodsFortunateNumber = goodsFortunateNumber;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public List<MemberVoBean> getBuyGoodsUser() {
		// Same unstored empty-list fallback as getGoodsImageListPath.
		return this.buyGoodsUser == null ? new ArrayList<MemberVoBean>() : buyGoodsUser;
	}

	public void setBuyGoodsUser(List<MemberVoBean> buyGoodsUser) {
		this.buyGoodsUser = buyGoodsUser;
	}

}
