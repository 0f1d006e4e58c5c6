/*
 * Lists the items already loaded by a FriendsCollectController, shows their count and runs the
 * loading animation in its layout. The controller arrives only through the one-argument
 * constructor or getInstance. onViewCreated copies the controller's items into a
 * CollectListAdapter and wires three row listeners, each built with this fragment.
 */
package com.norrano.wangou.fragment.friends;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.friends.adapter.CollectListAdapter;
import com.norrano.wangou.fragment.friends.adapter.OnItemActionListener;
import com.norrano.wangou.fragment.friends.adapter.OnItemCancelListener;
import com.norrano.wangou.fragment.friends.adapter.OnItemSponsorListener;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.FriendsCollectController;

@SuppressLint("ValidFragment")
public class FriendsCollectListFragment extends BaseFragment {

    /**
     * Never assigned in this class, so getInstance builds a new fragment on every call.
     */
    private static FriendsCollectListFragment instance;
    private ListView listView;
    private TextView countText;
    CollectListAdapter adapter;

    int pageIndex = 0;
    CartManager sessionManager;

    /**
     * These listeners and the handler are created in field initializers, before any constructor
     * body runs, so they exist for either constructor.
     */
    public OnItemCancelListener primaryListener = new CollectItemClickListener(this);
    public OnItemActionListener secondaryListener = new CollectGoHomeListener(this);
    public OnItemSponsorListener tertiaryListener = new SponsorZoneClickListener(this);

    Handler handler = new CollectInviteHandler(this);
    private FriendsCollectController dataManager;

    /**
     * A fragment made with this constructor (a page the system rebuilds) has no controller, so
     * onViewCreated binds nothing; the host's reload replaces it.
     */
    public FriendsCollectListFragment() {
    }

    public FriendsCollectListFragment(FriendsCollectController controller) {
        dataManager = controller;
    }

    public static FriendsCollectListFragment getInstance(FriendsCollectController controller) {
        return instance == null ? new FriendsCollectListFragment(controller) : instance;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.layout_collect_list, viewgroup, false);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        if(dataManager == null){
            return;
        }
        listView = (ListView)view.findViewById(R.id.list_view);
        countText = (TextView)view.findViewById(R.id.product_count);
        final ImageView loadingIcon = (ImageView)view.findViewById(R.id.loading_image);
        loadingIcon.setImageResource(R.drawable.collects_loading);
        ((AnimationDrawable)loadingIcon.getDrawable()).start();
        initAdapter();
        // Must follow initAdapter, because updateCountText reads adapter.getCount and adapter is
        // null until then.
        updateCountText();
        sessionManager = CartManager.getInstance();
    }

    public void updateCountText(){
        // Example: with 3 items, the text "3" is passed into the collect_count format string.
        String countStr = getContext().getResources().getString(R.string.collect_count, new StringBuilder().append(adapter.getCount()).toString());
        countText.setText(countStr);
    }

    private void initAdapter()
    {
        adapter = new CollectListAdapter();
        adapter.addItems(dataManager.getItems());
        listView.setAdapter(adapter);
        adapter.setCancelListener(primaryListener);
        adapter.setActionListener(secondaryListener);
        adapter.setSponsorListener(tertiaryListener);
    }
}
