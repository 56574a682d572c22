/*
 * Binds a CurrentProduct to the fund_introduce row: the latest profit and its tip, the minimum
 * investment, the daily profit, and a risk level in its own color. A tap on product_info opens a
 * full-screen popup at the bottom that offers the contract and the instruction manual, each opened
 * in a viewer through an ACTION_VIEW intent. The popup, its content view, the row root and the two
 * URLs are fields on the binder, not on the holder. onCreateViewHolder replaces the popup and the
 * root, onBindViewHolder replaces the URLs, and the popup always acts on whichever values were set
 * last.
 */
package com.welnetro.current.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.current.R;
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.core.popupwindow.CustomPopupWindow;

import me.drakeet.multitype.ItemViewBinder;

public class FundIntroduceViewBinder extends ItemViewBinder<CurrentProduct, FundIntroduceViewBinder.ViewHolder> implements View.OnClickListener {
    private Context context;

    public FundIntroduceViewBinder(Context context) {
        this.context = context;
    }

    private CustomPopupWindow customPopupWindow;
    /**
     * Written on every bind and read when the popup is shown and when an entry is clicked; an
     * empty string counts as absent.
     */
    private String contractUrl, instructionsUrl;
    private LinearLayout root;
    private int productId;
    /**
     * The popup's own view, kept so its entries can be looked up each time the popup is shown.
     */
    private View contentView;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fund_introduce, parent, false);
        root = view.findViewById(R.id.root);
        // Must run before the listener below can fire, since showProductInfo reads contentView and
        // customPopupWindow.
        initPopupWindow();
        view.findViewById(R.id.product_info).setOnClickListener((v) -> showProductInfo());
        return new ViewHolder(view);
    }

    /**
     * Builds the popup from fund_popup_window at match-parent size and makes this binder the click
     * listener of its three entries. For cancel, onClick does nothing beyond the dismiss that
     * every click ends with.
     */
    private void initPopupWindow() {
        customPopupWindow = new CustomPopupWindow.Builder(context)
                .setView(R.layout.fund_popup_window)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        contentView = customPopupWindow.getContentView();
        contentView.findViewById(R.id.contract).setOnClickListener(this);
        contentView.findViewById(R.id.instruction_manual).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CurrentProduct currentProduct) {
        holder.latestProfitTip.setText(currentProduct.getLatest_profit_tip());
        holder.latestProfit.setText(currentProduct.getLatest_profit() + context.getResources().getString(R.string.fund_percent_mark));
        holder.amountOfInvestment.setText(currentProduct.getMin_allot() + context.getResources().getString(R.string.fund_yuan));
        holder.tensOfThousandsOfReturn.setText(currentProduct.getDaily_profit());
        holder.riskLevel.setText(currentProduct.getRisk_level());
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
        // anything it cannot parse; an empty or null value skips the call, and the text keeps its
        // current color.
        if (!TextUtils.isEmpty(currentProduct.getRisk_level_color())) {
            holder.riskLevel.setTextColor(Color.parseColor(currentProduct.getRisk_level_color()));
        }
        contractUrl = currentProduct.getContractUrl();
        instructionsUrl = currentProduct.getInstructionsUrl();
        // The info entry and its divider are shown if at least one URL exists: an empty contract
        // with non-empty instructions still shows them, and two empty URLs hide them.
        if(!TextUtils.isEmpty(contractUrl) || !TextUtils.isEmpty(instructionsUrl)){
            holder.productInfo.setVisibility(View.VISIBLE);
            holder.viewUrl.setVisibility(View.VISIBLE);
        }else{
            holder.productInfo.setVisibility(View.GONE);
            holder.viewUrl.setVisibility(View.GONE);
        }
        productId = currentProduct.getId();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView latestProfitTip, latestProfit, amountOfInvestment, tensOfThousandsOfReturn, riskLevel, productInfo;
        private View viewUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            latestProfitTip = itemView.findViewById(R.id.latest_profit_tip);
            latestProfit = itemView.findViewById(R.id.latest_profit);
            amountOfInvestment = itemView.findViewById(R.id.amount_of_investment);
            tensOfThousandsOfReturn = itemView.findViewById(R.id.tens_of_thousands_returns);
            riskLevel = itemView.findViewById(R.id.risk_level);
            productInfo = itemView.findViewById(R.id.product_info);
            viewUrl = itemView.findViewById(R.id.view_url);
        }
    }

    private void showProductInfo() {
        // The two entries are shown again first, then hidden as needed. The shared divider
        // R.id.view, gone in the layout, is only ever set to GONE.
        contentView.findViewById(R.id.contract).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.instruction_manual).setVisibility(View.VISIBLE);
        // With only the contract missing, the contract entry and the divider go and the manual
        // stays.
        if (TextUtils.isEmpty(contractUrl)) {   //如果没有合同 协议 图标不可用
            contentView.findViewById(R.id.contract).setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(instructionsUrl)) {
            contentView.findViewById(R.id.instruction_manual).setVisibility(View.GONE);
            contentView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        // root serves only as the anchor for the popup's window; BOTTOM gravity with zero offsets
        // places the popup at the bottom of the screen.
        customPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Either entry opens its own URL; every click, cancel included, then dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contract) {
            Uri uri = Uri.parse(contractUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else if (v.getId() == R.id.instruction_manual) {
            Uri uri = Uri.parse(instructionsUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
        customPopupWindow.dismiss();
    }
}
