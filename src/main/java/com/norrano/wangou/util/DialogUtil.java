package com.norrano.wangou.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public abstract class DialogUtil {

	private Context context;

	public DialogUtil(Context context) {
		super();
		this.context = context;
	}

	public abstract void onConfirm();

	public abstract void onCancel();

	/**
	 * 系统公用的dialog弹出框
	 * 
	 * @param title
	 *            标题
	 * @param msg
	 *            弹出的信息内容
	 * @param positive
	 *            确定按钮的lable
	 * @param negative
	 *            取消按钮的lable
	 */
	public void showDialog(String title, String msg, String positive,
			String negative) {
		// The dialog is created from this instance's context, so it needs a context that can show
		// windows, such as an Activity.
		AlertDialog dialog = new AlertDialog.Builder(this.context).create();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		// A label of null or "0" leaves that button out, so callers can hide either button.
		if (negative != null && !negative.equals("0")) {
			// Each listener gets this instance, which lets it reach the onConfirm and onCancel
			// subclass callbacks.
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negative, new DialogCancelListener(this));
		}
		if (positive != null && !positive.equals("0")) {
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, positive, new DialogRetryListener(this));
		}
		dialog.show();
	}

	/**
	 * 带高亮文字的提示dialog
	 * 
	 * @param title
	 *            标题
	 * @param msg
	 *            具体提示信息
	 * @param negative
	 *            取消按钮
	 * @param positive
	 *            确定按钮
	 * @param isTwo
	 *            是否是显示两个数值
	 */
	public void showHighlightDialog(String title, String msg, String positive,
			String negative, boolean isTwo) {
		AlertDialog dialog = new AlertDialog.Builder(this.context).create();
		dialog.setTitle(title);
		// Only the first occurrence of each placeholder is coloured, and the placeholder text is
		// shown as it stands.
		SpannableStringBuilder builder = new SpannableStringBuilder(msg);
		// When isTwo is set, msg must contain both "XX" and "YY". Otherwise it must contain "ZZ".
		// A missing one gives indexOf -1 and a negative span start, which setSpan rejects.
		if (isTwo) {
			int start = msg.indexOf("XX");
			int end = start + "XX".length();
			ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
			// With EXCLUSIVE_INCLUSIVE, text inserted right after the placeholder also takes the
			// colour, while text inserted before it does not.
			builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			int start2 = msg.indexOf("YY");
			int end2 = start2 + "YY".length();
			ForegroundColorSpan span2 = new ForegroundColorSpan(Color.RED);
			builder.setSpan(span2, start2, end2,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		} else {
			int start = msg.indexOf("ZZ");
			int end = start + "ZZ".length();
			ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
			builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		dialog.setMessage(builder);
		if (negative != null && !negative.equals("0")) {
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negative,
					new DialogCancelListener(this));
		}
		if (positive != null && !positive.equals("0")) {
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, positive,
					new DialogConfirmListener(this));
		}
		dialog.show();
	}

}
