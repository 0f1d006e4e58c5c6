package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.ActivityVoBean;

/**
 * 最新揭晓活动的一页
 */
public class Activities implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<ActivityVoBean> activities = new ArrayList<ActivityVoBean>();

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

	public List<ActivityVoBean> getActivities() {
		return activities;
	}

	public void setActivities(List<ActivityVoBean> activities) {
		this.activities = activities;
	}
}
