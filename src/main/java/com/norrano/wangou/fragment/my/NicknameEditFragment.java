/*
 * Nickname edit screen. It binds the input, a clear button and a submit button to helper
 * listeners, registers NicknameHandlerCallback with the shared UserManager, and prefills the input
 * with the current member's name. The helpers reach nicknameInput, clearButton, userManager and
 * toastHelper through package-visible fields, which are set only in onViewCreated.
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
import com.norrano.wangou.util.SensitiveWordFilter;

/**
 * 显示昵称设置界面.
 */
public class NicknameEditFragment extends BaseFragment {

    EditText nicknameInput;
    ImageView clearButton;
    private Button submitButton;

    UserManager userManager;
    /**
     * Holds the SensitiveWordFilter instance obtained for the host activity.
     */
    SensitiveWordFilter toastHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_userset_name, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toastHelper = SensitiveWordFilter.getInstance(getActivity());
        userManager = UserManager.getInstance();
        userManager.addListener(handlerCallback);
        nicknameInput = (EditText) view.findViewById(R.id.iNameEdit);
        nicknameInput.addTextChangedListener(nicknameWatcher);
        clearButton = (ImageView) view.findViewById(R.id.iClearInput);
        clearButton.setOnClickListener(clearListener);
        submitButton = (Button) view.findViewById(R.id.btn_my_nickname_edit_submit);
        submitButton.setOnClickListener(submitListener);
        // The name is set after the watcher is attached, so nicknameWatcher already reacts to the
        // prefilled text.
        nicknameInput.setText(MemberManager.getInstance().getMember().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in onViewCreated, so UserManager replies stop reaching this
        // fragment once it is destroyed.
        userManager.removeListener(handlerCallback);
    }

    private TextWatcher nicknameWatcher = new NicknameTextWatcher(this);
    private View.OnClickListener clearListener = new NicknameClearListener(this);
    private View.OnClickListener submitListener = new NicknameSaveListener(this);
    /**
     * All four listeners are created as fields at construction, so they exist before onViewCreated
     * attaches them.
     */
    private Handler.Callback handlerCallback = new NicknameHandlerCallback(this);

}
