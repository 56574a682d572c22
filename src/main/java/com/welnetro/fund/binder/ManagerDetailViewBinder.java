/*
 * Binds one fund manager's detail card: photo with a default placeholder, name, average return
 * with a colour chosen by its sign, work time, a fund count with a resource suffix and an
 * expandable background text, then a nested list of the manager's funds. Each bind gives the
 * nested list a fresh anonymous MyAdapter, filled through replaceAll, whose rows alternate
 * background colours by position. A header row is inflated on every bind but attached only while
 * the isLoadedData flag is false, and the caller controls that flag through setIsLoadedData.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.utils.ImageUtils;
import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.ManagerDetail;
import com.welnetro.money.view.MyListView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ManagerDetailViewBinder extends ItemViewBinder<ManagerDetail, ManagerDetailViewBinder.ViewHolder> {

    private Context context;
    /**
     * Decides whether the fund-list header is attached. It starts false, so headers are added
     * until the caller sets it true.
     */
    private boolean isLoadedData;

    public ManagerDetailViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_manager_detail, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ManagerDetail managerDetail) {
        ImageUtils.load(holder.managerPhoto,managerDetail.getPic(), R.drawable.invest_default_photo);
        holder.fundManager.setText(managerDetail.getName());
        String fundRepay = managerDetail.getFund_repay();
        // fund_repay is parsed only to choose the colour. Double.valueOf throws
        // NullPointerException on null and NumberFormatException on non-numeric text. The text
        // shown is the raw string with a percent sign, e.g. "3.25" shows "3.25%" and, being above
        // zero, takes the first colour, while "0" or "-1.2" take the second.
        double averageRepay = Double.valueOf(fundRepay);
        holder.averageRepay.setText(String.format("%s%%", fundRepay));
        if(averageRepay > 0){
            holder.averageRepay.setTextColor(Color.parseColor("#de574f"));
        }else{
            holder.averageRepay.setTextColor(Color.parseColor("#49927a"));
        }
        holder.workTime.setText(managerDetail.getWork_time());
        // The count is concatenated in front of the invest_amount string resource, so a count of 5
        // is shown as 5 followed by that resource text.
        String workInfoCount = managerDetail.getWork_infos_count() + context.getResources().getString(R.string.invest_amount);
        holder.fundAmount.setText(workInfoCount);
        holder.managerDetail.setText(managerDetail.getBackground());
        List<ManagerDetail.WorkInfosBean> workInfos = managerDetail.getWork_infos();
        // With a null or empty fund list the method clears any previous adapter and stops here, so
        // no new adapter is set and no header is added.
        if (null == workInfos || workInfos.size() == 0) {
            holder.fundList.setAdapter(null);
            return;
        }
        // Built anew on every bind so that the anonymous class reads this binder's context. Each
        // fund row fills three columns with fund name, belong and fund_repay, each passed through
        // String.valueOf.
        MyAdapter adapter = new MyAdapter<ManagerDetail.WorkInfosBean>(context, R.layout.invest_funds) {

            @Override
            protected void convert(MyAdapter.ViewHolder holder, int position, ManagerDetail.WorkInfosBean workInfosBean) {
                // A given colour must be a string Color.parseColor accepts, such as "#de574f";
                // otherwise it throws IllegalArgumentException. A missing one is skipped.
                holder.setText(R.id.left, String.valueOf(workInfosBean.getFund_name())).setText(R.id.center, String
                        .valueOf(workInfosBean.getBelong())).setText(R.id.right, String.valueOf
                        (workInfosBean.getFund_repay()));
                if (null != workInfosBean.getColor()) {
                    holder.setTextColor(R.id.right, Color.parseColor(String.valueOf(workInfosBean.getColor())));
                }
                // Even positions get the invest_white background and odd ones invest_f8f8f8, so
                // row 0 is white, row 1 is the other colour, and so on.
                if (position % 2 == 0) {
                    holder.setLinearLayoutBackGround(R.id.funds_title, context.getResources().getColor(R.color
                            .invest_white));
                } else {
                    holder.setLinearLayoutBackGround(R.id.funds_title, context.getResources().getColor(R.color
                            .invest_f8f8f8));
                }
            }
        };
        // The adapter is attached first and then filled with the manager's funds through
        // replaceAll.
        holder.fundList.setAdapter(adapter);
        adapter.replaceAll(workInfos);
        View header = View.inflate(context, R.layout.invest_funds_title, null);
        // The header is attached only while the flag is false; when it is true, the view inflated
        // above is not attached.
        if(!isLoadedData){
            holder.fundList.addHeaderView(header);
        }
    }

    public void setIsLoadedData(boolean isLoadedData) {
        this.isLoadedData = isLoadedData;
    }

    /**
     * Looks up every view of invest_manager_detail once, so each later bind reuses the same
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView managerPhoto;
        private TextView fundManager;
        private TextView averageRepay;
        private TextView workTime;
        private TextView fundAmount;
        private ExpandableTextView managerDetail;
        private MyListView fundList;

        public ViewHolder(View itemView) {
            super(itemView);
            managerPhoto = itemView.findViewById(R.id.manager_photo);
            fundManager = itemView.findViewById(R.id.fund_manager);
            averageRepay = itemView.findViewById(R.id.average_repay);
            workTime = itemView.findViewById(R.id.work_time);
            fundAmount = itemView.findViewById(R.id.fund_amount);
            managerDetail = itemView.findViewById(R.id.manager_detail);
            fundList = itemView.findViewById(R.id.fund_list);
        }
    }
}
