/*
 * Opens OtherActivity for a tapped order item, passing 12 under "frg", the loader's whole detail
 * bean under "bean", and the list position under "position", which are the keys CodeFragment
 * reads.
 */
package com.norrano.wangou.fragment.other;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.OtherActivity;

class CodeRecordItemClickListener implements AdapterView.OnItemClickListener{
    final CodeRecordListFragment fragment;

    CodeRecordItemClickListener(CodeRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getContext(), OtherActivity.class);
        intent.putExtra("frg", 12);
        intent.putExtra("bean", fragment.loader.getDetail());
        // The position can index the order items directly because CodeRecordAdapter lists them in
        // the same order.
        intent.putExtra("position",position);
        fragment.startActivity(intent);
    }
}
