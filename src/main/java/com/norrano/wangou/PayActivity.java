/*
 * Checkout host. It registers itself with ShopManager as the current activity, finishes if
 * CartManager holds no items, and adds OrderFragment to pay_content. Activity results go to the
 * fragments and then to ShopManager, after which an emptied cart closes the screen.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.pay.OrderFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.CartItem;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.util.Logger;

import java.util.List;

/**
 * ClassName: PayActivity
 */
public class PayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        Logger.info(getClass(), "onCreate");

        //set the currentActivity of this ShopManager.
        ShopManager.getInstance().setCurrentActivity(this);

        List<CartItem> items = CartManager.getInstance().getItems();
        // finish() does not return from onCreate, so OrderFragment is still added for an empty
        // cart, and the activity closes after the current lifecycle steps.
        if (items == null || items.size() == 0) {
            finish();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.pay_content, new OrderFragment());
        ft.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(getClass(), "onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShopManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // Checked after ShopManager has handled the result, so a result that leaves the cart empty
        // ends the checkout.
        if (CartManager.getInstance().getItems().size() == 0) {
            finish();
        }
    }
}
