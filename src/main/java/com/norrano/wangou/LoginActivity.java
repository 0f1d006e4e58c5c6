/*
 * Runs the phone and password login screen. On create it registers loginCallback with the shared
 * LoginManager and closes itself if MemberManager already reports a login. Otherwise it binds the
 * inputs, clear buttons, login, register, forgot-password and third-party buttons to listener
 * objects that each hold this activity. initViews builds a popup list of accounts loaded through
 * UserLoginStorage, which the dropdown arrow opens after a short delay via LoginHandler. The
 * callback is removed in onDestroy, and any progress dialog is hidden on resume.
 */
package com.norrano.wangou;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrano.wangou.fragment.main.adapter.OnPrimaryClickListener;
import com.norrano.wangou.fragment.main.adapter.OnSecondaryClickListener;
import com.norrano.wangou.fragment.main.adapter.StringListAdapter;
import com.norrano.wangou.request.LoginManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.UserLoginStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ClassName: LoginActivity
 */
public class LoginActivity extends BaseActivity {
    EditText phoneInput;
    ImageView clearPhoneButton;
    EditText passwordInput;
    ImageView clearPasswordButton;

    /**
     * Millisecond timestamp that onClick compares with the current time. Starting at 0 makes the
     * first tap always take the open path: for example, now minus 0 is far above 200.
     */
    Long lastClickTime = 0L;
    boolean dropdownShown = false;
    PopupWindow historyPopup;
    StringListAdapter historyAdapter;
    ImageView dropdownButton;
    private UserLoginStorage accountCache;

    /**
     * Stored accounts keyed by account name. Only the keys are listed in the popup; the values are
     * not read in this class.
     */
    Map<String, String> historyAccounts;
    private ListView historyList;
    /**
     * Set to the full screen width in pixels in initViews.
     */
    private int popupWidth;
    private int screenWidth;

    /**
     * Receives the adapter's primary clicks on a history row.
     */
    private OnPrimaryClickListener historyItemListener = new LoginDeleteListener(this);

    private PopupWindow.OnDismissListener popupDismissListener = new LoginPopupDismissListener(this);

