/*
 * Builds the "My" tab: a NavigationFragment title bar, a body header chosen by MemberManager's
 * login state, and a ListView of six menu entries. Each entry is a Bundle with "icon" and "name"
 * keys that is handed to EntranceAdapter. MyMessageHandler is registered on the MemberManager
 * singleton in onViewCreated and removed in onDestroy. Clicks on the title bar's setting icon and
 * on list rows go to listener objects that hold this fragment.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.fragment.main.adapter.EntranceAdapter;
import com.norrano.wangou.request.MemberManager;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
	
    MemberManager userManager;
    
	private ListView listView;
	
	private EntranceAdapter menuAdapter;
	
	private View.OnClickListener clickListener = new MySettingClickListener(this);
    
    private AdapterView.OnItemClickListener itemClickListener = new MyItemClickListener(this);
    
    private Handler.Callback callback = new MyMessageHandler(this);
	
	public MyFragment() {
	    // The result is discarded; userManager is only assigned in onViewCreated.
	    MemberManager.getInstance();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_my_page, container, false);
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userManager = MemberManager.getInstance();
        userManager.addCallback(callback);
	   // 标题部分
		NavigationFragment navigationFragment = new NavigationFragment();
		// The title bar shows no help icon, and its setting icon is wired to clickListener as the
		// first click target.
		navigationFragment.setShowHelp(false);
		navigationFragment.setTitle(getResources().getString(R.string.my_page_title));
		navigationFragment.setMiddleIconRes(R.drawable.my_page_title_setting);
		navigationFragment.setFirstClickListener(clickListener);
		addFragment(R.id.my_navigation_header, navigationFragment);
		// 是否登录
		if (userManager.isLoggedIn()) {
			addFragment(R.id.my_body_header, new MyLoginFragment());
		} else {
			addFragment(R.id.my_body_header, new MyCancelFragment());
		}
		// No header view is added to the list, so the row position equals the index here: 0
		// duobao, 1 diamond, 2 message, 3 cart, 4 setting, 5 share.
		List<Bundle> menuItems = new ArrayList<Bundle>();
		menuItems.add(createMenuItem(R.drawable.my_menu_duobao, getResources().getString(R.string.my_menu_duobao)));
		menuItems.add(createMenuItem(R.drawable.my_menu_diamond, getResources().getString(R.string.my_menu_diamond)));
		menuItems.add(createMenuItem(R.drawable.my_menu_message, getResources().getString(R.string.my_menu_message)));
		menuItems.add(createMenuItem(R.drawable.my_menu_cart, getResources().getString(R.string.my_menu_cart)));
		menuItems.add(createMenuItem(R.drawable.my_menu_setting, getResources().getString(R.string.my_menu_setting)));
		menuItems.add(createMenuItem(R.drawable.my_menu_share, getResources().getString(R.string.my_menu_share)));
		menuAdapter = new EntranceAdapter(getContext(), menuItems);
		// 菜单列表
		listView = (ListView) view.findViewById(R.id.my_body_menu);
		listView.setAdapter(menuAdapter);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * Packs a drawable resource id under "icon" and a display label under "name".
	 */
	private Bundle createMenuItem(int resId, String name) {
		Bundle item = new Bundle();
		item.putInt("icon", resId);
		item.putString("name", name);
		return item;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addCallback in onViewCreated.
        userManager.removeCallback(this.callback);
    }
	
}
