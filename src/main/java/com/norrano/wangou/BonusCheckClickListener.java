/*
 * Closes BonusCheckActivity without choosing a bonus: the result Intent carries a "pos" extra of
 * -1.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.fragment.pay.OrderFragment;
import com.norrano.wangou.util.Logger;

class BonusCheckClickListener implements View.OnClickListener {
    final BonusCheckActivity activity;

    BonusCheckClickListener(BonusCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.info(getClass(), "-------不使用红包------------");
        Intent intent = new Intent();
        // -1 lies outside any list position, so the receiving screen can tell that no entry was
        // picked.
        intent.putExtra("pos", -1);
        activity.setResult(OrderFragment.REQUEST_CODE_LOGIN, intent);
        activity.finish();
    }
}
