/*
 * Drives the registration screen in the same way as the reset screen, but against the
 * VerifyManager singleton. It has field watchers and clear icons, a 60-second countdown on the
 * send button, and an SmsObserver that lives from onResume to onPause and posts to smsHandler. In
 * addition it has a phone clear icon that stops the countdown, and it caches the countdown format
 * and disabled colour once the view exists. A sending flag makes sure that after stopCountdown no
 * tick can redraw or requeue the button until resetCountdown runs. The callback added in
 * onViewCreated is removed in onDestroy.
 */
package com.norrano.wangou.fragment.user;

import android.net.Uri;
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
import com.norrano.wangou.receiver.SmsObserver;
import com.norrano.wangou.request.VerifyManager;

public class Register2Fragment extends BaseFragment {
    /**
     * Set in onViewCreated and read by the listeners and by showHint.
     */
    VerifyManager manager;
    EditText phoneEdit;
    ImageView phoneClearButton;
    EditText codeEdit;
    ImageView codeClearButton;
    EditText passwordEdit;
    ImageView passwordClearButton;
    EditText confirmEdit;
    ImageView confirmClearButton;
    private Button sendButton;

    /**
     * Built at construction, each holding this fragment; codeClearClick, passwordClearClick and
     * confirmClearClick are attached to the code, password and confirm clear icons.
     */
    private TextWatcher codeClearWatcher = new RegisterCodeClearWatcher(this);
    private View.OnClickListener codeClearClick = new RegisterClearFirstFieldListener(this);
    private TextWatcher passwordClearWatcher = new RegisterFirstFieldWatcher(this);
    private View.OnClickListener passwordClearClick = new RegisterClearSecondFieldListener(this);
    private TextWatcher confirmClearWatcher = new RegisterSecondFieldWatcher(this);
    private View.OnClickListener confirmClearClick = new RegisterClearThirdFieldListener(this);
    private View.OnClickListener sendCodeClick = new RegisterSendCodeListener(this);
    private View.OnClickListener submitClick = new RegisterSubmitListener(this);
    /**
     * Attached to the register2_button_finish view.
     */
    private View.OnClickListener extraClick = new RegisterOpenUserActivityListener(this);
    private Handler.Callback callback = new RegisterCallback(this);

    /**
     * Set to 60 by resetCountdown and lowered once per tick; reaching 0 re-enables the button.
     */
    int secondsLeft = 60;
    Handler countdownHandler = new RegisterCountdownHandler(this);
    /**
     * Read once in onViewCreated. updateSendButton feeds secondsLeft into it with String.format,
     * which throws on a null format, so it must be set before the first update.
     */
    private String countdownFormat;
    private int disabledColor;
    private SmsObserver smsObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_register2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manager = VerifyManager.getInstance();
        manager.addCallback(callback);
        phoneEdit = (EditText) view.findViewById(R.id.register2_edit_phone);
        // phoneWatcher and phoneClearClick are declared near the end of the class, but all field
        // initializers run at construction, so they are already set here.
        phoneEdit.addTextChangedListener(phoneWatcher);
        phoneClearButton = (ImageView)view.findViewById(R.id.register2_button_phone_clear);
        phoneClearButton.setOnClickListener(phoneClearClick);
        sendButton = (Button) view.findViewById(R.id.register2_button_verify_send);
        sendButton.setOnClickListener(sendCodeClick);
        codeEdit = (EditText) view.findViewById(R.id.register2_edit_verify);
        codeEdit.addTextChangedListener(codeClearWatcher);
        codeClearButton = (ImageView)view.findViewById(R.id.register2_button_verify_clear);
        codeClearButton.setOnClickListener(codeClearClick);
        passwordEdit = (EditText) view.findViewById(R.id.register2_edit_password);
        passwordEdit.addTextChangedListener(passwordClearWatcher);
        passwordClearButton = (ImageView)view.findViewById(R.id.register2_button_password_clear);
        passwordClearButton.setOnClickListener(passwordClearClick);
        confirmEdit = (EditText) view.findViewById(R.id.register2_edit_confirm);
        confirmEdit.addTextChangedListener(confirmClearWatcher);
        confirmClearButton = (ImageView)view.findViewById(R.id.register2_button_confirm_clear);
        confirmClearButton.setOnClickListener(confirmClearClick);
        view.findViewById(R.id.register2_button_complete).setOnClickListener(submitClick);
        view.findViewById(R.id.register2_button_finish).setOnClickListener(extraClick);
        countdownFormat = getResources().getString(R.string.register2_verify_countdown);
        disabledColor = (getResources().getColor(R.color.register2_text_code_end));
    }

    private void registerSmsObserver() {
        // smsHandler must already exist when the observer is built; as a field initializer, it
        // does.
        smsObserver = new SmsObserver(getContext(), smsHandler);
        Uri smsUri = Uri.parse("content://sms");
        getContext().getContentResolver().registerContentObserver(smsUri, true, smsObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSmsObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always precedes onPause, so the observer being removed is the one from the
        // latest resume.
        getContext().getContentResolver().unregisterContentObserver(smsObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback first so later manager messages no longer reach the fragment, then
        // stops the countdown.
        manager.removeCallback(callback);
        stopCountdown();
    }

    final void resetCountdown() {
        // sending is cleared first; otherwise, after an earlier stop, updateSendButton(false)
        // would be skipped and no tick would ever be queued.
        sending = false;
        secondsLeft = 60;
        updateSendButton(false);
        showHint(false);
    }

    final void stopCountdown() {
        // sending is set before message 0 is queued, so any tick handled in between finds it true
        // and neither redraws nor requeues.
        sending = true;
        countdownHandler.sendEmptyMessage(0);
    }

    /**
     * Ignores the sending flag, so it always restores the green send state.
     */
    final void resetSendButton() {
        sendButton.setEnabled(true);
        sendButton.setBackgroundResource(R.drawable.common_green_button_shape);
        sendButton.setText(R.string.register2_send_verify);
        sendButton.setTextColor(getResources().getColor(R.color.text_confirm));
    }

    /**
     * True from stopCountdown to the next resetCountdown; while it is true, updateSendButton does
     * nothing.
     */
    private boolean sending = false;

    final void updateSendButton(boolean enable) {
        if (!sending) {
            sendButton.setEnabled(enable);
            if (enable) {
                sendButton.setBackgroundResource(R.drawable.common_green_button_shape);
                sendButton.setText(R.string.register2_send_verify);
                sendButton.setTextColor(getResources().getColor(R.color.text_confirm));
                showHint(true);
            } else {
                // With secondsLeft 60, the button shows countdownFormat filled with 60 in
                // disabledColor and queues one tick for 1000 ms later. The tick that reaches 0
                // passes true instead and queues nothing.
                String countdown = String.format(countdownFormat, secondsLeft);
                sendButton.setBackgroundResource(R.drawable.common_grey_button_shape);
                sendButton.setText(countdown);
                sendButton.setTextColor(disabledColor);
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    private void showHint(boolean show) {
        String text = manager.getPhone();
        String phoneColor = "<font color=\"" + getResources().getColor(R.color.register2_text_phone) + "\">" + text + "</font>";
    }


    private TextWatcher phoneWatcher = new RegisterPhoneClearWatcher(this);
    private View.OnClickListener phoneClearClick = new RegisterPhoneClearClick(this);

    /**
     * Handed to every SmsObserver built in registerSmsObserver.
     */
    private Handler smsHandler = new RegisterSmsHandler(this);
}
