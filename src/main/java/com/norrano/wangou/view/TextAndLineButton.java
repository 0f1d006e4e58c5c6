/*
 * A compound tab button that inflates a layout holding a text label and an underline inside a
 * container. It sets the label text and size from its custom attributes. It repaints the
 * container, line and label for the selected and unselected states. Click listeners are attached
 * to the inner container rather than to this view.
 */
package com.norrano.wangou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrano.fengqiang.R;

public class TextAndLineButton extends LinearLayout {

    private String strName;
    private float fontSize;
    private TextView tvName;
    private View vLine;
    private FrameLayout flyContainer;

    public TextAndLineButton(Context context) {
        this(context, null);
    }

    public TextAndLineButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextAndLineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_line_button, this, true);
        // The attributes are read by index 0 (name) and 1 (size), so they depend on the order of
        // the TextAndLineButton styleable; if the size is absent, it defaults to 12 px.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextAndLineButton, 0, 0);
        try {
            strName = typedArray.getString(0);
            fontSize = typedArray.getDimension(1, 12);
        } finally {
            // A TypedArray must be recycled even if reading fails, hence the finally block.
            typedArray.recycle();
        }
        // Runs after the attributes are read so that strName and fontSize are set when init
        // applies them.
        init();
    }

    private void init() {
        flyContainer = (FrameLayout) findViewById(R.id.fly_line_container);
        vLine = findViewById(R.id.view_line);
        tvName = (TextView) findViewById(R.id.text_line_container);
        tvName.setText(strName);
        // getDimension already returns pixels, so the unit must be PX to avoid scaling the size a
        // second time.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    @Override
    public void setSelected(boolean selected) {
        // Selected and unselected states each set all three parts, so toggling the state never
        // leaves a mix of the two styles.
        if (selected) {
            flyContainer.setBackgroundColor(getResources().getColor(R.color.main_black));
            vLine.setBackgroundColor(getResources().getColor(R.color.main_yellow));
            tvName.setTextColor(getResources().getColor(R.color.main_yellow));
        } else {
            flyContainer.setBackgroundColor(getResources().getColor(R.color.main_while));
            vLine.setBackgroundColor(getResources().getColor(R.color.main_while));
            tvName.setTextColor(getResources().getColor(R.color.c6));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // The listener goes to flyContainer, so the View passed to it on a click is that
        // container, not this button.
        flyContainer.setOnClickListener(clickListener);
    }
}
