/*
 * Empty-result page whose layout variant is chosen by a type code: a plain empty layout, two
 * action layouts whose buttons get different listeners, or a default empty layout. The type and an
 * optional message live only in fields set by the constructors, and onViewCreated reads them once
 * when the view is made; a message is colored and formatted into a search-result template.
 */
package com.norrano.wangou.fragment.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.util.StringUtils;

@SuppressLint("ValidFragment")
public class NoDataFragment extends BaseFragment {
    /**
     * Three consecutive codes; any other value, including the 0 left by the message and
     * no-argument constructors, selects the default layout.
     */
    public static final int TYPE_EMPTY = 28688;
    public static final int TYPE_ACTION_1 = 28689;
    public static final int TYPE_ACTION_2 = 28690;

    private String message;
    private int type;

    private Button actionButton;
    /**
     * Stored by setClickListener only; onViewCreated gives the action buttons listeners built on
     * this fragment, not this field.
     */
    View.OnClickListener clickListener;

    @SuppressLint("ValidFragment")
    public NoDataFragment(String message) {
        this.message = message;
    }

    @SuppressLint("ValidFragment")
    public NoDataFragment(int type) {
        this.type = type;
    }

    public NoDataFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_nodata, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switch (type) {
            case TYPE_EMPTY:
                view.findViewById(R.id.noDataTypeEmptyLayout).setVisibility(View.VISIBLE);
                break;
            case TYPE_ACTION_1:
                view.findViewById(R.id.noDataAction1Layout).setVisibility(View.VISIBLE);

                actionButton = (Button) view.findViewById(R.id.noDataAction1Button);
                actionButton.setOnClickListener(new NoDataCloseListener(this));
                break;
            case TYPE_ACTION_2:
                view.findViewById(R.id.noDataAction2Layout).setVisibility(View.VISIBLE);

                actionButton = (Button) view.findViewById(R.id.noDataAction2Button);
                actionButton.setOnClickListener(new NoDataRetryListener(this));
                break;
            default:
                view.findViewById(R.id.noDataEmptyLayout).setVisibility(View.VISIBLE);
                break;
        }

        // Runs whatever the type, so a page from the message constructor shows the default layout
        // carrying the formatted text.
        if (!StringUtils.isEmpty(message)) {
            TextView textView = (TextView) view.findViewById(R.id.noDataEmptyLayout);
            // This local type holds the HTML font fragment and hides the int field of the same
            // name; the color is written as the integer the resource returns.
            String type = "<font color=\"" + getResources().getColor(R.color.wg_speaker_nametext_color) + "\">" + message + "</font>";

            String valueStr = String.format(getActivity().getResources().getString(R.string.search_result_empty), type);
            textView.setText(Html.fromHtml(valueStr));
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
