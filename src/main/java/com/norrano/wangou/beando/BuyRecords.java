package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.BuyRecordVoBean;

/**
 * 活动参与记录的一页
 */
public class BuyRecords extends PageBean {

	private List<BuyRecordVoBean> records = new ArrayList<BuyRecordVoBean>();

	public List<BuyRecordVoBean> getRecords() {
		return records;
	}

	public void setRecords(List<BuyRecordVoBean> records) {
		this.records = records;
	}
}
