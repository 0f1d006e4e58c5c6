/*
 * Hosts one auxiliary screen chosen by the integer extra "frg": 11 code records, 12 code detail,
 * 14 the help list and 15 a web page. The web case also reads the webUrl and webTitle extras and
 * passes them to WebFragment's constructor. Unknown values and missing extras leave the activity
 * open with an empty content area rather than finishing it.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.other.CodeFragment;
import com.norrano.wangou.fragment.other.CodeRecordFragment;
import com.norrano.wangou.fragment.other.HelpFragment;
import com.norrano.wangou.fragment.other.WebFragment;

/**
 * ClassName: OtherActivity
 */
public class OtherActivity extends BaseActivity {

  /**
   * 代码记录
   */
  public static final int FRAGMENT_CODE_RECORD = 11;
  /**
   * 代码详情
   */
  public static final int FRAGMENT_CODE = 12;

  /**
   * No case in onCreate handles 13, so a launch with it leaves other_content empty.
   */
  public static final int FRAGMENT_HELP_UNUSED = 13;

  /**
   * 帮助列表
   */
  public static final int FRAGMENT_HELP = 14;

  /**
   * Web组件
   */
  public static final int FRAGMENT_WEB = 15;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_other);
    // Returning on restore keeps the restored fragment from being joined by a second copy. A
    // missing intent or missing extras also just leaves the layout empty.
    if (savedInstanceState != null || getIntent() == null || getIntent().getExtras() == null) {
      return;
    }
    int fragmentId = getIntent().getExtras().getInt("frg", 0);
    // Both strings are read for every value of frg, and each is null when its extra is absent.
    String url = getIntent().getExtras().getString("webUrl");
    String title = getIntent().getExtras().getString("webTitle");
    switch (fragmentId) {
      case FRAGMENT_CODE_RECORD:
        addFragment(new CodeRecordFragment());
        break;
      case FRAGMENT_CODE:
        addFragment(new CodeFragment());
        break;
      case FRAGMENT_HELP:
        addFragment(new HelpFragment());
        break;
      case FRAGMENT_WEB:
        addFragment(new WebFragment(url,title));
        break;
      default:
        break;
    }
  }

  private void addFragment(Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(R.id.other_content, fragment);
    ft.commit();
  }

}
