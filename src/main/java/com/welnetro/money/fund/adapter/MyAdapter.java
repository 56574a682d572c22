/*
 * Provides a generic list adapter whose subclasses only fill in rows. getView gets a ViewHolder
 * for the row, passes it with the position and item to the abstract convert, and returns the
 * holder's inflated view. The holder is stored on its row view as a tag keyed by the layout id, so
 * recycled rows get back the same holder and its cache of child views. Items live in a private
 * copy that replaceAll refills before notifying observers. In split mode each item backs two
 * consecutive rows.
 */
package com.welnetro.money.fund.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAdapter<T> extends BaseAdapter {

    /**
     * Private copy of the caller's list. It is never null after construction, and replaceAll
     * changes it in place.
     */
    private List<T> items;

    private int layoutId;

    private Context context;

    /**
     * When true the adapter reports two rows per item. Only the four-argument constructor sets it.
     */
    private boolean isDataSplit;

    /**
     * Leaves layoutId at -1, and layoutId has no setter, so any later getView call throws
     * IllegalArgumentException.
     */
    public MyAdapter(Context context) {
        this(context, -1, null);
    }

    public MyAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public MyAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        // Copying means later changes to the caller's list are not seen until replaceAll is
        // called.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
    }

    public MyAdapter(Context context, int layoutId, List<T> items, boolean isDataSplit) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.isDataSplit = isDataSplit;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called once per getView with the row's holder. In non-split mode, item is null when the
     * position is at or past the end of the list.
     */
    protected abstract void convert(ViewHolder viewHolder, int position, T item);


    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        if (layoutId == -1) {
            throw new IllegalArgumentException("layoutId == -1");
        }
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        convert(viewHolder, position, getItem(position));
        return viewHolder.getConvertView();
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        // In split mode every item occupies two rows
        return isDataSplit ? items.size() * 2 : items.size();
    }

    @Override
    public T getItem(int position) {
        if (isDataSplit) {
            // Example in split mode with 3 items: getCount is 6, and positions 4 and 5 both give
            // items.get(4 / 2) = items.get(2).
            return items.get(position / 2);
        } else if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clearing and refilling keeps the same list object, and a null list leaves the adapter empty.
     * notifyDataSetChanged makes the attached list view ask for its rows again.
     */
    public void replaceAll(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder {

        private SparseArray<View> views;

        private int position;

        private View convertView;

        private Context context;

        private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
            this.context = context;

            this.views = new SparseArray<View>();
            // Inflating with attachToRoot false applies the parent's layout params without adding
            // the row to the parent; the adapter view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The tag key is the layout id, which lets get recover this holder from a recycled
            // view. A layout resource id also meets setTag's rule that keys be resource ids.
            convertView.setTag(layoutId, this);
            this.position = position;
        }


        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId, position);
            } else {
                // A recycled view is assumed to come from this same layout. The position field is
                // not updated here, so it keeps the value from when the holder was created.
                return (ViewHolder) convertView.getTag(layoutId);
            }
        }

        private View getConvertView() {
            return convertView;
        }

        public <T extends View> T findViewById(int viewId) {
            return getView(viewId);
        }

        @SuppressWarnings("unchecked")
        private <T extends View> T getView(int viewId) {
            // Each id is searched in the row once and then served from views. The cast is
            // unchecked, so a mismatched target type fails with ClassCastException where the
            // result is assigned.
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            TextView textView = getView(viewId);
            textView.setText(text);
            return this;
        }

        public ViewHolder setTextSize(int viewId, int textSize) {
            TextView textView = getView(viewId);
            // TextView.setTextSize(float) reads the value as scaled pixels.
            textView.setTextSize(textSize);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int textColor) {
            TextView textView = getView(viewId);
            textView.setTextColor(textColor);
            return this;
        }

        /**
         * background is an ARGB color value, not a resource id.
         */
        public ViewHolder setLinearLayoutBackGround(int viewId, int background) {
            LinearLayout linearLayout = getView(viewId);
            linearLayout.setBackgroundColor(background);
            return this;
        }

        public ViewHolder setRelativeLayoutBackGround(int viewId, int background) {
            RelativeLayout relativeLayout = getView(viewId);
            relativeLayout.setBackgroundColor(background);
            return this;
        }

        public ViewHolder setViewBackGround(int viewId, int background) {
            View view = getView(viewId);
            // The view's background must already be a GradientDrawable, such as a shape drawable,
            // or this cast throws ClassCastException.
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            drawable.setColor(background);
            return this;
        }

        public <T extends View> T get(int viewId) {
            return getView(viewId);
        }

    }
}
