/*
 * Supplies rows to a ListView-style widget from a private copy of a list and leaves row content to
 * a subclass's convert. getView asks ViewHolder.get for a holder, passes the holder, the position
 * and the item to convert, and returns the holder's root view. ViewHolder.get inflates layoutId
 * for a new row and otherwise takes the holder stored on the recycled view. The holder caches
 * child views by id and offers chained setters for text, color, background and images. With
 * isDataSplit set, each list element fills two consecutive rows.
 */
package com.welnetro.current.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.util.ImageAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic list adapter that binds each item through a {@link ViewHolder}.
 */
public abstract class MyAdapter<T> extends BaseAdapter {
    /**
     * Used to inflate rows, and passed on to each holder, which reads the screen width through it.
     */
    private Context context;
    /**
     * Row layout resource; -1 means none was given, and getView then throws.
     */
    private int layoutId;
    private List<T> items;
    /**
     * Only the four-argument constructor sets this; otherwise it stays false and each element gets
     * one row.
     */
    private boolean isDataSplit;

    /**
     * Leaves layoutId at -1, so this adapter cannot produce rows through getView; the list starts
     * empty.
     */
    public MyAdapter(Context context) {
        this(context, -1, null);
    }

    public MyAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public MyAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, and a non-null one is copied, so later changes to the
        // caller's list do not reach the adapter until replaceAll.
        this.items = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
    }

    public MyAdapter(Context context, int layoutId, List<T> datas, boolean isDataSplit) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = (null == datas) ? new ArrayList<T>() : new ArrayList<T>(datas);
        this.isDataSplit = isDataSplit;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Refuses to go on without a layout, since a new holder has to inflate a real layout resource.
     */
    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        if (layoutId == -1) {
            throw new IllegalArgumentException("layoutId == -1");
        }
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is fetched before the item, so convert always receives views that were
        // already inflated or reused for this row.
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        T item = getItem(position);
        convert(viewHolder, position, item);
        return viewHolder.getConvertView();
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        // Split mode doubles the count: three elements give six rows.
        if (isDataSplit) {
            return items.size() * 2;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Integer division maps rows 4 and 5 both to element 2.
        if (isDataSplit) {   //每条数据占两个位置
            return items.get(position / 2);
        }
        // Outside split mode, a position at or past the end yields null instead of an exception.
        if (position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an element across replaceAll.
        return position;
    }


    /**
     * Clears and refills the same internal list, so a null argument leaves the adapter empty;
     * notifyDataSetChanged then makes the attached view ask for its rows again.
     */
    public void replaceAll(List<T> tList) {
        items.clear();
        if (tList != null) {
            items.addAll(tList);
        }
        notifyDataSetChanged();
    }

    /**
     * Called from getView for new and recycled rows alike, so an implementation has to set every
     * view it uses, or values from another position stay visible.
     */
    protected abstract void convert(ViewHolder viewHolder, final int position, T t);


    /**
     * ViewHolder
     * 以 layoutId 作为 tag 的 key 缓存在 convertView 上
     */
    public static class ViewHolder {
        /**
         * Child views by id, filled lazily by getView, so each findViewById search runs once per
         * holder.
         */
        private SparseArray<View> views;
        private View convertView;
        private int position;
        private Context context;


        /**
         * Inflates without attaching to parent, as adapter rows require, and stores this holder on
         * the new root under layoutId so get can find it when that root comes back as convertView.
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
            this.context = context;
            this.views = new SparseArray<>();
            this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.convertView.setTag(layoutId, this);
            this.position = position;
        }

        /**
         * A null convertView means a new row; otherwise the holder saved on that view under
         * layoutId is returned.
         */
        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int
                position) {
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId, position);
            }
            return (ViewHolder) convertView.getTag(layoutId);
        }

        private View getConvertView() {
            return this.convertView;
        }

        public <T extends View> T findViewById(int viewId) {
            return getView(viewId);
        }

        /**
         * A found view is cached. A miss stores null, which reads back the same as absent, so the
         * view is searched for again next time. The cast is unchecked, so a wrong target type
         * fails with ClassCastException where the result is assigned.
         */
        private <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }


        public ViewHolder setText(int viewId, CharSequence text) {
            TextView imageView = getView(viewId);
            imageView.setText(text);
            return this;
        }

        /**
         * TextView.setTextSize(float) takes the value in scaled pixels.
         */
        public ViewHolder setTextSize(int viewId, int textSize) {
            TextView imageView = getView(viewId);
            imageView.setTextSize(textSize);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int Color) {
            TextView imageView = getView(viewId);
            imageView.setTextColor(Color);
            return this;
        }

        /**
         * The int goes to setBackgroundColor, so it is read as a packed ARGB color.
         */
        public ViewHolder setLinearLayoutBackGround(int viewId, int resId) {
            LinearLayout linearLayout = getView(viewId);
            linearLayout.setBackgroundColor(resId);
            return this;
        }

        public ViewHolder setRelativeLayoutBackGround(int viewId, int resId) {
            RelativeLayout relativeLayout = getView(viewId);
            relativeLayout.setBackgroundColor(resId);
            return this;
        }

        /**
         * A cached bitmap is shown at once, sized to the screen width; otherwise the async task
         * created above is started to fetch it.
         */
        public ViewHolder setImage(int viewId, String url) {
            final ImageView imageView = getView(viewId);
            imageView.setTag(url);
            ImageAsyncTask imageAsyncTask = new ImageAsyncTask(url, imageView, context);
            Bitmap bitmap = ImageAsyncTask.getFromCache(url);
            if (null != bitmap) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int windowWidth = wm.getDefaultDisplay().getWidth();
                // Integer arithmetic keeps the aspect ratio and truncates the result: a 400x300
                // bitmap on a 1080-pixel-wide screen gives 300*1080/400 = 810.
                double windowHeight = height * windowWidth / width;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = windowWidth;
                layoutParams.height = (int) windowHeight;
                imageView.setLayoutParams(layoutParams);
                ImageUtils.load(imageView, url);
            } else {
                imageAsyncTask.execute();
            }
            return this;
        }

        /**
         * Sizes the view from the bean's declared width and height, so no bitmap is needed before
         * the view gets its size.
         */
        public ViewHolder setImage(int viewId, CurrentProduct.IntroBean bean) {
            final ImageView imageView = getView(viewId);
            int width = bean.getWidth();
            int height = bean.getHeight();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int windowWidth = wm.getDefaultDisplay().getWidth();
            // A zero width or height gives height 0 instead of dividing by zero; otherwise
            // 750x1334 on a 1080-pixel screen gives 1334*1080/750 = 1920 after truncation.
            double windowHeight = (width == 0 || height == 0) ? 0 : height * windowWidth / width;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = windowWidth;
            layoutParams.height = (int) windowHeight;
            imageView.setLayoutParams(layoutParams);
            ImageUtils.load(imageView, bean.getUrl());
            return this;
        }
    }
}
