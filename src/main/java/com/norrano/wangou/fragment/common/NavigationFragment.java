/*
 * Configurable title bar. Settings come from XML attributes in onInflate or from setters, and
 * onViewCreated applies them once, showing or hiding the help icon, title, left icon, subtitle,
 * middle, second and right icons and setting the background. Clicks on the subtitle or middle
 * icon, the second icon and the right icon go through wrapper listeners that call the host's
 * first, second and third listeners. Settings changed after the view exists wait for the next view
 * creation, except updateTitle, which writes to the live title view.
 */
package com.norrano.wangou.fragment.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.fragment.BaseFragment;

public class NavigationFragment extends BaseFragment {

    private FrameLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView rightIconView;
    private ImageView leftIconView;
    private ImageView helpIcon;
    private ImageView middleIconView;
    private ImageView secondIconView;

    private String title;
    private String subtitle;
    private int leftIconRes;
    /**
     * A resource id of 0 hides the matching icon; right and second icons can be set only through
     * setters, as onInflate reads no attribute for them.
     */
    private int rightIconRes = 0;
    private int middleIconRes = 0;
    private int secondIconRes = 0;
    /**
     * 0 means unset, so a fully transparent color cannot be applied through this field.
     */
    private int backgroundColor;
    /**
     * Defaults to true; onInflate replaces it with the XML value, which also defaults to true.
     */
    private boolean showHelp = true;

    View.OnClickListener backClickListener;
    View.OnClickListener firstClickListener;
    View.OnClickListener secondClickListener;
    View.OnClickListener thirdClickListener;

    /**
     * These wrappers read the host's listener field on every click, so a listener may be set after
     * the view is created.
     */
    private View.OnClickListener firstClickHandler = new NavigationFirstClickListener(this);
    private View.OnClickListener secondClickHandler = new NavigationSecondClickListener(this);
    private View.OnClickListener thirdClickHandler = new NavigationThirdClickListener(this);
    private View.OnClickListener helpClickHandler = new NavigationClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_navigation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (FrameLayout) view.findViewById(R.id.navRootLayout);
        rightIconView = (ImageView) view.findViewById(R.id.rightIconView);
        helpIcon = (ImageView) view.findViewById(R.id.helpIcon);
        titleView = (TextView) view.findViewById(R.id.titleView);
        leftIconView = (ImageView) view.findViewById(R.id.leftIconView);
        subtitleView = (TextView) view.findViewById(R.id.subTitleView);
        middleIconView = (ImageView) view.findViewById(R.id.middleIconView);
        secondIconView = (ImageView) view.findViewById(R.id.secondIconView);

        if (showHelp) {
            helpIcon.setVisibility(View.VISIBLE);
            helpIcon.setOnClickListener(helpClickHandler);
        } else {
            helpIcon.setVisibility(View.GONE);
        }

        // Title and left icon share the left slot; with both set the left icon wins, because its
        // block runs later and hides the title, e.g. title "Cart" plus a nonzero leftIconRes shows
        // only the icon.
        if (title != null) {
            leftIconView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (leftIconRes != 0) {
            titleView.setVisibility(View.GONE);
            leftIconView.setVisibility(View.VISIBLE);
            leftIconView.setImageResource(leftIconRes);
        } else {
            leftIconView.setVisibility(View.GONE);
        }

        // The subtitle hides the middle icon, but the middle icon block runs after and shows it
        // again when middleIconRes is nonzero, so both can appear; either one fires
        // firstClickListener.
        if (subtitle != null) {
            subtitleView.setOnClickListener(firstClickHandler);
            middleIconView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        if (middleIconRes != 0) {
            middleIconView.setOnClickListener(firstClickHandler);
            middleIconView.setVisibility(View.VISIBLE);
            middleIconView.setImageResource(middleIconRes);
        } else {
            middleIconView.setVisibility(View.GONE);
        }

        if (secondIconRes != 0) {
            secondIconView.setOnClickListener(secondClickHandler);
            secondIconView.setVisibility(View.VISIBLE);
            secondIconView.setImageResource(secondIconRes);
        } else {
            secondIconView.setVisibility(View.GONE);
        }

        if (rightIconRes != 0) {
            rightIconView.setOnClickListener(thirdClickHandler);
            rightIconView.setVisibility(View.VISIBLE);
            rightIconView.setImageResource(rightIconRes);
        } else {
            rightIconView.setVisibility(View.GONE);
        }

        if (backgroundColor != 0) {
            rootLayout.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Reads the styleable by index: 0 title, 1 left icon, 2 help flag, 3 subtitle, 4 middle
        // icon, 5 background color, with defaults null, 0, true, null, 0 and 0.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavigationFragment, 0, 0);
        try {
            showHelp = typedArray.getBoolean(2, true);

            title = typedArray.getString(0);
            leftIconRes = typedArray.getResourceId(1, 0);

            subtitle = typedArray.getString(3);
            middleIconRes = typedArray.getResourceId(4, 0);

            backgroundColor = typedArray.getColor(5, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Stores the title for the next onViewCreated and leaves any existing view untouched.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Needs the view to exist, as it writes to titleView directly; a null or empty title leaves
     * the current text and visibility unchanged, and the left icon is never hidden here.
     */
    public void updateTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setShowHelp(boolean showHelp) {
        this.showHelp = showHelp;
    }

    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
    }

    public void setMiddleIconRes(int middleIconRes) {
        this.middleIconRes = middleIconRes;
    }

    public void setSecondIconRes(int secondIconRes) {
        this.secondIconRes = secondIconRes;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
    }

    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
    }

    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
    }
}
