/*
 * Result panel for an activity whose open status is 1. It shows the period, the product and the
 * lucky user's avatar, name, id, lucky number, order number and date. Each value goes into a
 * string resource format, and some are first wrapped in font tags colored from resources before
 * Html.fromHtml parses the text. Tapping the name goes through LuckyUserClickListener and the
 * participation record entry through RecordClickListener; both listeners read detailModel at click
 * time.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.view.RoundImageView;

public class ProgressState2Fragment extends BaseFragment {
	/**
	 * Package-visible so that both click listeners can read the current activity.
	 */
	ActivityDataManager detailModel;

	private View.OnClickListener recordClickListener = new RecordClickListener(this);

	private View.OnClickListener luckyUserClickListener = new LuckyUserClickListener(this);
	
	public ProgressState2Fragment() {
		
	}
	
	public ProgressState2Fragment(ActivityDataManager detailModel) {
		this.detailModel = detailModel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_frg_progress_state_2, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (detailModel == null)
			return;
		// Precondition: the activity, its lucky user info and its product are non-null; only a
		// null detailModel is guarded.
		String headImg = detailModel.getActivity().getLuckyUserInfo().getHeadImg();
		String productTitle = detailModel.getActivity().getProductVo().getName() + detailModel.getActivity().getProductVo().getTitle();
		long qishu = detailModel.getActivity().getQishu();
		String userName = detailModel.getActivity().getLuckyUserInfo().getName();
		// Numbers become text by concatenation with an empty string, here and for the order
		// number.
		String userId = "" + detailModel.getActivity().getLuckyUserInfo().getId();
		String lottoCode = detailModel.getActivity().getLuckyNumber();
		String orderNum = detailModel.getActivity().getLuckyOrderNum() + "";
		String createDate = detailModel.getActivity().getLuckyOrderDate();
		TextView text_qishu = ((TextView) view.findViewById(R.id.tqishu));
		text_qishu.setText(String.format(getResources().getString(R.string.format_qishu), qishu));
		TextView text_product = ((TextView) view.findViewById(R.id.announced_product));
		text_product.setText(Html.fromHtml(productTitle));
		RoundImageView lucyImg = (RoundImageView) view.findViewById(R.id.lucy_headimg);
		ImageLoaderHelper.getInstance().displayImage2(headImg, lucyImg);
		
		TextView text_userName = (TextView) view.findViewById(R.id.text_user_name);
		text_userName.setOnClickListener(luckyUserClickListener);
		String strUserName = getResources().getString(R.string.format_user_name);
		// The color goes in as getColor's int written in decimal; for example, an opaque pure red,
		// 0xFFFF0000, gives -65536.
		String colorName = "<font color=\"" + getResources().getColor(R.color.red) + "\">" + userName + "</font>";
		// String.format puts the colored fragment into the first placeholder of the
		// format_user_name resource.
		String lottoUserName = String.format(strUserName, colorName);
		text_userName.setText(Html.fromHtml(lottoUserName));
		
		TextView text_userId = (TextView) view.findViewById(R.id.text_user_id);
		String strUserID = getResources().getString(R.string.format_user_id);
		// The user id and the date are formatted without color but still pass through
		// Html.fromHtml.
		text_userId.setText(Html.fromHtml(String.format(strUserID, userId)));
		TextView text_lottoCode = (TextView) view.findViewById(R.id.text_lotto_code);
		String strCode = getResources().getString(R.string.format_lotto_code);
		String colorCode = "<font color=\"" + getResources().getColor(R.color.orange) + "\">" + lottoCode + "</font>";
		text_lottoCode.setText(Html.fromHtml(String.format(strCode, colorCode)));
		TextView text_orderNumber = (TextView) view.findViewById(R.id.text_order_number);
		String strOmum = getResources().getString(R.string.format_order_number);
		String colorOmum = "<font color=\"" + getResources().getColor(R.color.green) + "\">" + orderNum + "</font>";
		text_orderNumber.setText(Html.fromHtml(String.format(strOmum, colorOmum)));
		TextView text_createDate = (TextView) view.findViewById(R.id.text_create_date);
		String strDate = getResources().getString(R.string.format_lotto_date);
		text_createDate.setText(Html.fromHtml(String.format(strDate, createDate)));
		// The record entry is wired last, after every text view is filled.
		view.findViewById(R.id.participation_record).setOnClickListener(recordClickListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
