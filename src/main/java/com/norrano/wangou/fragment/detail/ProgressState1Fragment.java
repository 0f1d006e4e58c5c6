/*
 * Progress panel for an activity in status 1: it shows the period number, the product name and
 * title as HTML, a bar of sold against limit, and the sold, limit and remaining counts. Everything
 * is read once in onViewCreated, so new data needs a new instance, which
 * IndexFragment.updateStateFragments supplies by replacing the panel.
 */
package com.norrano.wangou.fragment.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;

@SuppressLint("ValidFragment")
public class ProgressState1Fragment extends BaseFragment {
	private ActivityDataManager detailModel;

	public ProgressState1Fragment() {
		
	}
	
	public ProgressState1Fragment(ActivityDataManager detailModel) {
		this.detailModel = detailModel;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_frg_progress_state_1, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (detailModel == null) return;
		// Name and title are joined with no separator and then parsed as HTML.
		String productTitle = detailModel.getActivity().getProductVo().getName() + detailModel.getActivity().getProductVo().getTitle();
		long qishu = detailModel.getActivity().getQishu();
		long sellcount = detailModel.getActivity().getSellCount();
		long limitcount = detailModel.getActivity().getLimitCount();
		// Remaining is limit minus sold and is not clamped at zero.
		long surplus = limitcount - sellcount;
		// The percentage is an integer rounded down, and 0 when the limit is 0, which avoids
		// division by zero; for example, 37 sold of 120 gives 3700 / 120 = 30.
		int progress = (limitcount == 0) ? 0 : (int)(100 * sellcount / limitcount);
		TextView text_qishu = ((TextView) view.findViewById(R.id.qishu));
		text_qishu.setText(String.format(getResources().getString(R.string.format_qishu), qishu));
		TextView text_product = ((TextView) view.findViewById(R.id.product));
		text_product.setText(Html.fromHtml(productTitle));
		ProgressBar progressBar = ((ProgressBar) view.findViewById(R.id.pbar));
		progressBar.setProgress(progress);
		TextView text_sellcount = (TextView) view.findViewById(R.id.text_sellcount);
		TextView text_limitcount = (TextView) view.findViewById(R.id.text_limitcount);
		TextView textLeft = (TextView) view.findViewById(R.id.text_surplus);
		text_sellcount.setText(sellcount + "");
		text_limitcount.setText(limitcount + "");
		textLeft.setText(surplus + "");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
