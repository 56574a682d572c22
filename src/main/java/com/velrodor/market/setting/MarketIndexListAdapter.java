/*
 * Backs a RecyclerView list of index settings, one row per model with its name, an optional tag, a
 * selected mark and a settings icon. setData copies the given models into the adapter's own list,
 * setCurrentIndexId picks the row that shows the selected mark, and updateItemData writes changed
 * parameters back into one row. The holder routes row and settings taps to the two listener
 * interfaces with the model and its adapter position. Every change refreshes the whole list with
 * notifyDataSetChanged.
 */
package com.velrodor.market.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标行适配器
 */
public class MarketIndexListAdapter extends RecyclerView.Adapter<MarketIndexListAdapter.ViewHolder> {

    /**
     * Null until the first non-empty setData; the list itself belongs to the adapter, while the
     * model objects in it are shared with the caller.
     */
    private List<MarketIndexSettingModel> mData;
    private Context mContext;
    private onItemClickListener mItemClick;
    private onItemSettingClick mSettingClick;
    /**
     * Defaults to 0, so before setCurrentIndexId is called a row whose indexId is 0 shows the
     * selected mark.
     */
    private int mCurrentIndexId;

    public MarketIndexListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MarketIndexSettingModel> data) {
        // Null or empty input is ignored with no refresh, so the rows cannot be cleared through
        // this method.
        if (data != null && !data.isEmpty()) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setCurrentIndexId(int id) {
        this.mCurrentIndexId = id;
        notifyDataSetChanged();
    }

    public void setItemClick(onItemClickListener itemClick) {
        this.mItemClick = itemClick;
    }

    public void setSettingClick(onItemSettingClick settingClick) {
        this.mSettingClick = settingClick;
    }

    /**
     * 子指标的数值更改后，更新数据
     */
    public void updateItemData(MarketIndexSettingModel data, int selectPos) {
        // Replaces only the params reference, and only when the row at selectPos still has the
        // same indexId; selectPos must be within mData. The refresh below runs even when nothing
        // changed.
        if (mData != null) {
            if (data.indexId == mData.get(selectPos).indexId) {
                mData.get(selectPos).params = data.params;
            }
        }
        notifyDataSetChanged();

    }

    public List<MarketIndexSettingModel> getData() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.up_market_setting_index_list_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketIndexSettingModel model = mData.get(position);
        if(model == null){
            return;
        }
        holder.name.setText(model.name);
        holder.tag.setVisibility(View.VISIBLE);
        // Tags are chosen in order: the VIP check wins over L2, which wins over the two Xs checks;
        // an index matching none hides the tag.
        if (MarketIndexUtil.isVipIndex(model.indexId)) {
            holder.tag.setText(mContext.getString(R.string.up_market_index_setting_vip_tag));
        } else if (MarketIndexUtil.isL2Index(model.indexId)) {
            holder.tag.setText(mContext.getString(R.string.up_market_index_setting_l2_tag));
        } else if (MarketIndexUtil.isXsStudentIndex(model.indexId) || MarketIndexUtil.isXsfstpIndex(model.indexId)) {
            holder.tag.setText(mContext.getString(R.string.up_market_index_setting_xsbdw_tag));
        } else {
            holder.tag.setVisibility(View.GONE);
        }
        if (mCurrentIndexId == model.indexId) {
            holder.selectIv.setVisibility(View.VISIBLE);
        } else {
            holder.selectIv.setVisibility(View.GONE);
        }
        // The help icon is set first as the default and then replaced when isCanSetting allows, so
        // a recycled row never keeps an earlier row's setting icon.
        holder.settingIv.setBackgroundResource(R.drawable.up_market_setting_help_ic);

        if (MarketIndexUtil.isCanSetting(model.indexId, model.isKLine)) {
            holder.settingIv.setBackgroundResource(R.drawable.up_market_stock_trend_setting_icon);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns null only when mData is null or empty; otherwise selectPos must be a valid index.
     */
    private MarketIndexSettingModel getItem(int selectPos) {
        if (mData != null && !mData.isEmpty()) {
            return mData.get(selectPos);
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;
        final TextView tag;
        final RelativeLayout settingLayout;
        final ImageView selectIv;
        final ImageView settingIv;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.index_list_item_name);
            tag = (TextView) itemView.findViewById(R.id.index_list_item_tag);
            settingLayout = (RelativeLayout) itemView.findViewById(R.id.index_list_item_setting);
            selectIv = (ImageView) itemView.findViewById(R.id.index_list_item_select);
            settingIv = (ImageView) itemView.findViewById(R.id.index_list_item_setting_iv);
            // The row body and the settings area get the same listener and are told apart by id in
            // onClick.
            itemView.findViewById(R.id.index_list_item_item).setOnClickListener(this);
            itemView.findViewById(R.id.index_list_item_setting).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int selectPos = getAdapterPosition();
            // The adapter position is negative while the row has no valid position, such as during
            // removal, and such taps are dropped.
            if (selectPos < 0) {
                return;
            }
            // Each listener is optional; with none set the tap is ignored.
            if (v.getId() == R.id.index_list_item_item && mItemClick != null) {
                mItemClick.onItemclick(getItem(selectPos), selectPos);
            } else if (v.getId() == R.id.index_list_item_setting && mSettingClick != null) {
                mSettingClick.onSettingclick(getItem(selectPos), selectPos);
            }
        }
    }

    public interface onItemClickListener {
        void onItemclick(MarketIndexSettingModel model, int selectPos);
    }

    public interface onItemSettingClick {
        void onSettingclick(MarketIndexSettingModel model, int selectPos);
    }
}
