/*
 * Phone-number edit screen. Each input has a text watcher and a clear button, the send-code and
 * submit buttons go to helper listeners, and UserManager replies come through
 * MobileEditHandlerCallback. The send-code button runs a countdown through countdownHandler:
 * resetCountdown sets it to 60 and disables the button, each disabled update posts message 1 one
 * second later, and stopCountdown posts message 0. The helpers reach the inputs and the countdown
 * through package-visible fields, which are bound in onViewCreated.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.UserManager;

/**
 * 设置手机号Fragment.
 * <p>获取验证码后按钮进入倒计时，倒计时期间不可点击</p>
 */
public class MobileEditFragment extends BaseFragment {

    EditText mobileInput;
    ImageView clearMobileButton;
    EditText codeInput;
    ImageView clearCodeButton;
    private Button sendCodeButton;
    private Button submitButton;

    UserManager userManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_userset_mobile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userManager = UserManager.getInstance();
        userManager.addListener(handlerCallback);
        sendCodeButton = (Button) view.findViewById(R.id.iGetCodeButton);
        sendCodeButton.setOnClickListener(sendCodeListener);
        mobileInput = (EditText) view.findViewById(R.id.iMobileEdit);
        mobileInput.addTextChangedListener(mobileWatcher);
        clearMobileButton = (ImageView) view.findViewById(R.id.iClearMobile);
        clearMobileButton.setOnClickListener(clearMobileListener);
        codeInput = (EditText) view.findViewById(R.id.iCodeEdit);
        codeInput.addTextChangedListener(codeWatcher);
        clearCodeButton = (ImageView) view.findViewById(R.id.iClearCode);
        clearCodeButton.setOnClickListener(clearCodeListener);
        submitButton = (Button) view.findViewById(R.id.iSubmitButton);
        submitButton.setOnClickListener(submitListener);
        // Prefills codeInput with the member's stored mobile. This runs after the watchers are
        // attached, so codeWatcher sees this text.
        codeInput.setText(MemberManager.getInstance().getMember().getMobile());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userManager.removeListener(handlerCallback);
        stopCountdown();
    }

    private TextWatcher mobileWatcher = new MobileEditTextWatcher(this);
    private View.OnClickListener clearMobileListener = new MobileEditClearClickListener(this);
    private View.OnClickListener sendCodeListener = new MobileSubmitClickListener(this);
    private TextWatcher codeWatcher = new MobileInputWatcher(this);
    private View.OnClickListener clearCodeListener = new MobileInputClearClickListener(this);
    private View.OnClickListener submitListener = new MobileEditSaveListener(this);

    private Handler.Callback handlerCallback = new MobileEditHandlerCallback(this);

    /**
     * Seconds left in the countdown. It is shown in the disabled button's label, and
     * resetCountdown sets it back to 60.
     */
    int countdown = 60;

    Handler countdownHandler = new MobileEditCountdownHandler(this);

    /**
     * Restarts the countdown at 60 and disables the send button; the disabled update also
     * schedules the first tick.
     */
    final void resetCountdown() {
        countdown = 60;
        this.updateSendButton(false);
    }

    private void stopCountdown() {
        // Sent at once rather than delayed, so it is queued ahead of a pending message 1 that is
        // due a second later.
        countdownHandler.sendEmptyMessage(0);
    }

    /**
     * enable true restores the normal background, label and text colour. false shows the seconds
     * left: with countdown 60, the mobile_code_countdown format is filled with 60.
     */
    final void updateSendButton(boolean enable) {
        sendCodeButton.setEnabled(enable);
        if (enable) {
            sendCodeButton.setBackgroundResource(R.drawable.ui_btn_y2);
            sendCodeButton.setText(R.string.mobile_get_code);
            sendCodeButton.setTextColor(getResources().getColor(R.color.text_off3));
        } else {
            String label = getResources().getString(R.string.mobile_code_countdown, countdown);
            sendCodeButton.setBackgroundResource(R.drawable.gray_button_mobileget);
            sendCodeButton.setText(label);
            sendCodeButton.setTextColor(getResources().getColor(R.color.text_off2));
            // Each disabled update schedules another tick, so a handler that lowers countdown and
            // calls this again gives one label update per second.
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

}
