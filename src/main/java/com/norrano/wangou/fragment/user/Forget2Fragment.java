/*
 * Drives the password reset screen. It wires the phone, code, password and confirmation fields to
 * package-private listener classes that read and write its fields directly. It also registers a
 * callback with the UserSession singleton; messages on that callback can stop the countdown and
 * restore the send button. Tapping send starts a 60-second countdown on the send button, ticked by
 * countdownHandler. An SmsObserver on the SMS provider lives from onResume to onPause and posts to
 * smsHandler, which fills the code field. onDestroy removes the callback and stops the countdown.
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
import com.norrano.wangou.request.UserSession;

public class Forget2Fragment extends BaseFragment {
    /**
     * Set in onViewCreated; the listeners use it to send codes, compare the entered code and reset
     * the password.
     */
    UserSession manager;

    /**
     * Package-private so the listener classes in this package can reach the views; they are null
     * until onViewCreated assigns them.
     */
    EditText phoneEdit;
    EditText codeEdit;
    ImageView codeClearButton;
    EditText passwordEdit;
    ImageView passwordClearButton;
    EditText confirmEdit;
    ImageView confirmClearButton;
    private Button sendButton;

    /**
     * Built when the fragment is constructed, each holding this fragment. They touch the views
     * only once onViewCreated has attached them.
     */
    private TextWatcher codeClearWatcher = new ForgetCodeClearWatcher(this);
    private View.OnClickListener codeClearClick = new ForgetCodeClearClick(this);
    private TextWatcher passwordClearWatcher = new ForgetPasswordClearWatcher(this);
    private View.OnClickListener passwordClearClick = new ForgetPasswordClearClick(this);
    private TextWatcher confirmClearWatcher = new ForgetConfirmClearWatcher(this);
    private View.OnClickListener confirmClearClick = new ForgetConfirmClearClick(this);
    private View.OnClickListener sendCodeClick = new ForgetSendCodeClick(this);
    private View.OnClickListener submitClick = new ForgetSubmitClick(this);
    private Handler.Callback smsCallback = new ForgetSmsCallback(this);

    /**
     * resetCountdown sets this to 60, and each tick lowers it by one; reaching 0 re-enables the
     * button.
     */
    int secondsLeft = 60;
    /**
     * Message 1 is a tick and message 0 cancels pending ticks. It is created without a looper
     * argument, so it uses the looper of the thread that builds the fragment.
     */
    Handler countdownHandler = new ForgetCountdownHandler(this);
    private Handler smsHandler = new ForgetSmsHandler(this);
    /**
     * Replaced on every onResume, so onPause unregisters the instance from the latest resume.
     */
    private SmsObserver smsObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_register_forget, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manager = UserSession.getInstance();
        manager.addCallback(smsCallback);
        phoneEdit = (EditText) view.findViewById(R.id.forget_edit_phone);
        sendButton = (Button) view.findViewById(R.id.forget_button_verify_send);
        sendButton.setOnClickListener(sendCodeClick);
        codeEdit = (EditText) view.findViewById(R.id.forget_edit_verify);
        codeEdit.addTextChangedListener(codeClearWatcher);
        codeClearButton = (ImageView) view.findViewById(R.id.forget_button_verify_clear);
        codeClearButton.setOnClickListener(codeClearClick);
        passwordEdit = (EditText) view.findViewById(R.id.forget_edit_password);
        passwordEdit.addTextChangedListener(passwordClearWatcher);
        passwordClearButton = (ImageView) view.findViewById(R.id.forget_button_password_clear);
        passwordClearButton.setOnClickListener(passwordClearClick);
        confirmEdit = (EditText) view.findViewById(R.id.forget_edit_confirm);
        confirmEdit.addTextChangedListener(confirmClearWatcher);
        confirmClearButton = (ImageView) view.findViewById(R.id.forget_button_confirm_clear);
        confirmClearButton.setOnClickListener(confirmClearClick);
        view.findViewById(R.id.forget_button_complete).setOnClickListener(submitClick);
    }

    private void registerSmsObserver() {
        smsObserver = new SmsObserver(getContext(), smsHandler);
        Uri smsUri = Uri.parse("content://sms");
        getContext().getContentResolver().registerContentObserver(smsUri, true, smsObserver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback first keeps later session messages away from this fragment.
        // Message 0 then clears any queued tick.
        manager.removeCallback(smsCallback);
        stopCountdown();
    }

    final void resetCountdown() {
        // A new run always starts from 60. updateSendButton(false) draws "60", greys the button
        // and queues the first tick.
        secondsLeft = 60;
        updateSendButton(false);
        showHint(false);
    }

    final void stopCountdown() {
        // Only queues message 0, leaving secondsLeft and the button as they are, so callers pair
        // it with resetSendButton.
        countdownHandler.sendEmptyMessage(0);
    }

    final void resetSendButton() {
        // Gives the same look as updateSendButton(true) but without showHint; used after a stop.
        sendButton.setEnabled(true);
        sendButton.setBackgroundResource(R.drawable.common_green_button_shape);
        sendButton.setText(R.string.register_send_verify);
        sendButton.setTextColor(getResources().getColor(R.color.register_text_code_start));
    }

    final void updateSendButton(boolean enable) {
        // Trace: at 60 with enable false, the button shows the countdown string with 60 and queues
        // a tick for 1000 ms later. The tick that brings secondsLeft to 0 passes true, which
        // restores the green send state and queues nothing more.
        sendButton.setEnabled(enable);
        if (enable) {
            sendButton.setBackgroundResource(R.drawable.common_green_button_shape);
            sendButton.setText(R.string.register_send_verify);
            sendButton.setTextColor(getResources().getColor(R.color.register_text_code_start));
            showHint(true);
        } else {
            String countdown = getResources().getString(R.string.register_verify_countdown, secondsLeft);
            sendButton.setBackgroundResource(R.drawable.common_grey_button_shape);
            sendButton.setText(countdown);
            sendButton.setTextColor(getResources().getColor(R.color.register_text_code_end));
            // Every disabled draw queues exactly one further tick, so the countdown continues only
            // while ticks keep arriving.
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void showHint(boolean show) {
        String text = manager.getCodeMobile();
        String phoneColor = "<font color=\"" + getResources().getColor(R.color.red) + "\">" + text + "</font>";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered only while the fragment is resumed.
        registerSmsObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always runs before onPause, so smsObserver is set by the time it is
        // unregistered here.
        getContext().getContentResolver().unregisterContentObserver(smsObserver);
    }


}
