package com.norrano.wangou.beando;

import java.util.ArrayList;
import com.norrano.wangou.bean.ShareVoBean;

/**
 * 晒单列表的一页
 */
public class ShareListVo extends PageBean {

	private ArrayList<ShareVoBean> shareList = new ArrayList<ShareVoBean>();

	public ArrayList<ShareVoBean> getShareList() {
		return shareList;
	}

	public void setShareList(ArrayList<ShareVoBean> shareList) {
		this.shareList = shareList;
	}
}
