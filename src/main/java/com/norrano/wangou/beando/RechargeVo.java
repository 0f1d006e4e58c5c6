package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.RechargeVoBean;

/**
 * 充值记录的一页
 */
public class RechargeVo implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<RechargeVoBean> rechargeVos = new ArrayList<RechargeVoBean>();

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

	public List<RechargeVoBean> getRechargeVos() {
		return rechargeVos;
	}

	public void setRechargeVos(List<RechargeVoBean> rechargeVos) {
		this.rechargeVos = rechargeVos;
	}
}
