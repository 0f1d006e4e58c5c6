package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;

/**
 * 商品往期揭晓的一页
 */
public class ProductHistoryActivityOpen extends PageBean {

	private List<ProductHistoryActivityVoBean> records = new ArrayList<ProductHistoryActivityVoBean>();

	public List<ProductHistoryActivityVoBean> getRecords() {
		return records;
	}

	public void setRecords(List<ProductHistoryActivityVoBean> records) {
		this.records = records;
	}
}
