/*
 * Panel for an activity in status 4 whose open status is 0. It shows the period and the product
 * and starts a TimerTextView countdown from the activity's remaining seconds. The activity id is
 * stored as the timer's tag, so that CountDownFinishListener can ask ShopManager to refresh that
 * activity when the countdown ends.
 */
package com.norrano.wangou.fragment.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.view.TimerTextView;

@SuppressLint("ValidFragment")
public class ProgressState3Fragment extends BaseFragment {
	ActivityDataManager detailModel;
	
	private View.OnClickListener computingClickListener = new ComputingClickListener(this);

	public ProgressState3Fragment() {
		
	}
	
	public ProgressState3Fragment(ActivityDataManager detailModel) {
		this.detailModel = detailModel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_frg_progress_state_3, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (detailModel == null)
			return;
		String productTitle = detailModel.getActivity().getProductVo().getName() + detailModel.getActivity().getProductVo().getTitle();
		long qishu = detailModel.getActivity().getQishu();
		// Read once here; the timer counts down on its own from this start value.
		long remainSecond = detailModel.getActivity().getRemainSecond();
		long actId = detailModel.getActivity().getId();
		TextView text_qishu = ((TextView) view.findViewById(R.id.computing_qishu));
		text_qishu.setText(String.format(getResources().getString(R.string.format_qishu), qishu));
		TextView text_product = ((TextView) view.findViewById(R.id.computing_product));
		text_product.setText(Html.fromHtml(productTitle));
		TimerTextView textLottoing = (TimerTextView) view.findViewById(R.id.text_lottoing);
		textLottoing.setTimerColorWhite();
		textLottoing.setStartTime(remainSecond);
		// For values under 100, the countdown text is replaced by a fixed message and clearCancvs
		// is called; setStartTime has already run with remainSecond.
		if (remainSecond < 100) {
			textLottoing.setText("正在计算中...");
			textLottoing.clearCancvs();
		}
		// The long is autoboxed to Long, which is the type CountDownFinishListener casts the tag
		// to, and it is set before the listener is attached.
		textLottoing.setTag(actId);
		textLottoing.setOnCountDownListener(new CountDownFinishListener(this, textLottoing));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
