package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.GoodsVoBean;

/**
 * 商品列表的一页
 */
public class AllProducts extends PageBean {

	private List<GoodsVoBean> goods = new ArrayList<GoodsVoBean>();

	public List<GoodsVoBean> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodsVoBean> goods) {
		this.goods = goods;
	}
}
