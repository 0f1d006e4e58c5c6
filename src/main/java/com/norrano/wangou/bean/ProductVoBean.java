package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息bean
 */
public class ProductVoBean implements Serializable {

	private long id;
	private String name;
	private String title;
	private String img;
	private Long price;
	private long eachPrice;
	/** 0普通|1专属 */
	private int special;
	private List<Gallery> gallery;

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public long getEachPrice() {
		return eachPrice;
	}

	public void setEachPrice(long eachPrice) {
		this.eachPrice = eachPrice;
	}

	public int getSpecial() {
		return special;
	}

	public void setSpecial(int special) {
		this.special = special;
	}

	public List<Gallery> getGallery() {
		return gallery;
	}

	public void setGallery(List<Gallery> gallery) {
		this.gallery = gallery;
	}
}
