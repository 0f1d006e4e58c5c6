/*
 * Lets the user write and submit a share post for a won draw, using the LuckyNumberWinVoBean
 * passed in the "activity" extra. The header shows the product and draw details. Images come back
 * as a "data" path list from ImageCheckActivity or PicturePreview and are shown in a list sized to
 * fit its rows. Submitting checks the text length and that at least one image is chosen, then
 * starts an ImageUploadThread. The result comes back through ListMessageHandler into
 * handleSubmitResult. The submitting flag blocks a second upload from starting while one is
 * pending.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.BaseActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.dialog.SpotsDialog;
import com.norrano.wangou.shaidan.adapter.ImagePathAdapter;
import com.norrano.wangou.util.MyToast;

import java.util.ArrayList;

/**
 * 晒单编辑与提交界面
 * 
 */
public class EvlauateListActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Set with an "actId" extra after a successful submit, so the calling screen can tell which
	 * draw's post changed.
	 */
	public static final int RESULT_CODE_UPDATED = 39014;
	private ImagePathAdapter imageAdapter;
	/**
	 * Holds the paths last returned by the picker or preview screen. It stays null until the first
	 * result, and each result replaces the whole list rather than merging into it.
	 */
	ArrayList<String> selectedImages;
	private ListView imageList;
	private ImageView productImage;
	private TextView titleText, quantityText, luckyOrderText, luckyNumberText,
			openDateText;
	private EditText contentEdit;
	private RelativeLayout addImageLayout;
	private Button submitButton;

	TextView hintText, errorText;

	/**
	 * Set when an upload thread starts and cleared by handleSubmitResult or onDestroy. While it is
	 * true, submitReview only shows a toast.
	 */
	private boolean submitting = false;
	private LuckyNumberWinVoBean activityBean;

	private SpotsDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_list);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 初始隐藏输入法
		activityBean = (LuckyNumberWinVoBean) getIntent().getSerializableExtra(
				"activity");
		progressDialog = new SpotsDialog(this);

		// Without the bean there is nothing to show or submit, so the screen closes before any
		// view is looked up. initViews must run before populateInfo, because populateInfo writes
		// into the views that initViews finds.
		if (activityBean == null) {
			finish();
			return;
		}

		initViews();
		populateInfo();

	}

	// 供结果处理器调用
	static void onSubmitResult(EvlauateListActivity activity, MesData mesData) {
		activity.handleSubmitResult(mesData);
	}

	/**
	 * The progress dialog is dismissed before the state code is examined, so it closes whatever
	 * code arrives.
	 */
	void handleSubmitResult(MesData mesData) {
		if (progressDialog != null)
			progressDialog.dismiss();
		// 256 is success, 257 and 279 carry a server error message, and 262 forces a new login;
		// any other code only clears the submitting flag.
		switch (mesData.getStateCode()) {
		case 256:
			// 带回id,在详情界面：判断是否刷新
			setResultWithId();
			finish();
			break;
		case 257:
		case 279:
			MyToast.makeText(this, mesData.getErrorMes(), Toast.LENGTH_SHORT).show();
			break;
		case 262:// 重新登录
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			break;
		}
		// This is reached after every state code, including the ones that already called finish,
		// so a later tap can submit again.
		submitting = false;
	}

	// 接收上传结果
	Handler handler = new ListMessageHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the guard flag is reset here; an upload thread that is already running is left
		// alone.
		submitting = false;
	}

	/**
	 * Each string resource is used as a String.format pattern with one argument. Title, lucky
	 * order, lucky number and open date are wrapped in font tags and rendered through
	 * Html.fromHtml, while the quantity is set as plain text.
	 */
	private void populateInfo() {

		// The adapter starts without paths; onImagesPicked supplies them later through setPaths.
		imageAdapter = new ImagePathAdapter(this, null);
		imageList.setAdapter(imageAdapter);
		ImageLoader.getInstance().displayImage(
				activityBean.getActivityVo().getProductVo().getImg(),
				productImage);
		String product = activityBean.getActivityVo().getProductVo().getName();
		// The numeric fields are turned into strings by appending "" so they go through the same
		// formatting as the string fields.
		String qishu = activityBean.getActivityVo().getQishu() + "";
		String order = activityBean.getActivityVo().getLuckyOrderNum() + "";
		String number = activityBean.getActivityVo().getLuckyNumber();
		String date = activityBean.getActivityVo().getOpenDate();

		String fmtTitle = getResources().getString(
				R.string.evaluate_activity_short);
		String fmtQuantity = getResources().getString(R.string.evaluate_quantity);
		String fmtOrder = getResources().getString(
				R.string.evaluate_lucky_order);
		String fmtNumber = getResources().getString(
				R.string.evaluate_lucky_number);
		String fmtDate = getResources().getString(R.string.evaluate_open_time);

		titleText.setText(Html.fromHtml(String.format(fmtTitle,
				colorTitle(product))));
		quantityText.setText(String.format(fmtQuantity, qishu));
		luckyOrderText.setText(Html.fromHtml(String.format(fmtOrder,
				colorNumber(order))));
		luckyNumberText.setText(Html.fromHtml(String.format(fmtNumber,
				colorNumber(number))));
		openDateText.setText(Html.fromHtml(String.format(fmtDate,
				colorDate(date))));

	}

	/**
	 * Writes the color as the signed decimal int that getColor returns, for example opaque red
	 * 0xFFFF0000 becomes color="-65536".
	 */
	private String colorTitle(String value) {
		int color = getResources().getColor(R.color.evaluate_share_short_color);
		return "<font color=\"" + color + "\">" + value + "</font>";
	}

	/**
	 * Same tag as colorTitle, but using the lucky-number color.
	 */
	private String colorNumber(String string) {
		int color = getResources().getColor(
				R.color.evaluate_share_lucky_color);
		return "<font color=\"" + color + "\">" + string + "</font>";
	}

	/**
	 * Same tag as colorTitle, but using the open-time color.
	 */
	private String colorDate(String string) {
		int color = getResources().getColor(
				R.color.evaluate_share_time_color);
		return "<font color=\"" + color + "\">" + string + "</font>";
	}

	/**
	 * Row taps go to ListItemClickListener and text edits go to ContentTextWatcher; both receive
	 * this activity.
	 */
	private void initViews() {
		findViewById(R.id.back_button).setOnClickListener(this);
		((TextView) findViewById(R.id.titleName)).setText("晒单分享");
		// INVISIBLE rather than GONE, so the hidden button still takes up its space in the title
		// bar.
		findViewById(R.id.done_button).setVisibility(View.INVISIBLE);
		productImage = (ImageView) findViewById(R.id.product_image_view);
		titleText = (TextView) findViewById(R.id.evaluate_activity_title);
		quantityText = (TextView) findViewById(R.id.evaluate_activity_quantity);
		luckyOrderText = (TextView) findViewById(R.id.evaluate_activity_lucky_order);
		luckyNumberText = (TextView) findViewById(R.id.evaluate_activity_lucky_number);
		hintText = (TextView) findViewById(R.id.evaluate_add_photo_hint);
		errorText = (TextView) findViewById(R.id.review_error_text);
		openDateText = (TextView) findViewById(R.id.evaluate_activity_open_time);
		contentEdit = (EditText) findViewById(R.id.evaluate_content_editText);
		imageList = (ListView) findViewById(R.id.evaluate_photo_list);
		addImageLayout = (RelativeLayout) findViewById(R.id.evaluate_photo_upload);
		submitButton = (Button) findViewById(R.id.submit);
		addImageLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		imageList.setOnItemClickListener(new ListItemClickListener(this));
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode, not requestCode. The picker (257) and the preview screen (13368)
		// both return a "data" list, and both are handled the same way. Any other result code
		// leaves the selection as it was.
		switch (resultCode) {
		case ImageCheckActivity.RESULT_CODE_PICK:
			onImagesPicked(data);
			break;
		case PicturePreview.RESULT_CODE_PREVIEW:
			onImagesPicked(data);
			break;
		}
	}

	// 图片选定后
	private void onImagesPicked(Intent data) {
		// If the extra is missing, the field becomes null and the list is not refreshed.
		selectedImages = data.getStringArrayListExtra("data");
		if (imageAdapter != null && selectedImages != null) {
			// The error line is hidden only when at least one image came back, so an empty result
			// leaves any earlier error showing.
			if (errorText != null && !selectedImages.isEmpty()) {
				errorText.setVisibility(View.INVISIBLE);
			}
			System.out.println("---返回数据大小---" + selectedImages.size());
			imageAdapter.setPaths(selectedImages);
			// 刷新
			imageList.requestLayout();
			// Sizes the ListView to the total height of its rows, so every chosen image is shown
			// without the list scrolling by itself.
			setListHeight(imageList);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.evaluate_photo_upload:
			Intent intent = new Intent(this, ImageCheckActivity.class);
			// Sends the current selection as "havenums" so the picker can show how many are
			// already chosen. A null or empty list sends no extra.
			if (selectedImages != null && !selectedImages.isEmpty()) {
				intent.putStringArrayListExtra("havenums", selectedImages);
			}
			startActivityForResult(intent, ImageCheckActivity.RESULT_CODE_PICK);
			break;
		case R.id.submit:
			String content = contentEdit.getText().toString().trim();
			// Length is counted in chars after trim, and 10 to 100 inclusive passes. For example,
			// 9 chars shows the minimum error and 101 shows the maximum error.
			if (content.length() < 10) {
				errorText.setText("评价最少为10个字");
				errorText.setVisibility(View.VISIBLE);
			} else {
				if (content.length() > 100) {
					errorText.setText("字数超出100字,无法完成提交！");
					errorText.setVisibility(View.VISIBLE);
				} else {
					submitReview();
				}
			}
			break;
		}
	}

	private void submitReview() {
		// The flag is set when an upload starts and is not cleared until a result arrives or the
		// screen is destroyed.
		if (submitting) {
			MyToast.makeText(this, "不能重复提交数据！", Toast.LENGTH_SHORT).show();
		} else {
			ArrayList<String> selectedCopy = new ArrayList<String>();
			if (selectedImages != null) {
				for (String url : selectedImages) {
					if (!url.contains("file://")) {
						url = "file://" + url;
					}
					selectedCopy.add(url);
				}
			}
			// An empty selection still builds an empty copy first, then stops here with the error.
			if (selectedImages == null || selectedImages.isEmpty()) {
				errorText.setText("晒单至少上传一张图片！");
				errorText.setVisibility(View.VISIBLE);
			} else {
				if (activityBean != null) {
					// Set before the thread starts, so a second tap during the upload hits the
					// guard above.
					submitting = true;
					if (progressDialog != null)
						progressDialog.show();
					long actId = activityBean.getActivityVo().getId();
					String content = contentEdit.getText().toString().trim();
					// The trimmed text is read again and passed through BitmapUtils.encodeBase64.
					// It then goes to the thread together with the draw id and the prefixed paths.
					content = BitmapUtils.encodeBase64(content);
					ImageUploadThread imageUploadThread = new ImageUploadThread(EvlauateListActivity.this,
							selectedCopy,actId,content);
					imageUploadThread.start();
				}
			}
		}

	}

	/**
	 * Adds the measured height of each row plus (count − 1) divider heights. For example, three
	 * 120 px rows with 2 px dividers give 360 + 4 = 364. measure(0, 0) passes UNSPECIFIED specs,
	 * so each row reports its natural size.
	 */
	private void setListHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {

			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0); // 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			}
			System.out.println("aaa===" + totalHeight);
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight
					+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
			// listView.getDividerHeight()获取子项间分隔符占用的高度
			// params.height最后得到整个ListView完整显示需要的高度
			listView.setLayoutParams(params);
		}
	}

	/**
	 * A result is set only when the bean exists; the caller reads "actId" to decide whether to
	 * refresh.
	 */
	private void setResultWithId() {
		if (activityBean != null) {
			Intent result = new Intent();
			result.putExtra("actId", activityBean.getActivityVo().getId());
			setResult(RESULT_CODE_UPDATED, result);
		}
	}

}
