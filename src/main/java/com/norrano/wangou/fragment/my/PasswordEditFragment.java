/*
 * Password change screen with three fields: old, new and confirm. Each field has its own text
 * watcher and clear button, and there is a submit button. All seven listeners and the UserManager
 * callback are helper classes built with this fragment. The fields are package-visible so those
 * helpers can read the inputs and toggle the clear icons. The callback is added to the shared
 * UserManager in onViewCreated and removed in onDestroy.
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
import com.norrano.wangou.request.UserManager;

/**
 * 设置密码Fragment.
 * <p>一共有三个输入框：{原密码}+{新密码}+{确认密码}</p>
 */
public class PasswordEditFragment extends BaseFragment {

    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;

    ImageView clearOldButton;
    ImageView clearNewButton;
    ImageView clearConfirmButton;

    private Button submitButton;

    UserManager userManager;

    /**
     * Watchers and listeners are created at construction, so each already exists when
     * onViewCreated attaches it to its view.
     */
    private TextWatcher oldWatcher = new PasswordFirstFieldWatcher(this);
    private TextWatcher newWatcher = new PasswordSecondFieldWatcher(this);
    private TextWatcher confirmWatcher = new PasswordThirdFieldWatcher(this);
    private View.OnClickListener clearOldListener = new PasswordFirstClearListener(this);
    private View.OnClickListener clearNewListener = new PasswordSecondClearListener(this);
    private View.OnClickListener clearConfirmListener = new PasswordThirdClearListener(this);
    private View.OnClickListener submitListener = new PasswordSaveListener(this);

    private Handler.Callback handlerCallback = new PasswordHandlerCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_userset_pass, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userManager = UserManager.getInstance();
        // The callback is registered before the views are bound; both happen in this same call on
        // the main thread.
        userManager.addListener(handlerCallback);

        // Each password field is bound and gets its own watcher in the order old, new, confirm;
        // the three clear buttons are wired the same way afterwards.
        oldPasswordInput = (EditText) view.findViewById(R.id.iOldPasswordEdit);
        oldPasswordInput.addTextChangedListener(oldWatcher);
        newPasswordInput = (EditText) view.findViewById(R.id.iNewPasswordEdit);
        newPasswordInput.addTextChangedListener(newWatcher);
        confirmPasswordInput = (EditText) view.findViewById(R.id.iConfirmPasswordEdit);
        confirmPasswordInput.addTextChangedListener(confirmWatcher);
        clearOldButton = (ImageView) view.findViewById(R.id.iOldClearInput);
        clearOldButton.setOnClickListener(clearOldListener);
        clearNewButton = (ImageView) view.findViewById(R.id.iNewClearInput);
        clearNewButton.setOnClickListener(clearNewListener);
        clearConfirmButton = (ImageView) view.findViewById(R.id.iConfirmClearInput);
        clearConfirmButton.setOnClickListener(clearConfirmListener);
        // The submit listener is attached last, so every field and clear button it may read is
        // already bound.
        submitButton = (Button) view.findViewById(R.id.btn_my_password_edit_submit);
        submitButton.setOnClickListener(submitListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in onViewCreated from the shared UserManager.
        userManager.removeListener(handlerCallback);
    }

}
