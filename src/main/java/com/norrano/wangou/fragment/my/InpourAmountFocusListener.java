/*
 * Switches the custom amount field between an editing look and a display look as it gains or loses
 * focus, with the fragment's selectedAmount as the shared value. On focus it clears the hint, caps
 * input at 4 characters, shows the bare number and raises the keyboard. On blur it restores the
 * hint, allows 5 characters, shows the formatted amount and hides the keyboard.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norrano.wangou.R;

class InpourAmountFocusListener implements View.OnFocusChangeListener {

    final InpourFragment fragment;

    InpourAmountFocusListener(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.amountInput.setHint(null);
            fragment.amountInput.setTextColor(fragment.getResources().getColor(R.color.interact_current));
            fragment.amountInput.setBackgroundResource(R.drawable.input_amount_custom);
            // Filters also cut text set from code, so the 4-character limit is in place before the
            // number is written back.
            fragment.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            // Only a positive amount is written back; for example, selectedAmount 50 puts "50" in
            // the field and places the cursor at index 2, after the last digit.
            if (fragment.selectedAmount > 0) {
                fragment.amountInput.setText(fragment.selectedAmount + "");
                fragment.amountInput.setSelection(fragment.amountInput.getText().toString().length());
            }
            Context context = fragment.getContext();
            InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(context.INPUT_METHOD_SERVICE);
            // With flag 0 and HIDE_NOT_ALWAYS, this toggle raises the keyboard when it is hidden.
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            fragment.amountInput.setHint(R.string.amount_custom);
            fragment.amountInput.setTextColor(fragment.getResources().getColor(R.color.inpour_custom_hint));
            fragment.amountInput.setBackgroundResource(R.drawable.input_amount_hint);
            // The wider limit is set before setText because the formatted amount must fit within 5
            // characters or the filter cuts it.
            fragment.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            String amount = fragment.getResources().getString(R.string.custom_amount, fragment.selectedAmount);
            // For 0 the field keeps its current text; writing the formatted text fires any
            // TextWatcher on the field, and InpourAmountWatcher strips one trailing 元 before
            // parsing.
            if (fragment.selectedAmount > 0)
                fragment.amountInput.setText(amount);
            Context context = fragment.getContext();
            InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(fragment.amountInput.getWindowToken(), 0);
        }
    }
}
