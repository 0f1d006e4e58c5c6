/*
 * Shows a list of new goods with a badge on the cart icon. onCreate registers one callback with
 * both the goods loader and the cart manager, builds the views, then triggers a refresh. That
 * callback swaps fragments in the container and updates the badge, and onDestroy removes it from
 * both sources.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.jauker.widget.BadgeView;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.NewGoodsLoader;

public class XinPingActivity extends BaseActivity{

    NewGoodsLoader xinPingRepository;

    private ImageView cartIcon;
    private BadgeView badgeView;
    private CartManager cartManager;

    /**
     * The same instance is registered with both sources, so it is also the object that must be
     * passed to removeListener.
     */
    private Handler.Callback handlerCallback = new XinPingHandlerCallback(this);

    /**
     * Package-visible so the handler callback can attach it as the retry action.
     */
    View.OnClickListener clickListener = new XinPingClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xin_ping);

        xinPingRepository = new NewGoodsLoader();
        // Listeners are added before loadData runs, so the result of the first refresh is not
        // missed.
        xinPingRepository.addListener(handlerCallback);

        cartManager = CartManager.getInstance();
        cartManager.addListener(handlerCallback);

        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xinPingRepository.removeListener(handlerCallback);
        // Removing the callback keeps the cart manager, obtained through getInstance, from calling
        // back into a destroyed activity.
        cartManager.removeListener(handlerCallback);
    }

    private void loadData() {
        xinPingRepository.refresh();
    }

    private void initViews() {
        View actionBack = findViewById(R.id.action_back);
        // The activity itself is the click listener, and onClick below dispatches by view id.
        actionBack.setOnClickListener(this);

        cartIcon = (ImageView) findViewById(R.id.action_cart);
        cartIcon.setOnClickListener(this);


        badgeView = new BadgeView(this);
        badgeView.setTargetView(cartIcon);
        badgeView.setBackground(12, getResources().getColor(R.color.primary));
        badgeView.setTextColor(0xFFFFFFFF);


        xinPingRepository.setContentView(cartIcon);

        updateBadge();

        LoadingFragment frag = new LoadingFragment();
        addFragment(R.id.fly_xinping_container, frag);
    }

    final void updateBadge() {
        // The null checks matter because the cart listener is registered before initViews creates
        // badgeView, so a cart callback may reach this method first.
        if (cartManager != null && badgeView != null) {
            int num = cartManager.getItemCount();
            badgeView.setBadgeCount(num);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.action_back:
                finish();
                break;

            case R.id.action_cart:
                finish();
                // After finishing, TabNotifier is asked to select tab 3.
                TabNotifier.getInstance().selectTab(3);
                break;

            default:
                break;
        }
    }

}
