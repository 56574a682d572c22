/*
 * Shows one tab of advisor orders in a pull-to-refresh list; the tab is chosen by mType, whose
 * titles are all, waiting payment and complete. Loading is delegated: callbackToRefresh asks the
 * parent fragment, through OnRefreshListener, to fetch the orders. The parent reports back through
 * OnRefreshCallback, which fills the adapter and picks the empty, error or list view.
 * startRefreshData, the pull-down gesture and the error view's retry button all go through
 * callbackToRefresh. Tapping the status button of an unpaid order opens the pay screen with that
 * order converted to a UserOrderPayEntity.
 */
package com.velrodor.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.utils.UPStringUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.user.activity.UserOrderPayActivity;
import com.velrodor.user.adapter.UserItemDecoration;
import com.velrodor.user.utils.UserCommonUtil;
import com.velrodor.user.utils.UserDataUtil;

import java.util.List;

public class UserAdvisorOrderFragment extends UserBaseFragment implements UPPullToRefreshBase.OnRefreshListener {

    private int mType;

    private View mProgressBar;
    private UPPullToRefreshRecyclerView mRefreshView;
    private AdvisorOrderAdapter mAdapter;
    private UPEmptyView mEmptyView;

    /**
     * Sets the tab type that getFragmentTitle and every refresh request pass along; 0, 1 and 2
     * have titles, and any other value gives a null title.
     */
    public static UserAdvisorOrderFragment instantiate(int type) {
        UserAdvisorOrderFragment fragment = new UserAdvisorOrderFragment();
        fragment.mType = type;
        return fragment;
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
        mRefreshView.setEmptyView(mEmptyView);
        // Registering this fragment routes pull-down gestures to onPullDownToRefresh.
        mRefreshView.setOnRefreshListener(this);

        RecyclerView recyclerView = mRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The callback answers true for every position, so the decoration treats no item
        // differently from the others.
        recyclerView.addItemDecoration(new UserItemDecoration(getContext(), getResources().getDimensionPixelSize(R.dimen.up_user_divider_space_height), new UserItemDecoration.Callback() {
            @Override
            public boolean isSpaceDecoration(int position) {
                return true;
            }
        }));
        mAdapter = new AdvisorOrderAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void startRefreshData() {
        // Called by the base class once the fragment is both started and active; passes false, as
        // opposed to true from a pull-down gesture.
        callbackToRefresh(false);
    }

    @Override
    public String getFragmentTitle(Context context) {
        if (mType == 0) {
            return context.getString(R.string.up_user_order_all);
        } else if (mType == 1) {
            return context.getString(R.string.up_user_order_waiting_payment);
        } else if (mType == 2) {
            return context.getString(R.string.up_user_order_complete);
        }
        return null;
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        callbackToRefresh(true);
    }

    /**
     * Pull-up is ignored, so only pull-down and explicit calls reload the list.
     */
    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {

    }

    /**
     * Reached only from a row's status button. Orders with status 1 open UserOrderPayActivity with
     * the order converted by UserDataUtil.getOrderPay under the "order_entity" key; other statuses
     * ignore the tap.
     */
    public void onItemClick(View v, int position) {
        UPUserAdvisorOrder order = mAdapter.getItem(position);
        // 1: awaiting payment
        if (order.status == 1) {
            Intent intent = new Intent(getActivity(), UserOrderPayActivity.class);
            intent.putExtra("order_entity", UserDataUtil.getOrderPay(order));
            startActivity(intent);
        }
    }

    private void callbackToRefresh(boolean isRefresh) {
        // Casts without a check: this fragment must be nested in a parent fragment that implements
        // OnRefreshListener, or the cast or the call fails.
        OnRefreshListener listener = (OnRefreshListener) getParentFragment();
        listener.onAdvisorOrderRefresh(mType, isRefresh, new OnRefreshCallback() {
            @Override
            public void onComplete(List<UPUserAdvisorOrder> orderList, boolean success) {
                // The result may arrive after the fragment is detached; getContext is null then,
                // and touching views or resources would fail, so the result is dropped.
                if (getContext() == null) {
                    return;
                }
                // The data is set before the view choice, so an empty or failed result also clears
                // rows shown earlier; a null list gives zero items.
                mAdapter.setData(orderList);
                if (mRefreshView.isRefreshing()) {
                    mRefreshView.onRefreshComplete();
                }
                // A successful call returning an empty list shows the order-empty message. A
                // failed call with no data shows the network error with a retry button. Any
                // non-empty list hides both overlays, even if success is false.
                if (orderList == null || orderList.size() == 0) {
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
        // The retry button shows the spinner and requests again with isRefresh false.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Only statusView listens for clicks, so tapping elsewhere in a row does nothing.
     */
    private class UserOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView noView;
        private TextView orderSign;
        private TextView timeView;
        private ImageView iconView;
        private TextView nameView;
        private TextView priceView;
        private TextView statusView;

        private UserOrderViewHolder(View itemView) {
            super(itemView);
            noView = (TextView) itemView.findViewById(R.id.up_user_order_no);
            orderSign = (TextView) itemView.findViewById(R.id.up_user_order_sign);
            timeView = (TextView) itemView.findViewById(R.id.up_user_order_time);
            iconView = (ImageView) itemView.findViewById(R.id.up_user_order_icon);
            nameView = (TextView) itemView.findViewById(R.id.up_user_order_name);
            priceView = (TextView) itemView.findViewById(R.id.up_user_order_price);

            View daysView = itemView.findViewById(R.id.up_user_order_days);
            // The shared row layout has a days field that this list never fills, so it is hidden
            // once, when the holder is created.
            daysView.setVisibility(View.GONE);

            statusView = (TextView) itemView.findViewById(R.id.up_user_order_status);
            statusView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or before a changed adapter is laid
            // out again; ignoring the click avoids reading a wrong or missing item.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick(itemView, position);
        }
    }

    private class AdvisorOrderAdapter extends RecyclerView.Adapter<UserOrderViewHolder> {

        List<UPUserAdvisorOrder> mOrderList;
        boolean mShowOrderSign = false;

        @Override
        public UserOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserOrderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.up_user_order_item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(UserOrderViewHolder holder, int position) {
            UPUserAdvisorOrder order = mOrderList.get(position);
            holder.noView.setText(getString(R.string.up_user_order_no, order.orderId));
            if (mShowOrderSign) {
                String sign = order.orderId + String.valueOf((int) order.price) + "youpin";
                holder.orderSign.setVisibility(View.VISIBLE);
                holder.orderSign.setText(getString(R.string.up_user_order_sign, UPStringUtil.MD5Encode(sign)));
            }
            holder.timeView.setText(order.createTime);
            // The price is formatted through up_user_order_price and colored from the fourth
            // character to the end, so that format string must keep a three-character prefix
            // before the price.
            SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.up_user_order_price, order.price));
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.up_user_order_price_color)), 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.priceView.setText(ssb);
            // This orderType and tradeType pair wraps the product name in the red-package title
            // format; all other orders show the plain name.
            if (order.orderType == 5 && order.tradeType == 2) {
                holder.nameView.setText(getString(R.string.up_user_order_red_package, order.productName));
            } else {
                holder.nameView.setText(order.productName);
            }
            // Status 1 shows a pay button with a background and status 2 shows complete. Every
            // other value, including unknown ones, shows expired in the time color. Holders are
            // recycled, so each branch sets background, text and color and nothing from a previous
            // row remains.
            switch (order.status) {
                case 1:
                    holder.statusView.setBackgroundResource(R.drawable.up_user_order_btn_normal);
                    holder.statusView.setText(R.string.up_user_order_pay);
                    holder.statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.up_gf_blue_color));
                    break;
                case 2:
                    holder.statusView.setBackgroundResource(0);
                    holder.statusView.setText(R.string.up_user_order_complete);
                    holder.statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.up_gf_blue_color));
                    break;
                default:
                    holder.statusView.setBackgroundResource(0);
                    holder.statusView.setText(R.string.up_user_order_expired);
                    holder.statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.up_common_time_color));
                    break;
            }
            holder.iconView.setImageResource(UserCommonUtil.getAdvisorOrderIcon(order.orderType));
        }

        @Override
        public int getItemCount() {
            return mOrderList != null ? mOrderList.size() : 0;
        }

        private void setData(List<UPUserAdvisorOrder> orderList) {
            // Passing the same list instance again does nothing, so changes made inside a list
            // already shown are not redrawn; only a new list object triggers notifyDataSetChanged.
            if (mOrderList == orderList) {
                return;
            }
            mOrderList = orderList;
            notifyDataSetChanged();
        }

        private UPUserAdvisorOrder getItem(int position) {
            return mOrderList.get(position);
        }
    }

    /**
     * Implemented by the parent fragment that loads the orders; type is this tab's mType, and
     * isRefresh is true only for pull-down.
     */
    interface OnRefreshListener {
        void onAdvisorOrderRefresh(int type, boolean isRefresh, OnRefreshCallback callback);
    }

    /**
     * success tells an empty result apart from a failed load; orderList may be null.
     */
    interface OnRefreshCallback {
        void onComplete(List<UPUserAdvisorOrder> orderList, boolean success);
    }
}
