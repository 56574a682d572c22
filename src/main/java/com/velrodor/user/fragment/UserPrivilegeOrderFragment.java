/*
 * Shows one tab of privilege orders: all, waiting for payment, or complete, chosen by mType. The
 * fragment holds no data of its own. startRefreshData and pull-down both go through
 * callbackToRefresh, which asks the parent fragment (cast to OnRefreshListener) for the list and,
 * in OnRefreshCallback, feeds it to UserOrderAdapter and switches between the list, the empty view
 * and the network-error view. Tapping the status label of a row whose order has status 180 opens
 * UserOrderPayActivity for that order.
 */
package com.velrodor.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPStringUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.user.activity.UserOrderPayActivity;
import com.velrodor.user.adapter.UserItemDecoration;
import com.velrodor.user.utils.UserCommonUtil;
import com.velrodor.user.utils.UserDataUtil;

import java.util.List;

public class UserPrivilegeOrderFragment extends UserBaseFragment implements UPPullToRefreshBase.OnRefreshListener {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_WAITING_PAYMENT = 1;
    public static final int TYPE_COMPLETE = 2;

    /**
     * Set only by instantiate as a field, not through the arguments Bundle. It selects both the
     * tab title and which bucket the parent returns.
     */
    private int mType;

    private View mProgressBar;
    private UPEmptyView mEmptyView;
    private UPPullToRefreshRecyclerView mRefreshView;
    private UserOrderAdapter mAdapter;

    public static UserPrivilegeOrderFragment instantiate(int type) {
        UserPrivilegeOrderFragment f = new UserPrivilegeOrderFragment();
        f.mType = type;
        return f;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_user_order_sub_fragment;
    }

    @Override
    public void initView(View rootView) {
        mProgressBar = rootView.findViewById(R.id.up_user_progress_bar);
        mEmptyView = (UPEmptyView) rootView.findViewById(R.id.up_user_empty_view);
        mRefreshView = (UPPullToRefreshRecyclerView) rootView.findViewById(R.id.up_user_order_sub_recycler_view);
        mRefreshView.setOnRefreshListener(this);
        mRefreshView.setEmptyView(mEmptyView);

        RecyclerView recyclerView = mRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every row position gets the spacing decoration, with height taken from the divider space
        // dimension.
        recyclerView.addItemDecoration(new UserItemDecoration(getContext(),
                getResources().getDimensionPixelSize(R.dimen.up_user_divider_space_height), new UserItemDecoration.Callback() {
            @Override
            public boolean isSpaceDecoration(int pos) {
                return true;
            }
        }));
        // mAdapter is assigned here, so callbackToRefresh and onItemClick depend on initView
        // having already run.
        recyclerView.setAdapter(mAdapter = new UserOrderAdapter());
    }

    @Override
    public void startRefreshData() {
        // Non-pull requests let the parent answer from its cache.
        callbackToRefresh(false);
    }

