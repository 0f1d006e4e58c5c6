package com.norrano.wangou.bean;

import com.norrano.wangou.beando.PageBean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

/**
 * 亲友列表
 */
public class FriendsUserBean extends PageBean {

	private List<FriendsMemberVosBean> memberVos = new ArrayList<FriendsMemberVosBean>();

	public List<FriendsMemberVosBean> getMemberVos() {
		return memberVos;
	}

	public void setMemberVos(List<FriendsMemberVosBean> memberVos) {
		this.memberVos = memberVos;
	}

	/**
	 * 亲友
	 */
	public static class FriendsMemberVosBean implements Serializable {

		private long id;
		private String name;
		private String img;
		private int level;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
		}
	}
}
