/*
 * Renders one purchase record row from list_item_buy_record: an avatar loaded through Universal
 * Image Loader, the nickname, the address with an optional IP, a coloured purchase count and the
 * time. Both the avatar and the nickname get an OpenZoneClickListener for the item. setValue can
 * be called again on the same view; it rebinds every field and replaces both listeners.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.BuyRecordVoBean;
import com.norrano.wangou.view.RoundImageView;

public class BuyRecordView extends LinearLayout {
    private RoundImageView avatarView;
    private TextView nicknameView;
    private TextView addressView;
    private TextView amountView;
    private TextView timeView;

    public BuyRecordView(Context context) {
        this(context, null);
    }

    public BuyRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot set to true, the inflated children go into this LinearLayout, so the
        // findViewById calls below find them on this view.
        inflater.inflate(R.layout.list_item_buy_record, this, true);

        this.avatarView = (RoundImageView) findViewById(R.id.avatar);
        this.nicknameView = (TextView) findViewById(R.id.nickname);
        this.addressView = (TextView) findViewById(R.id.address);
        this.amountView = (TextView) findViewById(R.id.amount);
        this.timeView = (TextView) findViewById(R.id.time);
    }

    public void setValue(BuyRecordVoBean item) {
        String avatar = item.getUserHeadIconPath();
        String nickname = item.getUserNickname();
        String address = item.getWebAddress();
        String ip = item.getIp();
        int amount = item.getBuyNumber();
        String time = item.getBuyTime();

        // The same loading drawable is shown while the avatar loads, when its URI is empty and
        // when loading fails.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.drawable.loading).showImageOnFail(R.drawable.loading)
        .showImageOnLoading(R.drawable.loading)
                .build();
        ImageLoader.getInstance().displayImage(avatar, avatarView, options);
        avatarView.setOnClickListener(new OpenZoneClickListener(this, item));
        
        this.nicknameView.setText(nickname);
        this.nicknameView.setOnClickListener(new OpenZoneClickListener(this, item));
        if(!TextUtils.isEmpty(ip)){
          address=address+"("+ip+")";
        }
        this.addressView.setText(address);
        // getColor returns an int, so the font colour attribute gets its decimal value; the amount
        // wrapped in the font tag is put into br_str_amount and parsed with Html.fromHtml.
        String an="<font color=\""+getResources().getColor(R.color.color_common)+"\">" + amount
                + "</font>";
        String content= String.format(
            this.getResources().getString(R.string.br_str_amount), an);
        this.amountView.setText(Html.fromHtml(content));
        this.timeView.setText(time);
    }
}
