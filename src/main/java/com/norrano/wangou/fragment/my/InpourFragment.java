/*
 * Collects a recharge amount and payment type and sends them through a PhoneVerifyManager. Five
 * preset buttons tagged 20, 50, 100, 200 and 500 set selectedAmount and highlight one button.
 * Typing in, focusing or tapping the custom amount field clears every highlight. The OK button
 * uses the typed amount when the field has text and selectedAmount otherwise, shows a loading
 * dialog and calls recharge. The PHONE_RECHARGE result message closes that dialog. The payment
 * type follows the radio group and starts as wx.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.dialog.SpotsDialog;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.ManagerState;
import com.norrano.wangou.request.PhoneVerifyManager;

// 充值界面
public class InpourFragment extends BaseFragment {

    // Data..
    String payType = "wx"; // 支付方式
    /**
     * Keeps the last preset even after the text field clears the highlights; it is used whenever
     * the field is empty.
     */
    int selectedAmount = 20; // 选中的预设充值金额，默认选中20

    // Member Objects..
    PhoneVerifyManager inpourManager; // 充值请求管理
    SpotsDialog loadingDialog; // 加载提示框

    // Bind View..
    Button button20;
    Button button50;
    Button button100;
    Button button200;
    Button button500;
    EditText amountInput;

    // 1.流程：加载布局文件fragment_inpour.xml
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inpour, container, false);
    }

    // 2.流程：充值界面初始化
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new SpotsDialog(getActivity());
        // 将当前activity设置给ShopManager
        ShopManager.getInstance().setCurrentActivity(getActivity());

        // 创建充值管理并设置回调
        inpourManager = new PhoneVerifyManager();
        // Removed in onDestroy from this same instance.
        inpourManager.addListener(handler);

        // 预设充值金额按钮，tag为金额，默认选中20
        button20 = (Button) view.findViewById(R.id.btn_preset_20);
        button20.setTag(20);
        // The starting highlight matches selectedAmount's starting value of 20.
        setButtonSelected(button20, true);
        button50 = (Button) view.findViewById(R.id.btn_preset_50);
        button50.setTag(50);
        button100 = (Button) view.findViewById(R.id.btn_preset_100);
        button100.setTag(100);
        button200 = (Button) view.findViewById(R.id.btn_preset_200);
        button200.setTag(200);
        button500 = (Button) view.findViewById(R.id.btn_preset_500);
        button500.setTag(500);

        amountInput = (EditText) view.findViewById(R.id.et_custom_amount);
        amountInput.setTag(0);

        // 金额按钮与输入框的点击事件
        button20.setOnClickListener(new InpourAmountPresetClickListener());
        button50.setOnClickListener(new InpourAmountPresetClickListener());
        button100.setOnClickListener(new InpourAmountPresetClickListener());
        button200.setOnClickListener(new InpourAmountPresetClickListener());
        button500.setOnClickListener(new InpourAmountPresetClickListener());
        // Tapping the field also runs the preset listener: it empties the field and clears all
        // highlights, and selects nothing.
        amountInput.setOnClickListener(new InpourAmountPresetClickListener());

        // Fires when the field gains focus and when it loses focus, clearing the highlights either
        // way.
        amountInput.setOnFocusChangeListener(new InpourAmountFocusListener());
        amountInput.addTextChangedListener(textWatcher);

        view.findViewById(R.id.btn_ok).setOnClickListener(clickListener); // 确定充值

        // 支付方式单选组
        RadioGroup paymentGroup = (RadioGroup) view.findViewById(R.id.group_payment);
        paymentGroup.setOnCheckedChangeListener(checkedChangeListener);


        // Config.isChanged为true时隐藏两个支付方式选项
        if (Config.isChanged) {
            view.findViewById(R.id.rb_payment_wx).setVisibility(View.GONE);
            view.findViewById(R.id.rb_payment_alipay).setVisibility(View.GONE);
        }

    }

    // 6.流程：销毁界面，执行动作：回调移除
    @Override
    public void onDestroy() {
        super.onDestroy();
        inpourManager.removeListener(handler);
    }

    // 充值结果由 InpourHandler 处理
    private Handler.Callback handler = new InpourHandler(this);

    // 确定充值：有输入金额时使用输入的金额，否则使用选中的预设金额
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int total = 0;
            // Typed text wins over any preset: with 50 selected and 80 typed, 80 is sent; with the
            // field empty, 50 is sent.
            if (amountInput.getText().toString().isEmpty()) {
                total = selectedAmount;
            } else {
                String t = amountInput.getText().toString();
                // Integer.valueOf needs the text to be a decimal int within int range; other text
                // throws NumberFormatException.
                total = Integer.valueOf(t);
            }
            // The dialog stays up until the PHONE_RECHARGE callback dismisses it.
            loadingDialog.show();
            inpourManager.recharge(payType, total);
        }
    };
    // 3.支付方式选择
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_payment_alipay:
                    payType = "alipay";
                    break;
                case R.id.rb_payment_wx:
                // Any id other than the alipay button maps to wx.
                default:
                    payType = "wx";
                    break;
            }
        }
    };
    // 4.1.预设金额按钮点击：清空输入并切换选中按钮
    private class InpourAmountPresetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clearing the field fires textWatcher, which clears all highlights before the switch
            // below sets the new one, so the chosen button stays highlighted.
            amountInput.setText("");
            deselectAnotherButton(button20, button50, button100, button200, button500);

            switch (v.getId()) {
                case R.id.btn_preset_20:
                    setButtonSelected(button20, true);
                    selectedAmount = 20;
                    break;
                case R.id.btn_preset_50:
                    setButtonSelected(button50, true);
                    selectedAmount = 50;
                    break;
                case R.id.btn_preset_100:
                    setButtonSelected(button100, true);
                    selectedAmount = 100;
                    break;
                case R.id.btn_preset_200:
                    setButtonSelected(button200, true);
                    selectedAmount = 200;
                    break;
                case R.id.btn_preset_500:
                    setButtonSelected(button500, true);
                    selectedAmount = 500;
                    break;
                // A tap on the field leaves selectedAmount as it was.
                case R.id.et_custom_amount:
                    break;
            }
        }
    }
    // 4.2.输入框焦点变化时取消预设按钮的选中状态
    private class InpourAmountFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            deselectAnotherButton(button20, button50, button100, button200, button500);
        }
    }
    // 4.3.输入金额变化时取消预设按钮的选中状态
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit, including the clear done by the preset listener, clears the highlights.
            deselectAnotherButton(button20, button50, button100, button200, button500);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 5.充值结果回调方法：关闭加载提示框
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (((ManagerState) msg.obj).getType() == PhoneVerifyManager.PHONE_RECHARGE) {

                // Both outcomes only close the dialog; no result is shown here.
                if (((ManagerState) msg.obj).isError()) {
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                }
            }

            return false;
        }
    };
    // 取消所有给定按钮的选中状态
    private void deselectAnotherButton(Button... buttons) {
        for (Button button : buttons) {
            setButtonSelected(button, false);
        }
    }

    // 修改按钮选中样式
    void setButtonSelected(Button button, boolean isSelected) {
        // Uses the same colours and backgrounds as the diamond amount buttons.
        if (isSelected) {
            button.setTextColor(getResources().getColor(R.color.text_highlight));
            button.setBackgroundResource(R.drawable.bg_diamond_button_selected);
        } else {
            button.setTextColor(getResources().getColor(R.color.text_content));
            button.setBackgroundResource(R.drawable.bg_diamond_button);
        }
    }
}
