/*
 * Callbacks for two kinds of loaded result: a list of goods and a version record.
 */
package com.norrano.wangou.upload;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.VersionBean;

import java.util.List;

public interface DataCallback {

    void onGoodsLoaded(List<GoodsVoBean> goods);

    void onVersionLoaded(VersionBean version);
}
