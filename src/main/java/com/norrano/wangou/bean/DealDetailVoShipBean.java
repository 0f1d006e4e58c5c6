/*
 * Groups the parts of one detail screen: a lucky-number result, delivery info, a ship header, a
 * list of DealDetailVoBean records, and a status and message. getLuckNumberWin and getDeliveryInfo
 * create and store an empty bean on first access when their field is null. The other getters
 * return their fields as they are, null included.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description 界面详情bean
 */
public class DealDetailVoShipBean implements Serializable {

	// ****************************Fields and Constructors******************************************//
	/** 幸运公布中奖bean */
	private LuckyNumberWinVoBean luckNumberWin;
	
	/** 物流详细添加bean */
	private LuckyWinDeliveryVoBean deliveryInfo;
	
	/** 最上面部分信息bean */
	private ShipVoBean ship;
	
	/** 充值信息 */
	private List<DealDetailVoBean> dealDetails;

	/** 状态*/
	private int status;
	private String msg;
	
	// ****************************Getter and Setter*****************************************//
	public LuckyNumberWinVoBean getLuckNumberWin() {
		// Unlike the fallbacks in the other beans, the new bean is stored, so later calls return
		// the same object and edits to it persist.
		if (luckNumberWin == null) {
			luckNumberWin = new LuckyNumberWinVoBean();
		}
		return luckNumberWin;
	}

	public void setLuckNumberWin(LuckyNumberWinVoBean luckNumberWin) {
		this.luckNumberWin = luckNumberWin;
	}

	public LuckyWinDeliveryVoBean getDeliveryInfo() {
		if (deliveryInfo == null) {
			deliveryInfo = new LuckyWinDeliveryVoBean();
		}
		return deliveryInfo;
	}

	public void setDeliveryInfo(LuckyWinDeliveryVoBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public List<DealDetailVoBean> getDealDetails() {
		return dealDetails;
	}

	public void setDealDetails(List<DealDetailVoBean> dealDetails) {
		this.dealDetails = dealDetails;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public ShipVoBean getShip() {
		return ship;
	}

	public void setShip(ShipVoBean ship) {
		this.ship = ship;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
