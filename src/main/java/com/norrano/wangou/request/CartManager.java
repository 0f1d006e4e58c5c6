/*
 * A process-wide shopping cart, created lazily as a singleton, that owns the CartItemList, a
 * CartSubmitter and a CartHandler. Public methods change the list and then tell registered
 * Callback listeners, through MSG_ codes, what kind of change happened. Server responses arrive
 * through the handler, which getInstance registers with ShopManager for type 16390 if it is not
 * yet registered. submitCart sends the counts for a stock check, and handleSoldOut applies the
 * reply by trimming counts or dropping sold-out items.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.ProductVoBean;
import com.norrano.wangou.bean.RemainVoBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

public class CartManager {
	
	public static final int MSG_FIRST_ITEM	 = 0x4580;
	public static final int MSG_EMPTIED		 = 0x4581;
	public static final int MSG_ITEMS_CHANGED = 0x4582;
	public static final int MSG_CART_UPDATED  = 0x4583;
	public View view;
	Handler handler = new CartHandler(this);
	private List<Handler.Callback> listeners;
	
	private static CartManager instance;
	/**
	 * Creation is guarded by the class lock, while ensureLoaded runs on every call outside the
	 * lock.
	 */
	public static CartManager getInstance() {
		synchronized(CartManager.class) {
			if (instance == null)
				instance = new CartManager();
		}
		instance.ensureLoaded();
		return instance;
	}
	CartItemList items;
	CartSubmitter submitter;
	private CartManager() {
		listeners= new ArrayList<Handler.Callback>();

		items= new CartItemList(this);
		submitter= new CartSubmitter(this);
	}

	public void addListener(Callback c) {
		if(c != null && !listeners.contains(c))
			listeners.add(c);
	}
	public void removeListener(Callback c) {
		if(c != null && listeners.contains(c))
			listeners.remove(c);
	}
	void notifyListeners(int what) {
		Message msg= new Message();
		msg.what= what;
		for(Callback c : listeners) {
			if(c != null) c.handleMessage(msg);
		}
	}
	
	private void ensureLoaded() {
		if(!ShopManager.getInstance().isHandlerRegistered(instance.handler)){
			ShopManager.getInstance().registerHandler(handler, 16390);
		}	
	}
	
	public List<CartItem> getItems() {
		return items.getItems();
	}
	
	public long getTotal() {
		return items.getTotal();
	}
	public int getItemCount() {
		return items.items.size();
	}
	
	public void decreaseItem(CartItem item) {
		items.decreaseItem(item);
		notifyListeners(MSG_CART_UPDATED);
	}
	
	public void adjustItemCount(CartItem item) {
		items.adjustItemCount(item);
		notifyListeners(MSG_CART_UPDATED);
	}
	
	public void setItemCount(CartItem item, int i) {
		items.setItemCount(item, i);
		notifyListeners(MSG_CART_UPDATED);
	}

	/**
	 * MSG_FIRST_ITEM is sent when the cart was empty before this add; otherwise items-changed and
	 * cart-updated are sent. Each add is reported to the server with code 16504 and the goods id.
	 */
	public void addGoods(GoodsVoBean g) {
		if(g != null) {
			if(items.getItems().isEmpty()) {
				items.addGoods(g);
				notifyListeners(MSG_FIRST_ITEM);
			} else {
				items.addGoods(g);
				notifyListeners(MSG_ITEMS_CHANGED);
				notifyListeners(MSG_CART_UPDATED);
			}
			//举报至服务器
			ShopManager.getInstance().reportPayment(16504, String.valueOf(g.getGoodsId()));
		}
	}
	
	public void addGoodsList(List<GoodsVoBean> goodsList) {
		if(goodsList != null) {
			for(GoodsVoBean g : goodsList) {
				if(g != null) items.addGoods(g);
			}
			// All three notices are sent whatever the cart held before.
			notifyListeners(MSG_FIRST_ITEM);
			notifyListeners(MSG_ITEMS_CHANGED);
			notifyListeners(MSG_CART_UPDATED);
			//举报至服务器
			sendGoodsIds(goodsList);
		}
	}
	/**
	 * Joins the ids of non-null goods with commas and drops the trailing one; for example, ids 5
	 * and 12 give "5,12". With no non-null goods, the report carries an empty string.
	 */
	private void sendGoodsIds(List<GoodsVoBean> goodsList) {
		StringBuilder builder = new StringBuilder();
		for (GoodsVoBean goodsVoBean : goodsList) {
			if(goodsVoBean != null){
				long goodsId = goodsVoBean.getGoodsId();
				builder.append(String.valueOf(goodsId)+",");
			}
		}
		String ss = builder.toString();
		if(ss.length()>1){
			ss = ss.substring(0, ss.length()-1);
		}
		//举报至服务器
		ShopManager.getInstance().reportPayment(16504, ss);
	}
	
	/**
	 * Builds cart goods from an activity and its product, truncating the price to an int. Without
	 * a product, only the activity fields are copied.
	 */
	public void addActivity(ActivityVoBean a) {
		GoodsVoBean g = new GoodsVoBean();
		g.setActivityId(a.getId());
		g.setGoodsLimitNumber(a.getLimitCount());
		g.setGoodsQiShu((int)a.getQishu());
		g.setGoodsBuyNumber(a.getSellCount());
		
		ProductVoBean p = a.getProductVo();
		if(p != null) {
			g.setGoodsName(p.getName());
			g.setEachPrice(p.getEachPrice());
			g.setGoodsDescription(p.getTitle());
			g.setGoodsId(p.getId());
			g.setGoodsImagePath(p.getImg());
			g.setGoodsPrice(p.getPrice().intValue());
			g.setSpecial(p.getSpecial());
		}
		
		addGoods(g);
	}
	
	/**
	 * Listeners are notified even when the item was not in the cart.
	 */
	public void removeItem(CartItem i) {
		items.removeItem(i);
		if(items.getItems().isEmpty()) {
			notifyListeners(MSG_EMPTIED);
		} else {
			notifyListeners(MSG_ITEMS_CHANGED);
			notifyListeners(MSG_CART_UPDATED);
		}
	}
	
	public void clearCart() {
		items.clear();
		CartVo.clearCartByPaySucced();
		notifyListeners(MSG_EMPTIED);
	}
	
	/**
	 * Each item's count is written into its goods as nums before the list goes to the submitter;
	 * an empty cart sends nothing.
	 */
	public void submitCart() {
		List<CartItem> itms= getItems();
		if(itms == null || itms.size() == 0) return;
		List<GoodsVoBean> gs= new ArrayList<GoodsVoBean>();
		for(CartItem i : itms) {
			GoodsVoBean g= i.goods;
			if(g != null) { 
				g.setNums(i.count);
				gs.add(g);
			}
		}
		submitter.submitGoods(gs);
	}
	
	/**
	 * Items with no stock left are removed one at a time, each with its own removeItem notices,
	 * and their names are joined with 、 into a toast. Items still in stock have their counts
	 * trimmed inside findItem. The total and listeners are refreshed at the end even when nothing
	 * changed.
	 */
	public void handleSoldOut(List<RemainVoBean> remains) {
		if(remains == null || remains.size() == 0) return;
		List<CartItem> found= new ArrayList<CartItem>();
		for(RemainVoBean remain : remains) {
			CartItem item= findItem(remain.getId(),(int)remain.getRemainCount());
			if(item != null) found.add(item);
		}
		boolean anyChange= false;
		StringBuffer buff= new StringBuffer();
		for(CartItem item : found) {
			removeItem(item);
			buff.append(item.getGoods()!=null?item.getGoods().getGoodsName()+"、":"");
			anyChange= true;
		}
		if(anyChange) {
			ShopManager.getInstance().refreshCartPage(); // 刷新购物车界面
			ShopManager.getInstance().showToast("本期"+new String(buff)+"商品已售完，请云购下一期！");
		}
		items.recalcTotal();
		notifyListeners(MSG_ITEMS_CHANGED);
		notifyListeners(MSG_CART_UPDATED);
	}
	
	// 剩余数为0时返回该项（已售完），否则按剩余数修正该项并返回null
	public CartItem findItem(long id, int remainCount) {
		for(CartItem i : getItems()) {
			if(i.goods.getActivityId() != id) continue;
			if(remainCount != 0) {
				// For example, a limit of 100 and remainCount 30 set the bought number to 70, and
				// a count of 50 is cut to 30.
				long buyCount = i.goods.getGoodsLimitNumber() - remainCount;
				i.goods.setGoodsBuyNumber(buyCount);
				if(i.count > remainCount)
					i.count = remainCount;
				return null;
			}
			return i;
		}
		return null;
	}
	
	public void saveCart() {
		items.saveGoods();
	}
}
