/*
 * Lets the user edit their optional list. Items are loaded, sorted by position and handed to an
 * adapter that supports multi-select, delete and drag reordering through an ItemTouchHelper.
 * Selection changes come back through onSelectedChanged, which keeps the select-all and delete
 * labels in step. Deletion waits for a confirmation dialog. Each refresh fetches alarm data for
 * the current user and passes it to the adapter, and the adapter is told to complete the edit when
 * the view is destroyed.
 */
package com.velrodor.market.optional.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.base.ui.recyclerview.touchhelper.UPOnStartDragListener;
import com.velrodor.base.ui.recyclerview.touchhelper.UPSimpleItemTouchHelperCallback;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.common.AppConfig;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.market.alarm.MarketAlarmParam;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.optional.adapter.MarketOptionalEditAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.internal.UPUniquePositionJNI;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 自选股列表编辑fragment
 */
public class MarketOptionalEditFragment extends MarketBaseFragment implements View.OnClickListener, UPOnStartDragListener, MarketOptionalEditAdapter.OnOptionalEditListener {
    private MarketOptionalEditAdapter mAdapter;
    private TextView mSelectTextView;
    private TextView mDeleteTextView;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_optional_edit_view;
    }

    @Override
    public void initView(View view) {
        TextView warningTitleTxt = view.findViewById(R.id.up_market_warning_title);
        // The warning title is made INVISIBLE rather than GONE for the apps that
        // AppConfig.isUTGOrUTeachApp matches, so it still keeps its space in the layout.
        warningTitleTxt.setVisibility(AppConfig.isUTGOrUTeachApp(getContext()) ? View.INVISIBLE : View.VISIBLE);
        RecyclerView recyclerView =  view.findViewById(R.id.up_market_recycler_view);
        mSelectTextView = view.findViewById(R.id.up_market_select_all_text);
        mDeleteTextView = view.findViewById(R.id.up_market_delete_text);
        mSelectTextView.setText(getString(R.string.up_market_optional_select_all));
        mDeleteTextView.setText(getString(R.string.up_market_optional_delete));
        mSelectTextView.setOnClickListener(this);
        mDeleteTextView.setOnClickListener(this);
        // Delete starts disabled because nothing is selected yet; onSelectedChanged enables it
        // once the first item is selected.
        mDeleteTextView.setEnabled(false);
        View backBtn = view.findViewById(R.id.up_market_back_btn);
        backBtn.setOnClickListener(this);

        // The fragment is given to the adapter as the edit listener, so every selection change
        // reaches onSelectedChanged.
        mAdapter = new MarketOptionalEditAdapter(getContext(), this);
        mAdapter.setOnOptionalEditListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new UPDividerItemDecoration(getContext()));
        recyclerView.setAdapter(mAdapter);

        List<UPOptional> optionals = UPOptionalManager.getOptionals(getContext());
        boolean enable = true;
        // A null or empty list disables select-all; only a non-empty list is sorted, so the
        // comparator never runs on a null list.
        if (optionals == null || optionals.isEmpty()) {
            enable = false;
        } else {
            Collections.sort(optionals, new OptionalCompare());
        }
        mSelectTextView.setEnabled(enable);
        mAdapter.setData(optionals);

        // The callback wraps the adapter, and attaching the helper to the RecyclerView is what
        // enables drag gestures on the list.
        UPSimpleItemTouchHelperCallback callback = new UPSimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            // The null check covers a view that is destroyed before initView has created the
            // adapter.
            mAdapter.completeEdit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.up_market_delete_text) {
            // With nothing selected, only a tip is shown. Otherwise deletion waits for the confirm
            // button of a dialog that is set as not cancelable.
            if (mAdapter.getSelectedCount() == 0) {
                Toast.makeText(getContext(), R.string.up_market_optional_no_delete_item_tips, Toast.LENGTH_SHORT).show();
            } else {
                UPAlertDialog dialog = new UPAlertDialog(getContext());
                dialog.setCancelable(false);
                dialog.setMessage(getString(R.string.up_market_optional_delete_tips));
                dialog.setConfirmButton(getString(R.string.up_market_optional_delete_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAdapter.deleteSelectedItems();
                    }
                });
                // Cancel has no listener, so choosing it deletes nothing.
                dialog.setCancelButton(getString(R.string.up_market_optional_delete_no), null);
                dialog.show();
            }
        } else if (id == R.id.up_market_select_all_text) {
            // Acts as a toggle. With 5 items and 5 selected, it clears the selection; with 3 of 5
            // selected, it selects all 5.
            if (mAdapter.getItemCount() == mAdapter.getSelectedCount()) {
                mAdapter.selectAll(false);
            } else {
                mAdapter.selectAll(true);
            }
        } else if (id == R.id.up_market_back_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void startRefreshData(int type) {
        // Alarm data is requested only for a signed-in user; without one, no request is made.
        UPUser user = UPUserManager.getUser(getContext());
        if (user == null) {
            return;
        }
        MarketAlarmParam param = new MarketAlarmParam(user.uid);
        MarketAlarmManager.requestAlarmData(getContext(), param, new MarketAlarmManager.MarketAlarmCallback() {
            @Override
            public void onResponse(MarketAlarmResponse response) {
                // A failed response is ignored, so any earlier alarm data stays in the adapter.
                if (response.isSuccess()) {
                    mAdapter.setAlarmData(response.getDataList());
                }
            }
        });
    }

    @Override
    public void stopRefreshData() {

    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the holder to the ItemTouchHelper created in initView, so initView must have run
        // first.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onSelectedChanged() {
        // Recomputes both labels from the adapter's counts. With 4 items and 4 selected,
        // select-all reads as cancel and delete shows the count 4. With 0 items, select-all is
        // disabled. With 0 selected, delete returns to its plain label and is disabled.
        int count = mAdapter.getItemCount();
        int selectedCount = mAdapter.getSelectedCount();
        mSelectTextView.setText(getString(count != 0 && selectedCount >= count ? R.string.up_market_optional_cancel : R.string.up_market_optional_select_all));
        mSelectTextView.setEnabled(count != 0);
        if (selectedCount == 0) {
            mDeleteTextView.setText(getString(R.string.up_market_optional_delete));
            mDeleteTextView.setEnabled(false);
        } else {
            mDeleteTextView.setText(getString(R.string.up_market_optional_delete_count, selectedCount));
            mDeleteTextView.setEnabled(true);
        }
    }

    /**
     * Orders items by their position field through the native UPUniquePositionJNI.comparePosition,
     * so the edit list follows position order.
     */
    private class OptionalCompare implements Comparator<UPOptional> {
        @Override
        public int compare(UPOptional o1, UPOptional o2) {
            return UPUniquePositionJNI.comparePosition(o1.position, o2.position);
        }
    }
}
