/*
 * Empty-state page that picks its icon from a status string passed at construction and read back
 * from the arguments when the view is made.
 */
package com.norrano.wangou.fragment.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.fragment.BaseFragment;

public class BonusEmptyFragment extends BaseFragment {
    /**
     * Copy of the status argument, filled in onViewCreated.
     */
    private String status;

    public BonusEmptyFragment() {
    }

    /** The status is kept in the arguments, so a page that the system rebuilds keeps it. */
    @SuppressLint("ValidFragment")
    public BonusEmptyFragment(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bonus_empty, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iconView = (ImageView) view.findViewById(R.id.bonusTipImageView);
        // Needs arguments that hold a status, as the String constructor sets; "available" swaps in
        // the available icon, and any other value leaves the inflated image.
        status = getArguments().getString("status");
        if (status.equals("available")) {
            iconView.setImageResource(R.drawable.bonus_empty_available);
        }
        // The action button selects the first tab and closes the activity.
        view.findViewById(R.id.bonusActionButton).setOnClickListener(new BonusEmptyClickListener(this));
    }
}
