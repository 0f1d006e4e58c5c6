/*
 * Receives a loaded bitmap for one banner slide and sets it as that slide ImageView's background,
 * wrapped in a BitmapDrawable built from the BannerView activity's resources.
 */
package com.norrano.wangou.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.norrano.wangou.util.ImageLoadCallback;

class BannerImageCallback implements ImageLoadCallback<Bitmap> {
    final BannerView bannerView;
    private final ImageView imageView;

    BannerImageCallback(BannerView bannerView, ImageView imageView) {
        this.bannerView = bannerView;
        this.imageView = imageView;
    }

    /**
     * View.setBackground is an API 16 method; the annotation silences the lint check for it.
     */
    @SuppressLint("NewApi")
    @Override
    public void onLoaded(Bitmap bmp) {
        // 更新图片
        System.out.println("http cache");
        imageView.setBackground(new BitmapDrawable(bannerView.activity.getResources(), bmp));
    }
}
