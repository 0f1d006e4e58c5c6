/*
 * Image-picker screen. It receives the current selection in "havenums", shows how many images are
 * selected and starts a folder scan through ImageScanCallback. It returns the SelectImageAdapter's
 * selection as a "data" list with result code 257. The back button, done button, back key, a
 * checked camera capture and a crop result all go through finishWithSelection. Camera shots are
 * written to a timestamped PNG in the public DCIM folder, and captureUri carries that file between
 * captureImage and onActivityResult.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrano.wangou.BaseActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.shaidan.adapter.SelectImageAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 图片或图片列表选择界面
 */
public class ImageCheckActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * The list screen switches on this same value as a resultCode, so both places depend on it
	 * staying 257.
	 */
	public static final int RESULT_CODE_PICK = 257;
	/**
	 * These request codes tell a camera result apart from a crop result in onActivityResult.
	 */
	private static final int REQUEST_CAPTURE = 13878, REQUEST_CROP = 13879;
    private RelativeLayout rootLayout;
    TextView cancelText, confirmText, selectedCountText;
	private ImageView backButton;
	private TextView doneButton;
    ImagePickerPopup imagePicker;
    SelectImageAdapter gridAdapter;
    GridView imageGrid;
    List<String> imagePaths;// 所有图片
    ArrayList<String> haveNums;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_image);
		haveNums = getIntent().getStringArrayListExtra("havenums");
		initViews();
		scanImages();
	}

	private void initViews() {
        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);
        cancelText = (TextView)findViewById(R.id.image_folder_cancel);
        confirmText = (TextView)findViewById(R.id.image_folder_confirm);
        selectedCountText = (TextView)findViewById(R.id.select_count_text);
        // Shows "(已选择n/3张)", where n is the size of the incoming list, or 0 when none was passed.
        selectedCountText.setText(new StringBuilder("(已选择").append(haveNums == null ? 0 : haveNums.size()).append( "/3张)").toString());
        backButton = (ImageView)findViewById(R.id.back_button);
		doneButton = (TextView)findViewById(R.id.done_button);
		backButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);
        imageGrid = (GridView)findViewById(R.id.select_image_grid);
        rootLayout.setOnClickListener(new DropDownClickListener(this));
	}

    /**
     * Counterpart to dimWindow; sets the window alpha back to fully opaque.
     */
    protected void restoreWindowAlpha(){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    /**
     * An alpha of 0.3 dims the whole window.
     */
    protected void dimWindow(){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }

	private void scanImages() {
		ImageScanCallback imageCallback = new ImageScanCallback(this);
		imageCallback.scan(this);// 遍历
	}

	/**
	 * Names the file with yyyyMMddHHmmss, a 14-digit stamp accurate to the second, plus ".png".
	 * Any file with that name is deleted and an empty one is created, and the camera is asked to
	 * write into it through EXTRA_OUTPUT.
	 */
	final void captureImage() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		final String timeStamp = dateFormat.format(new Date(System
				.currentTimeMillis()));
		Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
		File path = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		File imgFile = new File(path, timeStamp + ".png");
		try {
			if (imgFile.exists()) {
				imgFile.delete();
			}
			// An IOException is only printed; the camera intent is still sent.
			imgFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		captureUri = Uri.fromFile(imgFile);

		intent1.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
		startActivityForResult(intent1, REQUEST_CAPTURE);
	}

	private Uri captureUri;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on requestCode only. For a capture, decoding a 20x20 sample checks that the
		// file really holds an image before it is added.
		switch (requestCode) {
		case REQUEST_CAPTURE:
			if (gridAdapter != null) {
				System.out.println("--2222---" + captureUri.toString());
				String path = captureUri.toString();
				// Removes the scheme so the decoder gets a plain file path. The adapter still
				// receives the full URI string.
				if(path.contains("file://")){// 去掉file://前缀
					path = path.replace("file://", "");
				}
				Bitmap bitmap2 = BitmapUtils.decodeSampledBitmap(path, 20, 20);
				if (bitmap2 != null) {
					gridAdapter.addSelected(captureUri.toString());
					finishWithSelection();
				}
			}
			break;
		// A crop result is added without the decode check.
		case REQUEST_CROP:
			if (gridAdapter != null) {
				System.out.println("--2222---" + captureUri.toString());
				gridAdapter.addSelected(captureUri.toString());
				finishWithSelection();
			}
			break;
		}
	}

	/**
	 * Asks the system crop activity for a 1:1, 340x340 image written back over captureUri. A
	 * media-scan broadcast for that file is sent before the crop starts.
	 */
	private void cropImage() {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(captureUri, "image/*");
		intent.putExtra("scale", true);
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 340);
		intent.putExtra("outputY", 340);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
		// 通过发送一个广播，通知系统底层重新扫描一下指定的文件
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(captureUri);
		this.sendBroadcast(mediaScanIntent);
		startActivityForResult(intent, REQUEST_CROP);
	}
	
	/**
	 * When the adapter is null, no result is set, so the caller receives RESULT_CANCELED with no
	 * data.
	 */
	private void finishWithSelection() {
		if (gridAdapter != null) {
			ArrayList<String> images = gridAdapter.getSelected();
			Intent data = new Intent();
			data.putStringArrayListExtra("data", images);
			setResult(RESULT_CODE_PICK, data);
		}
		finish();
	}

	/**
	 * Both the back and the done button are handled here.
	 */
	@Override
	public void onClick(View v) {
		finishWithSelection();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// finishWithSelection runs first, then the key still goes on to the default handling.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			finishWithSelection();
		}
		return super.onKeyDown(keyCode, event);
	}
}
