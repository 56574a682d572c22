/*
 * Generic RecyclerView adapter base that holds the item list and sends taps on each row to
 * optional click, long-click and child-click listeners. Subclasses create BaseViewHolder rows. A
 * tap turns the holder's layout position into a data index by subtracting headerViewCount. The
 * child listener is asked first, and the item listener runs only if the child listener does not
 * handle the tap. Set listeners before view holders are created, because the long-click hook is
 * attached in the holder constructor.
 */
package com.prinonix.kungfufinance.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<T, V extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<V> {

    protected List<T> data = new ArrayList<>();

    protected Context context;

    /**
     * Number of rows shown above the data; with 1 header, layout position 3 maps to data index 2.
     */
    protected int headerViewCount;

    private OnItemClickListener<T> onItemClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    private OnChildClickListener onChildClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        // Stores the given list reference and calls no notify method, so the displayed rows are
        // not refreshed here.
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int index) {
        // Out-of-range indexes give null; a header row at layout position 0 with one header gives
        // index -1 and so null.
        return index < getItemCount() && index >= 0 ? data.get(index) : null;
    }

    public void setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The long-click hook is attached only if a listener already exists; a listener set
            // later does not reach holders built before it.
            if (onItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition() - headerViewCount;
            if (onChildClickListener != null) {
                // Returning true from the child listener consumes the tap, and the item listener
                // is skipped.
                if (!onChildClickListener.onChildClick(v, getLayoutPosition() - headerViewCount)
                        && onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItem(position), position);
                }
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getItem(position), position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Header rows give a negative position, which is passed on unchanged.
            int position = getLayoutPosition() - headerViewCount;
            onItemLongClickListener.onItemLongClick(v, position);
            // Returning true marks the long press as handled, so no ordinary click follows it.
            return true;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    public interface OnTargetItemClickListener<T> {
        void onTargetItemClick(View view, T t);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnChildClickListener {
        boolean onChildClick(View view, int position);
    }
}
