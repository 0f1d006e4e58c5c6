package com.norrano.wangou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrano.fengqiang.R;

/**
 * Bottom menu tab: an icon over a label; setSelect switches both between their normal and
 * selected look.
 */
public class MenuButton extends LinearLayout {
    private ImageView iconView;
    private TextView nameView;
    private int normalImage, selectedImage;
    private int normalColor, selectedColor;
    private boolean selected;

    public MenuButton(Context context) {
        this(context, null);
    }

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.widget_menu_button, this, true);
        iconView = (ImageView) findViewById(R.id.iv_widget_menu_button_icon);
        nameView = (TextView) findViewById(R.id.tv_widget_menu_button_name);
    }

    public void setImageResource(int normal, int selected) {
        this.normalImage = normal;
        this.selectedImage = selected;
        update();
    }

    public void setText(int resId) {
        nameView.setText(resId);
    }

    /**
     * The size is in pixels, as Resources.getDimension returns it.
     */
    public void setTextSize(float size) {
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(int normal, int selected) {
        this.normalColor = normal;
        this.selectedColor = selected;
        update();
    }

    public void setSelect(boolean select) {
        this.selected = select;
        update();
    }

    private void update() {
        int image = selected ? selectedImage : normalImage;
        if (image != 0) {
            iconView.setImageResource(image);
        }
        // Colours apply once setTextColor has given them; until then the layout's colour stays.
        if (normalColor != 0 || selectedColor != 0) {
            nameView.setTextColor(selected ? selectedColor : normalColor);
        }
    }
}
