/*
 * Shows the empty friends list layout and binds its detail row to a FriendsDetailClickListener
 * created in the constructor; getInstance never assigns instance, so each call returns a new
 * fragment.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

public class FriendsListEmptyFragment extends BaseFragment {
    private View.OnClickListener clickListener;
    private static FriendsListEmptyFragment instance;

    public FriendsListEmptyFragment() {
        clickListener = new FriendsDetailClickListener(this);
    }

    public static FriendsListEmptyFragment getInstance() {
        return instance == null ? new FriendsListEmptyFragment() : instance;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.layout_friends_empty, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // The listener is created once per fragment, so a recreated view is bound to the same
        // instance.
        view.findViewById(R.id.wg_detail_layout).setOnClickListener(clickListener);
    }
}
