/*
 * Adapter for the "mine" list: adapter position 0 is an optional header view and position n shows
 * mDataList[n - 1]. Rows are kept in the list and hidden through the entity's visible flag; items
 * with id 3 and 4 are shown only while logged in. The constructor also installs a
 * UserItemDecoration whose callback compares item groups to place tall space bands between groups
 * and thin dividers inside a group. The setters update an entity's explain text and refresh its
 * row, adding 1 to the list index for the header.
 */
package com.velrodor.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.user.entity.UserMineEntity;

import java.util.Iterator;
import java.util.List;

/**
 * VelroDor User组件，我的页面适配器
 *
 */
public class UserMineListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private List<UserMineEntity> mDataList;
    private OnItemClickListener mListener;
    private boolean mIsLogin;
    /**
     * May be null; in that case position 0 is created as an ordinary row, which onBindViewHolder
     * leaves unbound.
     */
    private View mHeaderView;

    public UserMineListAdapter(Context context, List<UserMineEntity> dataList, RecyclerView recyclerView, View headerView) {
        mContext = context;
        mDataList = dataList;
        mHeaderView = headerView;
        // The initial login state comes from whether UPUserManager has a user for this context.
        mIsLogin = UPUserManager.getUser(context) != null;
        initDataListVisible(mIsLogin);
        recyclerView.addItemDecoration(new UserItemDecoration(context, new UserItemDecoration.Callback() {
            @Override
            public boolean isSpaceDecoration(int position) {
                // Position 0 is the header, which always gets a space band below it.
                if (position == 0) {
                    return true;
                }
                if (position - 1 < 0 || position - 1 >= mDataList.size()) {
                    return false;
                }
                // Hidden rows are gone and get no band anyway; false keeps this check simple.
                if (!mDataList.get(position - 1).visible) {
                    return false;
                }

                //判断当前item的下一条数据和当前item是否是同一组，是则返回false，不在一组返回true。
                int currentGroup = mDataList.get(position - 1).group;
                // The scan starts at data index position, which is the item right after the
                // current one (data index position - 1), and skips hidden items. Example with
                // groups [1,1,2]: row 1 sees group 1 and gets a divider, row 2 sees group 2 and
                // gets a space band, and row 3 has no follower, so 2 != 0 gives a space band.
                for (int i = position; i < mDataList.size(); i++) {
                    if (!mDataList.get(i).visible) {
                        continue;
                    }
                    int nextGroup = mDataList.get(i).group;
                    return currentGroup != nextGroup;
                }
                // no visible item follows: compare against group 0
                return currentGroup != 0;
            }
        }));
    }

    public void setLogin(boolean isLogin) {
        // Nothing happens when the state is unchanged, which avoids a full rebind.
        if (mIsLogin == isLogin) {
            return;
        }
        mIsLogin = isLogin;
        initDataListVisible(mIsLogin);
        // On logout the id 1 entry's explain text (the unfinished order count) is cleared.
        if (!isLogin) {
            int position = findPositionById(1);
            if (position != -1) {
                UserMineEntity entity = mDataList.get(position);
                entity.explain = null;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only entries with id 3 or id 4 are affected; the flag toggles their visibility.
     */
    private void initDataListVisible(boolean visible) {
        for (UserMineEntity userMineEntity : mDataList) {
            if ((userMineEntity.id == 3)
                    || (userMineEntity.id == 4)) {
                userMineEntity.visible = visible;
            }
        }
    }

    public void addADItem(List<UserMineEntity> userMineEntities) {
        int position = findPositionById(5);
        // Entries are inserted at the id 5 entry's index, so they appear just before it.
        mDataList.addAll(position, userMineEntities);
        notifyDataSetChanged();
    }

    public void removeADItem() {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // Each entry with id 12 is removed through the iterator, so removal is safe while
        // iterating.
        for (Iterator<UserMineEntity> it = mDataList.iterator(); it.hasNext(); ) {
            UserMineEntity entry = it.next();
            if (entry.id == 12) {
                it.remove();
            }
        }
    }

    public void setOrderListCount(Integer num) {
        int position = findPositionById(1);
        if (position != -1) {
            UserMineEntity entity = mDataList.get(position);
            // A zero count shows an empty string; any other count is formatted into the
            // unfinished-order text.
            entity.explain = num == 0 ? "" : mContext.getString(R.string.up_user_order_uncomplete_count, num);
            // position + 1 converts the list index to the adapter position, because the header
            // sits at 0.
            notifyItemChanged(position + 1);
        }
    }

    public void setRiskLevel(String level) {
        int position = findPositionById(4);
        if (position != -1) {
            UserMineEntity entity = mDataList.get(position);
            entity.explain = level;
            notifyItemChanged(position + 1);
        }
    }

    /**
     * Returns the list index (not the adapter position) of the first entry with this id, or -1.
     */
    private int findPositionById(int id) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (id == mDataList.get(i).id) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public UserMineEntity getItem(int position) {
        // Takes an adapter position; position 0 is the header and must not be passed.
        return mDataList.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header.
        return mDataList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new MyViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_user_mine_list_item, parent, false);

        MyViewHolder holder = new MyViewHolder(view);
        // Only inflated rows get the holder as their click listener; the header gets none.
        view.setOnClickListener(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        MyViewHolder myViewHolder = ((MyViewHolder) holder);
        UserMineEntity entity = getItem(position);
        myViewHolder.setVisible(entity.visible);
        myViewHolder.title.setText(entity.title);
        if (entity.id == 12) {
            if (!TextUtils.isEmpty(entity.icon)) {
                UPImageLoader.load(mContext, entity.icon).into(myViewHolder.icon);
            } else {
                myViewHolder.icon.setImageBitmap(null);
            }
        } else {
            // For all ids other than 12, icon holds a drawable name resolved within the app
            // package; for id 12 it holds an image URL.
            int resId = mContext.getResources().getIdentifier(entity.icon, "drawable", mContext.getPackageName());
            myViewHolder.icon.setImageResource(resId);
        }
        myViewHolder.explain.setText(entity.explain);
        myViewHolder.explain.setTextColor(entity.color_2);
        // The marker is shown for entries that are not yet read.
        myViewHolder.flag.setVisibility(entity.read ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView title;
        private TextView explain;
        private View flag;

        private MyViewHolder(View itemView) {
            super(itemView);
            // The header holder skips the view lookups, so its fields stay null.
            if (itemView == mHeaderView) {
                return;
            }
            icon = (ImageView) itemView.findViewById(R.id.up_user_mine_list_icon_iv);
            title = (TextView) itemView.findViewById(R.id.up_user_mine_list_title_tv);
            explain = (TextView) itemView.findViewById(R.id.up_user_mine_list_explain_tv);
            flag = itemView.findViewById(R.id.up_user_mine_list_flag);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (mListener != null && position >= 0) {
                // The listener receives the adapter position with the header offset included, so
                // it must subtract 1 to index into the list.
                mListener.onItemClick(mDataList, position);
            }
        }

        void setVisible(boolean visible) {
            // Layout is only changed when visibility actually flips. Recycled holders may arrive
            // in either state, so height and visibility are both set every time they change.
            if (visible != (itemView.getVisibility() == View.VISIBLE)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (visible) {
                    layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.up_user_mine_item_height);
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.GONE);
                    layoutParams.height = 0;
                }
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<UserMineEntity> dataList, int position);
    }
}
