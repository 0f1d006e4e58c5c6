/*
 * Live character counter for the list activity's text field: after every edit it writes the
 * current length as "n/100" into the hint text. It shows an error message once the length passes
 * 100 and hides it otherwise. The before and on-change callbacks do nothing.
 */
package com.norrano.wangou.shaidan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ContentTextWatcher implements TextWatcher {
    final EvlauateListActivity activity;

    ContentTextWatcher(EvlauateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.hintText.setText(s.length() + "/100");
        // Exactly 100 characters is still allowed; 101 shows "101/100" and the error. INVISIBLE
        // keeps the error's layout space, so nothing shifts when it appears.
        if (s.length() > 100) {
            activity.errorText.setText("字数超出100字,无法完成提交！");
            activity.errorText.setVisibility(View.VISIBLE);
        } else {
            activity.errorText.setVisibility(View.INVISIBLE);
        }
    }
}
