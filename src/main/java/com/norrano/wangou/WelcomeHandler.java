/*
 * Handles the welcome screen's two outcomes: code 0 leaves for MainActivity, and code 1 replaces
 * the splash image with a guide pager.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.fragment.main.adapter.FirstLoginAdapter;

class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Intent intent1 = new Intent(activity.getBaseContext(),
                        MainActivity.class);
                activity.startActivity(intent1);
                // A missing "actId" extra reads as 0, so DetailActivity with "frg" 12 opens only
                // for a non-zero id. It is started after MainActivity so it sits on top, and
                // finish removes the welcome screen from the back stack.
                long actId = activity.getIntent().getLongExtra("actId", 0);
                if (actId != 0) {
                    activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("frg", 12).putExtra("actId", actId));
                }
                activity.finish();

                break;

            case 1:
                // Without a guidePager nothing changes, and the splash image stays visible.
                if (activity.guidePager != null) {

                    activity.splashImage.setVisibility(View.GONE);
                    activity.guidePager.setVisibility(View.VISIBLE);

                    FirstLoginAdapter adapter = new FirstLoginAdapter(
                            activity.guideImages);
                    activity.guidePager.setAdapter(adapter);
                }

                break;

            default:
                break;
        }
    }
}