    @Override
    public String getFragmentTitle(Context context) {
        // Unknown types get a null title.
        if (mType == TYPE_ALL) {
            return context.getString(R.string.up_user_order_all);
        } else if (mType == TYPE_WAITING_PAYMENT) {
            return context.getString(R.string.up_user_order_waiting_payment);
        } else if (mType ==  TYPE_COMPLETE) {
            return context.getString(R.string.up_user_order_complete);
        }
        return null;
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        // Pull-down forces the parent to fetch again instead of using its cache.
        callbackToRefresh(true);
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {

    }

    public void onItemClick(View view, int position) {
        UPUserPrivilegeOrder order = mAdapter.getItem(position);
        // Only status 180 rows react; UserDataUtil turns the order into the payment extra.
        if (order.status == 180) {
            Intent intent = new Intent(getActivity(), UserOrderPayActivity.class);
            intent.putExtra("order_entity", UserDataUtil.getOrderPay(order));
            startActivity(intent);
        }
    }

    private void callbackToRefresh(boolean isPullToRefresh) {
        // Throws ClassCastException unless this fragment is hosted as a child of a fragment
        // implementing OnRefreshListener, as UserOrderFragment does.
        OnRefreshListener refreshListener = (OnRefreshListener) getParentFragment();
        refreshListener.onPrivilegeOrderRefresh(mType, isPullToRefresh, new OnRefreshCallback() {
            @Override
            public void onComplete(List<UPUserPrivilegeOrder> dataList, boolean success) {
                // The response can arrive after this fragment is detached; without a context,
                // getString and the view updates below would fail.
                if (getContext() == null) {
                    return;
                }
                mAdapter.setData(dataList);
                // Ends the pull indicator only when one is running, because a refresh may also
                // start from startRefreshData or the retry button.
                if (mRefreshView.isRefreshing()) {
                    mRefreshView.onRefreshComplete();
                }
                // An empty or null list shows the empty-order view when the parent reported
                // success and the network-error view otherwise.
                if (dataList == null || dataList.size() == 0) {
                    if (success) {
                        showEmptyView();
                    } else {
                        showErrorView();
                    }
                } else {
                    showRecycleView();
                }
            }
        });
    }

    private void showEmptyView() {
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeOrder, getString(R.string.up_user_order_empty_text));
        mProgressBar.setVisibility(View.GONE);
    }

