/*
 * Inflates the home header layout, wires its menu shortcuts, announcement line and four sort tabs
 * to one click handler, and starts the speaker icon's frame animation. onClick opens an activity
 * for each menu item. For the announcement it opens a detail page using the activity id that the
 * marquee stores in its tag. For a sort tab it recolors the selection and reports an order
 * constant to the registered OnOrderListerer. The sort tabs get ids 1 to 4 at runtime so the same
 * switch can tell them apart, and the first tab starts selected.
 */
package com.norrano.wangou.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.SearchActivity;
import com.norrano.wangou.XinPingActivity;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.shaidan.EvlauateShareActivity;
import com.norrano.wangou.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of the home screen: the notice marquee, six menu shortcuts and four sort tabs whose
 * clicks are reported through OnOrderListerer.
 */
public class ShowView extends LinearLayout implements View.OnClickListener {
    private UpMarqueeTextView mSpeak_laba_text;
    private TextView mWg_renqi;
    private TextView mWg_xinping;
    private TextView mWg_zongjia;
    private TextView mWg_jingdu;
    /**
     * The four sort tabs that setSelectColor walks; selection is decided by their ids, not by
     * their order here.
     */
    private List<TextView> mViewList = new ArrayList<>();
    /**
     * Receives sort-tab clicks; while it is null, a tab click only changes the tab colors.
     */
    private OnOrderListerer listener;

    public ShowView(Context context) {
        this(context, null);
    }

