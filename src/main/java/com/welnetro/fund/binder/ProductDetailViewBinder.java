/*
 * Binds a ProductDetail item to a card whose embedded MyListView shows one row per intro entry.
 * Each row passes its IntroBean to the row holder's setImage for the product_detail view.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.ProductDetail;
import com.welnetro.money.view.MyListView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 产品详情
 */

public class ProductDetailViewBinder extends ItemViewBinder<ProductDetail, ProductDetailViewBinder.ViewHolder> {

    private Context context;

    public ProductDetailViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_product_detail, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ProductDetail productDetail) {

        // A new adapter is built on every bind, and setAdapter swaps out the previous one, so no
        // rows carry over from an earlier item. convert is MyAdapter's per-row hook.
        MyAdapter<FundDetail.IntroBean> myAdapter = new MyAdapter<FundDetail.IntroBean>(context, R.layout
                .invest_product_detail_item) {
            @Override
            protected void convert(ViewHolder holder, int position, FundDetail.IntroBean itemData) {
                holder.setImage(R.id.product_detail, itemData);
            }
        };
        holder.listView.setAdapter(myAdapter);
        // replaceAll fills the freshly attached adapter with this item's intros, shown in their
        // list order.
        myAdapter.replaceAll(productDetail.getIntros());
    }

    /**
     * Holds only the list view from invest_product_detail, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private MyListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = (MyListView) itemView.findViewById(R.id.list_view);
        }
    }

}
