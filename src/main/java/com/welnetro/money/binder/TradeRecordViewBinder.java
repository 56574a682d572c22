/*
 * Renders a TradeRecord as one item of a multi-type RecyclerView list. The holder looks up a
 * nested list view and an empty-state image once. Each bind then either fills the nested list with
 * the record's transactions or hides the list and shows the image. Every transaction row shows its
 * type, date and money through an adapter that is built anew on each bind.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnetro.money.R;
import com.welnetro.money.bean.Current;
import com.welnetro.money.bean.TradeRecord;
import com.welnetro.money.fund.adapter.MyAdapter;
import com.welnetro.money.view.MyListView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TradeRecordViewBinder extends ItemViewBinder<TradeRecord, TradeRecordViewBinder.ViewHolder> {

    /**
     * Kept from construction and handed to each per-bind adapter, which uses it to inflate the
     * transaction rows.
     */
    private Context context;

    public TradeRecordViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_trade_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeRecord item) {
        // A null list and an empty list are treated alike: both take the else branch and show the
        // empty image.
        List<Current.FundSignalDetailBean.TransactionRecordListBean> transaction_record_list = item.getTransaction_record_list();
        if (transaction_record_list != null && transaction_record_list.size() != 0) {
            // A fresh adapter is made on every bind, so a recycled holder never keeps the rows of
            // the record it showed before.
            MyAdapter<Current.FundSignalDetailBean.TransactionRecordListBean> adapter = new MyAdapter<Current.FundSignalDetailBean.TransactionRecordListBean>(context, R.layout.money_current_transation_record) {
                @Override
                protected void convert(MyAdapter.ViewHolder holder, int position, Current.FundSignalDetailBean.TransactionRecordListBean bean) {
                    holder.setText(R.id.record, bean.getTransaction_type())
                            .setText(R.id.next_date, bean.getTransaction_date())
                            .setText(R.id.amount, bean.getTransaction_money());
                }
            };
            holder.myListView.setAdapter(adapter);
            adapter.replaceAll(transaction_record_list);
            // Both visibilities are set in each branch because holders are recycled: a holder that
            // last showed the empty image must have it hidden again, and the reverse.
            holder.myListView.setVisibility(View.VISIBLE);
            holder.empty.setVisibility(View.GONE);
        } else {
            holder.myListView.setVisibility(View.GONE);
            holder.empty.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MyListView myListView;
        private ImageView empty;

        public ViewHolder(View itemView) {
            super(itemView);
            myListView = (MyListView) itemView.findViewById(R.id.list_view);
            empty = (ImageView) itemView.findViewById(R.id.empty);
        }
    }
}
