/*
 * Lists user privileges, each row showing a name and a remote icon, and reports row clicks to a
 * listener. setData replaces the list and redraws everything, and getItemCount treats a null list
 * as empty. The constructor attaches a private decoration that adds top and bottom margins to the
 * first four adapter positions and only a bottom margin to the rest.
 */
package com.velrodor.user.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.entity.UPUserPrivilege;

import java.util.List;

/**
 * VelroDor User组件，我的权限适配器
 *
 */
public class UserMyRightAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<UPUserPrivilege> mList;
    private OnItemClickListener mListener;

    public UserMyRightAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        recyclerView.addItemDecoration(new SpaceItemDecoration(context));
    }

    public void setData(List<UPUserPrivilege> list) {
        // The list is stored by reference, so later changes to it show up only after another
        // notify call.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public List<UPUserPrivilege> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.up_user_my_rights_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        UPUserPrivilege element = mList.get(position);
        // A null entry returns early, so the recycled views keep whatever they showed before.
        if (element == null) {
            return;
        }
        myViewHolder.mRightsNameTv.setText(element.name);
        UPImageLoader.load(mContext, element.imgUrl)
                .placeholder(R.mipmap.up_user_up_icon_defalut)
                .into(myViewHolder.mRightsIconIv);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView mRightsNameTv;
        final ImageView mRightsIconIv;

        MyViewHolder(View itemView) {
            super(itemView);
            mRightsNameTv = (TextView) itemView.findViewById(R.id.up_user_my_right_item_name_tv);
            mRightsIconIv = (ImageView) itemView.findViewById(R.id.up_user_my_rights_item_icon_iv);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The range check rejects NO_POSITION (-1) and positions past the current list size.
            if (mListener != null && position >= 0 && position < mList.size()) {
                mListener.onRightsItemClick(mList.get(position), position);
            }
        }
    }

    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int mMarginTop;
        private int mMarginBottom;

        SpaceItemDecoration(Context context) {
            Resources res = context.getResources();
            mMarginTop = res.getDimensionPixelSize(R.dimen.up_user_mine_right_icon_margin_top);
            mMarginBottom = res.getDimensionPixelSize(R.dimen.up_user_mine_right_icon_margin_bottom);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Positions 0 to 3 also get a top margin; later positions get only the bottom margin.
            if (position < 4) {
                outRect.set(0, mMarginTop, 0, mMarginBottom);
            } else {
                outRect.set(0, 0, 0, mMarginBottom);
            }
        }
    }

    public interface OnItemClickListener {
        void onRightsItemClick(UPUserPrivilege record, int position);
    }


}
