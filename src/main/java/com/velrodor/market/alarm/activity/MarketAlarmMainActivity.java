/*
 * Shows the signed-in user's price alarms in a pull-to-refresh list, where a row can be opened for
 * editing or several rows can be selected and deleted in a check mode. Both onResume and pull-down
 * call startRefreshData, which asks MarketAlarmManager for the list, loads it into the inner
 * adapter, and then picks the empty, error or list view. Check-mode state (isCheckMode and
 * checkedMap) lives in the adapter and is read by the activity, the view holders and the bottom
 * bar, and each change to the selection is followed by updateBottomView and a notify call.
 * Deleting builds one request from checkedMap and leaves check mode at once. On success it waits
 * briefly and then refreshes, unless the activity has been destroyed by then.
 */
package com.velrodor.market.alarm.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.common.widget.UPProgressDialog;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.market.alarm.MarketAlarmParam;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the click listener for the back button, the edit subtitle and the two bottom-bar
 * buttons, and the refresh listener for the pull-to-refresh list.
 */
public class MarketAlarmMainActivity extends UPBaseActivity implements View.OnClickListener, UPPullToRefreshBase.OnRefreshListener {

    private UPPullToRefreshRecyclerView mRefreshView;
    private UPEmptyView mEmptyView;
    private View mProgressBar;
    private TextView mSubTitleView;
    private View mBottomView;
    private TextView mDeleteView;
    private TextView mSelectAllView;
    private MarketPriceAlarmAdapter mAdapter;
    private Dialog mProgressDialog;

