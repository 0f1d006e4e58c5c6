/*
 * Hosts the register, forgot-password and agreement fragments, chosen by the int extra frg. A
 * logged-in member, missing extras or an unknown frg value closes the screen at once.
 */
package com.norrano.wangou;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.fragment.user.AgreementFragment;
import com.norrano.wangou.fragment.user.Forget2Fragment;
import com.norrano.wangou.fragment.user.Register2Fragment;
import com.norrano.wangou.request.MemberManager;

public class UserActivity extends BaseActivity {

	public static final int REGISTER_FRAGMENT = 13;
	public static final int FORGET_FRAGMENT = 15;
	public static final int AGREEMENT_FRAGMENT = 17;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);

		if (MemberManager.getInstance().isLoggedIn()) {
			finish();
		} else {
			if (getIntent() == null || getIntent().getExtras() == null) {
				finish();
			} else if (savedInstanceState == null) {
				int op = getIntent().getExtras().getInt("frg", 0);
				switch (op) {
				// 注册
				case REGISTER_FRAGMENT:
					showFragment(new Register2Fragment());
					break;
				// 忘记密码
				case FORGET_FRAGMENT:
					showFragment(new Forget2Fragment());
					break;
				// 同意协议
				case AGREEMENT_FRAGMENT:
					showFragment(new AgreementFragment());
					break;
				default:
					finish();
					break;
				}
			}
		}
	}

	private void showFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.fl_login, fragment);
		// Commits even if state has already been saved, at the cost of losing this transaction if
		// the activity is then recreated.
		ft.commitAllowingStateLoss();
	}

}
