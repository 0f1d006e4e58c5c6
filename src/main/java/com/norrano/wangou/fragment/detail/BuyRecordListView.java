/*
 * Builds a vertical LinearLayout that stacks a header container, a record container and a footer
 * container, and works as a non-scrolling list of purchase records. setList stores the list, and
 * syncRecordViews matches the record container's children to it by position: it updates positions
 * both share, appends missing views and removes extra views from the end. reload removes every
 * record view first, so each one is rebuilt. Header and footer views are added only if they are
 * not already present.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norrano.wangou.bean.BuyRecordVoBean;

import java.util.List;

public class BuyRecordListView extends LinearLayout {
    private LinearLayout headerContainer;
    private LinearLayout footerContainer;
    private LinearLayout recordContainer;
    /**
     * Held by reference, not copied, and null until setList receives a non-null list; a null
     * argument leaves the previous list in place.
     */
    private List<BuyRecordVoBean> records;

    public BuyRecordListView(Context context) {
        this(context, null);
    }

    public BuyRecordListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyRecordListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.VERTICAL);

        this.headerContainer = new LinearLayout(context);
        this.recordContainer = new LinearLayout(context);
        this.footerContainer = new LinearLayout(context);

        this.headerContainer.setOrientation(LinearLayout.VERTICAL);
        this.recordContainer.setOrientation(LinearLayout.VERTICAL);
        this.footerContainer.setOrientation(LinearLayout.VERTICAL);

        // The order of these calls fixes the vertical order: headers above records, records above
        // footers.
        this.addView(this.headerContainer);
        this.addView(this.recordContainer);
        this.addView(this.footerContainer);
    }

    public void setList(List<BuyRecordVoBean> records) {
        if (records != null) {
            this.records = records;
            this.syncRecordViews();
        }
    }

    public void refresh() {
        this.syncRecordViews();
        this.requestLayout();
    }

    public void reload() {
        this.clearRecordViews();
        this.refresh();
    }

    /**
     * Example: 3 existing views and 5 records update positions 0 to 2 and add 3 and 4; 5 views and
     * 2 records update 0 and 1, then remove 4 and then 3.
     */
    private void syncRecordViews() {
        if (this.recordContainer != null) {
            int oldCount = this.recordContainer.getChildCount();
            int newCount = records.size();

            if (oldCount < newCount) {
                for (int i = 0; i < oldCount; i++) {
                    this.updateRecordView(i);
                }
                for (int i = oldCount; i < newCount; i++) {
                    this.addRecordView(i);
                }
            } else if (oldCount == newCount) {
                for (int i = 0; i < oldCount; i++) {
                    this.updateRecordView(i);
                }
            } else if (oldCount > newCount) {
                for (int i = 0; i < newCount; i++) {
                    this.updateRecordView(i);
                }
                // Removal goes from the highest index down, so each removal leaves the lower
                // indices still to remove unchanged.
                for (int i = oldCount - 1; i >= newCount; i--) {
                    this.removeRecordView(i);
                }
            }
        }
    }

    private void addRecordView(int position) {
        BuyRecordVoBean item = this.records.get(position);

        BuyRecordView view = new BuyRecordView(getContext());
        view.setValue(item);
        view.setTag(item);

        // The insert position equals the current child count, because syncRecordViews adds views
        // in ascending order after the existing ones.
        this.recordContainer.addView(view, position);
    }

    private void updateRecordView(int position) {
        BuyRecordView view = (BuyRecordView) this.recordContainer.getChildAt(position);
        // getChildAt returns null for an index past the end; syncRecordViews calls this only for
        // indices below the old child count.
        if (view == null) {
            throw new NullPointerException("没有找到视图");
        }

        BuyRecordVoBean newItem = this.records.get(position);
        Object tag = view.getTag();

        // A view is rebound only when its tag is not equal to the new item; a null item or a null
        // tag leaves the view unchanged.
        if (newItem != null && tag != null && !tag.equals(newItem)) {
            view.setValue(newItem);
            view.setTag(newItem);
        }
    }

    private void removeRecordView(int position) {
        if (this.recordContainer != null) {
            this.recordContainer.removeViewAt(position);
        }
    }

    private void clearRecordViews() {
        this.recordContainer.removeAllViews();
    }

    public void addHeaderView(View header) {
        // indexOfChild returns -1 only when the view is not already a child, so adding the same
        // header twice has no effect.
        if (this.headerContainer.indexOfChild(header) == -1) {
            this.headerContainer.addView(header);
        }
    }

    public void removeFooterView(View footer) {
        this.footerContainer.removeView(footer);
    }

    public void addFooterView(View footer) {
        if (this.footerContainer.indexOfChild(footer) == -1) {
            this.footerContainer.addView(footer);
        }
    }

    /**
     * Does the same as removeFooterView; removing a view that is not a child changes nothing.
     */
    public void detachFooterView(View footer) {
        this.footerContainer.removeView(footer);
    }

    /**
     * Returns 0 until the footer container has been measured in a layout pass.
     */
    public int getFooterHeight() {
        return this.footerContainer.getMeasuredHeight();
    }

}
