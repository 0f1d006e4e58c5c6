/*
 * Parses the custom amount field after each edit into the fragment's selectedAmount, mirrors the
 * result into the field's tag and passes it to the manager as its status.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class InpourAmountWatcher implements TextWatcher {

    final InpourFragment fragment;

    InpourAmountWatcher(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String amount = s.toString();
            // Empty text still reaches Integer.valueOf below, which throws, so it ends at 0
            // through the catch. "80元" gives 80, while "abc" gives 0.
            if (TextUtils.isEmpty(amount)) {
                fragment.selectedAmount = 0;
            } else if (amount.substring(amount.length() - 1).equals("元")) {
                amount = amount.substring(0, amount.length() - 1);
            }
            fragment.selectedAmount = Integer.valueOf(amount);
        } catch (NumberFormatException e) {
            fragment.selectedAmount = 0;
        } finally {
            // finally keeps the tag in step with selectedAmount on both paths, so a click on the
            // field reads the same value.
            fragment.amountInput.setTag(fragment.selectedAmount);
        }
        fragment.inpourManager.setStatus(fragment.selectedAmount);
    }
}
