package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 上一期活动
 */
public class LastActivityVoBean implements Serializable {

	private long activityId;
	private long qishu;

	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public long getQishu() {
		return qishu;
	}

	public void setQishu(long qishu) {
		this.qishu = qishu;
	}
}
