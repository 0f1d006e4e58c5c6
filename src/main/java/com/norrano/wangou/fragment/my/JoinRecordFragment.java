/*
 * Shows participation records as three ViewPager pages: all records, buy records and member
 * history, each with its own tab button. Tabs and pages are kept in step both ways. Tapping a tab
 * moves the pager and sets the tab states. Swiping triggers onPageSelected, which sets the same
 * states. The page order in fragmentList must match tab indices 0, 1 and 2.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.JoinRecordAdapter;
import com.norrano.wangou.view.TextAndLineButton;

import java.util.ArrayList;
import java.util.List;

// 参与记录界面：三个Tab按钮与ViewPager中的三个子页面
public class JoinRecordFragment extends BaseFragment {

    // 页面切换时同步Tab选中状态
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 to 2 change the tabs, matching the three pages given to the
            // adapter.
            if (position == 0) {
                tabAll.setSelected(true);
                tabBuy.setSelected(false);
                tabHistory.setSelected(false);
            }
            if (position == 1) {
                tabAll.setSelected(false);
                tabBuy.setSelected(true);
                tabHistory.setSelected(false);
            }
            if (position == 2) {
                tabAll.setSelected(false);
                tabBuy.setSelected(false);
                tabHistory.setSelected(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    // Bind View..
    TextAndLineButton tabAll;
    TextAndLineButton tabBuy;
    TextAndLineButton tabHistory;
    ViewPager viewPager;
    /**
     * Sets the tab states directly as well, because setCurrentItem on the page already shown does
     * not call onPageSelected.
     */
    private View.OnClickListener tabAllClickListener = new View.OnClickListener() { // Tab点击切换页面
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(0);
            tabAll.setSelected(true);
            tabBuy.setSelected(false);
            tabHistory.setSelected(false);
        }
    };
    private View.OnClickListener tabBuyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(1);
            tabAll.setSelected(false);
            tabBuy.setSelected(true);
            tabHistory.setSelected(false);
        }
    };
    private View.OnClickListener tabHistoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(2);
            tabAll.setSelected(false);
            tabBuy.setSelected(false);
            tabHistory.setSelected(true);
        }
    };

    // 1.流程：加载参与记录页面布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_join_record, container, false);
    }

    // 2.流程：视图创建完成，执行动作：初始化Tab按钮与ViewPager
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 三个Tab按钮
        tabAll = (TextAndLineButton) view.findViewById(R.id.tab_all);
        tabBuy = (TextAndLineButton) view.findViewById(R.id.tab_buy);
        tabHistory = (TextAndLineButton) view.findViewById(R.id.tab_history);
        tabAll.setOnClickListener(tabAllClickListener);
        tabBuy.setOnClickListener(tabBuyClickListener);
        tabHistory.setOnClickListener(tabHistoryClickListener);
        // Starts on the first tab to match the pager's first page.
        tabAll.setSelected(true);
        tabBuy.setSelected(false);
        tabHistory.setSelected(false);

        // ViewPager的三个子页面
        List<Fragment> fragmentList = new ArrayList<>();
        // The list order is the page order the tabs refer to: 0 all, 1 buy, 2 history.
        fragmentList.add(new AllRecordFragment());
        fragmentList.add(new BuyRecordFragment());
        fragmentList.add(new MemberHistoryRecordFragment());

        // The adapter uses getChildFragmentManager, so the pages
        // belong to this fragment's manager.
        JoinRecordAdapter adapter = new JoinRecordAdapter(getChildFragmentManager());

        adapter.setFragments(fragmentList);

        // The click listeners were created before this field was set, but they read viewPager only
        // when tapped, and by then it is set.
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // Add adapter
        viewPager.setAdapter(adapter);
        // Add page change listener
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
