/*
 * Shows the alternate bottom bar of a detail page. It writes the last activity's qishu into the
 * nd_str_count string, and makes both the whole bar and its ok button use one
 * OpenDetailClickListener. Nothing is filled or wired when the fragment was built without an
 * ActivityDataManager.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;

public class BottomState2Fragment extends BaseFragment {
    public BottomState2Fragment(ActivityDataManager detailManager) {
        this.detailManager = detailManager;
    }

    public BottomState2Fragment() {

    }

    /**
     * Null with the no-argument constructor; onViewCreated then sets no text and attaches no
     * listeners.
     */
    ActivityDataManager detailManager;

    private View.OnClickListener clickListener = new OpenDetailClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_bottom_state2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.detailManager != null) {
            TextView tv = (TextView) view.findViewById(R.id.count);
            // Without a last activity, the count TextView keeps its layout text, but the listeners
            // below are still attached.
            if(detailManager.getActivity().getLastActivity()!=null){
              // The qishu is turned into a string before formatting; for example, qishu 12 becomes
              // "12" and fills the placeholder of nd_str_count.
              String qishu=""+detailManager.getActivity().getLastActivity().getQishu();
              tv.setText(String.format(this.getResources().getString(R.string.nd_str_count), qishu));
            }
            
            view.setOnClickListener(this.clickListener);
            view.findViewById(R.id.ok).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
