/*
 * Binds a fund's top stock holdings: a fixed heading, a date line built from getStockDate, and a
 * nested MyListView whose anonymous MyAdapter renders one row per Position.StockItem. With no
 * items it shows a no-content view instead. Row 0 is drawn in grey with its values as given, while
 * later rows take the item's own change colour, a percent sign on the ratio and the market value
 * rounded to two decimals. Row backgrounds alternate by position.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.Position;
import com.welnetro.money.view.MyListView;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PositionViewBinder extends ItemViewBinder<Position, PositionViewBinder.ViewHolder> {

    private Context context;

    public PositionViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_position, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Position
            positionAssetRatio) {
        List<Position.StockItem> noticesBean = positionAssetRatio.getStockItems();
        // With no stock items only the no-content view is shown. The headings and list are
        // cleared.
        if (null == noticesBean || noticesBean.isEmpty()) {
            holder.noContent.setVisibility(View.VISIBLE);
            holder.fundName.setText("");
            holder.fundValue.setText("");
            holder.listView.setAdapter(null);
            return;
        }
        holder.noContent.setVisibility(View.GONE);
        holder.fundName.setText("持仓重股");
        // The stock date is inserted through %s into a fixed template.
        holder.fundValue.setText(String.format("持仓截止日期：%s", positionAssetRatio
                .getStockDate()));

        // Created on every bind, so the anonymous class reads this binder's context.
        MyAdapter adapter = new MyAdapter<Position.StockItem>(context, R.layout.invest_position_item)
        {

            @Override
            protected void convert(MyAdapter.ViewHolder holder, int position, Position.StockItem stockItem) {
                // Fills the three columns with raw values first; for every row other than 0 the
                // value column is overwritten below.
                holder.setText(R.id.shares_name, stockItem.getName()).setText(R.id.increase, String.valueOf
                        (stockItem.getZdf())).setText(R.id.value, "" + stockItem.getSz());
                // Row 0 is drawn in invest_666666 and its ratio has no percent sign, unlike every
                // later row.
                if (0 != position) {
                    holder.setTextColor(R.id.shares_name, context.getResources()
                            .getColor(R.color.invest_0f1224));
                    // A null or empty colour leaves the increase text in whatever colour it
                    // already has; any other value must be accepted by Color.parseColor.
                    if (!TextUtils.isEmpty(stockItem.getColor())) {
                        holder.setTextColor(R.id.increase, Color.parseColor(stockItem.getColor()));
                    }
                    holder.setText(R.id.net_value_ratio, stockItem.getZb() + "%");
                    if (!TextUtils.isEmpty(stockItem.getSz())) {
                        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so "12.345" becomes 12.35,
                        // and "3.1" becomes 3.10 but prints as 3.1 once turned into a double. A
                        // non-numeric sz throws NumberFormatException.
                        final double value = new BigDecimal(stockItem.getSz()).setScale(2, 4).doubleValue();
                        holder.setText(R.id.value, "" + value);
                    }
                    holder.setTextColor(R.id.value, context.getResources().getColor(R.color.invest_0f1224));
                } else {
                    holder.setTextColor(R.id.shares_name, context.getResources()
                            .getColor(R.color.invest_666666));
                    holder.setTextColor(R.id.increase, context.getResources()
                            .getColor(R.color.invest_666666));
                    holder.setText(R.id.net_value_ratio, String.valueOf(stockItem
                            .getZb()));
                    holder.setTextColor(R.id.value, context.getResources().getColor(R.color.invest_666666));
                }
                // Even positions get invest_f8f8f8 and odd ones invest_white, the reverse of the
                // fund list in ManagerDetailViewBinder.
                if (position % 2 == 0) {
                    holder.setLinearLayoutBackGround(R.id.background, context.getResources().getColor(R.color
                            .invest_f8f8f8));
                } else {
                    holder.setLinearLayoutBackGround(R.id.background, context.getResources().getColor(R.color
                            .invest_white));
                }
            }
        };
        // The adapter is attached first and then filled with the stock items through replaceAll.
        holder.listView.setAdapter(adapter);
        adapter.replaceAll(noticesBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView fundName;
        private TextView fundValue;
        private MyListView listView;
        private ConstraintLayout noContent;

        public ViewHolder(View itemView) {
            super(itemView);
            fundName = itemView.findViewById(R.id.fund_name);
            fundValue = itemView.findViewById(R.id.fund_value);
            listView = itemView.findViewById(R.id.list_view);
            noContent = itemView.findViewById(R.id.no_content);
        }
    }
}
