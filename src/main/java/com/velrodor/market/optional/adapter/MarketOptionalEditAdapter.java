/*
 * Backs the stock list on the edit screen, where rows can be multi-selected, deleted, moved to the
 * top or dragged, and opened in price-alarm settings. The caller feeds rows through setData and
 * alarm entries through setAlarmData. Selection lives in mSelectedOptionalList, and each change is
 * reported through OnOptionalEditListener. Deletion is sent to UPOptionalManager at once.
 * Reordering only recomputes each moved row's position value and collects that row in
 * mChangedOptionList, so completeEdit must be called to save the new order.
 */
package com.velrodor.market.optional.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.recyclerview.touchhelper.UPItemTouchHelperAdapter;
import com.velrodor.base.ui.recyclerview.touchhelper.UPItemTouchHelperViewHolder;
import com.velrodor.base.ui.recyclerview.touchhelper.UPOnStartDragListener;
import com.velrodor.common.AppConfig;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.alarm.activity.MarketAlarmSettingsActivity;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.internal.UPUniquePositionJNI;
import com.velrodor.sdk.user.utils.UPOptionalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自选股编辑界面的自选股列表
 *
 */
public class MarketOptionalEditAdapter extends RecyclerView.Adapter<MarketOptionalEditAdapter.ItemViewHolder> implements UPItemTouchHelperAdapter {

    /**
     * Rows in display order; every adapter position indexes into this list.
     */
    private List<UPOptional> mOptionalList;
    /**
     * Rows whose checkbox is ticked; a subset of mOptionalList, and it is cleared after a delete.
     */
    private List<UPOptional> mSelectedOptionalList;
    /**
     * Rows whose position value was recomputed by a move; created on the first move, with no
     * duplicates, and written back by completeEdit.
     */
    private List<UPOptional> mChangedOptionList;
    /**
     * Alarm entries keyed by makeKey(setCode, code); a row's alarm icon is "on" when its key is
     * present.
     */
    private Map<String, MarketAlarmData> mAlarmDataMap;

    private Context mContext;
    private UPOnStartDragListener mDragStartListener;

    private OnOptionalEditListener mOnOptionalEditListener;

    /**
     * True only while onBindViewHolder runs, so that onCheckedChanged ignores the programmatic
     * setChecked made there.
     */
    private boolean mIsBinding;

    public void setOnOptionalEditListener(OnOptionalEditListener listener) {
        mOnOptionalEditListener = listener;
    }

    public interface OnOptionalEditListener {
        void onSelectedChanged();
    }

    public MarketOptionalEditAdapter(Context context, UPOnStartDragListener dragListener) {
        mContext = context;
        mDragStartListener = dragListener;

        mOptionalList = new ArrayList<>();
        mSelectedOptionalList = new ArrayList<>();
        mAlarmDataMap = new HashMap<>();
    }