    /**
     * Set in onDestroy and read by the delayed refresh after a delete, so that no dialog or list
     * work runs once the activity is gone.
     */
    private boolean mIsDestroy = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_price_alarm_main_activity);
        // checkLogin only opens the login screen and does not finish this activity, so initView
        // still runs and onResume has to cope with a missing user.
        checkLogin();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list each time the user returns, for example from
        // the settings screen or from login.
        startRefreshData();
    }

    private void initView() {
        mSubTitleView = (TextView) findViewById(R.id.up_market_price_alarm_edit_sub_title);
        mSubTitleView.setOnClickListener(this);
        mBottomView = findViewById(R.id.up_market_price_alarm_edit_bottom);

        mDeleteView = (TextView) findViewById(R.id.up_market_price_alarm_delete);
        mDeleteView.setOnClickListener(this);

        mSelectAllView = (TextView) findViewById(R.id.up_market_price_alarm_select_all);
        mSelectAllView.setOnClickListener(this);

        mEmptyView = new UPEmptyView(this);
        mProgressBar = findViewById(R.id.up_market_progress_bar);
        mRefreshView = (UPPullToRefreshRecyclerView) findViewById(R.id.up_market_price_alarm_recycler_view);
        mRefreshView.setOnRefreshListener(this);
        mRefreshView.setEmptyView(mEmptyView);
        RecyclerView recyclerView = mRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration gets the item padding in pixels, so each row has equal space on the left,
        // right and between rows.
        recyclerView.addItemDecoration(new PriceAlarmMainItemDecoration(getResources().getDimensionPixelSize(R.dimen.up_base_ui_item_padding_left)));
        mAdapter = new MarketPriceAlarmAdapter();
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
    }

    private void checkLogin() {
        UPUser user = UPUserManager.getUser(this);
        if (user == null) {
            UPRouterUtil.gotoUserLoginActivity(this);
        }
    }

    private void startRefreshData() {
        UPUser user = UPUserManager.getUser(this);
        if (user == null) {
            // With no user, the adapter is cleared and the refresh indicator is stopped, because
            // no request is sent.
            mAdapter.setData(null);
            showEmptyView();
            mRefreshView.onRefreshComplete();
        } else {
            MarketAlarmManager.requestAlarmData(this, new MarketAlarmParam(user.uid), new MarketAlarmManager.MarketAlarmCallback() {

                @Override
                public void onResponse(MarketAlarmResponse response) {
                    List<MarketAlarmData> dataList = response.getDataList();
                    // On failure the rows already shown are kept. Only an empty list changes view:
                    // the empty view if the network is up, or the error view with a retry action
                    // if it is down.
                    if (response.isSuccess()) {
                        mAdapter.setData(dataList);
                        if (mAdapter.isEmpty()) {
                            showEmptyView();
                        } else {
                            showRecycleView();
                        }
                    } else {
                        boolean isNetworkAvailable = UPNetworkUtil.isNetworkAvailable(MarketAlarmMainActivity.this);
                        if (mAdapter.isEmpty()) {
                            if (isNetworkAvailable) {
                                showEmptyView();
                            } else {
                                showErrorView();
                            }
                        }
                        // The toast is shown only when the network is unavailable, whether or not
                        // old rows are still on screen.
                        if (!isNetworkAvailable) {
                            Toast.makeText(MarketAlarmMainActivity.this, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Stopping the refresh indicator runs on every response path, whether the
                    // request succeeded or failed.
                    mRefreshView.onRefreshComplete();
                }

            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.up_market_price_alarm_edit_sub_title) {
            // Tapping the subtitle enters check mode, which hides the subtitle and shows the
            // bottom bar.
            mAdapter.startCheckMode();
        } else if (v == mDeleteView) {
            UPAlertDialog dialog = new UPAlertDialog(this);
            // The dialog cannot be cancelled, so only its buttons close it, and the cancel button
            // has no listener, so it does nothing else.
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.up_market_price_alarm_delete_dialog_title));
            dialog.setCancelButton(getString(R.string.up_market_cancel), null);
            dialog.setConfirmButton(getString(R.string.up_market_optional_delete_yes), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UPUser user = UPUserManager.getUser(MarketAlarmMainActivity.this);
                    // The user may have signed out while the dialog was open, so the login check
                    // is done again before anything is sent.
                    if (user == null) {
                        UPRouterUtil.gotoUserLoginActivity(MarketAlarmMainActivity.this);
                    } else {
                        showProgressDialog();
                        MarketAlarmParam param = new MarketAlarmParam(user.uid);
                        // Each checked alarm is passed to the request as its setCode value
                        // followed by its code key.
                        for (Map.Entry<String, Integer> entry : mAdapter.checkedMap.entrySet()) {
                            param.add(entry.getValue(), entry.getKey());
                        }
                        MarketAlarmManager.deleteAlarmData(MarketAlarmMainActivity.this, param, new MarketAlarmManager.MarketAlarmCallback() {
                            @Override
                            public void onResponse(MarketAlarmResponse response) {
                                if (response.isSuccess()) {
                                    // After a successful delete, the dialog stays up for 500 ms
                                    // before the list reloads. The mIsDestroy check skips both
                                    // steps if the activity was destroyed during the wait.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!mIsDestroy) {
                                                hideProgressDialog();
                                                startRefreshData();
                                            }
                                        }
                                    }, 500);
                                } else {
                                    // On failure only the dialog is hidden, and the list keeps its
                                    // old rows, because check mode was already left when the
                                    // request was sent.
                                    hideProgressDialog();
                                }
                            }
                        });
                        // Check mode ends as soon as the request is sent, not when the response
                        // arrives. The loop above has already passed each entry to param before
                        // checkedMap is cleared here.
                        mAdapter.endCheckMode();
                    }
                }

            });
            dialog.show();
        } else if (v == mSelectAllView) {
            // Select-all works as a toggle: when every row is already checked, it clears the
            // selection instead.
            if (mAdapter.isSelectedAll()) {
                mAdapter.deselectAll();
            } else {
                mAdapter.selectAll();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In check mode, Back only leaves check mode, and a second Back closes the activity.
        if (mAdapter.isCheckMode) {
            mAdapter.endCheckMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsDestroy = true;
        // Dismissing here makes sure a progress dialog still open from a delete is not left
        // attached to the destroyed window.
        hideProgressDialog();
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        startRefreshData();
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {

    }

    /**
     * The edit subtitle is hidden because there are no rows to select.
     */
    protected void showEmptyView() {
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData);
        mProgressBar.setVisibility(View.GONE);
        mSubTitleView.setVisibility(View.GONE);
    }

    private void showErrorView() {
        // The retry action shows the progress bar first and then reloads, and the response later
        // replaces it with the empty, error or list view.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                startRefreshData();
            }
        });
        mProgressBar.setVisibility(View.GONE);
        mSubTitleView.setVisibility(View.GONE);
    }

    private void showRecycleView() {
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        // The subtitle stays hidden in check mode, because the bottom bar takes its place there.
        mSubTitleView.setVisibility(mAdapter.isCheckMode ? View.GONE : View.VISIBLE);
    }

    private void showLoadingView() {
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mSubTitleView.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        // A new dialog is made only when none is showing, so repeated calls do not stack dialogs.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new UPProgressDialog(this);
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // The reference is cleared even if the dialog was not showing, so the next
        // showProgressDialog always builds a fresh one.
        mProgressDialog = null;
    }

    private void updateBottomView() {
        // For example, with 3 rows and 3 checked, select-all reads as cancel and delete shows the
        // count 3. With nothing checked, delete shows its plain label and is disabled.
        mSelectAllView.setText(mAdapter.isSelectedAll() ? R.string.up_market_cancel : R.string.up_market_price_alarm_select_all);
        int selectedCount = mAdapter.checkedMap.size();
        mDeleteView.setText(selectedCount == 0 ? getString(R.string.up_market_price_alarm_delete) :
                getString(R.string.up_market_price_alarm_delete_count, selectedCount));
        mDeleteView.setEnabled(selectedCount > 0);
    }

    private static class PriceAlarmMainItemDecoration extends RecyclerView.ItemDecoration {

        private int margin;

        PriceAlarmMainItemDecoration(int margin) {
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first row gets a margin on all four sides, and later rows skip the top margin.
            // With a margin of 16 px, each gap between rows is therefore 16 px, not 32.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(margin, margin, margin, margin);
            } else {
                outRect.set(margin, 0, margin, margin);
            }
        }
    }

    /**
     * Holds the alarm list and the check-mode state. The activity and the view holders read and
     * change isCheckMode and checkedMap directly.
     */
    private class MarketPriceAlarmAdapter extends RecyclerView.Adapter<MarketPriceAlarmViewHolder> {

        private List<MarketAlarmData> mDataList = new ArrayList<>();

        private boolean isCheckMode;
        /**
         * Maps each checked alarm's code to its setCode, so alarms are selected by code and rows
         * that share a code share one entry.
         */
        private HashMap<String, Integer> checkedMap = new HashMap<>();

        private void startCheckMode() {
            // The bottom bar is updated before the rows redraw, so its labels match the current
            // selection.
            isCheckMode = true;
            mSubTitleView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.VISIBLE);
            updateBottomView();
            notifyDataSetChanged();
        }

        private void endCheckMode() {
            isCheckMode = false;
            mSubTitleView.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.GONE);
            checkedMap.clear();
            // notifyDataSetChanged redraws every row, so checkboxes and text colours follow the
            // new mode.
            notifyDataSetChanged();
        }

        private boolean isSelectedAll() {
            // All rows count as selected when the two sizes match, so an empty list with an empty
            // map also counts as all selected.
            return mDataList.size() == checkedMap.size();
        }

        private void selectAll() {
            for (MarketAlarmData data : mDataList) {
                // Putting by code means calling this twice adds no extra entries.
                checkedMap.put(data.code, data.setCode);
            }
            updateBottomView();
            notifyDataSetChanged();
        }

        private void deselectAll() {
            checkedMap.clear();
            updateBottomView();
            notifyDataSetChanged();
        }

        private void setData(List<MarketAlarmData> dataList) {
            mDataList.clear();
            // The rows are copied into the adapter's own list, and a null or empty input leaves
            // that list empty.
            if (dataList != null && !dataList.isEmpty()) {
                mDataList.addAll(dataList);
            }
            notifyDataSetChanged();
        }

        private boolean isEmpty() {
            return mDataList.isEmpty();
        }

        @Override
        public int getItemViewType(int position) {
            MarketAlarmData data = mDataList.get(position);
            // Rows with at most eight settings get type 0 and the rest get type 1, so RecyclerView
            // only reuses a holder for a row in the same group.
            return data.size() <= 8 ? 0 : 1;
        }

        @Override
        public MarketPriceAlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MarketPriceAlarmViewHolder(getLayoutInflater().inflate(R.layout.up_market_price_alarm_main_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MarketPriceAlarmViewHolder holder, int position) {
            holder.bindView(mDataList.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

    }

    /**
     * Each holder binds one alarm row, grows its list of setting labels as needed, and either
     * toggles the row's selection or opens the settings screen when tapped.
     */
    private class MarketPriceAlarmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private TextView codeView;
        private CheckBox checkBox;
        /**
         * Starts with the eight label views from the row layout, and addParamView adds more as
         * longer rows are bound. It never shrinks while the holder is reused.
         */
        private List<TextView> paramViews;

        MarketPriceAlarmViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameView = (TextView) itemView.findViewById(R.id.up_market_price_alarm_item_name);
            codeView = (TextView) itemView.findViewById(R.id.up_market_price_alarm_item_code);
            checkBox = (CheckBox) itemView.findViewById(R.id.up_market_price_alarm_checkbox);
            paramViews = new ArrayList<>(8);
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv1));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv2));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv3));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv4));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv5));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv6));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv7));
            paramViews.add((TextView) itemView.findViewById(R.id.up_market_price_alarm_item_param_tv8));
        }

        // Inflates extra rows of two param views each until the requested count (capped at 15) is reached
        private void addParamView(int size) {
            // For example, a request for 11 views grows the list from 8 to 10 and then 12. A
            // request for 20 is capped at 15 and ends at 16, because each row adds two views.
            size = Math.min(size, 15);
            LinearLayout paramLayout = (LinearLayout) itemView.findViewById(R.id.up_market_price_alarm_content);
            while (paramViews.size() < size) {
                ViewGroup paramItem = (ViewGroup) getLayoutInflater().inflate(R.layout.up_market_price_main_list_item_param_item, paramLayout, false);
                paramLayout.addView(paramItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramViews.add((TextView) paramItem.getChildAt(0));
                paramViews.add((TextView) paramItem.getChildAt(1));
            }
        }

        void bindView(MarketAlarmData data) {
            // The tag is the alarm that onClick reads back when the row is tapped.
            itemView.setTag(data);

            nameView.setText(data.name);
            codeView.setText(data.code);
            // Name and code use the primary colour in check mode and the normal stock-name colour
            // otherwise.
            int textColor = mAdapter.isCheckMode ? ContextCompat.getColor(MarketAlarmMainActivity.this, R.color.up_common_primary_color) : ContextCompat.getColor(MarketAlarmMainActivity.this, R.color.up_market_stock_name_color);
            nameView.setTextColor(textColor);
            codeView.setTextColor(textColor);

            int size = data.size();
            // The label views are added before the loop so that enough exist for the labels to be
            // filled in.
            addParamView(size);
            int paramIndex = 0;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // setting type key of the alarm
                    int key = data.settings.keyAt(i);
                    // A key with no branch below leaves text null and uses no label view, so the
                    // labels stay packed with no gaps.
                    String text = null;
                    if (key == 1) {
                        text = getString(R.string.up_market_price_alarm_main_price_above, data.settings.valueAt(i));
                    } else if (key == 2) {
                        text = getString(R.string.up_market_price_alarm_main_price_below, data.settings.valueAt(i));
                    } else if (key == 3) {
                        text = getString(R.string.up_market_price_alarm_main_ratio_rise, data.settings.valueAt(i));
                    } else if (key == 4) {
                        text = getString(R.string.up_market_price_alarm_main_ratio_fall, data.settings.valueAt(i));
                    } else if (key == 106) {
                        text = getString(R.string.up_market_price_alarm_main_switch_operate);
                    } else if (key == 1001) {
                        text = getString(R.string.up_market_price_alarm_main_switch_ztjb);
                    } else if (key == 1002) {
                        text = getString(R.string.up_market_price_alarm_main_switch_qkjcy);
                    } else if (key == 28) {
                        text = getString(R.string.up_market_price_alarm_main_switch_super_buy);
                    } else if (key == 29) {
                        text = getString(R.string.up_market_price_alarm_main_switch_super_sell);
                    } else if (key == 49) {
                        text = getString(R.string.up_market_price_alarm_main_switch_zdt);
                    } else if (key == 48) {
                        text = getString(R.string.up_market_price_alarm_main_switch_open_stop);
                    } else if (key == 42) {
                        text = getString(R.string.up_market_price_alarm_main_switch_quick_rise);
                    } else if (key == 5) {
                        text = getString(R.string.up_market_price_alarm_main_switch_notice);
                    } else if (key == 6) {
                        text = getString(R.string.up_market_price_alarm_main_switch_report);
                    } else if (key == 45) {
                        text = getString(R.string.up_market_price_alarm_main_switch_quick_down);
                    } else if (key == 1004) {
                        text = getString(R.string.up_market_price_alarm_main_switch_xsbdw);
                    } else if (key == 1003) {
                        text = getString(R.string.up_market_price_alarm_main_switch_xsfstp);
                    }
                    if (text != null && paramIndex < paramViews.size()) {
                        // paramIndex rises only for labelled keys, and labels beyond the capped
                        // number of views are not shown.
                        TextView textView = paramViews.get(paramIndex);
                        textView.setText(text);
                        paramIndex++;
                    }
                }
            }
            // Views past the last filled label are hidden, because a reused holder may still show
            // text from a longer row bound earlier.
            for (int i = 0; i < paramViews.size(); i++) {
                TextView textView = paramViews.get(i);
                textView.setVisibility(i < paramIndex ? View.VISIBLE : View.GONE);
            }

            checkBox.setVisibility(mAdapter.isCheckMode ? View.VISIBLE : View.GONE);
            // The checkbox state comes from checkedMap on each bind, so recycled rows show the
            // correct selection.
            checkBox.setChecked(mAdapter.checkedMap.containsKey(data.code));
        }

        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // Rows whose tag is not an alarm are ignored. In check mode a tap toggles the alarm's
            // entry in checkedMap, and otherwise it opens the settings screen.
            if (tag != null && tag instanceof MarketAlarmData) {
                MarketAlarmData data = (MarketAlarmData) tag;
                if (mAdapter.isCheckMode) {
                    if (mAdapter.checkedMap.containsKey(data.code)) {
                        mAdapter.checkedMap.remove(data.code);
                    } else {
                        mAdapter.checkedMap.put(data.code, data.setCode);
                    }
                    updateBottomView();
                    // Only the tapped row is redrawn, while the bottom bar is refreshed just
                    // above.
                    mAdapter.notifyItemChanged(getAdapterPosition());
                } else {
                    Intent intent = new Intent(MarketAlarmMainActivity.this, MarketAlarmSettingsActivity.class);
                    // The alarm is passed to the settings screen under the extra key "data".
                    intent.putExtra("data", data);
                    startActivity(intent);
                }
            }
        }
    }
}
