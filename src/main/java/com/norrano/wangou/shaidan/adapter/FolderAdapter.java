/*
 * Binds a list of ImageFolder entries to rows that show a cover image, the folder name and a file
 * count. getView reuses rows through a FolderViewHolder stored as the view tag. It then resets the
 * cover to a placeholder before the shared ImageLoader loads the cover from local storage.
 */
package com.norrano.wangou.shaidan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.shaidan.ImageFolder;

import java.util.List;

public class FolderAdapter extends BaseAdapter {

	private List<ImageFolder> folders;
	private LayoutInflater inflater;
	private Context context;

	public FolderAdapter(Context context, List<ImageFolder> folders) {
		this.context = context;
		this.folders = folders;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int i) {
		return folders.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		FolderViewHolder holder;
		if(view == null){
			holder = new FolderViewHolder(this);
			view = inflater.inflate(R.layout.folderadapter_item, null);
			holder.image = (ImageView)view.findViewById(R.id.cover);
			holder.title = (TextView)view.findViewById(R.id.title);
			holder.count = (TextView)view.findViewById(R.id.count);
			view.setTag(holder);
		}else{
			holder = (FolderViewHolder)view.getTag();
		}
		
		holder.image.setImageResource(R.drawable.image_loading_error);
		System.out.println("---" + folders.get(i).getCover());
		String url = folders.get(i).getCover();
		if(url.contains("file://")){
			ImageLoader.getInstance().displayImage(url,holder.image);
		}else{
			ImageLoader.getInstance().displayImage("file://"+url,holder.image);
		}
		holder.title.setText(folders.get(i).getFolderName());
		try{
			// The count is the length of the array the folder's list call returns with an
			// ImageFileFilter. If that throws, the stack trace is printed and the count text is
			// left as it was.
			holder.count.setText(folders.get(i).getFolder().list(new ImageFileFilter(this)).length + " 张");
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		// Each row is fixed at full width and 200 pixels high, whatever height the inflated layout
		// asked for.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 200);
		
		view.setLayoutParams(params);
		return view;
	}

}
