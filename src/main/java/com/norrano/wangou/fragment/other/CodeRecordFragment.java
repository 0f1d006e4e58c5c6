/*
 * Loads one order's details for an activity and swaps a loading view in R.id.content for either
 * the result list or an error view. The ids come from the intent under "actId" and "userId", and
 * the "userId" value is passed to the loader as the order id. The loader reports back through
 * CodeRecordHandler, and ReloadClickListener restarts the load from the error view.
 */
package com.norrano.wangou.fragment.other;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.OrderDetailLoader;

public class CodeRecordFragment extends BaseFragment{
    /**
     * CodeRecordHandler and ReloadClickListener read this field directly; it stays null when the
     * activity finishes early.
     */
    OrderDetailLoader loader;


    View.OnClickListener retryClickListener = new ReloadClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_code_record,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity().getIntent()==null||getActivity().getIntent().getExtras()==null) {
            getActivity().finish();
            return;
        }
        long actId = getActivity().getIntent().getExtras().getLong("actId",-1);
        long orderId = getActivity().getIntent().getExtras().getLong("userId", -1);
        if(orderId==-1 || actId==-1){
            getActivity().finish();
            return;
        }
        // The callback is registered before load() is called, and the loading fragment is added
        // before loading starts, so the handler's replacement has something to replace.
        loader  = new OrderDetailLoader();
        loader.addListener(messageCallback);
        loader.setDetailId(actId);
        loader.setOrderId(orderId);
        addFragment(R.id.content,new LoadingFragment());
        loader.load();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback so a load that finishes after destruction does not reach this
        // fragment; the null check covers the early-finish paths where no loader was created.
        if (loader != null) {
            loader.removeListener(messageCallback);
        }
    }

    private Handler.Callback messageCallback = new CodeRecordHandler(this);
}
