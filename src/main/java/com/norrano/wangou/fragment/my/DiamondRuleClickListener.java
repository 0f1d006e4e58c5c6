/*
 * Opens OtherActivity with frg 15 to show the diamond rules page. The page address is the
 * configured server address plus a fixed path, and the title comes from the diamond_title string
 * resource.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;

class DiamondRuleClickListener implements View.OnClickListener {

    final DiamondFragment owner;

    DiamondRuleClickListener(final DiamondFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), OtherActivity.class);
        intent.putExtra("frg", 15);
        intent.putExtra("webUrl", com.norrano.wangou.config.Config.SERVER + "/found/diamond.html");
        String diamondTitle = owner.getResources().getString(R.string.diamond_title);
        intent.putExtra("webTitle", diamondTitle);
        // Started from the fragment's context; no result is expected back.
        owner.getContext().startActivity(intent);
    }
}
