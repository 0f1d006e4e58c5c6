/*
 * Personal settings screen. It shows the avatar through ImageLoader, with a default image for
 * empty, failed or loading states, shows the user id in the name view, and builds a menu from
 * name/value Bundles. Tapping the avatar leads to a source dialog. A picked image or a camera
 * photo comes back in onActivityResult, both go to a square crop, and the cropped bitmap is
 * compressed and passed to UserManager. Replies arrive through PersonalHandlerCallback, which is
 * registered in onViewCreated and removed in onDestroy.
 */
package com.norrano.wangou.fragment.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.BundleListAdapter;
import com.norrano.wangou.request.UserManager;
import com.norrano.wangou.util.BitmapUtil;
import com.norrano.wangou.util.ImageCodec;
import com.norrano.wangou.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人设置.
 * <p>显示用户头像、名称和设置菜单列表，可选择本地图片或拍照并裁剪后上传头像</p>
 */
public class PersonalFragment extends BaseFragment {

    /**
     * Request codes for the gallery pick, the camera and the crop. onActivityResult switches on
     * them, so they must stay distinct.
     */
    static final int REQUEST_PICK_IMAGE = 0x3635;
    static final int REQUEST_CAMERA = 0x3636;
    private static final int REQUEST_CROP = 0x3637;

    RoundImageView avatarView;
    private TextView nameView;
    ListView listView;

    UserManager userManager;

    private AdapterView.OnItemClickListener itemClickListener = new PersonalMenuItemClickListener(this);
    private View.OnClickListener avatarClickListener = new PersonalActionClickListener(this);
    private Handler.Callback handlerCallback = new PersonalHandlerCallback(this);
    private Bitmap avatarBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userManager = UserManager.getInstance();
        userManager.addListener(handlerCallback);

        avatarView = (RoundImageView) view.findViewById(R.id.iAvatarImage);
        avatarView.setOnClickListener(avatarClickListener);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_default_avatar)
                .showImageOnFail(R.drawable.ic_default_avatar)
                .showImageOnLoading(R.drawable.ic_default_avatar)
                .build();
        ImageLoader.getInstance().displayImage(userManager.getAvatarUrl(), avatarView, options);
        nameView = (TextView) view.findViewById(R.id.iNameText);
        nameView.setText(userManager.getUserId());
        listView = (ListView) view.findViewById(R.id.iPListView);
        listView.setOnItemClickListener(itemClickListener);
        listView.setAdapter(buildAdapter());
    }

    /**
     * Builds four rows in fixed order: name, password, mobile, address. The password row always
     * shows a masked placeholder and the address row an empty value.
     */
    final BundleListAdapter buildAdapter() {
        List<Bundle> data = new ArrayList<>();
        data.add(createItem(R.string.text_userset_name, userManager.getUserName()));
        data.add(createItem(R.string.text_userset_pass, "******"));
        data.add(createItem(R.string.text_userset_mobile, userManager.getUserMobile()));
        data.add(createItem(R.string.text_userset_address, ""));
        return new BundleListAdapter(getContext(), data);
    }

    /**
     * Each row is a Bundle with key name, holding the resolved string for resName, and key value,
     * holding the given text.
     */
    private Bundle createItem(int resName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("name", getResources().getString(resName));
        bundle.putString("value", value);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userManager.removeListener(handlerCallback);
    }

    /**
     * The dialog has two items, local image first and camera second; AvatarSourceClickListener
     * receives the tapped index. Touching outside does not close the dialog.
     */
    final void showAvatarDialog() {
        String[] data = new String[]{"选择本地图片", "拍照"};
        new AlertDialog.Builder(getContext())
                .setTitle("设置头像")
                .setItems(data, new AvatarSourceClickListener(this))
                .setNegativeButton("取消", new PersonalDialogDismissListener(PersonalFragment.this))
                .show()
                .setCanceledOnTouchOutside(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // A pick that returns no intent or no URI does nothing.
                if (null != data && null != data.getData()) {
                    startCrop(data.getData());
                }
                break;
            case REQUEST_CAMERA:
                // The camera branch reads the photo from a fixed file in external storage rather
                // than from the returned intent.
                startCrop(Uri.fromFile(new File(
                        Environment.getExternalStorageDirectory() + "/kaixinduobao.jpg")));
                break;
            case REQUEST_CROP:
                // The crop returns the bitmap inline under the extras key data. Each null level is
                // skipped quietly, and no avatar is saved.
                if (null != data) {
                    Bundle extras = data.getExtras();
                    if (null != extras) {
                        Bitmap bitmap = extras.getParcelable("data");
                        if (null != bitmap) {
                            saveAvatar(bitmap);
                        }
                    }
                }
                break;
        }
    }

    private void startCrop(Uri data) {
        // Uses the system crop action on the given image. It asks for a 1:1 crop scaled to 160 by
        // 160 pixels.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        // return-data true makes the crop result carry the bitmap itself, which is what the
        // REQUEST_CROP branch reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    private void saveAvatar(Bitmap bitmap) {
        // Recycles the previous cropped bitmap before keeping the new one, so at most one is held
        // at a time.
        if (null != avatarBitmap) {
            avatarBitmap.recycle();
            avatarBitmap = null;
        }
        avatarBitmap = bitmap;
        // Turns the bitmap into bytes with BitmapUtil.toBytes, encodes them into a string with
        // ImageCodec.compressBitmap, and hands that string to userManager.login.
        String content = ImageCodec.compressBitmap(BitmapUtil
                .toBytes(null, avatarBitmap));
        userManager.login(content);
    }

}
