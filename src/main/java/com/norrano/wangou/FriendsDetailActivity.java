/*
 * Hosts one friends sub-screen chosen by the integer extra "frg": 1 shows the collected friends
 * list and 2 the invite options, both in friends_detail_content through BaseActivity.addFragment.
 * No intent, no extras or any other value finishes the activity. On recreation nothing is added,
 * so the restored fragment stays alone.
 */
package com.norrano.wangou;

import android.os.Bundle;

import com.norrano.wangou.fragment.friends.FriendsCollectFragment;
import com.norrano.wangou.fragment.friends.FriendsInviteFragment;

/**
 * ClassName: FriendsDetailActivity
 */
public class FriendsDetailActivity extends BaseActivity {
  /**
   * 我的好友
   */
  public static final int FRAGMENT_COLLECT = 1;
  /**
   * 邀请方式
   */
  public static final int FRAGMENT_INVITE = 2;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_friends_detail);
    if (getIntent() == null) {
      finish();
    } else {
      Bundle bundle = getIntent().getExtras();
      if (bundle == null) {
        finish();
      } else if (savedInstanceState == null) {
        int fragment = bundle.getInt("frg", 0);
        switch (fragment) {
          case FRAGMENT_COLLECT:
            addFragment(R.id.friends_detail_content, new FriendsCollectFragment());
            break;
          case FRAGMENT_INVITE:
            addFragment(R.id.friends_detail_content, new FriendsInviteFragment());
            break;
          default:
            finish();
            break;
        }
      }
    }
  }
}
