/*
 * Holds a list of Banners, each a link URL paired with an image path; getBanners never returns
 * null.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页轮播图bean
 */
public class BinnerBean implements Serializable {

	private List<Banners> banners;

	public List<Banners> getBanners() {
		// The empty list is not stored, so items added to it while banners is null are lost.
		return (this.banners == null) ? new ArrayList<Banners>() : banners;
	}

	public void setBanners(List<Banners> banners) {
		this.banners = banners;
	}

	/**
	 * @description 首页轮播图
	 */
	public class Banners {
		private String linkUrl;
		private String logoimgPath;
		public String getLinkUrl() {
			return linkUrl;
		}
		public void setLinkUrl(String linkUrl) {
			this.linkUrl = linkUrl;
		}
		public String getLogoimgPath() {
			return logoimgPath;
		}
		public void setLogoimgPath(String logoimgPath) {
			this.logoimgPath = logoimgPath;
		}
	}

}