    private void showErrorView() {
        // The error view gets a retry handler that shows the progress bar and asks again without
        // pull, so the parent may answer from its cache.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingView();
                callbackToRefresh(false);
            }
        });
        mProgressBar.setVisibility(View.GONE);
    }

    private void showRecycleView() {
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Binds one privilege order per row. mOrderList is the parent's cached list, shared and not
     * copied.
     */
    private class UserOrderAdapter extends RecyclerView.Adapter<UserOrderViewHolder> {

        boolean mShowOrderSign = false;
        List<UPUserPrivilegeOrder> mOrderList;

        @Override
        public UserOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(UserPrivilegeOrderFragment.this.getContext())
                    .inflate(R.layout.up_user_order_item_view, parent, false);
            return new UserOrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UserOrderViewHolder holder, int position) {
            // Reads mOrderList without a null check; getItemCount returns 0 for a null list, so
            // binding only happens once a list is set.
            UPUserPrivilegeOrder order = mOrderList.get(position);

            holder.noView.setText(UserPrivilegeOrderFragment.this.getString(R.string.up_user_order_no, order.orderId));

            if (mShowOrderSign) {
                // 以orderId+price+’youpin’，生成一个MD5值，供用户参考使用
                String sign = order.orderId + String.valueOf((int)order.price) + "youpin";
                holder.orderSign.setVisibility(View.VISIBLE);
                holder.orderSign.setText(UserPrivilegeOrderFragment.this.getString(R.string.up_user_order_sign,
                        UPStringUtil.MD5Encode(sign)));
            }

            holder.timeView.setText(UPFormatterUtil.formatWithyyyyMMddHHmmss(order.createTime));

            if (!TextUtils.isEmpty(order.imageUrl)) {
                UPImageLoader.load(UserPrivilegeOrderFragment.this.getContext(), order.imageUrl)
                        .error(R.drawable.up_user_order_default_icon)
                        .into(holder.iconView);
            } else {
                holder.iconView.setImageResource(R.drawable.up_user_order_default_icon);
            }

            SpannableStringBuilder spannableStr = new SpannableStringBuilder(
                    UserPrivilegeOrderFragment.this.getString(R.string.up_user_order_price, order.price));
            // Colors from index 3 to the end of the formatted price, so the first three characters
            // keep the default color. A formatted string shorter than three characters would make
            // setSpan throw.
            spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UserPrivilegeOrderFragment.this.getContext(),
                            R.color.up_user_order_price_color)),
                    3, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.priceView.setText(spannableStr);
            holder.nameView.setText(order.productName);
            holder.daysView.setText(UserPrivilegeOrderFragment.this.getString(R.string.up_user_order_day,
                    UserCommonUtil.formatDay(order.deadline)));

            // Every branch resets the background because holders are recycled, and only status 180
            // gets the button background and the pay label.
            switch (order.status) {
                case 70:
                case 80:
                case 90:
                    holder.statusView.setBackgroundResource(0);
                    holder.statusView.setText(R.string.up_user_order_expired);
                    holder.statusView.setTextColor(ContextCompat.getColor(UserPrivilegeOrderFragment.this.getContext(),
                            R.color.up_common_time_color));
                    break;
                case 200:
                case 210:
                case 220:
                    holder.statusView.setBackgroundResource(0);
                    holder.statusView.setText(R.string.up_user_order_complete);
                    holder.statusView.setTextColor(ContextCompat.getColor(UserPrivilegeOrderFragment.this.getContext(),
                            R.color.up_gf_blue_color));
                    break;
                case 180:
                    holder.statusView.setBackgroundResource(R.drawable.up_user_order_btn_normal);
                    holder.statusView.setText(R.string.up_user_order_pay);
                    holder.statusView.setTextColor(ContextCompat.getColor(UserPrivilegeOrderFragment.this.getContext(),
                            R.color.up_gf_blue_color));
                    break;
                default:
                    holder.statusView.setBackgroundResource(0);
                    holder.statusView.setText("");
                    break;
            }

            // Visibility is set in both branches so a recycled row does not keep an earlier
            // order's cancel time.
            String cancelTime = UserCommonUtil.formatOrderCancelTime(order.cancelTime);
            if (!TextUtils.isEmpty(cancelTime)) {
                holder.cancelTimeView.setVisibility(View.VISIBLE);
                holder.cancelTimeView.setText(UserPrivilegeOrderFragment.this.
                        getString(R.string.up_user_order_cancel_time, cancelTime));
            } else {
                holder.cancelTimeView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mOrderList != null ? mOrderList.size() : 0;
        }

        private void setData(List<UPUserPrivilegeOrder> orderList) {
            // The parent can return the same cached list object on repeated requests; the identity
            // check skips a redundant full rebind then.
            if (this.mOrderList == orderList) {
                return;
            }
            this.mOrderList = orderList;
            notifyDataSetChanged();
        }

        private UPUserPrivilegeOrder getItem(int pos) {
            return mOrderList.get(pos);
        }
    }

    /**
     * Caches the row's child views once per holder. Only statusView takes clicks, so tapping
     * elsewhere in the row does nothing.
     */
    private class UserOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView noView;
        private TextView orderSign;
        private TextView timeView;
        private ImageView iconView;
        private TextView nameView;
        private TextView priceView;
        private TextView daysView;
        private TextView cancelTimeView;
        private TextView statusView;

        private UserOrderViewHolder(View itemView) {
            super(itemView);
            noView = (TextView) itemView.findViewById(R.id.up_user_order_no);
            orderSign = (TextView) itemView.findViewById(R.id.up_user_order_sign);
            timeView = (TextView) itemView.findViewById(R.id.up_user_order_time);
            iconView = (ImageView) itemView.findViewById(R.id.up_user_order_icon);
            nameView = (TextView) itemView.findViewById(R.id.up_user_order_name);
            priceView = (TextView) itemView.findViewById(R.id.up_user_order_price);
            daysView = (TextView) itemView.findViewById(R.id.up_user_order_days);
            cancelTimeView = (TextView) itemView.findViewById(R.id.up_user_order_cancel_time);
            statusView = (TextView) itemView.findViewById(R.id.up_user_order_status);
            statusView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The position is NO_POSITION while the holder is being removed or the adapter is
            // changing; forwarding it would make getItem fail.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UserPrivilegeOrderFragment.this.onItemClick(itemView, position);
        }
    }

    /**
     * Implemented by the parent fragment. isPullToRefresh true asks for fresh data, and false lets
     * the parent answer from its cache.
     */
    interface OnRefreshListener {
        void onPrivilegeOrderRefresh(int type, boolean isPullToRefresh, OnRefreshCallback callback);
    }

    /**
     * dataList may be null. success false with no data makes the tab show the network-error view.
     */
    interface OnRefreshCallback {
        void onComplete(List<UPUserPrivilegeOrder> dataList, boolean success);
    }
}
