/*
 * Renders an invest-circle card as a RecyclerView item whose body is a nested ListView of advisor
 * entries. onCreateViewHolder builds one list adapter per holder, wires row clicks to it and
 * stores it on the holder. onBindViewHolder then only hands that adapter the bound item's list.
 */
package com.welnetro.money.shares.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.SharesBean;
import com.welnetro.money.fund.adapter.MyAdapter;
import com.welnetro.money.shares.bean.InvestCircle;
import com.velrodor.gongfucaijing.UPAdvisorManager;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class InvestCircleViewBinder extends ItemViewBinder<InvestCircle, InvestCircleViewBinder.ViewHolder> {

    private Context context;

    public InvestCircleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.money_invest_circle, parent, false);
        ListView listView = root.findViewById(R.id.list_view);
        // The anonymous adapter's convert fills a row from its bean: the name, the intro text, and
        // the thumb image loaded into the circular photo view.
        final MyAdapter<SharesBean.GuTouBean> adapter = new MyAdapter<SharesBean.GuTouBean>(context, R.layout.money_invest_circle_item) {

            @Override
            protected void convert(ViewHolder holder, int position, SharesBean.GuTouBean bean) {

                holder.setText(R.id.name, bean.getName()).setText(R.id.content, bean.getIntro());
                ImageUtils.load(((CircleImageView) holder.get(R.id.photo)), bean.getThumb());

            }
        };
        listView.setAdapter(adapter);
        // A row click opens the advisor detail for that row's tgId only while a user is logged in;
        // otherwise it shows a not-logged-in toast and opens nothing.
        listView.setOnItemClickListener((parent1, view, position, id) -> {
            if (UserInfo.getInstance().isLoggedIn()) {
                SharesBean.GuTouBean item = adapter.getItem(position);
                UPAdvisorManager.startAdvisorDetail(context, item.getTgId());
            } else {
                ToastUtils.showToast("您还没有登录");
            }

        });
        ViewHolder viewHolder = new ViewHolder(root);
        // The adapter is attached here rather than in the ViewHolder constructor, so
        // onBindViewHolder depends on every holder having been created by this method.
        viewHolder.adapter = adapter;
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InvestCircle item) {
        // Passes the item's advisor list to the adapter built for this holder through replaceAll,
        // so a rebound holder reuses the same adapter and ListView.
        holder.adapter.replaceAll(item.getGuTouBeans());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MyAdapter<SharesBean.GuTouBean> adapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
