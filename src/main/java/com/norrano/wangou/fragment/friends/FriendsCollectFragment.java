/*
 * Hosts the collection screen: once its view exists it creates a controller, registers
 * CollectHandlerCallback on it, starts a refresh and shows a loading fragment in the content area
 * until the callback swaps in the list or empty fragment.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.FriendsCollectController;

public class FriendsCollectFragment extends BaseFragment {

    FriendsCollectController dataManager;
    private Handler.Callback callback;

    public FriendsCollectFragment() {
        callback = new CollectHandlerCallback(this);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.layout_collect_container, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        dataManager = new FriendsCollectController();
        dataManager.addListener(callback);
        dataManager.refresh();
        addFragment(R.id.content_layout, new LoadingFragment());
    }

    public void onDestroy()
    {
        super.onDestroy();
        // dataManager is still null if the view was never created, and the check lets onDestroy
        // skip the removal in that case; otherwise the callback is removed so later results are
        // not delivered to this fragment.
        if(dataManager != null)
        {
            dataManager.removeListener(callback);
            return;
        } else
        {
            return;
        }
    }
}
