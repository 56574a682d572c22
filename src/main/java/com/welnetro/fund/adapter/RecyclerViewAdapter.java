/*
 * Base RecyclerView adapter that holds a data list, the context, a header count and optional item,
 * long-click and child-click listeners. Subclass holders extend the inner BaseViewHolder, which
 * handles clicks on its row. Before calling a listener, it subtracts headerViewCount from the
 * layout position to get a data position.
 */
package com.welnetro.fund.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected List<T> data = new ArrayList<>();
    protected Context context;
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
        // data can become null through setData, and then the count is 0.
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        // The list is kept by reference and no change notification is sent, so the caller must
        // notify the adapter itself.
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Out-of-range positions, including negative ones such as a header row after the header
        // count is subtracted, return null instead of throwing.
        if (position >= getItemCount() || position < 0) {
            return null;
        }
        return data.get(position);
    }

    /**
     * 使用这个方法设置头部 view 的数量，点击事件的下标会减去这个数量
     *
     * @param headerViewCount 头部 view 的数量
     */
    public void setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public BaseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The long-click handler is attached only if a listener is already set when the holder
            // is created, so setOnItemLongClickListener must be called before holders exist.
            if (onItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // For example, with 1 header, layout position 3 maps to data item 2.
            int position = getLayoutPosition() - headerViewCount;
            if (onChildClickListener != null) {
                // If the child listener returns true, it has consumed the click and the item
                // listener is skipped.
                if (!onChildClickListener.onChildClick(v, getLayoutPosition() - headerViewCount)) {
                    // 子 view 点击事件如果返回 false 执行父布局的点击事件
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getItem(position), position);
                    }
                }
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItem(position), position);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getLayoutPosition() - headerViewCount;
            // Returning true marks the long press as consumed.
            onItemLongClickListener.onItemLongClick(v, position);
            return true;
        }

    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnChildClickListener {
        boolean onChildClick(View view, int position);
    }

    public interface OnTargetItemClickListener<T> {
        void onTargetItemClick(View view, T item);
    }
}
