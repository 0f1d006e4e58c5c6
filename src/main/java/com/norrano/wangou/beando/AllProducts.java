package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.GoodsVoBean;

/**
 * 商品列表的一页
 */
public class AllProducts implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<GoodsVoBean> goods = new ArrayList<GoodsVoBean>();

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

	public List<GoodsVoBean> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodsVoBean> goods) {
		this.goods = goods;
	}
}
