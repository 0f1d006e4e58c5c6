package com.norrano.wangou.bean;

import com.norrano.wangou.beando.PageBean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

/**
 * 凑单邀请列表
 */
public class FriendsCollectBean extends PageBean {

	private List<TogetherItemVosBean> togetherItemVos = new ArrayList<TogetherItemVosBean>();

	public List<TogetherItemVosBean> getTogetherItemVos() {
		return togetherItemVos;
	}

	public void setTogetherItemVos(List<TogetherItemVosBean> togetherItemVos) {
		this.togetherItemVos = togetherItemVos;
	}

	/**
	 * 一条凑单邀请
	 */
	public static class TogetherItemVosBean implements Serializable {

		private int id;
		private ActivityVoBean activityVo;
		/** 发起人 */
		private MemberVoBean sponsor;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public ActivityVoBean getActivityVo() {
			return activityVo;
		}

		public void setActivityVo(ActivityVoBean activityVo) {
			this.activityVo = activityVo;
		}

		public MemberVoBean getSponsor() {
			return sponsor;
		}

		public void setSponsor(MemberVoBean sponsor) {
			this.sponsor = sponsor;
		}
	}
}
