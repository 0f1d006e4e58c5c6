package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.ArrayList;
import com.norrano.wangou.bean.ShareVoBean;

/**
 * 晒单列表的一页
 */
public class ShareListVo implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private ArrayList<ShareVoBean> shareList = new ArrayList<ShareVoBean>();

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

	public ArrayList<ShareVoBean> getShareList() {
		return shareList;
	}

	public void setShareList(ArrayList<ShareVoBean> shareList) {
		this.shareList = shareList;
	}
}
