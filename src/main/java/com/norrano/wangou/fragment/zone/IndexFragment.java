/*
 * Header and tab host of another user's zone. With a hub given, it fills the avatar, name, id text
 * and level icon from the hub's member, then builds a ViewPager with two pages, participation
 * records and winning records, both sharing that hub. The two tab buttons start with the first one
 * selected. The tab click listeners and the page-change listener all receive this fragment so tabs
 * and pages can stay in step. getMember() is read with no null check, so the member must already
 * be loaded in the hub before this view is created.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.zone.adapter.IndexAdapter;
import com.norrano.wangou.request.UserDataHub;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.RoundImageView;
import com.norrano.wangou.view.TextAndLineButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人空间控制页(Fragment)
 */

public class IndexFragment extends BaseFragment {

    /**
     * The tab and pager fields are package-visible, within reach of the listeners that hold this
     * fragment.
     */
    TextAndLineButton buyRecordTab;                 // 我参与的Tab页按钮
    TextAndLineButton winnerRecordTab;              // 我中奖的Tab页按钮
    ViewPager viewPager;                            // 内容分页页面
    private Long userId;                            // 用户ID
    /**
     * Level icons in rising order, indexed by the member's level; there are six entries, so levels
     * 0 to 5 map directly.
     */
    private int[] levelIcons = {
            R.drawable.my_level_guest,
            R.drawable.my_level_star,
            R.drawable.my_level_bronze,
            R.drawable.my_level_silver,
            R.drawable.my_level_gold,
            R.drawable.my_level_diamond};
    /**
     * Listeners are created once per fragment and given this instance.
     */
    private ViewPager.OnPageChangeListener pageChangeListener =
            new IndexPageChangeListener(this);
    private View.OnClickListener buyRecordTabListener = new IndexFirstTabClickListener(this);
    private View.OnClickListener winnerRecordTabListener = new IndexSecondTabClickListener(this);
    private UserDataHub dataManager;                // 数据管理器

    /**
     * 默认的构造方法
     */
    public IndexFragment() {
    }

    /**
     * 可以传值的构造方法
     *
     * @param dataManager 数据管理器
     */
    public IndexFragment(UserDataHub dataManager) {
        // Without this hub, onViewCreated shows nothing and builds no pages.
        this.dataManager = dataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone_index, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataManager != null) {
            // 显示用户信息
            // 头像图片地址
            String userPhoto = dataManager.getMember().getHeadImg();
            // 用户名
            String userName = dataManager.getMember().getMemberName();
            // 用户ID
            String userIdString = "" + dataManager.getMember().getId();
            // 显示用户的等级
            int level = dataManager.getMember().getLevel();
            Logger.debug(getClass(), "用户圈里用户等级-->" + level);
            ImageView levelView = (ImageView) view.findViewById(R.id.user_level_img_id);
            // Levels past the table are clamped to the last icon: level 7 shows levelIcons[5].
            if (level >= levelIcons.length) {
                levelView.setImageResource(levelIcons[levelIcons.length - 1]);
            } else {
                levelView.setImageResource(levelIcons[level]);
            }
            // 头像
            RoundImageView userPhotoView = (RoundImageView) view.findViewById(
                    R.id.user_title_img_id);
            // The avatar address from the member is passed as is to the shared image loader.
            ImageLoaderHelper.getInstance().displayImage2(userPhoto, userPhotoView);
            // 用户名
            TextView userNameView = (TextView) view.findViewById(R.id.user_name_text_id);
            userNameView.setText(userName);
            // 用户ID
            TextView userIdView = (TextView) view.findViewById(R.id.user_id_text_id);
            // The zone_index_id string resource is used as a format string, with the id text as
            // its one argument.
            userIdView.setText(String.format(
                    getResources().getString(R.string.zone_index_id), userIdString));
            // 控制Tag页的标题
            // 我参与的记录
            buyRecordTab = (TextAndLineButton) view.findViewById(R.id.tab_my_buy_record_id);
            buyRecordTab.setOnClickListener(buyRecordTabListener);
            // 我中奖的记录
            winnerRecordTab = (TextAndLineButton) view.findViewById(R.id.tab_my_winner_record_id);
            winnerRecordTab.setOnClickListener(winnerRecordTabListener);

            // The first tab starts selected to match the pager, which opens on page 0.
            buyRecordTab.setSelected(true);
            winnerRecordTab.setSelected(false);

            // 加载分页内容
            List<Fragment> list = new ArrayList<>();
            // 我参与的
            BuyRecordFragment userBuyRecordFragment = new BuyRecordFragment(dataManager);
            // List order sets page order: index 0 is participation records and index 1 is winning
            // records.
            list.add(userBuyRecordFragment);
            // 我中奖的
            WinnerRecordFragment userWinnerRecordFragment = new WinnerRecordFragment(dataManager);
            list.add(userWinnerRecordFragment);

            // The adapter uses the child manager, so the pages belong to this fragment.
            IndexAdapter indexAdapter = new IndexAdapter(getChildFragmentManager());
            // 填入参数
            indexAdapter.setFragments(list);

            viewPager = (ViewPager) view.findViewById(R.id.viewpage_id);
            // The adapter is set before the page listener is added, so the listener only sees
            // later page changes.
            viewPager.setAdapter(indexAdapter);
            // 页面切换监听
            viewPager.addOnPageChangeListener(pageChangeListener);

        }
    }

    @Override
    public void onDestroy() {
        // This fragment registers nothing with the hub, so there is nothing to remove here; the
        // child pages remove their own callbacks.
        super.onDestroy();
    }
}
