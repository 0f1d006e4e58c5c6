package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;

/**
 * 商品往期揭晓的一页
 */
public class ProductHistoryActivityOpen implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<ProductHistoryActivityVoBean> records = new ArrayList<ProductHistoryActivityVoBean>();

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

	public List<ProductHistoryActivityVoBean> getRecords() {
		return records;
	}

	public void setRecords(List<ProductHistoryActivityVoBean> records) {
		this.records = records;
	}
}
