/*
 * Background thread that packs the chosen image files for a share upload. Each path becomes a
 * ShareImagesVo holding the file name and a Base64 body from BitmapUtils. The list is wrapped as
 * JSON under "imgsInfo" and handed to ShopManager.uploadShare, together with the activity's
 * handler, the order id and the session key.
 */
package com.norrano.wangou.shaidan;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.norrano.wangou.bean.ShareImagesVo;
import com.norrano.wangou.manager.ShopManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ImageUploadThread extends Thread {
    final EvlauateListActivity activity;
    private final ArrayList images;
    private final long orderId;
    private final String sessionKey;

    ImageUploadThread(EvlauateListActivity activity, ArrayList images, long orderId, String sessionKey) {
        this.activity = activity;
        this.images = images;
        this.orderId = orderId;
        this.sessionKey = sessionKey;
    }

    @Override
    public void run() {

        ArrayList<ShareImagesVo> shareImages = new ArrayList<ShareImagesVo>();
        // The raw list is cast on each element, so any entry that is not a String throws
        // ClassCastException here.
        for (String image : (ArrayList<String>) images) {
            ShareImagesVo shareImagesVo = new ShareImagesVo();
            System.out.println("提交图片路径---->" + image);
            File file = new File(image);
            // A constructed File is never null, so the name is always set, even for a missing
            // file.
            if (file != null) {
                System.out.println("上传图片名称name--->" + file.getName());
                shareImagesVo.setName(file.getName());
            }

            // The body is null when the image cannot be decoded; the entry is still added.
            String base64 = BitmapUtils.encodeImageToBase64(image);
            shareImagesVo.setBody(base64);
            shareImages.add(shareImagesVo);
        }

        Map<String, ArrayList<ShareImagesVo>> imgsInfoMap = new HashMap<String, ArrayList<ShareImagesVo>>();
        imgsInfoMap.put("imgsInfo", shareImages);
        // The resulting shape is {"imgsInfo":[...]}, with one element per path in input order.
        String jsonString = JSON.toJSONString(imgsInfoMap);
        // A Looper is prepared because uploadShare is called from this worker thread; loop() then
        // blocks the thread until it is quit.
        Looper.prepare();
        ShopManager.getInstance().uploadShare(activity.handler, orderId, sessionKey, jsonString);
        Looper.loop();
    }
}
