package com.norrano.wangou.fragment.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.norrano.wangou.util.AppStorageUtil;

import java.io.File;

/**
 * Avatar dialog items: 0 picks a local image, 1 takes a photo. The photo is written to the file
 * beside the app folder on external storage (the folder's name plus ".jpg"), which
 * PersonalFragment.onActivityResult reads back for cropping.
 */
class AvatarSourceClickListener implements DialogInterface.OnClickListener {

    final PersonalFragment fragment;

    AvatarSourceClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: // 选择本地图片
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                fragment.startActivityForResult(pick, PersonalFragment.REQUEST_PICK_IMAGE);
                break;
            case 1: // 拍照
                String appDir = AppStorageUtil.getAppRootDir();
                // 没有外部存储时无法保存照片
                if (appDir == null) {
                    break;
                }
                File photo = new File(appDir.substring(0, appDir.length() - 1) + ".jpg");
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                fragment.startActivityForResult(capture, PersonalFragment.REQUEST_CAMERA);
                break;
        }
    }
}
