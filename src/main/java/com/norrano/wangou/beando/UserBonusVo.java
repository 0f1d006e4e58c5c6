package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.UserBonusVoBean;

/**
 * 红包列表的一页
 */
public class UserBonusVo extends PageBean {

	private List<UserBonusVoBean> userBonus = new ArrayList<UserBonusVoBean>();

	public List<UserBonusVoBean> getUserBonus() {
		return userBonus;
	}

	public void setUserBonus(List<UserBonusVoBean> userBonus) {
		this.userBonus = userBonus;
	}
}
