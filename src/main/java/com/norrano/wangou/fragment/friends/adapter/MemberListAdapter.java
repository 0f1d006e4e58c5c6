/*
 * Backs the friends list by keeping an in-memory list of members and binding each into an
 * item_friends row with an avatar, a name and a level icon. Rows are reused through a
 * MemberViewHolder stored as the view tag. addItems and setItems copy elements in and call
 * notifyDataSetChanged so the list redraws.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {
    /**
     * Icons indexed by member level from 0 to 5; higher levels fall back to the last one.
     */
    private int[] levelIcons = new int[]{R.drawable.friends_level_guest,

            R.drawable.friends_level_star,

            R.drawable.friends_level_bronze, R.drawable.friends_level_silver,

            R.drawable.friends_level_gold, R.drawable.friends_level_diamond};
    private List<FriendsUserBean.FriendsMemberVosBean> items = new ArrayList<FriendsUserBean.FriendsMemberVosBean>();

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Appends to the existing rows; setItems clears them first instead, and FriendsResultCallback
     * uses setItems on each successful load.
     */
    public void addItems(List<FriendsUserBean.FriendsMemberVosBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<FriendsUserBean.FriendsMemberVosBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public FriendsUserBean.FriendsMemberVosBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberViewHolder holder;
        // Inflates the layout and looks up views only when no recycled row is given; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            holder = new MemberViewHolder(MemberListAdapter.this);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater
                    .inflate(R.layout.item_friends, parent, false);
            holder.avatarView = (ImageView) convertView
                    .findViewById(R.id.img_head);
            holder.levelIcon = (ImageView) convertView
                    .findViewById(R.id.img_user_level);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.txt_username);
            convertView.setTag(holder);
        } else {
            holder = (MemberViewHolder) convertView.getTag();
        }
        FriendsUserBean.FriendsMemberVosBean item = items.get(position);
        // Logs the avatar URL at error level on every bind.
        Logger.error(getClass(), "Img-->" + item.getImg());
        ImageLoaderHelper.getInstance().displayImage2(item.getImg(),
                holder.avatarView);

        holder.nameText.setText(item.getName());

        // Clamps the icon index, e.g. level 6 or higher shows index 5.
        if (item.getLevel() >= levelIcons.length) {
            holder.levelIcon.setImageResource(levelIcons[levelIcons.length - 1]);
        } else {
            holder.levelIcon.setImageResource(levelIcons[item.getLevel()]);
        }


        return convertView;
    }
}
