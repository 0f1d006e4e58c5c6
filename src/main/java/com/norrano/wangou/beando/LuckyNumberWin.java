package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

/**
 * 中奖记录的一页
 */
public class LuckyNumberWin extends PageBean {

	private List<LuckyNumberWinVoBean> luckyNumberWinList = new ArrayList<LuckyNumberWinVoBean>();

	public List<LuckyNumberWinVoBean> getLuckyNumberWinList() {
		return luckyNumberWinList;
	}

	public void setLuckyNumberWinList(List<LuckyNumberWinVoBean> luckyNumberWinList) {
		this.luckyNumberWinList = luckyNumberWinList;
	}
}
