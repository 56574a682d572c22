/*
 * Binds one fund recommendation row for a multi-type RecyclerView list. onCreateViewHolder
 * inflates the row and the ViewHolder caches its views, and onBindViewHolder then fills them from
 * the item's nested ItemsBean. The bean's fund_type string decides two things: where a tap on the
 * fund area goes, and which yield figure and label the row shows. Only the values "0" and "1" are
 * handled. Teacher photo and name are written only when the bean carries a teacher.
 */
package com.welnetro.money.binder;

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

import com.welnetro.core.model.Teacher;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.ListWithReferee;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class ListWithRefereeViewBinder extends ItemViewBinder<ListWithReferee, ListWithRefereeViewBinder.ViewHolder> {

    public ListWithRefereeViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_list_with_referee, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ListWithReferee item) {
        // When the item has no ItemsBean, nothing at all is written, so a recycled holder keeps
        // whatever the previous item put into it.
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = item.getItemsBean();
        if (itemsBean != null) {
            Teacher teacher = itemsBean.getTeacher();
            if (teacher != null) {
                ImageUtils.load(holder.teacherPhoto, teacher.getPhoto());
                holder.teacherName.setText(teacher.getName());
            }
            holder.text.setText(itemsBean.getT1());
            holder.typeName.setText(itemsBean.getType_name());
            holder.text2.setText(itemsBean.getTitle());
            // fund_type is held in a local so the click lambda, which can only capture effectively
            // final values, sees this bind's value.
            String fund_type = itemsBean.getFund_type();
            // The listener is replaced on every bind, so a tap always acts on the bean bound last.
            // A fund_type of "0" opens the invest product page with id and name, "1" opens the
            // current product page by name, and any other value makes the tap do nothing.
            holder.fund.setOnClickListener(v -> {
                if ("0".equals(fund_type)) {
                    Router.investProduct(itemsBean.getId(), itemsBean.getName());
                } else if ("1".equals(fund_type)) {
                    Router.currentProduct(itemsBean.getName());
                }
            });
            // "0" shows the one-year gain label with its figure, and "1" shows the seven-day
            // annualised yield label with its figure. For any other value, fundType and raise are
            // not touched.
            if ("0".equals(fund_type)) {
                holder.fundType.setText("近一年涨幅");
                holder.raise.setText(itemsBean.getRrin_single_year());
                // The colour is parsed only when non-empty, because Color.parseColor throws on a
                // string it cannot parse; an empty colour leaves the text colour as it was.
                if (!TextUtils.isEmpty(itemsBean.getRrin_single_year_color()))
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getRrin_single_year_color()));
            } else if ("1".equals(fund_type)) {
                holder.fundType.setText("七日年化收益率");
                holder.raise.setText(itemsBean.getLatest_weekly_yield());
                if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color()))
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById work.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView teacherPhoto;
        private TextView teacherName;
        private TextView text;
        private TextView raise;
        private TextView typeName;
        private TextView text2;
        private ConstraintLayout fund;
        private TextView fundType;

        public ViewHolder(View itemView) {
            super(itemView);
            teacherPhoto = (CircleImageView) itemView.findViewById(R.id.teacher_photo);
            teacherName = (TextView) itemView.findViewById(R.id.teacher_name);
            text = (TextView) itemView.findViewById(R.id.text);
            raise = (TextView) itemView.findViewById(R.id.raise);
            typeName = (TextView) itemView.findViewById(R.id.type_name);
            text2 = (TextView) itemView.findViewById(R.id.text2);
            fund = (ConstraintLayout) itemView.findViewById(R.id.fund);
            fundType = (TextView) itemView.findViewById(R.id.fund_type);
        }
    }
}
