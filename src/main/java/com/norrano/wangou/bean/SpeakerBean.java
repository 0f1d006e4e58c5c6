package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 中奖喇叭
 */
public class SpeakerBean implements Serializable {

	private List<SpeakerList> speakerList;

	public List<SpeakerList> getSpeakerList() {
		return speakerList;
	}

	public void setSpeakerList(List<SpeakerList> speakerList) {
		this.speakerList = speakerList;
	}

	/**
	 * 一条中奖信息
	 */
	public static class SpeakerList implements Serializable {

		/** 中奖者 */
		private String name;
		private long actId;
		private String goodsname;
		/** 毫秒 */
		private long date;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public long getActId() {
			return actId;
		}

		public void setActId(long actId) {
			this.actId = actId;
		}

		public String getGoodsname() {
			return goodsname;
		}

		public void setGoodsname(String goodsname) {
			this.goodsname = goodsname;
		}

		public long getDate() {
			return date;
		}

		public void setDate(long date) {
			this.date = date;
		}
	}
}
