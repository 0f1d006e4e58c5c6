package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.UserBonusVoBean;

/**
 * 红包列表的一页
 */
public class UserBonusVo implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<UserBonusVoBean> userBonus = new ArrayList<UserBonusVoBean>();

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(long totalRecords) {
		this.totalRecords = totalRecords;
	}

	public List<UserBonusVoBean> getUserBonus() {
		return userBonus;
	}

	public void setUserBonus(List<UserBonusVoBean> userBonus) {
		this.userBonus = userBonus;
	}
}
