package com.norrano.wangou.beando;

import java.io.Serializable;

/**
 * 分页回复的公共部分: 当前页(从1开始)、每页条数、总条数
 */
public class PageBean implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;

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
}
