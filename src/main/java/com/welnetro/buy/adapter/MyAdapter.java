/*
 * Base for BaseAdapter lists in which a subclass only fills in each row. The adapter keeps its own
 * list of items and a row layout id. getView gets a ViewHolder, which is either inflated fresh or
 * taken from the tag of a recycled row. It then calls the abstract convert with the position and
 * item. When isDataSplit is set, every item fills two consecutive rows. The ViewHolder caches
 * child views by id and offers chained setters for text and backgrounds. replaceAll swaps the
 * contents in place and notifies the list.
 */
package com.welnetro.buy.adapter;

import android.content.Context;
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

/**
 * 用于简化Adapter操作
 */


public abstract class MyAdapter<T> extends BaseAdapter {
    /**
     * The adapter's own copy of the data; the constructors copy the passed list, so later changes
     * to the caller's list do not show until replaceAll.
     */
    private List<T> items;
    private Context context;
    /**
     * -1 means no row layout was given; getView then throws IllegalArgumentException.
     */
    private int layoutId;
    /**
     * When true, positions 2k and 2k+1 both show item k; for example, 3 items give a count of 6,
     * and position 5 maps to item 5/2 = 2.
     */
    private boolean isDataSplit;

    /*
    构造方法重载
    既可以只传上下文，又可以传布局文件的id，还可以增加list类型的数据
    */
    public MyAdapter(Context context) {
        // Leaves layoutId at -1, so getView as written throws for an adapter built this way.
        this(context, -1, null);
    }

    public MyAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public MyAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list gives an empty adapter rather than a null field.
        this.items = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    /**
     * The only constructor that sets isDataSplit; the others leave it false.
     */
    public MyAdapter(Context context, int layoutId, List<T> data, boolean isDataSplit) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.isDataSplit = isDataSplit;
    }

    public Context getContext() {
        return context;
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        if (layoutId == -1) {
            throw new IllegalArgumentException("layoutId == -1");
        }

        // Inflates a new row when convertView is null; otherwise it reuses the holder stored on
        // that row under the layoutId tag key.
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    /**
     * 使用方法：
     * convertView==null 时创建新的ViewHolder，否则复用convertView中保存的ViewHolder
     *
     * 构造单一布局列表需要不同数据背景颜色突出显示的，建议使用ViewHolder的convert方法进行设置
     * 例如：
     * if(position%2==0){
     *   convert.setRelativeLayoutBackGround(R.id.ll_shop_items,getContext().getResources().getColor(R.color.view_background));
     * }else{
     *   convert.setRelativeLayoutBackGround(R.id.ll_shop_items,getContext().getResources().getColor(R.color.white));
     * }
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder convert = getViewHolder(position, convertView, parent);
        // In the unsplit case, getItem returns null past the end of the list, so convert can
        // receive a null item.
        convert(convert, position, getItem(position));
        return convert.getConvertView();
    }


    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        // Doubling makes the list ask for two rows per item, and getItem maps them back by
        // halving.
        return isDataSplit ? items.size() * 2 : items.size();
    }

    @Override
    public T getItem(int position) {
        if (isDataSplit) {
            // Integer division sends positions 4 and 5 both to item 2.
            return items.get(position / 2);
        } else {
            // Out-of-range positions yield null instead of an IndexOutOfBoundsException.
            if (position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

    }


    /**
     * 公开方法convert()，可以让内容与列表项进行适配
     * <p>
     * position 为列表项的下标
     * item为获得到的对象
     */
    protected abstract void convert(ViewHolder viewHolder, int position, T item);

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    public static class ViewHolder {
        /**
         * Child views already looked up, keyed by view id, so each findViewById happens once per
         * row.
         */
        private SparseArray<View> views;
        /*
         * 定义convertView变量，用于存储页面布局
         * 得到的是和该列表项相对应的布局
         */
        private View convertView;
        private int position;
        private Context context;

        /*
         * 构造器，得到上下文，父容器和布局文件资源id
         * 创建了一个SparseArray<View>对象views，用于根据控件id缓存对应的控件
         * 根据布局id生成convertView
         * 最后通过setTag方法以布局id为键存储当前ViewHolder。
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId,
                           int position) {
            this.context = context;
            this.views = new SparseArray<>();
            // The parent is passed so its layout params apply, but attachToRoot is false because
            // the list itself adds the returned row.
            convertView = LayoutInflater.from(context).inflate(layoutId,
                    parent, false);
            // The holder is stored under the layout id as tag key, and get reads it back with the
            // same key.
            convertView.setTag(layoutId, this);
            this.position = position;
        }

        /**
         * @param context     上下文
         * @param convertView 为填充好的view
         * @param parent      父容器对象
         * @param layoutId    项布局
         * @param position    下标
         * @return 返回一个列表项的绑定器，用于让convert()方法获得得到的布局文件
         */
        public static ViewHolder get(Context context, View convertView,
                                     ViewGroup parent, int layoutId, int position) {

            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId, position);

            }
            // Relies on convertView having been built by the constructor above with the same
            // layoutId; the tag lookup returns its holder.
            return (ViewHolder) convertView.getTag(layoutId);

        }

        /*
        * 用于返回当前创建的ViewHolder对象
        * 同样为一个列表项的View
        * 本方法在getVIew方法的最下方的 return语句处使用
        * */
        private View getConvertView() {
            return convertView;
        }

        /*
       * 通过ViewHolder查找列表项中的控件，查找结果会被缓存
       * */
        public <T extends View> T findViewById(int viewId) {
            return getView(viewId);
        }

        /**
         * 该getVIew方法专门用于获取视图的对象，即把对象添加到SparseArray<View> views,上面已经填充了
         */
        private <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            // On a miss, the view is found in the row and cached; an id not in the row caches
            // null, which is looked up again next time.
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            // Unchecked cast: the caller's target type decides, and a wrong type throws
            // ClassCastException at the caller's assignment.
            return (T) view;
        }


        /*
        * 设置TextView文字的方法
        * 例如：
        * ViewHolder.setText(R.id.sample_tv,"...");
        * 该方法有返回值，所以可以继续写链式结构代码
        * */
        public ViewHolder setText(int viewId, CharSequence text) {

            // Each setter returns this so calls can be chained on one holder.
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }

        public ViewHolder setTextSize(int viewId, int size) {

            TextView tv = getView(viewId);
            // TextView.setTextSize with a single number treats it as scaled pixels.
            tv.setTextSize(size);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int color) {

            TextView tv = getView(viewId);
            tv.setTextColor(color);
            return this;
        }

        public ViewHolder setLinearLayoutBackGround(int viewId, int color) {
            // The view with this id must be a LinearLayout, or the cast inside getView fails; the
            // next method requires a RelativeLayout in the same way.
            LinearLayout rl = getView(viewId);
            rl.setBackgroundColor(color);
            return this;
        }

        public ViewHolder setRelativeLayoutBackGround(int viewId, int color) {
            RelativeLayout rl = getView(viewId);
            rl.setBackgroundColor(color);
            return this;
        }

    }

    //动态替换数据源
    public void replaceAll(List<T> list) {
        // The list is refilled in place rather than replaced; a null argument leaves the adapter
        // empty, and notifyDataSetChanged makes the list redraw.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }



}
