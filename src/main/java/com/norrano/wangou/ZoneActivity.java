/*
 * Hosts one fragment chosen by the intent's "frg" extra: only ZONE_FRAGMENT_ID adds a ZoneFragment
 * to the container, and any other value leaves it empty.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.zone.ZoneFragment;

public class ZoneActivity extends BaseActivity {

    public static final int ZONE_FRAGMENT_ID = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone);

        // Skipped on recreation, because the fragment manager restores the earlier fragment and
        // adding it again would stack a second copy.
        if (savedInstanceState == null && getIntent() != null
                && getIntent().getExtras() != null) {
            // A missing "frg" extra reads as 0, which matches no case.
            int fragmentId = getIntent().getExtras().getInt("frg", 0);

            switch (fragmentId) {
                case ZONE_FRAGMENT_ID:
                    ZoneFragment fragment = new ZoneFragment();
                    showFragment(fragment);
                    break;
            }
        }

    }

    private void showFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(R.id.fly_zone_container, frag);
        tx.commit();
    }

}
