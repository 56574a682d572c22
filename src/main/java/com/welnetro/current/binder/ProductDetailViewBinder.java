/*
 * Binds a ProductDetail row by setting a new MyAdapter over its intro beans on the row's
 * MyListView. Each list row shows one image through the bean-based setImage, which sizes it to the
 * screen width and takes the height from the bean's own width and height.
 */
package com.welnetro.current.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.current.R;
import com.welnetro.current.adapter.MyAdapter;
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.bean.ProductDetail;
import com.welnetro.money.view.MyListView;

import me.drakeet.multitype.ItemViewBinder;

public class ProductDetailViewBinder extends ItemViewBinder<ProductDetail, ProductDetailViewBinder.ViewHolder> {

    private Context context;

    public ProductDetailViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fund_product_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductDetail productDetail) {
        // A new adapter is made on every bind, so a recycled row shows only the current product's
        // intros. The adapter starts empty, and replaceAll copies the intros in, treating null as
        // none.
        MyAdapter<CurrentProduct.IntroBean> adapter = new MyAdapter<CurrentProduct.IntroBean>(context, R.layout.fund_product_detail_item) {
            @Override
            protected void convert(MyAdapter.ViewHolder viewHolder, int position, CurrentProduct.IntroBean introBean) {
                viewHolder.setImage(R.id.product_detail, introBean);
            }
        };
        holder.listView.setAdapter(adapter);
        adapter.replaceAll(productDetail.getIntros());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MyListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.list);
        }
    }
}