    /**
     * 历史记录点击事件
     */
    private OnSecondaryClickListener historyItemClickListener = new LoginHistoryItemListener(this);
    /**
     * 登录
     */
    LoginManager loginManager;
    /**
     * 加载中弹窗
     */
    private ProgressDialog loadingDialog = null;

    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginManager = LoginManager.getInstance();
        //为LoginManager添加handler处理
        loginManager.addListener(loginCallback);
        if (MemberManager.getInstance().isLoggedIn()) {
            // Returning here skips initViews, so the popup, adapter and history map stay null on
            // this path.
            finish();
        } else {
            //获取手机号码
            phoneInput = (EditText) findViewById(R.id.input_phone);

            //设置手机号
            phoneInput.addTextChangedListener(phoneWatcher);
            //清除手机号码按钮
            clearPhoneButton = (ImageView) findViewById(R.id.clear_phone);
            clearPhoneButton.setOnClickListener(clearPhoneListener);
            //获取密码输入框的值
            passwordInput = (EditText) findViewById(R.id.input_password);
            //密码输入框事件
            passwordInput.addTextChangedListener(passwordWatcher);
            //清除密码按钮
            clearPasswordButton = (ImageView) findViewById(R.id.clear_password);
            clearPasswordButton.setOnClickListener(clearPasswordListener);
            dropdownButton = (ImageView) findViewById(R.id.open_user_list);
            //登录按钮
            findViewById(R.id.do_login).setOnClickListener(loginListener);
            //注册按钮
            findViewById(R.id.do_register).setOnClickListener(registerListener);
            findViewById(R.id.user_center).setOnClickListener(dropdownListener);
            //忘记密码
            findViewById(R.id.forget_pass).setOnClickListener(forgetListener);
            //微信
            findViewById(R.id.wechat_login).setOnClickListener(wechatListener);
            //qq
            findViewById(R.id.qq_login).setOnClickListener(qqListener);
            //加载历史记录
            initViews();
        }
    }

    /**
     * 加载历史記錄
     */
    private void initViews() {
        // The popup spans the full width of the default display, measured in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        popupWidth = screenWidth;

        // The arrow's clicks go to this activity's onClick rather than to a listener object, so
        // the 200 ms check there applies to it.
        dropdownButton.setOnClickListener(this);

        this.accountCache = new UserLoginStorage();
        historyAdapter = new StringListAdapter();
        this.historyList = new ListView(this);
        this.historyList.setAdapter(historyAdapter);
        this.historyList.setDivider(null);
        // Primary row clicks go to LoginDeleteListener and secondary clicks to
        // LoginHistoryItemListener, each bound to this activity.
        this.historyAdapter.setPrimaryClickListener(historyItemListener);
        this.historyAdapter.setSecondaryClickListener(historyItemClickListener);
        // ARGB with alpha 0, fully transparent, for both the list and the popup background, so
        // only the rows themselves are drawn.
        historyList.setBackgroundColor(0x00000000);

        historyPopup = new PopupWindow(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        historyPopup.setContentView(historyList);
        // A background drawable is set, although transparent, because setOutsideTouchable relies
        // on one to dismiss the popup on outside touches on older platform versions.
        historyPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        historyPopup.setOnDismissListener(popupDismissListener);
        historyPopup.setOutsideTouchable(true);

        // Unchecked cast that assumes whatever loadObject returns is a String-to-String map. Null
        // or empty means no history: the arrow is hidden and an empty HashMap is kept, so later
        // code can use the map without a null check.
        historyAccounts = (Map<String, String>) UserLoginStorage.loadObject(LoginActivity.this);
        if (historyAccounts != null && historyAccounts.size() > 0) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, String> map : historyAccounts.entrySet()) {
                list.add(map.getKey());
            }
            historyAdapter.addItems(list);
        } else {
            dropdownButton.setVisibility(View.GONE);
            historyAccounts = new HashMap<String, String>();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even when onCreate finished early, because the listener was added before the
        // logged-in check.
        loginManager.removeListener(loginCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any progress dialog still showing is closed whenever the screen comes back to the
        // foreground; this is null-safe before the first showLoading.
        hideLoading();
    }

    /**
     * 展示加载中loading
     */
    final void showLoading() {
        // Created on the first call and reused afterwards; touches outside the dialog do not close
        // it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("请等待");
            loadingDialog.setMessage("正在为您登陆...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setOnCancelListener(null);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载中loading
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 监听事件
     */
    private TextWatcher phoneWatcher = new LoginPhoneWatcher(this);

    /**
     * 清除手机号码监听事件
     */
    private View.OnClickListener clearPhoneListener = new LoginClearPhoneListener(this);

    /**
     * 监听事件
     */
    private TextWatcher passwordWatcher = new LoginPasswordWatcher(this);
    /**
     * 清楚密码监听事件
     */
    private View.OnClickListener clearPasswordListener = new LoginClearPasswordListener(this);

    /**
     * 登录
     */
    private View.OnClickListener loginListener = new LoginSubmitClickListener(this);

    /**
     * 监听事件
     */
    private View.OnClickListener registerListener = new LoginUserListener(this);

    //    Popup的handler
    private Handler handler = new LoginHandler(this);

    /**
     * The user_center view and the forgot-password link each use their own LoginUserCenterListener
     * instance.
     */
    private View.OnClickListener dropdownListener = new LoginUserCenterListener(this);

    /**
     * 忘记密码
     */
    private View.OnClickListener forgetListener = new LoginUserCenterListener(this);

    /**
     * 微信登录
     */
    private View.OnClickListener wechatListener = new LoginSwitchBListener(this);

    /**
     * qq登录
     */
    private View.OnClickListener qqListener = new LoginSwitchAListener(this);
    /**
     * 登录结果回调
     */
    private Handler.Callback loginCallback = new LoginResultHandler(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_user_list:
                // Two taps within 200 ms close the popup. Otherwise the keyboard is hidden, the
                // arrow's window position is captured and LoginArrowRotateTask is posted 200 ms
                // later with the view and those coordinates. Example: lastClickTime 1000 and now
                // 1150 gives 150, below 200, so the popup is dismissed.
                if (System.currentTimeMillis() - lastClickTime < 200) {
                    historyPopup.dismiss();
                } else {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    int[] coords = new int[2];
                    v.getLocationInWindow(coords);
                    handler.postDelayed(new LoginArrowRotateTask(this,v,coords),200);
                }
                break;

            default:
                break;
        }
    }
}
