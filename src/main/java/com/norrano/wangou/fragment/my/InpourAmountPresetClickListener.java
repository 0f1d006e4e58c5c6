/*
 * Handles clicks on the five preset amount buttons and on the custom amount field. It clears every
 * preset's selection first, then either lets the field take touch focus or marks the clicked
 * button and takes focus away from the field. The clicked view's tag, as an Integer, becomes the
 * manager's status.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;
import android.widget.Button;

class InpourAmountPresetClickListener implements View.OnClickListener {

    final InpourFragment fragment;

    InpourAmountPresetClickListener(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setButtonSelected(fragment.button20, false);
        fragment.setButtonSelected(fragment.button50, false);
        fragment.setButtonSelected(fragment.button100, false);
        fragment.setButtonSelected(fragment.button200, false);
        fragment.setButtonSelected(fragment.button500, false);
        if (v == fragment.amountInput) {
            if (!fragment.amountInput.isFocusableInTouchMode())
                fragment.amountInput.setFocusableInTouchMode(true);
        } else {
            // Making the field unfocusable also drops its focus, which runs the blur branch of
            // InpourAmountFocusListener if that listener is attached.
            fragment.amountInput.setFocusable(false);
            fragment.setButtonSelected((Button) v, true);
        }
        // A view without an Integer tag fails here; for the field, InpourAmountWatcher keeps the
        // tag equal to selectedAmount.
        fragment.inpourManager.setStatus((Integer) v.getTag());
    }
}
