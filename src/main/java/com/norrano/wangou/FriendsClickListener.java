/*
 * Routes taps on the friends screen by view id. Two buttons open FriendsDetailActivity with
 * different "frg" extras. A third shows or hides a collapsible container and turns avatarView to
 * match.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

class FriendsClickListener implements View.OnClickListener {
    final FriendsActivity activity;

    FriendsClickListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.action_invite:
                intent = new Intent(activity, FriendsDetailActivity.class);
                intent.putExtra("frg", 1);
                activity.startActivity(intent);
                break;
            case R.id.action_add_comment:
                // The current visibility decides the direction, so each tap flips the state: GONE
                // becomes VISIBLE with a -90 to 0 turn, and VISIBLE becomes GONE with a 0 to -90
                // turn.
                int visibility = activity.loadingContainer.getVisibility();
                if(visibility == View.GONE) {
                    Animation anim = new RotateAnimation(-90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setDuration(100);
                    // fillAfter keeps the view at the end angle after the 100 ms turn instead of
                    // letting it snap back.
                    anim.setFillAfter(true);
                    activity.avatarView.startAnimation(anim);
                    activity.loadingContainer.setVisibility(View.VISIBLE);
                } else {
                    Animation anim = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setDuration(100);
                    anim.setFillAfter(true);
                    activity.avatarView.startAnimation(anim);
                    activity.loadingContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.action_change_bonus:
                intent = new Intent(activity, FriendsDetailActivity.class);
                intent.putExtra("frg", 2);
                // Started for a result, with FriendsActivity.resultCode as the request code that
                // the activity's result handling compares against.
                activity.startActivityForResult(intent, FriendsActivity.resultCode);
                break;
        }
    }
}
