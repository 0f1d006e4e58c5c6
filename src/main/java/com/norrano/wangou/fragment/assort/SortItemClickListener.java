/*
 * Opens SearchActivity for a tapped category, passing the category's id as a string and its name.
 */
package com.norrano.wangou.fragment.assort;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.SearchActivity;

class SortItemClickListener implements AdapterView.OnItemClickListener {
    final SortFragment owner;

    SortItemClickListener(SortFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(owner.getActivity(), SearchActivity.class);
        intent.putExtra("typeId", owner.adapter.getCategory(position).getId() + "");
        intent.putExtra("typeIdDesc", owner.adapter.getCategory(position).getName());
        // Started from the host activity, so the result with this fixed request code reaches the
        // activity, not this fragment.
        owner.getActivity().startActivityForResult(intent, 20498);
    }
}
