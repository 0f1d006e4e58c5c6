/*
 * Hosts the bonus choice screen. It shows a navigation bar titled from resources, with the
 * subtitle 不使用红包, whose first click goes to a BonusCheckClickListener bound to this activity. A
 * BonusCheckFragment fills the content area.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.fragment.pay.BonusCheckFragment;
import com.norrano.wangou.util.Logger;

/**
 * ClassName: BonusCheckActivity
 */
public class BonusCheckActivity extends BaseActivity {

    private View.OnClickListener clickListener = new BonusCheckClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_check);
        Logger.info(getClass(), "onCreate");
        NavigationFragment nav = new NavigationFragment();
        nav.setTitle(getResources().getString(R.string.bonus_check_title));
        nav.setSubtitle("不使用红包");
        nav.setFirstClickListener(clickListener);

        // The navigation bar and the content fragment are committed in two separate transactions
        // into their own containers. Both are added on every onCreate call, since the saved state
        // is not consulted.
        getSupportFragmentManager().beginTransaction().add(R.id.navigation, nav).commit();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.content_view, new BonusCheckFragment());
        ft.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
