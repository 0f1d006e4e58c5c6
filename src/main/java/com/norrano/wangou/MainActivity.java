/*
 * Home screen. On create it initializes the shared ShopManager with this activity and adds
 * MainFragment, and on destroy it tears ShopManager down before the base cleanup. The back key is
 * intercepted for a double-press exit. The first press sets a static pending flag, shows a toast
 * and schedules MainResetFlagTask two seconds later. A second press while the flag is still set
 * asks WeApplication to exit the app.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.norrano.wangou.fragment.main.MainFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.MyToast;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
  /**
   * Static, so the pending state is shared by every instance in the process rather than held per
   * activity.
   */
  static Boolean exitPending = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ShopManager.getInstance().initialize(this);

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(R.id.main_content, new MainFragment());
    ft.commit();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    // ShopManager is torn down before super.onDestroy, which removes this activity from the
    // WeApplication container.
    ShopManager.getInstance().destroy();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      handleBackPress();
    }
    return false;
  }

  private void handleBackPress() {
    if (!exitPending) {
      exitPending = true;
      MyToast.makeToastWithAnimation(this, "再按一次退出一元疯抢", 0).show();
      Timer timer = new Timer();
      // The task receives this activity; the timer runs it once after 2000 ms on the timer's own
      // thread.
      TimerTask task = new MainResetFlagTask(this);
      timer.schedule(task, 2000);
    } else {
      WeApplication.getInstance().exitApp();
      return;
    }

  }

}
