/*
 * Hosts one of the personal-centre screens, chosen by the integer extra "frg" from 11 to 25, in
 * the my_content container. A user who is not logged in, a launch without intent extras, or an
 * unknown value each finish the activity. The recharge screen (22) also registers this activity
 * with ShopManager. Every activity result is forwarded to ShopManager after the fragments receive
 * it through super.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.my.AddressAddFragment;
import com.norrano.wangou.fragment.my.AddressEditFragment;
import com.norrano.wangou.fragment.my.AddressRecordFragment;
import com.norrano.wangou.fragment.my.BonusFragment;
import com.norrano.wangou.fragment.my.DiamondFragment;
import com.norrano.wangou.fragment.my.ExpressAddressRecordFragment;
import com.norrano.wangou.fragment.my.ExpressFragment;
import com.norrano.wangou.fragment.my.InpourFragment;
import com.norrano.wangou.fragment.my.InpourRecordFragment;
import com.norrano.wangou.fragment.my.JoinRecordFragment;
import com.norrano.wangou.fragment.my.MobileEditFragment;
import com.norrano.wangou.fragment.my.NicknameEditFragment;
import com.norrano.wangou.fragment.my.PasswordEditFragment;
import com.norrano.wangou.fragment.my.PersonalFragment;
import com.norrano.wangou.fragment.my.WinnerRecordFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;

/**
 * ClassName: MyActivity
 */
public class MyActivity extends BaseActivity {
  /**
   * 个人信息页面
   */
  public static final int FRAGMENT_PERSONAL = 11;

  /**
   * 修改个人昵称页面
   */
  public static final int FRAGMENT_NICKNAME_EDIT = 12;
  /**
   * 修改个人密码页面
   */
  public static final int FRAGMENT_PASSWORD_EDIT = 13;

  /**
   * 修改手机号页面
   */
  public static final int FRAGMENT_MOBILE_EDIT = 14;

  /**
   * 地址记录页面
   */
  public static final int FRAGMENT_ADDRESS_RECORD = 15;

  /**
   * 地址添加页面
   */
  public static final int FRAGMENT_ADDRESS_ADD = 16;

  /**
   * 地址编辑页面
   */
  public static final int FRAGMENT_ADDRESS_EDIT = 17;

  /**
   * 夺宝记录
   */
  public static final int FRAGMENT_JOIN_RECORD = 18;

  /**
   * 中奖记录
   */
  public static final int FRAGMENT_WINNER_RECORD = 19;

  /**
   * 物流记录
   */
  public static final int FRAGMENT_EXPRESS = 20;

  /**
   * 充值记录
   */
  public static final int FRAGMENT_INPOUR_RECORD = 21;

  /**
   * 充值调用支付页面
   */
  public static final int FRAGMENT_INPOUR = 22;

  /**
   * 显示物流地址记录详情
   */
  public static final int FRAGMENT_EXPRESS_ADDRESS_RECORD = 23;

  /**
   * 红包
   */
  public static final int FRAGMENT_BONUS = 24;

  /**
   * 钻石
   */
  public static final int FRAGMENT_DIAMOND = 25;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my);
    // The login check comes before the intent is read, so a logged-out user is finished without
    // any fragment being added. setContentView has already run on both paths.
    if (!MemberManager.getInstance().isLoggedIn()) {
      finish();
    } else {
      // This path also runs when the activity is recreated, so the chosen fragment is added on
      // each onCreate call.
      if (this.getIntent() == null || getIntent().getExtras() == null) {
        finish();
      } else {
        Bundle bundle = getIntent().getExtras();
        // An absent extra reads as 0, which reaches the default branch and finishes. These numbers
        // apply only to this activity; DetailActivity and OtherActivity give 11 to 15 other
        // meanings.
        int fragment = bundle.getInt("frg", 0);
        switch (fragment) {
          case FRAGMENT_PERSONAL:
            addFragment(new PersonalFragment());
            break;
          case FRAGMENT_NICKNAME_EDIT:
            addFragment(new NicknameEditFragment());
            break;
          case FRAGMENT_PASSWORD_EDIT:
            addFragment(new PasswordEditFragment());
            break;
          case FRAGMENT_MOBILE_EDIT:
            addFragment(new MobileEditFragment());
            break;
          case FRAGMENT_ADDRESS_RECORD:
            addFragment(new AddressRecordFragment());
            break;
          case FRAGMENT_ADDRESS_ADD:
            addFragment(new AddressAddFragment());
            break;
          case FRAGMENT_ADDRESS_EDIT:
            addFragment(new AddressEditFragment());
            break;
          case FRAGMENT_JOIN_RECORD:
            addFragment(new JoinRecordFragment());
            break;
          case FRAGMENT_WINNER_RECORD:
            addFragment(new WinnerRecordFragment());
            break;
          case FRAGMENT_EXPRESS:
            addFragment(new ExpressFragment());
            break;
          case FRAGMENT_INPOUR_RECORD:
            addFragment(new InpourRecordFragment());
            break;
          case FRAGMENT_INPOUR:
            // Only the recharge path hands this activity to ShopManager before its fragment is
            // added; results for it return through onActivityResult below.
            ShopManager.getInstance().setCurrentActivity(this);
            addFragment(new InpourFragment());
            break;
          case FRAGMENT_EXPRESS_ADDRESS_RECORD:
            addFragment(new ExpressAddressRecordFragment());
            break;
          case FRAGMENT_BONUS:
            addFragment(new BonusFragment());
            break;
          case FRAGMENT_DIAMOND:
            addFragment(new DiamondFragment());
            break;
          // As the last branch it needs no break; unknown values end here.
          default:
            finish();
        }
      }
    }
  }

  private void addFragment(Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // The fragment's simple class name becomes its tag, for example "BonusFragment", so it can be
    // looked up with findFragmentByTag.
    ft.add(R.id.my_content, fragment, fragment.getClass().getSimpleName());
    ft.commit();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // super runs first, so fragments receive results for the requests they started. ShopManager
    // then gets the same request code, result code and data.
    ShopManager.getInstance().onActivityResult(requestCode, resultCode, data);
  }
}
