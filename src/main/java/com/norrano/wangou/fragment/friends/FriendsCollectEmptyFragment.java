/*
 * Shows the empty-state layout for the collection screen; getInstance never assigns instance, so
 * each call returns a new fragment.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.fragment.BaseFragment;

public class FriendsCollectEmptyFragment extends BaseFragment {
    private static FriendsCollectEmptyFragment instance;

    public FriendsCollectEmptyFragment() {
    }

    public static FriendsCollectEmptyFragment getInstance() {
        return instance == null ? new FriendsCollectEmptyFragment() : instance;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Passing false keeps the inflater from attaching the view itself; the fragment manager
        // adds it to the container.
        return layoutinflater.inflate(com.norrano.wangou.R.layout.layout_collect_empty, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
    }
}
