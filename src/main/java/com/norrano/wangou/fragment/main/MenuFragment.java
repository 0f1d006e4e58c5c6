/*
 * Builds the bottom menu of five MenuButtons and the cart count label. It reads the CartManager
 * singleton's items to show the count and gives the manager the count TextView through its public
 * view field. It also registers MenuMessageHandler as a callback on that manager. Each button gets
 * an id equal to its index and its own MenuClickListener. selectTab(position) marks the button at
 * that index in menuButtons as selected and clears the others, and index 0 is selected once the
 * view is built.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.CartItem;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.view.MenuButton;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment {

    TextView countText;

    CartManager menuManager;

    private ImageView badgeImage;

    private List<MenuButton> menuButtons;
    
    private Handler.Callback menuCallback = new MenuMessageHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        menuManager = CartManager.getInstance();
        menuManager.addListener(menuCallback);
        this.countText = (TextView) view.findViewById(R.id.main_menu_cart_count);
        List<CartItem> cartItems = menuManager.getItems();
        // With a null or empty list the label keeps its layout alpha and text; with, say, 3 items
        // it becomes fully opaque and shows "3".
        if (cartItems != null && cartItems.size() > 0) {
            countText.setAlpha(1);
            // Calls getItems() a second time; size() + "" turns the count into a String.
            countText.setText(menuManager.getItems().size() + "");
        }
        // From here the manager holds a direct reference to this label.
        menuManager.view = countText;
        MenuButton duobao = (MenuButton) view.findViewById(R.id.main_menu_duobao);
        // setId replaces the layout id with the tab index (0 to 4), so after this the
        // R.id.main_menu_* ids no longer match these buttons.
        duobao.setId(0);
        MenuButton zuixin = (MenuButton) view.findViewById(R.id.main_menu_zuixin);
        zuixin.setId(1);
        MenuButton faxian = (MenuButton) view.findViewById(R.id.main_menu_faxian);
        faxian.setId(2);
        MenuButton cart = (MenuButton) view.findViewById(R.id.main_menu_cart);
        cart.setId(3);
        MenuButton my = (MenuButton) view.findViewById(R.id.main_menu_my);
        my.setId(4);
        this.badgeImage = (ImageView) view.findViewById(R.id.main_menu_cart_badge);
        // Resource pairs follow the _unselect/_select names: unselected drawable first, then
        // selected. The colours come gray first, then orange.
        duobao.setImageResource(R.drawable.main_menu_duobao_unselect, R.drawable.main_menu_duobao_select);
        duobao.setText(R.string.menu_duobao);
        duobao.setTextSize(getResources().getDimension(R.dimen.main_menu_text_size));
        duobao.setTextColor(getResources().getColor(R.color.gray_dark),getResources().getColor(R.color.theme_text_orange));
        zuixin.setImageResource(R.drawable.main_menu_zuixin_unselect, R.drawable.main_menu_zuixin_select);
        zuixin.setText(R.string.menu_zuixin);
        zuixin.setTextSize(getResources().getDimension(R.dimen.main_menu_text_size));
        zuixin.setTextColor(getResources().getColor(R.color.gray_dark),getResources().getColor(R.color.theme_text_orange));
        faxian.setImageResource(R.drawable.main_menu_faxian_unselect, R.drawable.main_menu_faxian_select);
        faxian.setText(R.string.menu_faxian);
        faxian.setTextSize(getResources().getDimension(R.dimen.main_menu_text_size));
        faxian.setTextColor(getResources().getColor(R.color.gray_dark),getResources().getColor(R.color.theme_text_orange));
        cart.setImageResource(R.drawable.main_menu_cart_unselect, R.drawable.main_menu_cart_select);
        cart.setText(R.string.menu_cart);
        cart.setTextSize(getResources().getDimension(R.dimen.main_menu_text_size));
        cart.setTextColor(getResources().getColor(R.color.gray_dark),getResources().getColor(R.color.theme_text_orange));
        my.setImageResource(R.drawable.main_menu_my_unselect, R.drawable.main_menu_my_select);
        my.setText(R.string.menu_my);
        my.setTextSize(getResources().getDimension(R.dimen.main_menu_text_size));
        my.setTextColor(getResources().getColor(R.color.gray_dark),getResources().getColor(R.color.theme_text_orange));
        // Each button gets its own listener instance that holds this fragment.
        duobao.setOnClickListener(new MenuClickListener(this));
        zuixin.setOnClickListener(new MenuClickListener(this));
        faxian.setOnClickListener(new MenuClickListener(this));
        cart.setOnClickListener(new MenuClickListener(this));
        my.setOnClickListener(new MenuClickListener(this));
        // 保存引用
        this.menuButtons = new ArrayList<MenuButton>();
        menuButtons.add(duobao);
        menuButtons.add(zuixin);
        menuButtons.add(faxian);
        menuButtons.add(cart);
        menuButtons.add(my);
        // 刷新
        selectTab(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
 
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onViewCreated.
        menuManager.removeListener(menuCallback);
    }


    /**
     * Walks every button and selects only the one whose index equals position, so an out-of-range
     * value such as -1 or 5 leaves all of them unselected.
     */
    private void updateSelection(int position) {
        if (this.menuButtons != null) {
            for (int i = 0; i < menuButtons.size(); i++) {
                MenuButton button = menuButtons.get(i);
                if (i == position) {
                    button.setSelect(true);
                } else {
                    button.setSelect(false);
                }
            }
        }
    }
    
    /**
     * 
     * 描述：切换标签
     * @param position   标签位置
     */
    public void selectTab(int position) {
        // Public entry point for switching the highlighted tab; it only updates the buttons'
        // selected state.
        updateSelection(position);
    }
    
}
