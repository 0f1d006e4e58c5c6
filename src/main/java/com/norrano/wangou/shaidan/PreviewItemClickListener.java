/*
 * On any item click in the details screen's image list, opens PicturePreview with all of the
 * share's images in view-only mode ("visible" true). The tapped position is not passed on. Nothing
 * happens while shareVo is null or its image list is null or empty.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//预览幻灯
class PreviewItemClickListener implements AdapterView.OnItemClickListener {
	final EvlauateDetailsActivity activity;

	PreviewItemClickListener(EvlauateDetailsActivity evlauateDetailsActivity) {
		activity=evlauateDetailsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(activity.shareVo!=null){
			if(activity.shareVo.getImgs()!=null&&!activity.shareVo.getImgs().isEmpty()){
			Intent intent = new Intent(activity,PicturePreview.class);
			intent.putExtra("data", activity.shareVo.getImgs());
			intent.putExtra("visible", true);
			activity.startActivity(intent);
			}
		}
	}
}
