/*
 * Renders an Industry item as a striped list of industry names with their net-value proportions.
 * Each bind builds a new adapter over industry.getItems() and attaches it to the list view that
 * the ViewHolder looked up. It then adds a title header, unless the externally set isLoadedData
 * flag is true.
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
import com.welnetro.fund.bean.Industry;
import com.welnetro.money.view.MyListView;

import me.drakeet.multitype.ItemViewBinder;

//行业分布
public class IndustryViewBinder extends ItemViewBinder<Industry, IndustryViewBinder.ViewHolder> {

    private Context context;
    //标记数据是否加载完毕
    private boolean isLoadedData;

    /**
     * The host sets this to true so that later binds stop adding headers.
     */
    public void setIsLoadedData(boolean isLoadedData) {
        this.isLoadedData = isLoadedData;
    }

    public IndustryViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_industry,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Industry industry) {
        // A new adapter is built on every bind. Rows alternate by position parity: invest_white at
        // even positions and invest_f8f8f8 at odd ones.
        MyAdapter<Industry.ItemsBean>  industryItemsBeanAdapter= new MyAdapter<Industry.ItemsBean>(context,R.layout.invest_industry_item) {
            @Override
            protected void convert(ViewHolder holder, int position, Industry.ItemsBean itemsBean) {
                holder.setText(R.id.industry_name,itemsBean.getName())
                      .setText(R.id.industry_net_value_ratio,itemsBean.getProportion());
                if(position % 2 == 0){
                    holder.setLinearLayoutBackGround(R.id.background,context.getResources().getColor(R.color.invest_white));
                }else {
                    holder.setLinearLayoutBackGround(R.id.background,context.getResources().getColor(R.color.invest_f8f8f8));
                }

            }
        };

        holder.myListView.setAdapter(industryItemsBeanAdapter);
        industryItemsBeanAdapter.replaceAll(industry.getItems());

        // The title view is inflated on every bind, even when it is not added, and is added only
        // after the adapter has been set.
        View titleView = View.inflate(context, R.layout.invest_industry_title,null);
        if(!isLoadedData){
            holder.myListView.addHeaderView(titleView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private MyListView myListView;

        public ViewHolder(View view){
            super(view);
            myListView  = (MyListView) view.findViewById(R.id.industry_list_view);
        }
    };

}
