/*
 * Generic ListView adapter base that keeps its own copy of the items and maps list positions to
 * items, optionally showing each item twice. getView gets a row holder from ViewHolder.get, which
 * inflates a new row or reads the holder back from a recycled row's tag. It then passes the
 * holder, the position and the item to the subclass's convert and returns the holder's row view.
 * The holder caches child views by id and offers chained setters, including two image setters that
 * size an ImageView to the screen width with a height scaled by the image's aspect ratio.
 */
package com.welnetro.fund.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.core.utils.ImageUtils;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.utils.ImageAsyncTask;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAdapter<T> extends BaseAdapter {
    private Context context;
    private int layoutId;
    private List<T> items;
    /**
     * When true, every item fills two consecutive list positions.
     */
    private boolean isDataSplit;

    public MyAdapter(Context context) {
        // Layout id -1 is the value getViewHolder rejects, so this adapter throws as soon as a row
        // is drawn.
        this(context, -1, null);
    }

    public MyAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public MyAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        // The caller's list is copied into a new ArrayList, so later changes to it do not reach
        // the adapter; replaceAll is the way to swap data.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
    }

    /**
     * This is the only constructor that sets isDataSplit; the others leave it false.
     */
    public MyAdapter(Context context, int layoutId, List<T> items, boolean isSplit) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        this.isDataSplit = isSplit;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        // 根据参数判断数据量是否乘以 2
        if (items == null) return 0;
        // With 3 items and splitting on, the list shows 6 rows; with splitting off, it shows 3.
        return isDataSplit ? items.size() * 2 : items.size();
    }

    /**
     * isDataSplit 不一样，处理数据源的方法就会不一样
     */
    @Override
    public T getItem(int position) {
        // TODO 对于 null 来说应该如何处理
        // isDataSplit 为 true 表示数据是成双的，除以 2 取整后才就是对应的数据源下标
        if (isDataSplit) {
            // Integer division pairs the positions: 0 and 1 map to item 0, and 4 and 5 map to item
            // 2. There is no bound check on this branch.
            return items.get(position / 2);
        } else {
            // Without splitting, a position past the end returns null instead of throwing, so
            // convert may receive a null item.
            if (position >= items.size())
                return null;
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when replaceAll changes
        // the list.
        return position;
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        if (layoutId == -1) {
            throw new IllegalArgumentException("layoutId == -1");
        }
        // A null convertView means a fresh inflate; otherwise the holder stored on the recycled
        // row is reused.
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        // convert runs on every call, whether the row is new or recycled, so it must set every
        // view it uses to avoid showing stale values from an earlier item.
        convert(viewHolder, position, getItem(position));
        return viewHolder.getConvertView();
    }

    protected abstract void convert(ViewHolder holder, int position, T t);

    public void replaceAll(List<T> dataList) {
        // The same list object is cleared and refilled, and then the ListView is told to redraw.
        // Passing null leaves the adapter empty.
        items.clear();
        if (dataList != null) {
            items.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Inflated once per new row and stored on that row as a tag, so a recycled row gives back the
     * same holder and its cached child views.
     */
    public static class ViewHolder {
        private SparseArray<View> views;
        private View convertView;
        private int position;
        private Context context;

        private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
            this.context = context;
            this.views = new SparseArray<>();
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The tag key is the layout id, and get reads it back with the same key.
            convertView.setTag(layoutId, this);
            this.position = position;
        }

        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId, position);
            }
            // If the recycled row was not tagged under this layout id, getTag returns null and the
            // caller gets a null holder.
            return (ViewHolder) convertView.getTag(layoutId);
        }

        private View getConvertView() {
            return convertView;
        }

        public <T extends View> T findViewById(int viewId) {
            return getView(viewId);
        }

        @SuppressWarnings("unchecked")
        private <T extends View> T getView(int viewId) {
            // The first lookup of an id searches the row's hierarchy and caches the view, so later
            // setters skip findViewById.
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            // This cast is unchecked: if the caller's target type differs from the real view
            // class, a ClassCastException appears where the result is assigned.
            return (T) view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }


        /**
         * TextView.setTextSize(float) treats the value as scaled pixels (sp).
         */
        public ViewHolder setTextSize(int viewId, int dp) {
            TextView tv = getView(viewId);
            tv.setTextSize(dp);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int color) {
            TextView tv = getView(viewId);
            tv.setTextColor(color);
            return this;
        }

        public ViewHolder setLinearLayoutBackGround(int viewId, int color) {
            LinearLayout layout = getView(viewId);
            layout.setBackgroundColor(color);
            return this;
        }

        public ViewHolder setRelativeLayoutBackGround(int viewId, int color) {
            RelativeLayout layout = getView(viewId);
            layout.setBackgroundColor(color);
            return this;
        }

        public ViewHolder setConstraintLayoutBackGround(int viewId, int color) {
            ConstraintLayout layout = getView(viewId);
            layout.setBackgroundColor(color);
            return this;
        }

        /**
         * If a bitmap for the URL is already cached, the view is sized from it and loaded through
         * ImageUtils right away. Otherwise the ImageAsyncTask created below is executed.
         */
        public ViewHolder setImage(int viewId, String url) {
            ImageView iv = getView(viewId);
            iv.setTag(url);
            ImageAsyncTask imageAsyncTask = new ImageAsyncTask(url, iv, context);
            // 获取 bitmap
            Bitmap bitmap = ImageAsyncTask.getFromCache(url);
            if (bitmap != null) {
                int itemWidth = bitmap.getWidth();
                int itemHeight = bitmap.getHeight();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = windowManager.getDefaultDisplay().getWidth();
                // The product and the division are done in int arithmetic before widening to
                // double, so fractions are dropped. For example, a 500×333 bitmap on a
                // 1080-pixel-wide screen gives 333*1080/500 = 719.
                double doubleHeight = itemHeight * screenWidth / itemWidth;
                int imageHeight = (int) doubleHeight;
                ViewGroup.LayoutParams lp = iv.getLayoutParams();
                lp.width = screenWidth;
                lp.height = imageHeight;
                iv.setLayoutParams(lp);
                ImageUtils.load(iv, url);
            } else {
                imageAsyncTask.execute();
            }
            return this;
        }

        public ViewHolder setImage(int viewId, FundDetail.IntroBean introBean) {
            ImageView iv = getView(viewId);
            int itemWidth = introBean.getWidth();
            int itemHeight = introBean.getHeight();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            // If either size is 0, the height stays 0 instead of dividing an int by zero, which
            // would throw ArithmeticException.
            double doubleHeight = 0;
            if (itemWidth != 0 && itemHeight != 0) {
                // The same int arithmetic applies here: a 1200×800 intro image on a 1080-pixel
                // screen gives 800*1080/1200 = 720.
                doubleHeight = itemHeight * screenWidth / itemWidth;
            }
            int imageHeight = (int) doubleHeight;
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            lp.width = screenWidth;
            lp.height = imageHeight;
            iv.setLayoutParams(lp);
            ImageUtils.load(iv, introBean.getUrl());
            return this;
        }
    }
}
