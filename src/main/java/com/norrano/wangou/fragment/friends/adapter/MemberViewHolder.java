/*
 * Caches one item_friends row's avatar, level icon and name views; MemberListAdapter keeps it as
 * the row's tag.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 会员列表的ViewHolder
 *
 */
class MemberViewHolder {
    final MemberListAdapter adapter;
    ImageView avatarView;
    ImageView levelIcon;
    TextView nameText;

    MemberViewHolder(MemberListAdapter adapter) {
        this.adapter = adapter;
    }
}
