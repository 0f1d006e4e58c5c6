/*
 * Updates the personal page from handler messages. A what of 1 reloads the avatar from
 * userManager.getAvatarUrl() and toasts that it was saved, and 4 opens MainActivity. Both 11 and
 * 31 give the list a fresh adapter from buildAdapter; these are the same values the nickname and
 * mobile callbacks treat as success.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.util.MyToast;

class PersonalHandlerCallback implements Handler.Callback {

    final PersonalFragment fragment;

    PersonalHandlerCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The default avatar covers the empty-URL, failed-load and loading states, so the
                // view shows it until the new image is displayed.
                DisplayImageOptions options = new DisplayImageOptions.Builder().
                        showImageForEmptyUri(R.drawable.ic_default_avatar).
                        showImageOnFail(R.drawable.ic_default_avatar).
                        showImageOnLoading(R.drawable.ic_default_avatar).build();
                ImageLoader.getInstance().displayImage(fragment.userManager.getAvatarUrl(),
                        fragment.avatarView, options);
                MyToast.makeText(fragment.getContext(), "头像保存成功", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                break;
            case 11:
            case 31:
                fragment.listView.setAdapter(fragment.buildAdapter());
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
