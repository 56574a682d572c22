/*
 * Renders a fund overview item as three list sections. The first shows general key/value facts
 * from items[0], the second shows manager key/value facts from items[1], and the third is a table
 * of the manager's funds with a seeMore link. Each section is shown or hidden depending on whether
 * its source list is non-empty, and gets a new MyAdapter on every bind. Clicking seeMore opens
 * FundManagerActivity with the item's manager count and manager id plus the fund_id given to the
 * constructor. The externally set isLoadedData flag decides whether a bind adds a header to the
 * funds list.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.fund.FundManagerActivity;
import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.Generalization;
import com.welnetro.money.view.MyListView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

//基金概括
public class GeneralizationViewBinder extends ItemViewBinder<Generalization, GeneralizationViewBinder.ViewHolder> {

    private Context context;
    //标记数据是否加载完毕
    private boolean isLoadedData;
    /**
     * Comes from the constructor rather than from the bound item, and is passed unchanged to
     * FundManagerActivity.
     */
    private int fund_id;

    public void setIsLoadedData(boolean isLoadedData){
        this.isLoadedData = isLoadedData;
    }

    public GeneralizationViewBinder(Context context,int fund_id) {
        this.context = context;
        this.fund_id  =fund_id;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_fund_generalization, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Generalization generalization) {

        //基金概况第一个适配器数据源
        List<Generalization.ItemsBean> generalizationItemsList = generalization.getItems();
        // When items is null or empty, this branch leaves fundGeneralization's visibility
        // untouched, so the section keeps whatever state a recycled holder had.
        if(null != generalizationItemsList && generalizationItemsList.size() != 0){
            List<Generalization.ItemsBean.ValueBean> valueBeanList = generalizationItemsList.get(0).getValue();
            if(null == valueBeanList || valueBeanList.size() == 0){
                holder.fundGeneralization.setVisibility(View.GONE);
            }else{
                holder.fundGeneralization.setVisibility(View.VISIBLE);
                // Each row puts the key on the left and the value on the right through
                // String.valueOf, so a null key or value shows as the text "null".
                MyAdapter<Generalization.ItemsBean.ValueBean> adapter = new MyAdapter<Generalization.ItemsBean.ValueBean>(context, R.layout.invest_generalization_item) {
                    @Override
                    protected void convert(ViewHolder holder, int position, Generalization.ItemsBean.ValueBean valueBean) {
                        holder.setText(R.id.left, String.valueOf(valueBean.getKey()))
                                .setText(R.id.right, String.valueOf(valueBean.getValue()));
                    }
                };
                holder.generalizationListView.setAdapter(adapter);
                adapter.replaceAll(valueBeanList);
            }
        }

        //基金概况第二个适配器数据源
        List<Generalization.ItemsBean> managerItemsList = generalization.getItems();
        // The section needs at least two entries. With only one entry the manager section is
        // hidden while the first section may still show.
        if(null != managerItemsList && managerItemsList.size() > 1){
            // This is overridden immediately by the branch below, so the final visibility depends
            // only on whether items[1] has values.
            holder.fundManagerLayout.setVisibility(View.VISIBLE);
            List<Generalization.ItemsBean.ValueBean> valueBeanList = managerItemsList.get(1).getValue();
            if(null == valueBeanList || valueBeanList.size() == 0){
                holder.fundManagerLayout.setVisibility(View.GONE);
            }else{
                holder.fundManagerLayout.setVisibility(View.VISIBLE);
                MyAdapter<Generalization.ItemsBean.ValueBean> adapter = new MyAdapter<Generalization.ItemsBean.ValueBean>(context, R.layout.invest_generalization_item) {
                    @Override
                    protected void convert(ViewHolder holder, int position, Generalization.ItemsBean.ValueBean valueBean) {
                        holder.setText(R.id.left, String.valueOf(valueBean.getKey()))
                                .setText(R.id.right, String.valueOf(valueBean.getValue()));

                    }
                };
                holder.managerListView.setAdapter(adapter);
                adapter.replaceAll(valueBeanList);
            }
        }else{
            holder.fundManagerLayout.setVisibility(View.GONE);
        }

        //基金经理的基金
        List<Generalization.FundManagerItemsBean> fundManagerItemsBeanList = generalization.getFund_manager_items();
        // With no manager funds only seeMore is hidden; fundsListView keeps any adapter and header
        // left from an earlier bind.
        if(null == fundManagerItemsBeanList || fundManagerItemsBeanList.size() == 0 ){
            holder.seeMore.setVisibility(View.GONE);
        }else{
            holder.seeMore.setVisibility(View.VISIBLE);
            MyAdapter<Generalization.FundManagerItemsBean> adapter = new MyAdapter<Generalization.FundManagerItemsBean>(context, R.layout.invest_funds) {

                @Override
                protected void convert(ViewHolder holder, int position, Generalization.FundManagerItemsBean fundManagerItemsBean) {

                    // Fund name, belonging and return fill three columns. Each value goes through
                    // String.valueOf, so a null field prints "null".
                    holder.setText(R.id.left, String.valueOf(fundManagerItemsBean.getFund_name()))
                    .setText(R.id.center, String.valueOf(fundManagerItemsBean.getBelong()))
                    .setText(R.id.right, String.valueOf(fundManagerItemsBean.getFund_repay()));
                    // The colour is applied only when present. Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse.
                    if(null != fundManagerItemsBean.getColor()){
                        holder.setTextColor(R.id.right, Color.parseColor(String.valueOf(fundManagerItemsBean.getColor())));
                    }

                    // Rows alternate by position parity: row 0 gets invest_white, row 1 gets
                    // invest_f8f8f8, row 2 gets invest_white, and so on.
                    if(position % 2 == 0){
                        holder.setLinearLayoutBackGround(R.id.funds_title,GeneralizationViewBinder.this.context.getResources().getColor(R.color.invest_white));
                    }else {
                        holder.setLinearLayoutBackGround(R.id.funds_title,GeneralizationViewBinder.this.context.getResources().getColor(R.color.invest_f8f8f8));
                    }
                }
            };

            holder.fundsListView.setAdapter(adapter);
            adapter.replaceAll(fundManagerItemsBeanList);

            // The title is inflated on every bind with manager funds but attached only while
            // isLoadedData is false.
            View titleView = View.inflate(context, R.layout.invest_funds_title,null);
            if(!isLoadedData){
                holder.fundsListView.addHeaderView(titleView);
            }
        }

        // The listener is set even when seeMore is hidden. It captures this bind's item, so a
        // click uses that item's manager data.
        holder.seeMore.setOnClickListener((view1)->{
            startFundManagerActivity(generalization);
        });

    }

    /**
     * Reads the fund count and manager id from the item at click time and pairs them with the
     * constructor's fund_id.
     */
    private void startFundManagerActivity(Generalization generalization){
        int count = generalization.getFund_manager_count();
        int managerId = generalization.getManager_id();
        FundManagerActivity.start(context,count,managerId,fund_id);
    }

    /**
     * Holds the two section containers, the three list views and seeMore, all looked up once from
     * invest_fund_generalization.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout fundGeneralization,fundManagerLayout;

        private MyListView generalizationListView,managerListView,fundsListView;;

        private TextView seeMore;

        public ViewHolder(View view){
            super(view);
            fundGeneralization = (LinearLayout) view.findViewById(R.id.fund_generalization);
            fundManagerLayout = (LinearLayout) view.findViewById(R.id.fund_manager_layout);
            generalizationListView = (MyListView) view.findViewById(R.id.generalization_list_view);
            managerListView = (MyListView) view.findViewById(R.id.manager_list_view);
            fundsListView = (MyListView) view.findViewById(R.id.funds_list_view);
            seeMore = (TextView) view.findViewById(R.id.see_more);

        }
    }
}