    public void setAlarmData(List<MarketAlarmData> list) {
        // A null or empty list just clears the map, and the rows are refreshed either way.
        mAlarmDataMap.clear();
        if (list != null && !list.isEmpty()) {
            for (MarketAlarmData data : list) {
                mAlarmDataMap.put(makeKey(data.setCode, data.code), data);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<UPOptional> list) {
        mOptionalList.clear();
        if (list != null) {
            mOptionalList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with all current rows, or with none, then refreshes and notifies the
     * listener.
     */
    public void selectAll(boolean isSelectAll) {
        mSelectedOptionalList.clear();
        if (isSelectAll) {
            mSelectedOptionalList.addAll(mOptionalList);
        }
        notifyDataSetChanged();

        if (mOnOptionalEditListener != null) {
            mOnOptionalEditListener.onSelectedChanged();
        }
    }

    public void deleteSelectedItems() {
        // The list is copied because mSelectedOptionalList is cleared below, before the
        // asynchronous removal finishes; any result other than -1 is shown as success.
        UPOptionalManager.removeOptionals(mContext, new ArrayList<>(mSelectedOptionalList), new UPOptionalCallback.UPOptionalOperateCallback() {
            @Override
            public void onOptionalOperated(int result) {
                int resId = result != -1 ? R.string.up_market_optional_remove_success : R.string.up_market_optional_remove_failed;
                Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
            }
        });

        // The local list is updated at once rather than in the callback, so removed rows vanish
        // even if the server removal later fails.
        mOptionalList.removeAll(mSelectedOptionalList);
        if (mChangedOptionList != null) {
            // Deleted rows are also dropped from the pending reorder list, so completeEdit does
            // not update rows that no longer exist.
            mChangedOptionList.removeAll(mSelectedOptionalList);
        }

        mSelectedOptionalList.clear();

        notifyDataSetChanged();

        if (mOnOptionalEditListener != null) {
            mOnOptionalEditListener.onSelectedChanged();
        }
    }

    /**
     * Saves only the reordered rows; deletions were already sent by deleteSelectedItems, and
     * nothing is sent when no row was moved.
     */
    public void completeEdit() {
        // 更新自选股的位置信息
        if (mChangedOptionList != null && !mChangedOptionList.isEmpty()) {
            UPOptionalManager.updateOptionals(mContext, mChangedOptionList);
        }
    }

    public int getSelectedCount() {
        return mSelectedOptionalList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_market_option_edit_item_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // setChecked below fires onCheckedChanged; the flag makes that listener return early, so
        // binding never alters the selection.
        mIsBinding = true;

        UPOptional optional = mOptionalList.get(position);
        if (optional != null) {
            holder.itemView.setTag(optional);

            holder.stockNameView.setText(optional.name);
            holder.stockCodeView.setText(optional.code);

            holder.checkBox.setChecked(mSelectedOptionalList.contains(optional));

            // In the app flavours that isUTGOrUTeachApp matches, the alarm button is always hidden
            // and no icon is set.
            if (AppConfig.isUTGOrUTeachApp(mContext)) {
                holder.warningView.setVisibility(View.GONE);
            } else {
                // The alarm button is offered only for categories that MarketStockUtil reports as
                // HSAB or HS index.
                if (MarketStockUtil.isHSAB(optional.category) || MarketStockUtil.isHSIndex(optional.setCode, optional.category)) {
                    holder.warningView.setVisibility(View.VISIBLE);
                } else {
                    holder.warningView.setVisibility(View.GONE);
                }

                if (mAlarmDataMap.containsKey(makeKey(optional.setCode, optional.code))) {
                    holder.warningView.setImageResource(R.drawable.up_market_price_alarm_on);
                } else {
                    holder.warningView.setImageResource(R.drawable.up_market_price_alarm_off);
                }
            }
        }

        mIsBinding = false;
    }

    @Override
    public int getItemCount() {
        return mOptionalList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Each drag step moves one row and recomputes its position value; returning true accepts
        // the move.
        swapItems(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public boolean canDropOver(RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Any row may be dropped over any other row.
        return true;
    }

    /**
     * Moves a row and gives it a new position value based on its new neighbours. The row is
     * removed first, so indices refer to the shortened list. For [A,B,C,D], moving 3 to 0 removes
     * D and uses the before-A value, giving [D,A,B,C]. Moving 0 to 3 removes A, size becomes 3,
     * and the after-D value is used. Moving 0 to 2 removes A and uses the value between C and D,
     * giving [B,C,A,D].
     */
    private void swapItems(int oldPosition, int newPosition) {
        if (oldPosition == newPosition) {
            return;
        }
        final UPUser user = UPUserManager.getUser(mContext);
        // Falls back to an empty uid when no user is logged in; the uid is one part of the suffix
        // passed to the position calculation.
        final String uid = user != null ? user.getUid() : "";
        final UPOptional optional = mOptionalList.remove(oldPosition);
        final String suffix = UPOptionalUtils.getSuffix(String.valueOf(optional.setCode), String.valueOf(optional.groupid), optional.code, uid);

        final String position;
        if (newPosition == 0) {
            position = UPUniquePositionJNI.getBeforePosition(mOptionalList.get(0).position, suffix);
        } else if (newPosition == mOptionalList.size()) {
            position = UPUniquePositionJNI.getAfterPosition(mOptionalList.get(mOptionalList.size() - 1).position, suffix);
        } else {
            position = UPUniquePositionJNI.getBetweenPosition(mOptionalList.get(newPosition - 1).position, mOptionalList.get(newPosition).position, suffix);
        }
        // The recomputed value is written into the row object itself, which completeEdit later
        // sends.
        optional.position = position;

        if (mChangedOptionList == null) {
            mChangedOptionList = new ArrayList<>();
        }
        if (!mChangedOptionList.contains(optional)) {
            mChangedOptionList.add(optional);
        }

        mOptionalList.add(newPosition, optional);

        // Notifies a single move instead of a full refresh, so the drag animation continues.
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * For example, setCode 1 and code "600000" give "1_600000"; setAlarmData and onBindViewHolder
     * build the key the same way.
     */
    private String makeKey(int setCode, String code) {
        return setCode + "_" + code;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, UPItemTouchHelperViewHolder, View.OnTouchListener {

        final CheckBox checkBox;
        final TextView stockNameView;
        final TextView stockCodeView;
        final ImageView warningView;
        final ImageView topView;
        final ImageView dragView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.up_market_checkbox);

            stockNameView = (TextView) itemView.findViewById(R.id.up_market_stock_name);
            stockCodeView = (TextView) itemView.findViewById(R.id.up_market_stock_code);

            warningView = (ImageView) itemView.findViewById(R.id.up_market_warning_btn);
            topView = (ImageView) itemView.findViewById(R.id.up_market_top_btn);
            dragView = (ImageView) itemView.findViewById(R.id.up_market_drag_btn);

            itemView.setOnClickListener(this);
            warningView.setOnClickListener(this);
            topView.setOnClickListener(this);
            dragView.setOnTouchListener(this);

            checkBox.setOnCheckedChangeListener(this);
        }

        /**
         * Tapping anywhere on a row toggles its checkbox, and onCheckedChanged then updates the
         * selection. The top button moves the row to index 0 through swapItems, so that move is
         * saved as well.
         */
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();

            if (view == itemView) {
                checkBox.setChecked(!checkBox.isChecked());
            } else if (viewId == R.id.up_market_top_btn) {
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                swapItems(position, 0);
            } else if (viewId == R.id.up_market_warning_btn) {
                // Without a logged-in user the login screen opens instead of alarm settings.
                if (UPUserManager.getUser(mContext) == null) {// 未登录不可设置价格预警
                    UPRouterUtil.gotoUserLoginActivity(mContext);
                    return;
                }

                final UPOptional optional = (UPOptional) itemView.getTag();
                if (optional == null) {
                    return;
                }

                MarketAlarmData data = mAlarmDataMap.get(makeKey(optional.setCode, optional.code));
                // A row with no stored alarm gets a new MarketAlarmData that carries only its
                // setCode and code.
                if (data == null) {
                    data = new MarketAlarmData();
                    data.setCode = optional.setCode;
                    data.code = optional.code;
                }

                final Intent intent = new Intent(mContext, MarketAlarmSettingsActivity.class);
                intent.putExtra("data", data);
                mContext.startActivity(intent);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            final int position = getAdapterPosition();
            // Skips changes made during binding and changes on holders that have no valid adapter
            // position, for example while a row is being removed.
            if (mIsBinding || position < 0 || position >= mOptionalList.size()) {
                return;
            }

            final UPOptional optional = mOptionalList.get(position);
            if (optional != null) {
                if (isChecked) {
                    mSelectedOptionalList.add(optional);
                } else {
                    mSelectedOptionalList.remove(optional);
                }

                notifyDataSetChanged();
            }

            if (mOnOptionalEditListener != null) {
                mOnOptionalEditListener.onSelectedChanged();
            }
        }

        /**
         * Dims the row while it is being dragged; onItemClear restores full opacity.
         */
        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.8f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1.0f);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // A drag starts as soon as the handle is pressed, not after a long press; returning
            // true consumes all touches on the handle.
            if (mDragStartListener != null && MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(this);
            }

            return true;
        }
    }
}