    public ShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this view; the
        // findViewById calls in initShowView depend on this and must run after it.
        LayoutInflater.from(context).inflate(R.layout.view_top_show, this, true);
        initShowView();
        initData();
    }

    /**
     * 初始化公告
     */
    private void initData() {
        // Fills the marquee from the shop manager's speaker list; this call also starts the
        // marquee's own 3000 ms rotation.
        mSpeak_laba_text.setMarqueeData(ShopManager.getInstance().getSpeakerList());
    }

    private void initShowView() {

        mSpeak_laba_text = (UpMarqueeTextView) findViewById(R.id.speak_laba_text);
        findViewById(R.id.menu_xiyi).setOnClickListener(this);
        findViewById(R.id.menu_hb).setOnClickListener(this);
        findViewById(R.id.menu_xinping).setOnClickListener(this);
        findViewById(R.id.menu_pingjia).setOnClickListener(this);
        findViewById(R.id.menu_my).setOnClickListener(this);
        findViewById(R.id.liner_friends).setOnClickListener(this);
        ImageView speaker = (ImageView) findViewById(R.id.speaker);
        // The cast below assumes speaker_anim is an animation-list drawable; setting the resource
        // first is what makes getDrawable return it.
        speaker.setImageResource(R.drawable.speaker_anim);
        AnimationDrawable anim = (AnimationDrawable) speaker.getDrawable();
        anim.start();

        mWg_renqi = (TextView) findViewById(R.id.wanggou_renqi);
        // Replacing the layout ids with 1 to 4 lets onClick match these tabs through the numeric
        // cases; after this, findViewById with their layout ids no longer finds them.
        mWg_renqi.setId(1);
        mWg_jingdu = (TextView) findViewById(R.id.wanggou_jingdu);
        mWg_jingdu.setId(4);
        mWg_xinping = (TextView) findViewById(R.id.wanggou_xinping);
        mWg_xinping.setId(2);
        mWg_zongjia = (TextView) findViewById(R.id.wanggou_zongjia);
        mWg_zongjia.setId(3);
        mWg_renqi.setOnClickListener(this);
        mWg_jingdu.setOnClickListener(this);
        mWg_xinping.setOnClickListener(this);
        mWg_zongjia.setOnClickListener(this);
        mViewList.add(mWg_renqi);
        mViewList.add(mWg_xinping);
        mViewList.add(mWg_zongjia);
        mViewList.add(mWg_jingdu);

        //公告滚动
        mSpeak_laba_text.setOnClickListener(this);
        // Shows the mWg_renqi tab (id 1) as selected at startup, with the other three in the
        // lighter color.
        setSelectColor(1);
    }

    /**
     * Colors the tab whose id equals the argument with main_textcolor_black and every other tab
     * with main_textcolor_black9; an id that matches no tab leaves all four in the second color.
     */
    private void setSelectColor(int id) {
        for(TextView textView : mViewList) {
            if(textView.getId() == id) {
                textView.setTextColor(getContext().getResources().getColor(R.color.main_textcolor_black));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.main_textcolor_black9));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Layout-id cases and the runtime tab ids 1 to 4 share this switch; a click from any other
        // view matches no case and does nothing.
        switch (view.getId()) {
            //西衣专区
            case R.id.menu_xiyi:
                Intent intent1 = new Intent(getContext(), OtherActivity.class);
                intent1.putExtra("frg", 14);
                getContext().startActivity(intent1);
                break;
            //我的
            case R.id.menu_my:
                // Only a logged-in member reaches MyActivity; otherwise the login screen opens
                // instead.
                if (MemberManager.getInstance().isLoggedIn()) {
                    Intent intent3 = new Intent(getContext(), MyActivity.class);
                    intent3.putExtra("frg", 22);
                    getContext().startActivity(intent3);
                } else {
                    Logger.debug(ShowView.class, "用户未登录，跳转-登录注册");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
                break;
            //新品上架
            case R.id.menu_xinping:
                getContext().startActivity(new Intent(getContext(), XinPingActivity.class));
                break;
            //评价分享
            case R.id.menu_pingjia:
                Intent intent2 = new Intent(getContext(), EvlauateShareActivity.class);
                getContext().startActivity(intent2);
                break;
            //活动专区
            case R.id.menu_hb:
                Intent intent4 = new Intent(getContext(), SearchActivity.class);
                intent4.putExtra("special", "10");
                getContext().startActivity(intent4);
                break;
            //我的好友
            case R.id.liner_friends:
                getContext().startActivity(new Intent(getContext(), FriendsActivity.class));
                break;
            //公告
            case R.id.speak_laba_text:
                // The tag is the actId, boxed as a Long, that UpMarqueeTextView.setText stores for
                // the record it last formatted. A click before any record has been shown finds no
                // tag and is ignored, and an actId of 0 opens nothing.
                if(view != null && view.getTag() != null) {
                    long actId  = (Long)view.getTag();
                    if (actId != 0) {
                        Intent mIntent = new Intent(getContext(), DetailActivity.class);
                        mIntent.putExtra("frg", 12);
                        mIntent.putExtra("actId", actId);
                        getContext().startActivity(mIntent);
                    }
                }
                break;
            // Each sort tab highlights itself and, if a listener is set, reports its ORDER_
            // constant; for example, the tab with id 4 (mWg_jingdu) reports ORDER_JINGDU, 4100.
            case 1:
                setSelectColor(1);
                if(listener != null) {
                    listener.order(OnOrderListerer.ORDER_RENQI);
                }
                break;
            case 4:
                setSelectColor(4);
                if(listener != null) {
                    listener.order(OnOrderListerer.ORDER_JINGDU);
                }
                break;
            case 2:
                setSelectColor(2);
                if(listener != null) {
                    listener.order(OnOrderListerer.ORDER_XINPING);
                }
                break;
            case 3:
                setSelectColor(3);
                if(listener != null) {
                    listener.order(OnOrderListerer.ORDER_ZONGJIA);
                }
                break;
        }
    }

    public UpMarqueeTextView getmSpeak_laba_text() {
        return mSpeak_laba_text;
    }

    /**
     * Replaces any previous listener; passing null stops the reporting of sort changes.
     */
    public void setOnOrderListerer(OnOrderListerer l) {
        this.listener = l;
    }

    /**
     * The order constants run from 4097 to 4100, one per sort tab, and are separate from the tab
     * view ids 1 to 4.
     */
    public interface OnOrderListerer {
        int ORDER_RENQI = 4097;
        int ORDER_XINPING = 4098;
        int ORDER_ZONGJIA = 4099;
        int ORDER_JINGDU = 4100;
        void order(int id);
    }
}
