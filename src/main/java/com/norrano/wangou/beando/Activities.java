package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.ActivityVoBean;

/**
 * 最新揭晓活动的一页
 */
public class Activities extends PageBean {

	private List<ActivityVoBean> activities = new ArrayList<ActivityVoBean>();

	public List<ActivityVoBean> getActivities() {
		return activities;
	}

	public void setActivities(List<ActivityVoBean> activities) {
		this.activities = activities;
	}
}
