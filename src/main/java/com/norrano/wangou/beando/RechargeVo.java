package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.RechargeVoBean;

/**
 * 充值记录的一页
 */
public class RechargeVo extends PageBean {

	private List<RechargeVoBean> rechargeVos = new ArrayList<RechargeVoBean>();

	public List<RechargeVoBean> getRechargeVos() {
		return rechargeVos;
	}

	public void setRechargeVos(List<RechargeVoBean> rechargeVos) {
		this.rechargeVos = rechargeVos;
	}
}
