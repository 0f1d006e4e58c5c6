/*
 * Feeds a list view with purchase records, one row per record showing the buyer's avatar,
 * nickname, address with an optional IP, a colored purchase count and a time. Rows reuse their
 * inflated views through a BuyRecordHolder kept in the view tag. A nickname tap goes through a
 * BuyRecordClickListener, which reads the package-visible itemClickListener field that
 * setOnItemClickListener sets.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.BuyRecordVoBean;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordAdapter extends BaseAdapter {
    /**
     * The adapter keeps its own list: the constructor and setRecords copy the caller's elements
     * in, so later changes to the caller's list show only after setRecords is called again.
     */
    private List<BuyRecordVoBean> records = new ArrayList<BuyRecordVoBean>();

    private Context context;

    /**
     * Package-visible so BuyRecordClickListener can read it at tap time; while it is null,
     * nickname taps do nothing.
     */
    AdapterView.OnItemClickListener itemClickListener;

    public BuyRecordAdapter(Context context, List<BuyRecordVoBean> list) {
        this.context = context;
        records.addAll(list);
    }

    public void setRecords(List<BuyRecordVoBean> list) {
        records.clear();
        records.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BuyRecordHolder holder;
        // A recycled row already carries its holder in the tag, so the findViewById lookups run
        // only when a row is first inflated.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_buy_record, null);
            holder = new BuyRecordHolder();
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatar_view);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.nickname_view);
            holder.addressView = (TextView) convertView.findViewById(R.id.address_view);
            holder.countView = (TextView) convertView.findViewById(R.id.count_view);
            holder.timeView = (TextView) convertView.findViewById(R.id.time_view);
            convertView.setTag(holder);
        }else {
            holder = (BuyRecordHolder) convertView.getTag();
        }

        BuyRecordVoBean record = records.get(position);

        String avatarPath = record.getUserHeadIconPath();
        String nickname = record.getUserNickname();
        //用户地址
        String ipDesc = record.getWebAddress();
        String ip = record.getIp();
        int count = record.getBuyNumber();
        String time = record.getBuyTime();
        ImageLoaderHelper.getInstance().displayImage2(avatarPath, holder.avatarView);
        holder.nicknameView.setText(nickname);
        // A new listener is bound on every call because a recycled row may now show a different
        // record.
        holder.nicknameView.setOnClickListener(new BuyRecordClickListener(this, record));

        String address = ipDesc;
        // Example: description "desc" with ip "ip" shows "desc(ip)"; an empty or null ip shows the
        // description alone.
        if(!TextUtils.isEmpty(ip)){
            address = ipDesc+"("+ip+")";
        }
        holder.addressView.setText(address);

        // getColor returns an int, so the font tag's color is written as a signed decimal number;
        // Html.fromHtml then renders the count inside the format string.
        String htmlColor = "<font color=\"" + context.getResources().getColor(R.color.friends_role_text_color) + "\">" + count + "</font>";
        String countStr = String.format(context.getResources().getString(R.string.address_buy_count),htmlColor);
        holder.countView.setText(Html.fromHtml(countStr));
        holder.timeView.setText(time);
        return convertView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
