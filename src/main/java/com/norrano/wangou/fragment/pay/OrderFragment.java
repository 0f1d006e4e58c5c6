/*
 * Drives the order payment screen: it shows the order total and goods, works out how much a bonus
 * and the account balance cover and what remains to pay, and starts payment. onViewCreated builds
 * DataHub, BonusCache and SessionHub, registers the callback objects, then SessionHub.load starts
 * the flow; a status reply refreshes the view and requests bonuses, and the bonus reply fills the
 * list and picks a default. The listener classes in this package read and write its
 * package-private fields directly. The static bonusList and selectedBonusIndex are shared with the
 * bonus picker and PayClickListener, and the index is reset to -1 on view creation and on destroy.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.dialog.SpotsDialog;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.pay.goods.GoodsListAdapter;
import com.norrano.wangou.request.BonusCache;
import com.norrano.wangou.request.DataHub;
import com.norrano.wangou.request.SessionHub;

import java.util.List;

public class OrderFragment extends BaseFragment {
	/**
	 * Index into bonusList of the chosen bonus, -1 for none; static, so every OrderFragment
	 * instance and PayClickListener see the same value.
	 */
	public static int selectedBonusIndex;
	LinearLayout bonusPanel;
	/**
	 * 商品列表
	 */
	ListView goodsList;
	/**
	 * 商品列表展开按钮
	 */
	ImageView goodsArrow;
	ImageView bonusArrow;
	CheckBox balanceCheckBox;
	/**
	 * Order data source for the total, items, balance2, shortfall and the payment request;
	 * payResultCallback receives its replies.
	 */
	DataHub payDataManager;
	/**
	 * Bonus source queried by the order total; bonusLoadCallback receives its replies.
	 */
	BonusCache bonusManager;
	
	// 支付类型
	String payType = "wx";

	// 订单总金额
	long balance;
	// 红包信息
	public static List<UserBonusVoBean> bonusList;

	private TextView balanceText;
	private TextView bonusAmountText;
	private TextView bonusBalanceText;

	/**
	 * Session status source; load() at the end of onViewCreated starts the flow and the reply goes
	 * to payStatusCallback.
	 */
	private SessionHub payStatusManager;

	// 付款界面元素
	private TextView totalText;
	private TextView payInfoText;
	private TextView remainText;
	private TextView bonusStatusText;
	private TextView bonusCountText;
	private LinearLayout bonusLayout;

	/**
	 * Shown by PayClickListener when payment starts and dismissed by PayResultCallback on any
	 * reply.
	 */
	SpotsDialog loadingDialog;

	// 页面跳转回传code
	public static int REQUEST_CODE_LOGIN = 0x6001;

	/**
	 * 支付选项事件
	 */
	private RadioGroup.OnCheckedChangeListener payMethodListener = new PayMethodCheckListener(this);

	/**
	 * 红包面板显示事件
	 */
	private View.OnClickListener bonusPanelListener = new BonusPanelToggleListener(this);

	/**
	 * 商品列表显示事件
	 */
	private View.OnClickListener goodsToggleListener = new GoodsListToggleListener(this);

	/**
	 * 余额可用事件
	 */
	private CompoundButton.OnCheckedChangeListener balanceListener = new BalanceCheckListener(this);

	/**
	 * Pay button handler: starts payment, or sends a logged-out user to login.
	 */
	private View.OnClickListener payClickListener = new PayClickListener(this);

	/**
	 * 红包点击事件
	 */
	private View.OnClickListener bonusSelectListener = new BonusSelectClickListener(this);

	/**
	 * 支付响应
	 */
	private Handler.Callback payResultCallback = new PayResultCallback(this);
	/**
	 * 状态响应
	 */
	private Handler.Callback payStatusCallback = new PayStatusCallback(this);
	/**
	 * 红包查询响应
	 */
	private Handler.Callback bonusLoadCallback = new BonusLoadCallback(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View orderView = inflater.inflate(R.layout.fragment_pay_order,
				container, false);
		return orderView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// loaddingDialog
		loadingDialog = new SpotsDialog(this.getActivity());
		// 添加数据监听
		payDataManager = new DataHub();
		bonusManager = new BonusCache();
		// These callback objects are removed in onDestroy, so the same instances must be used in
		// both places.
		payDataManager.addListener(this.payResultCallback);
		bonusManager.addCallback(this.bonusLoadCallback);
		// 状态监听
		payStatusManager = new SessionHub();
		payStatusManager.addCallback(this.payStatusCallback);

		// 订单总金额
		balance = payDataManager.getTotal();
		totalText = (TextView) view.findViewById(R.id.total);
		totalText.setText(getResources().getString(R.string.total,
				balance + ""));

		// 商品列表
		goodsArrow = (ImageView) view.findViewById(R.id.goods_arrow);
		goodsArrow.setOnClickListener(goodsToggleListener);
		// Both the arrow and the whole goods row toggle the list.
		view.findViewById(R.id.goods).setOnClickListener(goodsToggleListener);

		payInfoText = (TextView) view.findViewById(R.id.pay_total);
		balanceCheckBox = (CheckBox) view.findViewById(R.id.use_balance);
		remainText = (TextView) view.findViewById(R.id.remain);

		GoodsListAdapter glAdapter = new GoodsListAdapter(
				getContext(), payDataManager.getItems());
		goodsList = (ListView) view.findViewById(R.id.goods_list);
		goodsList.setAdapter(glAdapter);

		// 支付方式
		view.findViewById(R.id.pay_online).setOnClickListener
				(payClickListener);
		((RadioGroup) view.findViewById(R.id.pay_method))
				.setOnCheckedChangeListener(payMethodListener);

		// 支付余额UI
		int textColor = getResources().getColor(R.color.color_text);
		balanceText = (TextView) view.findViewById(R.id.balance_status);
		balanceText.setTextColor((textColor));

		// 红包面板
		bonusPanel = (LinearLayout) view.findViewById(R.id.bonus_panel);
		// 红包金额
		bonusAmountText = (TextView) view.findViewById(R.id.bonus_amount_text);
		// 红包余额
		bonusBalanceText = (TextView) view
				.findViewById(R.id.bonus_balance_text);
		// 详情箭头
		bonusArrow = (ImageView) view.findViewById(R.id.bonus_arrow);
		bonusArrow.setOnClickListener(bonusPanelListener);

		// 红包跳转
		bonusLayout = (LinearLayout) view.findViewById(R.id.bonus_layout);
		// 红包个数
		bonusCountText = (TextView) view.findViewById(R.id.bonus_count);
		// 红包使用状态
		bonusStatusText = (TextView) view.findViewById(R.id.bonus_status);
		// The count stays hidden and the status shows a placeholder until loadBonuses receives a
		// list.
		bonusCountText.setVisibility(View.INVISIBLE);
		bonusStatusText.setText("暂无可抵扣红包");
		bonusLayout.setOnClickListener(bonusSelectListener);

		
		// Reset before updatePaymentView, because its setChecked can fire updateBalanceView, which
		// reads this static index.
		selectedBonusIndex = -1;
		this.updatePaymentView();
		// Starts the status request; PayStatusCallback continues the flow from its reply.
		payStatusManager.load();
		// When Config.isChanged is set, the pay_01 and pay_1 options are hidden and pay_0 is left.
		if(Config.isChanged){
			view.findViewById(R.id.pay_01).setVisibility(View.GONE);
			view.findViewById(R.id.pay_1).setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the objects added in onViewCreated so the hubs stop calling into this
		// fragment.
		payDataManager.removeListener(this.payResultCallback);
		payStatusManager.removeCallback(this.payStatusCallback);
		bonusManager.removeCallback(this.bonusLoadCallback);
		
		// Cleared so the next order screen starts with no bonus selected.
		selectedBonusIndex = -1;

	}
	
	/**
	 * 支付余额显示
	 */
	final void updatePaymentView() {
		// Three cases: the balance covers the total, the balance is positive but short, or there
		// is none. In the first two the listener is attached before setChecked(true), so if the
		// box was unchecked updateBalanceView runs and may overwrite these texts.
		int textColor = getResources().getColor(R.color.color_text);
		if (payDataManager.isBalanceEnough()) {
			balanceCheckBox.setOnCheckedChangeListener(this.balanceListener);
			balanceCheckBox.setChecked(true);
			remainText.setText("");
			balanceText.setVisibility(View.VISIBLE);
			balanceText.setText(balance + "元");
		} else {
			// Here the remaining text comes from getShortfall rather than being computed in this
			// class.
			if (payDataManager.getBalance2() > 0) {
				balanceCheckBox.setOnCheckedChangeListener(this.balanceListener);
				balanceCheckBox.setChecked(true);
				remainText.setText(payDataManager.getShortfall() + "元");
				balanceText.setVisibility(View.VISIBLE);
				balanceText.setText(payDataManager.getBalance2() + "元");

			} else {
				// No balance: the box is disabled and the whole total is shown as remaining.
				balanceText.setVisibility(View.GONE);
				balanceCheckBox.setEnabled(false);
				remainText.setText(payDataManager.getTotal() + "元");
			}
		}
		
		// The pay summary embeds balance2 in a font tag coloured with the integer colour value and
		// renders it through Html.fromHtml.
		String balanceString = "<font color=\"" + textColor + "\">"
						+ payDataManager.getBalance2() + "</font>";
		payInfoText
				.setText(Html.fromHtml(getResources().getString(R.string.pay_total,
						balanceString)));
	}
	
	/**
	 * 支付余额使用状态
	 */
	void updateBalanceView(boolean checked) {
		// Recomputes how the total splits between the selected bonus, the account balance
		// (balance2) and the remainder for the given checkbox state; called by
		// BalanceCheckListener and refreshBalanceCheck.
		long balance2 = payDataManager.getBalance2();
		if (checked) {
			// A bonus counts only when an index is selected and the list has been loaded.
			if (selectedBonusIndex != -1 && bonusList != null) {
				int curBonusBalance = bonusList.get(selectedBonusIndex)
						.getBalance();
				// The bonus covers the whole order, so the balance is unneeded and the bonus text
				// shows the total rather than the bonus value. If BalanceCheckListener is
				// attached, setChecked(false) re-enters this method with false, which takes the
				// matching covered branch.
				if (curBonusBalance >= balance) {
					balanceCheckBox.setEnabled(false);
					balanceCheckBox.setChecked(false);
					remainText.setText("");
					balanceText.setVisibility(View.GONE);
					setBonusText(bonusStatusText, String.valueOf(balance),
							R.string.color_bonus);
				} else {
					setBonusText(bonusStatusText,
							String.valueOf(curBonusBalance),
							R.string.color_bonus);
					// Example: total 100, bonus 30, balance2 50 gives deficit 70; balance2 is
					// short, so the balance text shows 50元 and remain shows 20元.
					long deficit = balance - curBonusBalance;
					if (balance2 > 0) {
						// The balance covers the rest: the balance text shows the deficit itself
						// and nothing remains.
						if (balance2 >= deficit) {
							balanceCheckBox.setChecked(true);
							balanceCheckBox.setEnabled(true);
							remainText.setText("");
							balanceText.setVisibility(View.VISIBLE);
							balanceText.setText(String.valueOf(deficit) + "元");
						} else {
							balanceCheckBox.setChecked(true);
							balanceCheckBox.setEnabled(true);
							balanceText.setVisibility(View.VISIBLE);
							balanceText
									.setText(String.valueOf(balance2) + "元");
							remainText.setText(String.valueOf(deficit
									- balance2) + "元");
						}
					} else {
						balanceText.setVisibility(View.GONE);
						balanceCheckBox.setEnabled(false);
						balanceCheckBox.setChecked(false);
						remainText.setText(String.valueOf(deficit) + "元");
						balanceText.setVisibility(View.GONE);
					}
				}
			} else {
				// No bonus: the same split against the full total, e.g. total 100 and balance2 120
				// gives balance text 100元 and an empty remain.
				if (balance2 > 0) {
					if (balance2 >= balance) {
						balanceCheckBox.setChecked(true);
						balanceCheckBox.setEnabled(true);
						remainText.setText("");
						balanceText.setVisibility(View.VISIBLE);
						balanceText.setText(String.valueOf(balance) + "元");
					} else {
						balanceCheckBox.setChecked(true);
						balanceCheckBox.setEnabled(true);
						long deficit = balance - balance2;
						remainText.setText(String.valueOf(deficit)+ "元");
						balanceText.setVisibility(View.VISIBLE);
						balanceText.setText(String.valueOf(balance2) + "元");
					}
				} else {
					balanceCheckBox.setEnabled(false);
					balanceCheckBox.setChecked(false);
					remainText.setText(String.valueOf(balance) + "元");
					balanceText.setVisibility(View.GONE);
				}
			}
		} else {
			// Unchecked: the balance is not applied, so its text is hidden and remain is the total
			// minus any bonus.
			balanceText.setVisibility(View.GONE);
			// 没有使用余额
			if (selectedBonusIndex != -1 && bonusList!=null) {
				int curBonusBalance = bonusList.get(selectedBonusIndex)
						.getBalance();
				// 红包不小于订单总额
				if (curBonusBalance >= balance) {
					balanceCheckBox.setEnabled(false);
					balanceCheckBox.setChecked(false);
					remainText.setText("");
					setBonusText(bonusStatusText, String.valueOf(balance),
							R.string.color_bonus);
				} else {
					setBonusText(bonusStatusText,
							String.valueOf(curBonusBalance),
							R.string.color_bonus);
					// The box stays enabled only when there is a positive balance to opt into.
					if (balance2 > 0) {
						balanceCheckBox.setChecked(false);
						balanceCheckBox.setEnabled(true);
					} else {
						balanceCheckBox.setEnabled(false);
						balanceCheckBox.setChecked(false);
					}
					// Example: total 100 and bonus 30 give remain 70元.
					long deficit2 = balance - curBonusBalance;
					remainText.setText(String.valueOf(deficit2) + "元");
				}
			} else {
				balanceCheckBox.setChecked(false);
				if (balance2 > 0) {
					balanceCheckBox.setEnabled(true);
				} else {
					balanceCheckBox.setEnabled(false);
				}
				remainText.setText(String.valueOf(balance) + "元");
			}
		}
	}

	/**
	 * 加载红包
	 */
	final void loadBonuses() {
		// Fetches the bonuses usable for the order total; null leaves the static list and the
		// views untouched, otherwise the list is stored, its size shown in the count badge and a
		// default picked.
		List<UserBonusVoBean> bLst = bonusManager
				.getBonusesForAmount(balance);
		if (bLst != null) {
			bonusList = bLst;
			int bCount = bLst.size();
			int textColor = getResources().getColor(R.color.color_text);
			bonusCountText.setText(String.format(
					getResources().getString(R.string.bonus_count), bCount));
			bonusCountText.setBackgroundResource(R.drawable.advice);
			String bonusStatusString = "<font color=\"" + textColor + "\">"
					+ "已使用红包" + "</font>";
			bonusStatusText.setText(Html.fromHtml(bonusStatusString));
			bonusStatusText.setText("未使用");
			bonusCountText.setVisibility(View.VISIBLE);
			// Must run after bonusList is set, because selectDefaultBonus and selectBonus index
			// into it.
			selectDefaultBonus();
		}
	}

	/**
	 * 默认选定
	 */
	private void selectDefaultBonus() {
		// Picks the first non-null bonus whose minBuy is 0 or not above the total; e.g. total 80
		// with minBuy values 100 then 50 selects index 1. If none qualifies, selectBonus is not
		// called and the index keeps its value.
		for (int i = 0; i < bonusList.size(); i++) {
			UserBonusVoBean u = bonusList.get(i);
			if (u != null) {
				int minimax = u.getMinBuy();
				if (minimax == 0) {
					selectBonus(i);
					break;
				} else {
					if (balance >= minimax) {
						selectBonus(i);
						break;
					} else {
						continue;
					}
				}
			}
		}
	}
	/**
	 * 页面跳转结果
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cleared for any result so the bonus picker can be opened again.
		bonusJumping = false;
	    // Both the login and bonus-picker launches use this request code; a result without data
	    // leaves the selection alone, while data without "pos" selects -1.
	    if(requestCode==REQUEST_CODE_LOGIN){
			int pos=-1;
			if(data!=null){
				pos=data.getIntExtra("pos",-1);	
				this.selectBonus(pos);
			}
	    }
	}

	/**
	 * Set by BonusSelectClickListener when it launches the picker.
	 */
	boolean bonusJumping = false;

	/**
	 * The index is stored first so refreshBalanceCheck sees it; -1 clears the bonus display.
	 */
	private void selectBonus(int pos) {
		selectedBonusIndex = pos;
		final int position = pos;
		switch (position) {
		case -1:
			bonusPanel.setVisibility(View.GONE);
			bonusArrow.setVisibility(View.GONE);
			bonusStatusText.setText("未使用");
			refreshBalanceCheck();
			break;
		default:
			// If showBonusDetail throws Resources.NotFoundException, the index falls back to -1
			// and refreshBalanceCheck is skipped.
			try {
				showBonusDetail(position);
				refreshBalanceCheck();
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				selectedBonusIndex = -1;
			}
		}
	}
	
	/**
	 * 刷新余额状态
	 */
	private void refreshBalanceCheck() {
		// Replays the checkbox's current state so a new bonus choice updates the split.
		updateBalanceView(balanceCheckBox.isChecked());
	}
	/**
	 * 显示选定红包信息
	 */
	private void showBonusDetail(int position) {
		// Fills the amount and remaining-balance lines of the bonus panel, wrapping each number in
		// a color_text2 font tag inserted into its format string.
		UserBonusVoBean bonus = bonusList.get(position);
		int bonusBalance = bonus.getBalance();
		bonusArrow.setVisibility(View.GONE);
		bonusPanel.setVisibility(View.GONE);
		String bonusAmount = String.valueOf(bonus.getAmount());
		String bonusTotal = String.valueOf(bonus.getBalance());
		int textColor = getActivity().getResources().getColor(
				R.color.color_text2);
		String amountTextwithouth = getActivity().getResources().getString(
				R.string.bonus_amount_text);
		String balanceTextwithouth = getActivity().getResources().getString(
				R.string.bonus_balance_text);
		String amount = "<font color=\"" + textColor + "\">" + bonusAmount
				+ "</font>";
		// This local named balance shadows the order-total field inside this method.
		String balance = "<font color=\"" + textColor + "\">" + bonusTotal
				+ "</font>";
		bonusAmountText.setText(Html.fromHtml(String.format(
				amountTextwithouth, amount)));
		bonusBalanceText.setText(Html.fromHtml(String.format(
				balanceTextwithouth, balance)));
	}
	/**
	 * 设置红包界面信息
	 */
	private void setBonusText(TextView text, String str, int format) {
		// Wraps str plus the unit suffix in a color_text2 font tag, formats it into the given
		// string resource and renders the result as HTML into text.
		int textColor = getActivity().getResources().getColor(
				R.color.color_text2);
		String bonusTextColor = "<font color=\"" + textColor + "\">" + str
				+ "元" + "</font>";
		String bonusStatusTextString = getActivity().getResources().getString(
				format);
		text.setText(Html.fromHtml(String.format(bonusStatusTextString,
				bonusTextColor)));
	}
}
