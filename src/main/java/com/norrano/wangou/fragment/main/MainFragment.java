/*
 * Hosts the main screen. It builds a ViewPager of five tab fragments and adds a separate
 * MenuFragment into R.id.main_menu_layout. A MainTabListener is subscribed to the TabNotifier
 * singleton and a MainPageChangeListener to the pager. Both hold this fragment and can reach
 * viewPager and menuFragment through their package-visible fields. onDestroy removes the tab
 * listener again.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.MainAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    ViewPager viewPager;

    MenuFragment menuFragment;

    private TabNotifier tabManager;
    
    private OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);
    
    private OnTabChangeListener mainListener = new MainTabListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The singleton is read here, not in a field initializer, so onDestroy relies on
        // onViewCreated having run.
        this.tabManager = TabNotifier.getInstance();
        tabManager.addListener(mainListener);
        DuoBaoFragment fragment1 = new DuoBaoFragment();
        LatestWinnerFragment fragment2 = new LatestWinnerFragment();
        DiscoveryFragment fragment3 = new DiscoveryFragment();
        CartFragment fragment4 = new CartFragment();
        MyFragment fragment5 = new MyFragment();

        // List order sets the page index 0 to 4, the same order as the ids 0 to 4 that
        // MenuFragment gives its buttons.
        List<Fragment> fragments = new ArrayList<Fragment>();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);

        // Uses getFragmentManager(), the same manager that later adds the menu fragment.
        MainAdapter adapter = new MainAdapter(getFragmentManager());
        adapter.setFragments(fragments);

        this.viewPager = (ViewPager) view.findViewById(R.id.horizontal_view_pager);
        // A limit of 5 pages on each side keeps all five tab fragments alive once the pager has
        // created them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        this.menuFragment = new MenuFragment();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.main_menu_layout, menuFragment);
        // commit() is asynchronous, so menuFragment gets its view only when the transaction runs,
        // not on return.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onViewCreated.
        tabManager.removeListener(mainListener);
    }
    
}
