package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.BuyRecordVoBean;

/**
 * 活动参与记录的一页
 */
public class BuyRecords implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<BuyRecordVoBean> records = new ArrayList<BuyRecordVoBean>();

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

	public List<BuyRecordVoBean> getRecords() {
		return records;
	}

	public void setRecords(List<BuyRecordVoBean> records) {
		this.records = records;
	}
}
