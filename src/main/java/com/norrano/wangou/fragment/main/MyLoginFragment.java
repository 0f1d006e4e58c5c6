/*
 * Shows the logged-in user's header: avatar, name, id, level badge, balance, diamond count and a
 * daily check-in button. All values come from the MemberVoBean held by the MemberManager
 * singleton. onViewCreated fills the avatar, name and id once, then calls refreshUserInfo, which
 * rewrites every field from the current member. One MyLoginSignInCallback is registered on both
 * MemberManager and a SignInManager created for each view. Click listeners and that callback hold
 * this fragment and use the package-visible signinButton, explosionField, rewardManager and
 * diamond fields. bindViews must run before refreshUserInfo, which writes to the bound views.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.SessionHub;
import com.norrano.wangou.request.SignInManager;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.StringUtils;
import com.norrano.wangou.view.ExplosionField;
import com.norrano.wangou.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * 描述：登录页面
 */
public class MyLoginFragment extends BaseFragment {

    private TextView idView;

    private RoundImageView avatarView;

    private TextView nameView;

    private TextView balanceView;

    private TextView diamondView;

    private MemberManager userManager;

    SignInManager rewardManager;

    private SessionHub signinManager;

    /**
     * Day-only pattern, so two timestamps format equal exactly when they fall on the same calendar
     * day in the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private ImageView levelIcon;

    /**
     * Indexed by member level: 0 guest, 1 star, 2 bronze, 3 silver, 4 gold, 5 diamond.
     */
    private int[] levelIcons = {R.drawable.my_level_guest, R.drawable.my_level_star, R.drawable.my_level_bronze,
            R.drawable.my_level_silver, R.drawable.my_level_gold, R.drawable.my_level_diamond};

    View signinButton;

    private Long lastSigninTime;

    private Handler.Callback callback = new MyLoginSignInCallback(this);

    ExplosionField explosionField;
    
    /**
     * Last diamond count read by refreshUserInfo; showDiamond renders it.
     */
    long diamond;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_login_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.explosionField = ExplosionField.attach2Window(getActivity());
        // 用户管理器
        this.userManager = MemberManager.getInstance();
        userManager.addCallback(callback);

        this.signinManager = new SessionHub();
        // 签到管理器
        this.rewardManager = new SignInManager();
        // The same callback instance now receives messages from both managers.
        rewardManager.addCallback(callback);

        MemberVoBean user = userManager.getMember();
        String avatar = null;
        try {
        	// Prefers the member's own head image and falls back to the third-party one when it is
        	// empty; if the lookup throws, avatar stays null.
        	avatar=(StringUtils.isEmpty(user.getHeadImg()) ? user.getThirdHeadImg(): user.getHeadImg());
        } catch (Exception e) {
			e.printStackTrace();
		}
        String name = user.getName();
        // Concatenation turns the id into a String so it can be put into the my_id format string.
        String id = user.getId()+"";
        // 元素绑定
        this.bindViews(view);
        // First display through the helper; refreshUserInfo below shows the avatar again with
        // default-avatar placeholders.
        ImageLoaderHelper.getInstance().displayImage2(avatar,this.avatarView);
        this.nameView.setText(name);
        String idText = this.getResources().getString(R.string.my_id, id);
        this.idView.setText(idText);
        // 刷新用户信息
        this.refreshUserInfo();
        view.findViewById(R.id.my_login_balance).setOnClickListener(new MyLoginPageOneClickListener(this));
        view.findViewById(R.id.my_login_diamond).setOnClickListener(new MyLoginPageTwoClickListener(this));
        signinButton.setOnClickListener(new MyLoginCheckInClickListener(this));
        view.findViewById(R.id.my_login_helper).setOnClickListener(new MyLoginSettingClickListener(this));
    }

    private void bindViews(View view) {
        this.avatarView = (RoundImageView) view.findViewById(R.id.my_login_avatar);
        this.idView = (TextView) view.findViewById(R.id.my_login_id);
        this.nameView = (TextView) view.findViewById(R.id.my_login_name);
        this.balanceView = (TextView) view.findViewById(R.id.my_login_balance_value);
        this.diamondView = (TextView) view.findViewById(R.id.my_login_diamond_value);
        this.levelIcon = (ImageView) view.findViewById(R.id.my_login_level);
        this.signinButton = view.findViewById(R.id.my_login_checkin_image);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userManager.removeCallback(this.callback);
    }

    /**
     * Re-reads the member from MemberManager for each value instead of caching it.
     */
    final void refreshUserInfo() {
        int level = userManager.getMember().getLevel();
        // Levels past the table are clamped to the last icon; for example, level 7 with 6 icons
        // uses index 5, the diamond badge.
        if (level >= levelIcons.length) {
            this.levelIcon.setImageResource(levelIcons[levelIcons.length - 1]);
        } else {
            this.levelIcon.setImageResource(levelIcons[level]);
        }
        String avatar = null;
        try {
        	avatar=(StringUtils.isEmpty(userManager.getMember().getHeadImg()) ? userManager.getMember().getThirdHeadImg(): userManager.getMember().getHeadImg());
        } catch (Exception e) {
			e.printStackTrace();
		}
        String name = userManager.getMember().getName();
        // The default avatar is shown for a null or empty URI, while the image loads, and when
        // loading fails.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar).showImageOnLoading(R.drawable.default_avatar).build();
        ImageLoader.getInstance().displayImage(avatar, this.avatarView, options);
        this.nameView.setText(name);
        long balance = userManager.getMember().getBalance();
        // The balance is wrapped in a font tag coloured from resources; getString puts it into
        // my_balance and Html.fromHtml renders the result.
        final String balanceFlag = "<font color=\"" + getResources().getColor(R.color.my_login_text_color) + "\">"
                + balance + "</font>";
        final String balanceText = this.getResources().getString(R.string.my_balance, balanceFlag);
        this.balanceView.setText(Html.fromHtml(balanceText));
        this.diamond = userManager.getMember().getDiamond();
        this.lastSigninTime = userManager.getMember().getLastSigninDateTime();
        final String lastSigninDate = dateFormat.format(new Date(this.lastSigninTime));
        final String currentDate = dateFormat.format(new Date());
        // Hides the button if the last sign-in was today; INVISIBLE keeps its layout space, so
        // nothing shifts.
        if (currentDate.equals(lastSigninDate)) {
            signinButton.setVisibility(View.INVISIBLE);
        } else {
            signinButton.setVisibility(View.VISIBLE);
            // Scale and alpha are reset to 1 so the button shows at full size and opacity whatever
            // was set on it before.
            signinButton.setScaleX(1f);
            signinButton.setScaleY(1f);
            signinButton.setAlpha(1f);
        }
        showDiamond(diamond);
        Logger.debug(getClass(), "用户信息更新-->" + userManager.getMember().toString());
    }


    /**
     * Takes a boxed Long; the long field is autoboxed at the call and concatenated into the same
     * kind of coloured font markup used for the balance.
     */
    void showDiamond(Long diamond) {
        final String diamondFlag = "<font color=\"" + getResources().getColor(R.color.my_login_diamond_value_color)
                + "\">" + diamond + "</font>";
        final String diamondText = this.getResources().getString(R.string.my_diamond, diamondFlag);
        this.diamondView.setText(Html.fromHtml(diamondText));
    }

}
