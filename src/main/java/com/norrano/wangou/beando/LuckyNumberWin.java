package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

/**
 * 中奖记录的一页
 */
public class LuckyNumberWin implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<LuckyNumberWinVoBean> luckyNumberWinList = new ArrayList<LuckyNumberWinVoBean>();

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

	public List<LuckyNumberWinVoBean> getLuckyNumberWinList() {
		return luckyNumberWinList;
	}

	public void setLuckyNumberWinList(List<LuckyNumberWinVoBean> luckyNumberWinList) {
		this.luckyNumberWinList = luckyNumberWinList;
	}
}
