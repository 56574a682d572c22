/*
 * Renders the fund's headline block from a FundDetail: daily profit, unit net value, an optional
 * teacher or T0/T1 row, tag chips and a product-info link. onCreateViewHolder also builds a
 * full-screen popup with contract, instruction manual and cancel buttons whose clicks go to this
 * binder's onClick. onBindViewHolder stores the contract URL, the instructions URL and the fund id
 * in binder fields, and showProductInfo and onClick read those fields, so they always reflect the
 * most recently bound item. root, the popup and its content view are replaced each time a holder
 * is created.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.fund.R;
import com.welnetro.fund.adapter.HotWordAdapter;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.fund.widget.AdaptiveSizeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

//基金产品的介绍
public class InvestIntroduceViewBinder extends ItemViewBinder<FundDetail, InvestIntroduceViewBinder.ViewHolder> implements View.OnClickListener {

    /**
     * Shared between binds and clicks: every onBindViewHolder overwrites them, and they are read
     * when the popup opens or a popup button is tapped.
     */
    private String contractUrl, instructionsUrl;
    private int fundId;
    /**
     * The anchor for showing the popup, pointing at the root of the most recently inflated view.
     */
    private LinearLayout root;

    private CustomPopupWindow customPopupWindow;
    private View contentView;
    private Context context;

    public InvestIntroduceViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.invest_introduce, parent, false);
        root = (LinearLayout) view.findViewById(R.id.root);
        // A new popup is built for every holder created, replacing customPopupWindow and
        // contentView.
        initPopupWindow();
        view.findViewById(R.id.product_info).setOnClickListener((view1) -> {
            showProductInfo();
        });
        return new ViewHolder(view);
    }

    private void initPopupWindow() {
        customPopupWindow = new CustomPopupWindow.Builder(context)
                .setView(R.layout.invest_popup_window)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        contentView = customPopupWindow.getContentView();
        // The binder itself handles these three buttons in onClick.
        contentView.findViewById(R.id.contract).setOnClickListener(this);
        contentView.findViewById(R.id.instruction_manual).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FundDetail fundDetail) {
        holder.raise.setText(fundDetail.getDaily_profit());
        // The colour is applied only for a non-empty string. Otherwise the text keeps its current
        // colour, which on a recycled holder may have been set for an earlier item.
        if (!TextUtils.isEmpty(fundDetail.getDailyProfitColor())) {
            holder.raise.setTextColor(Color.parseColor(fundDetail.getDailyProfitColor()));
        }
        holder.netValueText.setText(fundDetail.getUnitnv_tip());
        holder.netValue.setText(fundDetail.getUnitnv());

        FundDetail.TeacherBean teacherBean = fundDetail.getTeacher();
        // There are three cases. A teacher shows the photo, name and T1. With no teacher, if both
        // T0 and T1 are non-empty, T0 goes in the name slot without a photo. Otherwise the row and
        // its divider are hidden.
        if (null != teacherBean) {
            holder.teacherChoose.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            holder.teacherPhoto.setVisibility(View.VISIBLE);
            // Restores the padding captured in the ViewHolder constructor, because the T0 branch
            // zeroes it on the same recyclable view.
            holder.teacherName.setPadding(holder.teacherNamePadding[0], holder.teacherNamePadding[1],
                    holder.teacherNamePadding[2], holder.teacherNamePadding[3]);
            ImageUtils.load(holder.teacherPhoto, teacherBean.getPhoto());
            holder.teacherName.setText(teacherBean.getName());
            holder.t1.setText(fundDetail.getT1());
        } else {
            if (!TextUtils.isEmpty(fundDetail.getT0()) && !TextUtils.isEmpty(fundDetail.getT1())) {
                holder.teacherChoose.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                // The photo is hidden and the padding zeroed here; the teacher branch restores
                // both.
                holder.teacherPhoto.setVisibility(View.GONE);
                holder.teacherName.setPadding(0, 0, 0, 0);
                holder.teacherName.setText(fundDetail.getT0());
                holder.t1.setText(fundDetail.getT1());
            } else {
                holder.teacherChoose.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
            }
        }
        //热词适配器
        HotWordAdapter hotWordAdapter = new HotWordAdapter(context);
        // Each bind sets a new chip layout manager, item animator and adapter. The tag list is
        // passed in with setData and then notifyDataSetChanged.
        holder.recyclerView.setLayoutManager(getLayoutManager());
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.recyclerView.setAdapter(hotWordAdapter);
        hotWordAdapter.setData(fundDetail.getTags());
        hotWordAdapter.notifyDataSetChanged();

        //产品资料
        contractUrl = fundDetail.getContractUrl();
        instructionsUrl = fundDetail.getInstructionsUrl();
        // The product-info link and its divider are hidden only when both URLs are empty. One
        // non-empty URL is enough to show them.
        if (TextUtils.isEmpty(contractUrl) && TextUtils.isEmpty(instructionsUrl)) {
            holder.productInfo.setVisibility(View.GONE);
            holder.viewUrl.setVisibility(View.GONE);
        } else {
            holder.productInfo.setVisibility(View.VISIBLE);
            holder.viewUrl.setVisibility(View.VISIBLE);
        }
        fundId = fundDetail.getId();
    }

    /**
     * Both buttons are first reset to visible, so a button hidden on an earlier open reappears.
     * Each button is then hidden if its URL is empty, and the shared divider is hidden when either
     * URL is empty.
     */
    private void showProductInfo() {

        contentView.findViewById(R.id.contract).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.instruction_manual).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(contractUrl)) {
            contentView.findViewById(R.id.contract).setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(instructionsUrl)) {
            contentView.findViewById(R.id.instruction_manual).setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }

        // The popup is shown at the bottom, anchored on root from the most recently created
        // holder.
        customPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdaptiveSizeTextView raise;

        private TextView netValueText, netValue, teacherName, t1, productInfo;

        private CircleImageView teacherPhoto;

        private RecyclerView recyclerView;

        private LinearLayout teacherChoose;

        private View view, viewUrl;

        /**
         * Holds teacherName's left, top, right and bottom padding as inflated. It is captured once
         * so the teacher branch can restore it after the T0 branch zeroes it.
         */
        private int[] teacherNamePadding;

        public ViewHolder(View view) {
            super(view);
            raise =  view.findViewById(R.id.raise);
            netValueText  = view.findViewById(R.id.net_value_text);
            netValue  = view.findViewById(R.id.net_value);
            teacherPhoto  = view.findViewById(R.id.teacher_photo);
            teacherName  = view.findViewById(R.id.teacher_name);
            teacherNamePadding = new int[]{teacherName.getPaddingLeft(), teacherName.getPaddingTop(),
                    teacherName.getPaddingRight(), teacherName.getPaddingBottom()};
            t1  = view.findViewById(R.id.t1);
            recyclerView  = view.findViewById(R.id.recycler_view);
            productInfo  = view.findViewById(R.id.product_info);
            teacherChoose  = view.findViewById(R.id.teacher_choose);
            this.view = view.findViewById(R.id.view);
            viewUrl  = view.findViewById(R.id.view_url);
        }
    }

    /**
     * Lays the tag chips out in horizontal rows with the default row strategy, scrolling enabled,
     * top child gravity, and every chip's gravity resolved to CENTER.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(index -> Gravity.CENTER)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
    }

    @Override
    public void onClick(View view) {
        // The contract and instruction manual buttons open their stored URL with ACTION_VIEW;
        // showProductInfo shows each of them only when its URL is non-empty. Any of the three
        // buttons, including cancel, then dismisses the popup.
        if (view.getId() == R.id.contract) {
            Uri uri = Uri.parse(contractUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else if (view.getId() == R.id.instruction_manual) {
            Uri uri = Uri.parse(instructionsUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
        customPopupWindow.dismiss();
    }

}
