/*
 * Lets the user trade diamonds for coins at 100 diamonds per coin. The balance comes from the
 * member held by the MemberManager singleton. Each amount button carries its diamond amount as a
 * tag. A tap first records that amount as a pending exchange, then checks it against the balance,
 * and the check clears the pending choice when the amount is too large. The exchange button passes
 * the pending amount to a MemberIdStore. A MEMBER_EXCHANGE message then either shows the error in
 * a toast or refreshes the balance. The choice lives in selectedAmount and pendingExchange, which
 * onClick, validateAmount and showExchangeConfirm share.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.ManagerState;
import com.norrano.wangou.request.MemberIdStore;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.Logger;

// 钻石兑换夺宝币界面
public class DiamondFragment extends BaseFragment implements View.OnClickListener {

    // Member Objects..
    MemberIdStore exchangeManager; // 用于执行钻石兑换为夺宝币
    private MemberManager diamondManager; // 用于获取当前登录用户信息

    // Data..
    // 当前用户钻石数
    Long diamondCount;
    /**
     * Holds diamonds to spend, not coins: 300 means 3 coins. It is reset to 0 whenever
     * validateAmount rejects a choice.
     */
    private Long selectedAmount = 0L; // 选中的兑换钻石数
    /**
     * Set only by showExchangeConfirm and cleared by a failed validateAmount; the exchange button
     * sends selectedAmount only while this is true.
     */
    boolean pendingExchange = false; // 是否已选定可兑换的数额

    // Bind View..
    TextView diamondTextView;
    TextView tipView;
    private Button button100;
    private Button button200;
    private Button button300;
    private Button button500;
    private Button button1000;
    private Button buttonAll;

    // 1.加载布局文件fragment_diamond.xml
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diamond, container, false);
    }

    // 2.视图创建完成
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置顶部标题导航栏：显示帮助，并设置标题内容
        NavigationFragment navigationFragment = new NavigationFragment();
        navigationFragment.setShowHelp(true);
        navigationFragment.setTitle(getResources().getString(R.string.title_diamond));
        addFragment(R.id.layout_navigation, navigationFragment);

        diamondManager = MemberManager.getInstance();
        // A new MemberIdStore is created for each view, so onDestroy removes the callback from
        // this same instance.
        exchangeManager = new MemberIdStore();

        // 注册兑换结果的回调
        exchangeManager.addCallback(handler);

        // 查找当前fragment布局中的控件对象
        diamondTextView = (TextView) view.findViewById(R.id.tv_diamond_amount);
        view.findViewById(R.id.btn_diamond_rule).setOnClickListener(clickListener);
        // bindViews must run before setButtonTags and setButtonListeners, which use the button
        // fields it fills.
        bindViews(view);

        // Tags must be in place before any click, because onClick uses a non-null tag to tell
        // amount buttons apart from the exchange and cancel buttons.
        setButtonTags(); // 设置数额按钮的tag属性
        setButtonListeners(); // 设置数额按钮的点击监听器

        // 显示当前用户的钻石数
        diamondCount = diamondManager.getMember().getDiamond();
        // Appends a fixed unit suffix to the count; the same text is rebuilt after a successful
        // exchange.
        diamondTextView.setText(diamondCount + "\u4e2a");
    }

    // 3.销毁时移除回调
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback from the MemberIdStore created in onViewCreated.
        exchangeManager.removeCallback(handler);
    }

    // 设置数额按钮的点击监听器
    private void setButtonListeners() {
        button100.setOnClickListener(this);
        button200.setOnClickListener(this);
        button300.setOnClickListener(this);
        button500.setOnClickListener(this);
        button1000.setOnClickListener(this);
        buttonAll.setOnClickListener(this);
    }

    // 设置按钮的tag属性（对应的钻石数）
    private void setButtonTags() {
        button100.setTag(100L);
        button200.setTag(200L);
        button300.setTag(300L);
        button500.setTag(500L);
        button1000.setTag(1000L);
        // This string tag marks the whole-balance button; onClick compares against it and skips
        // the Long cast for this button.
        buttonAll.setTag("all");
    }

    // 绑定页面控件
    private void bindViews(View view) {
        button100 = (Button) view.findViewById(R.id.btn_amount_100);
        button200 = (Button) view.findViewById(R.id.btn_amount_200);
        button300 = (Button) view.findViewById(R.id.btn_amount_300);
        button500 = (Button) view.findViewById(R.id.btn_amount_500);
        button1000 = (Button) view.findViewById(R.id.btn_amount_1000);
        buttonAll = (Button) view.findViewById(R.id.btn_amount_all);

        tipView = (TextView) view.findViewById(R.id.tv_button_desc);
        view.findViewById(R.id.btn_exchange).setOnClickListener(this); // 兑换
        view.findViewById(R.id.btn_cancel).setOnClickListener(this); // 取消
    }

    @Override
    public void onClick(View v) {
        // 点击的是数额按钮
        if (v.getTag() != null) {
            // The tip line is shown on the first amount tap and from then on holds either the
            // confirm text or the shortage tip.
            if (tipView.getVisibility() == View.INVISIBLE) {
                tipView.setVisibility(View.VISIBLE);
            }
            // 重置所有数额按钮的样式
            resetButtonStyles();

            // 非“全部”按钮时直接显示兑换确认
            if (!v.getTag().equals("all")) {
                // This runs before the switch below, so showExchangeConfirm records the amount
                // first and validateAmount may then undo it. With 150 diamonds, tapping 200 sets
                // selectedAmount to 200 and pendingExchange to true; validateAmount(2) then finds
                // 150 / 100 = 1 < 2 and resets both.
                showExchangeConfirm((Long) v.getTag());
            }
        }

        switch (v.getId()) {
            // 数额按钮点击事件，参数为可兑换的夺宝币数
            case R.id.btn_amount_100:
                selectButton(button100);
                // The argument is the coin count for this button, so the 100-diamond button is
                // checked against 1 coin.
                validateAmount(1L);
                break;
            case R.id.btn_amount_200:
                selectButton(button200);
                validateAmount(2L);
                break;
            case R.id.btn_amount_300:
                selectButton(button300);
                validateAmount(3L);
                break;
            case R.id.btn_amount_500:
                selectButton(button500);
                validateAmount(5L);
                break;
            case R.id.btn_amount_1000:
                selectButton(button1000);
                validateAmount(10L);
                break;
            // 全部按钮点击事件：按整百兑换全部钻石
            case R.id.btn_amount_all:
                selectButton(buttonAll);
                // Below 100 diamonds there is no whole coin to exchange, so validateAmount(1) only
                // shows the shortage tip and clears the choice.
                if (diamondCount < 100) {
                    Logger.info(getClass(), "\u7528\u6237\u5168\u90e8\u94bb\u77f3\u5151\u6362-->" + diamondCount);
                    validateAmount(1L);
                } else {
                    // Rounds down to whole hundreds: 350 diamonds become 350 / 100 * 100 = 300,
                    // which confirms 3 coins.
                    showExchangeConfirm(diamondCount / 100 * 100);
                }
                break;
            // 兑换
            case R.id.btn_exchange:
                // Only a choice still pending after validateAmount is sent. Otherwise the check is
                // rerun on selectedAmount; after a rejection that value is 0, which passes and
                // leaves the state unchanged.
                if (pendingExchange) {
                    exchangeManager.setMemberId(selectedAmount);
                } else {
                    validateAmount(selectedAmount);
                }
                break;
            case R.id.btn_cancel: // 结束当前Activity界面
                getActivity().finish();
                break;
        }
    }

    // 所有数额按钮恢复为未选中样式
    final void resetButtonStyles() {
        deselectButton(button100);
        deselectButton(button200);
        deselectButton(button300);
        deselectButton(button500);
        deselectButton(button1000);
        deselectButton(buttonAll);
    }

    // 钻石不足以兑换amount个夺宝币（每100钻石兑换1个）时显示提示并清除选择
    public void validateAmount(Long amount) {
        // Integer division floors the balance to whole coins: 250 diamonds give 2, so amounts up
        // to 2 pass. A passing check changes nothing and leaves any pending choice in place.
        boolean valid = diamondCount / 100 >= amount;
        if (!valid) {
            tipView.setText(getResources().getString(R.string.tip_diamond));
            pendingExchange = false;
            selectedAmount = 0L;
        }
    }

    // 选中按钮的样式
    private void selectButton(Button button) {
        button.setTextColor(getResources().getColor(R.color.text_highlight));
        button.setBackgroundResource(R.drawable.bg_diamond_button_selected);
    }

    // 未选中按钮的样式
    private void deselectButton(Button button) {
        button.setTextColor(getResources().getColor(R.color.text_content));
        button.setBackgroundResource(R.drawable.bg_diamond_button);
    }

    // 记录选中的钻石数并显示兑换确认内容
    private void showExchangeConfirm(Long amount) {
        selectedAmount = amount;
        // Shows the diamond amount and amount / 100 coins, for example 300 and 3, inside a fixed
        // text around those two values.
        tipView.setText("\u786e\u5b9a\u82b1  " + this.selectedAmount + "  \u94bb\u77f3\u5151\u6362  " + this.selectedAmount / 100
                + "  \u593a\u5b9d\u5e01?");
        pendingExchange = true;
    }

    // 兑换结果由 DiamondExchangeHandler 处理
    private Handler.Callback handler = new DiamondExchangeHandler(this);

    // btn_diamond_rule按钮的点击监听
    private View.OnClickListener clickListener = new DiamondRuleClickListener(this);

    // 钻石兑换夺宝币的回调方法
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only MEMBER_EXCHANGE results are handled; other message types are ignored.
            if (((ManagerState) msg.obj).getType() == MemberManager.MEMBER_EXCHANGE) {
                // 兑换失败时显示错误信息
                if (((ManagerState) msg.obj).isError()) {
                    String tip = ((ManagerState) msg.obj).getMsg();
                    Toast toast = Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT);
                    // Centres the toast and moves it 10 pixels down from the middle.
                    toast.setGravity(Gravity.CENTER, 0, 10);
                    toast.show();
                }
                // 兑换成功后更新显示的钻石数
                else {
                    // The exchange reply carries the new balance, so later checks use the new
                    // value.
                    diamondCount = exchangeManager.getMemberIdValue();
                    // Later validateAmount checks and whole-balance taps use this updated
                    // diamondCount.
                    diamondTextView.setText(diamondCount + "\u4e2a");
                }
            }
            return false;
        }
    };
}
