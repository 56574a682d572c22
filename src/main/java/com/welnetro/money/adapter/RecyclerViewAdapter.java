/*
 * Base for the list adapters: it holds the item list and context, reports the count and offers
 * bounds-checked lookup. BaseViewHolder routes taps and long presses to listeners stored on the
 * adapter. First it subtracts headerViewCount from the layout position, so listeners receive data
 * indices. A child listener sees each tap before the item listener and can consume it.
 */
package com.welnetro.money.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * Starts empty so the count works before setData; subclasses read it directly with data.get.
     */
    protected List<T> data = new ArrayList<>();
    protected Context context;

    /**
     * 头部数量
     */
    protected int headerViewCount;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 长按按钮监听事件
     */
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 接着项目自身处理 里面的点击事件
     */
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }


    @Override
    public int getItemCount() {
        // The null check covers setData(null), which then shows zero rows instead of throwing from
        // size().
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        // Only swaps the reference: nothing is copied and no change notification is sent.
        this.data = data;
    }

    public List<T> getData() {
        return this.data;
    }

    public T getItem(int position) {
        // Out-of-range positions, including the negative one a header tap yields, return null
        // instead of throwing.
        if (position >= getItemCount() || position < 0) return null;

        return data.get(position);
    }

    /**
     * Example: with 1 header, a tap at layout position 3 reaches listeners as index 2, and a tap
     * on the header itself as -1.
     */
    public void setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public BaseViewHolder(View itemView) {
            super(itemView);
            // The click listener is always installed because onClick checks listeners at tap time.
            // The long-click listener is only installed if one was set before this holder was
            // created, so set it before the list first binds.
            itemView.setOnClickListener(this);
            if (onItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // 计算真实的一个position
            int position = getLayoutPosition() - headerViewCount;
            // The child listener gets the same header-adjusted position; if it returns true, the
            // item listener is skipped.
            if (onChildClickListener != null) {
                // 如果接下来的点击事件处理了 就不调该点击
                if (onChildClickListener.onChildClick(v, getLayoutPosition() - headerViewCount)) return;
            }
            if (onItemClickListener == null) return;
            // getItem turns an out-of-range position into a null item rather than an exception.
            onItemClickListener.onItemClick(getItem(position), position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getLayoutPosition() - headerViewCount;

            // Only reached when a long-click listener existed at construction; returning true
            // marks the long press as consumed.
            onItemLongClickListener.onItemLongClick(v, position);
            return true;
        }
    }

    public interface OnChildClickListener {
        /**
         * 在这个里面自己处理相关的事件
         *
         * @param view     点击的view
         * @param position 当前的点击的item位置
         * @return true代表该事件已经处理完成，按钮本身的事件不需要执行, false代表还有后续的点击事件处理
         */
        boolean onChildClick(View view, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnTargetItemClickListener<T> {
        void onTargetItemClick(View view, T item);
    }
}
