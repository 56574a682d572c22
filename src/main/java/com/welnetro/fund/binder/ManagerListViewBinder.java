/*
 * Binds one manager row in a list: photo with a default placeholder, name, work time, and an
 * average return coloured by a colour string that the item itself supplies. Tapping the row's
 * container calls startFundManagerActivity, which opens FundManagerActivity for that manager's id
 * using the context stored in the constructor.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.core.utils.ImageUtils;
import com.welnetro.fund.FundManagerActivity;
import com.welnetro.fund.R;
import com.welnetro.fund.bean.ManagerList;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class ManagerListViewBinder extends ItemViewBinder<ManagerList.ItemsBean, ManagerListViewBinder.ViewHolder> {

    private Context context;

    public ManagerListViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_manager_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ManagerList.ItemsBean managerList) {
        ImageUtils.load(holder.managerPhoto, managerList.getPic(), R.drawable.invest_default_photo);
        holder.managerName.setText(managerList.getName());
        holder.workTime.setText(managerList.getWork_time());
        // The raw return string gets a percent sign appended. The colour is used as given, so it
        // must be a string that Color.parseColor accepts or the bind throws.
        holder.averageRepay.setText(String.format("%s%%",managerList.getFund_repay()));
        holder.averageRepay.setTextColor(Color.parseColor(managerList.getColor()));
        // A new listener is set on every bind and replaces the previous item's listener, so a
        // recycled row opens the manager it currently shows.
        holder.fundManager.setOnClickListener(v -> startFundManagerActivity(managerList));
    }

    private void startFundManagerActivity(ManagerList.ItemsBean managerList) {
        // Passes the manager id between the fixed arguments 1 and 0 to FundManagerActivity.start.
        FundManagerActivity.start(context, 1, managerList.getId(), 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView managerPhoto;
        private TextView managerName;
        private TextView workTime;
        private TextView averageRepay;
        private RelativeLayout fundManager;

        public ViewHolder(View itemView) {
            super(itemView);
            managerPhoto = itemView.findViewById(R.id.manager_photo);
            managerName = itemView.findViewById(R.id.manager_name);
            workTime = itemView.findViewById(R.id.work_time);
            averageRepay = itemView.findViewById(R.id.average_repay);
            fundManager = itemView.findViewById(R.id.fund_manager);
        }
    }
}
