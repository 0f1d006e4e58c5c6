/*
 * Hosts one of three detail screens, chosen by the integer extra "frg": 12 for the detail view, 13
 * for the history record and 14 for the compute record. A missing intent, missing extras or any
 * other value closes the activity.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.detail.ComputeRecordFragment;
import com.norrano.wangou.fragment.detail.DetailFragment;
import com.norrano.wangou.fragment.detail.HistoryRecordFragment;

/**
 * ClassName: DetailActivity
 */
public class DetailActivity extends BaseActivity {

  /**
   * 夺宝详情
   */
  public static final int FRAGMENT_DETAIL = 12;

  /**
   * 历史开奖记录
   */
  public static final int FRAGMENT_HISTORY_RECORD = 13;

  /**
   * 计算详情
   */
  public static final int FRAGMENT_COMPUTE_RECORD = 14;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    if (getIntent() == null) {
      finish();
    } else {
      Bundle bundle = getIntent().getExtras();
      if (bundle == null) {
        finish();
      } else if (savedInstanceState == null) {
        // Defaults to 0 when the extra is absent, which matches no case and finishes the activity.
        int fragment = bundle.getInt("frg", 0);
        switch (fragment) {
          case FRAGMENT_DETAIL:
            addFragment(new DetailFragment());
            break;
          case FRAGMENT_HISTORY_RECORD:
            addFragment(new HistoryRecordFragment());
            break;
          case FRAGMENT_COMPUTE_RECORD:
            addFragment(new ComputeRecordFragment());
            break;
          default:
            finish();
            break;
        }
      }
    }
  }

  private void addFragment(Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(R.id.detail_content, fragment);
    ft.commit();
  }

}
