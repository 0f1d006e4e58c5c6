package com.norrano.wangou.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that can also show full-width header rows above the items and footer rows below them,
 * like ListView's headers and footers.
 * <p>
 * Each header or footer fills the first cell of its own row, stretched over the whole width, and
 * the other cells of that row are empty. The positions given to the item click listener are those
 * of the adapter passed to setAdapter: headers are below 0 and the first footer is at
 * getCount().
 */
public class GridViewWithHeaderAndFooter extends GridView {
    private final List<FixedView> headers = new ArrayList<FixedView>();
    private final List<FixedView> footers = new ArrayList<FixedView>();
    private RowAdapter rowAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View v, Object data, boolean isSelectable) {
        headers.add(new FixedView(v, data, isSelectable));
        changed();
    }

    public void addHeaderView(View v) {
        addHeaderView(v, null, true);
    }

    public void addFooterView(View v, Object data, boolean isSelectable) {
        footers.add(new FixedView(v, data, isSelectable));
        changed();
    }

    public void addFooterView(View v) {
        addFooterView(v, null, true);
    }

    public boolean removeFooterView(View v) {
        for (int i = 0; i < footers.size(); i++) {
            if (footers.get(i).view == v) {
                FixedView removed = footers.remove(i);
                if (removed.cell != null) {
                    removed.cell.removeView(removed.view);
                }
                changed();
                return true;
            }
        }
        return false;
    }

    private void changed() {
        if (rowAdapter != null) {
            rowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (rowAdapter != null) {
            rowAdapter.release();
        }
        rowAdapter = adapter == null ? null : new RowAdapter(adapter);
        super.setAdapter(rowAdapter);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : new PositionClickListener(listener));
    }

    @Override
    protected void layoutChildren() {
        // Empty cells take the height of their row, so they are measured again with it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EmptyCell) {
                child.forceLayout();
            }
        }
        super.layoutChildren();
    }

    int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /**
     * Position in the caller's adapter of a cell of the grid (see the class comment).
     */
    int toAdapterPosition(int cell) {
        int cols = columns();
        int headerCells = headers.size() * cols;
        int count = rowAdapter == null ? 0 : rowAdapter.inner.getCount();
        if (cell < headerCells + count) {
            return cell - headerCells;
        }
        int footerStart = headerCells + count + rowAdapter.padding(cols);
        return count + (cell - footerStart) / cols;
    }

    static class FixedView {
        final View view;
        final Object data;
        final boolean selectable;
        FrameLayout cell;

        FixedView(View view, Object data, boolean selectable) {
            this.view = view;
            this.data = data;
            this.selectable = selectable;
            // Callers size a header right after adding it, before any cell holds it.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /** Holds one header or footer and measures it over the full width of the grid. */
    class FullWidthCell extends FrameLayout {
        FullWidthCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth() - getListPaddingLeft() - getListPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** A blank cell as tall as the tallest cell before it in the same row. */
    class EmptyCell extends View {
        int position;

        EmptyCell(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Rows start at multiples of the column count, and the cells before this one in its
            // row were added to the grid just before it.
            int height = 0;
            int index = indexOfChild(this);
            int column = position % columns();
            for (int i = 1; i <= column && index - i >= 0; i++) {
                height = Math.max(height, getChildAt(index - i).getMeasuredHeight());
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * Cells in order: a row per header, the caller's items, empty cells to finish the last item
     * row, then a row per footer.
     */
    class RowAdapter extends BaseAdapter {
        final ListAdapter inner;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        RowAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(observer);
        }

        void release() {
            inner.unregisterDataSetObserver(observer);
        }

        int padding(int cols) {
            int rest = inner.getCount() % cols;
            return rest == 0 ? 0 : cols - rest;
        }

        @Override
        public int getCount() {
            int cols = columns();
            return (headers.size() + footers.size()) * cols + inner.getCount() + padding(cols);
        }

        /** The header or footer shown in this cell, or null for an item or empty cell. */
        private FixedView fixedAt(int position) {
            int cols = columns();
            int headerCells = headers.size() * cols;
            if (position < headerCells) {
                return position % cols == 0 ? headers.get(position / cols) : null;
            }
            int footerStart = headerCells + inner.getCount() + padding(cols);
            if (position >= footerStart) {
                int cell = position - footerStart;
                return cell % cols == 0 ? footers.get(cell / cols) : null;
            }
            return null;
        }

        /** Index in the caller's adapter, or -1 for a header, footer or empty cell. */
        private int itemAt(int position) {
            int item = position - headers.size() * columns();
            return item >= 0 && item < inner.getCount() ? item : -1;
        }

        @Override
        public Object getItem(int position) {
            int item = itemAt(position);
            if (item >= 0) {
                return inner.getItem(item);
            }
            FixedView fixed = fixedAt(position);
            return fixed == null ? null : fixed.data;
        }

        @Override
        public long getItemId(int position) {
            int item = itemAt(position);
            return item >= 0 ? inner.getItemId(item) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int item = itemAt(position);
            if (item >= 0) {
                return inner.isEnabled(item);
            }
            FixedView fixed = fixedAt(position);
            return fixed != null && fixed.selectable;
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int item = itemAt(position);
            if (item >= 0) {
                return inner.getItemViewType(item);
            }
            // Headers and footers are never recycled: each keeps its own cell.
            return fixedAt(position) != null ? AdapterView.ITEM_VIEW_TYPE_IGNORE : inner.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int item = itemAt(position);
            if (item >= 0) {
                return inner.getView(item, convertView, parent);
            }
            FixedView fixed = fixedAt(position);
            if (fixed == null) {
                EmptyCell empty = convertView instanceof EmptyCell ? (EmptyCell) convertView
                        : new EmptyCell(getContext());
                empty.position = position;
                return empty;
            }
            if (fixed.cell == null) {
                fixed.cell = new FullWidthCell(getContext());
                fixed.cell.addView(fixed.view);
            }
            return fixed.cell;
        }
    }

    /** Hands the caller's listener adapter positions instead of grid cells. */
    class PositionClickListener implements OnItemClickListener {
        private final OnItemClickListener listener;

        PositionClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            listener.onItemClick(parent, view, toAdapterPosition(position), id);
        }
    }
}
