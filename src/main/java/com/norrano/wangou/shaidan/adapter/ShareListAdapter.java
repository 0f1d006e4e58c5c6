/*
 * Renders share posts as rows showing the poster's avatar and nickname, the time, the product
 * name, a colored period number, text details and a nested image grid. The adapter keeps its own
 * copy of the ShareVoBean list, which setShares replaces wholesale. Each bind builds a fresh
 * ImageListAdapter for the post's image URLs and sets it on the row's grid.
 */
package com.norrano.wangou.shaidan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.ShareVoBean;

import java.util.ArrayList;
import java.util.List;

public class ShareListAdapter extends BaseAdapter {

	/**
	 * The constructor and setShares copy entries into this list, so edits to the caller's list do
	 * not change the rows until setShares is called again.
	 */
	private List<ShareVoBean> shares = new ArrayList<ShareVoBean>();

	private LayoutInflater inflater;
	private Context context;

	public ShareListAdapter(Context context, List<ShareVoBean> shares) {
		this.context = context;
		this.shares.addAll(shares);
		inflater = LayoutInflater.from(context);
	}

	public void setShares(List<ShareVoBean> shares) {
		this.shares.clear();
		this.shares.addAll(shares);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shares.size();
	}

	@Override
	public Object getItem(int i) {
		return shares.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ShareViewHolder holder;
		if (view == null) {
			holder = new ShareViewHolder(this);
			view = inflater.inflate(R.layout.share_list_item, null);
			holder.avatar = (ImageView) view.findViewById(R.id.member_avatar);
			holder.nickname = (TextView) view
					.findViewById(R.id.member_nickname);
			holder.time = (TextView) view.findViewById(R.id.share_time);
			holder.product = (TextView) view.findViewById(R.id.share_product);
			holder.quantity = (TextView) view.findViewById(R.id.share_quantity);

			holder.details = (TextView) view
					.findViewById(R.id.share_details);

			holder.imageGrid = (GridView) view
					.findViewById(R.id.image_grid);


			view.setTag(holder);
		} else {
			holder = (ShareViewHolder) view.getTag();
		}

		// On every bind, including reused rows, the nested grid is made non-clickable, unpressed
		// and disabled.
		holder.imageGrid.setClickable(false);
		holder.imageGrid.setPressed(false);
		holder.imageGrid.setEnabled(false);

		ShareVoBean shareVoBean = shares.get(i);
		// default_photo is shown while loading, on failure, and when the avatar URL is empty.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_photo)
				.showImageOnFail(R.drawable.default_photo).showImageOnLoading(
						R.drawable.default_photo).build();
		
		ImageLoader.getInstance().displayImage(
				shareVoBean.getUserHeadImg(), holder.avatar,options);

		String userName = shareVoBean.getUserNickName();
		// Names longer than seven characters are cut to seven plus an ellipsis; a ten-character
		// name keeps its first seven and ends with "...". Null or shorter names are set as they
		// are.
		if(userName != null && userName.length() > 7){
			userName = userName.substring(0, 7);
			userName = userName + "...";
		}
		holder.nickname.setText(userName);
		holder.time.setText(shareVoBean.getShareTime());
		holder.product.setText(shareVoBean.getProductName());

		// The share_number string is the format pattern for the period number, which is first
		// wrapped in a font tag. Html.fromHtml then turns that tag into styled text.
		String str = context.getResources().getString(R.string.share_number);
		holder.quantity.setText(Html.fromHtml(String.format(
				str,
				colorText(String.valueOf(shareVoBean.getActQiShu()))
				)));

		holder.details.setText(shareVoBean.getDetails());
		ArrayList<String> imgs = shareVoBean.getImgs();

		if (imgs != null && !imgs.isEmpty()) {
			
			holder.imageGrid.setVisibility(View.VISIBLE);
			ImageListAdapter adapter = new ImageListAdapter(context, imgs);
			holder.imageGrid.setAdapter(adapter);
		} else {
			// INVISIBLE hides the grid while keeping the space it takes in the row layout.
			holder.imageGrid.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	/**
	 * Wraps the text in a font tag whose color attribute is the integer value of the form_red
	 * resource.
	 */
	private String colorText(String text) {
		String color = "<font color=\""
				+ context.getResources().getColor(R.color.form_red) + "\">"
				+ text + "</font>";

		return color;
	}
}
