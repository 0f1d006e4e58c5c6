/*
 * Handles taps on one SelectImageAdapter cell, with a cap of three selections. Tile 0 asks the
 * callback for a new pick. Every other tile toggles its folder/name path in the adapter's selected
 * list and then reports the new count.
 */
package com.norrano.wangou.shaidan.adapter;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.util.MyToast;

class SelectClickListener implements View.OnClickListener {
	final SelectImageAdapter adapter;
	private final int position;
	private final SelectViewHolder holder;

	SelectClickListener(SelectImageAdapter adapter, int i,
			SelectViewHolder selectViewHolder) {
		this.adapter = adapter;
		this.position = i;
		this.holder = selectViewHolder;
	}

	@Override
	public void onClick(View view) {
		// Read before any change, so both cap checks use the count from before this tap.
		int selectedNum = adapter.selected.size();
		if (position == 0) {
			if ((adapter.callback != null)) {
				if(selectedNum<3){
					adapter.callback.onPickRequest(); 
				}else{
					MyToast.makeText(adapter.context, "最多可上传的图片数量为3张", 0).show();
				}
			}
		} else {
			// Position 1 maps to names index 0, skipping the pick tile.
			String name =adapter.folder + "/" +adapter.names.get(position - 1) ;
			if (adapter.selected.contains(name)) {
				adapter.selected.remove(name);
				holder.checkBox
						.setImageResource(R.drawable.default_image_pickerform);
			} else {
				// With three already chosen, the add is refused with a toast; removing is always
				// allowed.
				if(selectedNum>2){
					MyToast.makeText(adapter.context, "最多可上传的图片数量为3张", 0).show();
				}else{
					adapter.selected.add(name);
					holder.checkBox
							.setImageResource(R.drawable.selected_pickerform);
					System.out.println("00---选择的pos----" + position);
				}
			}
			// Reported even when an add was refused, in which case the size is unchanged.
			if (adapter.callback != null)
				adapter.callback.onCountChanged(adapter.selected.size());
		}
	}

}
