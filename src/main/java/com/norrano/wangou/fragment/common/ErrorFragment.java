/*
 * Error page with a retry button whose clicks are forwarded to a listener the host supplies.
 */
package com.norrano.wangou.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norrano.fengqiang.R;
import com.norrano.wangou.fragment.BaseFragment;

public class ErrorFragment extends BaseFragment {
    private Button retryButton;

    View.OnClickListener retryListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retryButton = (Button) view.findViewById(R.id.retryButton);
        // The wrapper reads retryListener at click time, so setOnRetryClickListener works before
        // or after the view exists; with none set, clicks do nothing.
        retryButton.setOnClickListener(new ErrorRetryClickListener(this));
    }

    public void setOnRetryClickListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }
}
