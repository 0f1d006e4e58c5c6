package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类
 */
public class SortBean implements Serializable {

	private List<CategoriesBean> categories;

	public List<CategoriesBean> getCategories() {
		return categories;
	}

	public void setCategories(List<CategoriesBean> categories) {
		this.categories = categories;
	}

	/**
	 * 一个分类
	 */
	public static class CategoriesBean implements Serializable {

		private long id;
		private String name;
		private String img;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}
	}
}
