/*
 * Shared base for the app's activities. On create it tints the status bar according to which
 * subclass is running and registers the activity in the WeApplication container, and on destroy it
 * removes it again. Subclasses also get helpers that add or replace fragments, an empty click
 * handler to override, and Umeng page tracking in resume and pause.
 */
package com.norrano.wangou;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.norrano.wangou.util.StatusBarHelper;

/**
 * ClassName: BaseActivity
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String activityName = this.getClass().getName();

    // Matches the runtime class's full name, so a subclass that is renamed or moved to another
    // package falls into the default case. MainActivity gets the primary colour, the picture
    // preview and welcome screens leave the system bar untouched, and every other screen gets the
    // title background colour.
    switch (activityName) {
      case "com.norrano.wangou.MainActivity":
        // 渲染状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          setStatusBarTranslucent(true);
          StatusBarHelper statusBarHelper = new StatusBarHelper(this);
          statusBarHelper.setStatusBarTintEnabled(true);  //设置状态栏透明
          statusBarHelper.setStatusBarTintResource(R.color.primary);   //设置状态栏颜色
        }
        break;
      case "com.norrano.wangou.shaidan.PicturePreview":
      case "com.norrano.wangou.WelcomeActivity":
        break;
      default:
        // 渲染状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          setStatusBarTranslucent(true);
          StatusBarHelper statusBarHelper = new StatusBarHelper(this);
          statusBarHelper.setStatusBarTintEnabled(true);  //设置状态栏透明
          statusBarHelper.setStatusBarTintResource(R.color.title_background);   //设置状态栏颜色
        }
    }

    // 添加Activity到容器中
    WeApplication.getInstance().addActivity(this);
  }

  /**
   * 添加状态栏标记
   */
  private void setStatusBarTranslucent(boolean on) {
    // Reads the window's current layout params, sets or clears only the translucent-status bit,
    // and writes them back so the other flags keep their values.
    Window win = getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    WeApplication.getInstance().removeActivity(this); // 移除Activity

  }

  protected void addFragment(int id, Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(id, fragment);
    // Committing with state loss allowed means a call made after the state is saved does not
    // throw, but the change can be lost if the activity is later restored.
    ft.commitAllowingStateLoss();
  }

  /**
   * 替换fragment
   *
   * @param containerViewId
   * @param fragment
   */
  public void replaceFragment(int containerViewId, Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(containerViewId, fragment);
    ft.commitAllowingStateLoss();
  }


  /**
   * Empty default; subclasses that register themselves as a listener override it to handle their
   * own view ids, as LoginActivity does.
   */
  @Override
  public void onClick(View v) {

  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);   //友盟页面统计
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);  //友盟页面停止统计
  }

}
