/*
 * Draws the single Regular row: the total amount, plus a nested list with one entry per agreement,
 * each with a more button. More stores the chosen agreement in item and opens a shared bottom
 * popup. Modify then opens the matching buy screen in alter mode, and end asks for confirmation
 * before posting to the fixed or smart end endpoint by type. A status 0 reply calls the listener,
 * which the host must set before any end succeeds.
 */
package com.welnetro.money.regular.binder;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.buy.RegularBuyActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.fund.adapter.MyAdapter;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.money.regular.bean.Regular;
import com.welnetro.money.regular.bean.Regular.FixInvestAgreement;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.money.view.MyListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 定投Binder
 */
public class RegularViewBinder extends ItemViewBinder<Regular, RegularViewBinder.ViewHolder> implements View.OnClickListener {

    /**
     * Used to build the popup and dialog and to start the buy screens.
     */
    private Context context;
    /**
     * Anchor view for showing the popup at the bottom.
     */
    private ConstraintLayout root;
    /**
     * The agreement last chosen through more; modify and end read it, so showPopupWindow must set
     * it before the popup's buttons are tapped.
     */
    private Regular.FixInvestAgreement item;
    private EndAgreementListener listener;
    /**
     * Rebuilt on each onCreateViewHolder, so this holds the latest popup.
     */
    private CustomPopupWindow customPopupWindow;

    public RegularViewBinder(Context context , ConstraintLayout root) {
        this.context = context;
        this.root = root;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Built here, so the popup exists before any row's more button can call showPopupWindow.
        initPopupWindow();
        return new ViewHolder(inflater.inflate(R.layout.money_regular, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Regular regular) {
        // Shown as a plain integer with no unit or decimals; for example 1500 shows "1500".
        holder.amount.setText(String.valueOf(regular.getTotal_transfer_money()));
        List<FixInvestAgreement> fixed_investment_agreement_list = regular.getFixed_investment_agreement_list();
        // A fresh list adapter on each bind; convert fills one agreement row.
        MyAdapter<FixInvestAgreement> adapter = new MyAdapter<FixInvestAgreement>(context , R.layout.money_regular_item) {

            @Override
            protected void convert(MyAdapter.ViewHolder viewHolder, int position , FixInvestAgreement fixInvestAgreement) {
                if (fixInvestAgreement != null) {
                    viewHolder.setText(R.id.fund_name , fixInvestAgreement.getFund_name())
                            .setText(R.id.amount , "每月转入" + fixInvestAgreement.getBalance() + "元")
                            .setText(R.id.bank_name , fixInvestAgreement.getBank_name())
                            .setText(R.id.next_date ,  "下期转入日" + fixInvestAgreement.getNext_trade_date());
                    AppCompatImageView smart = (AppCompatImageView) viewHolder.get(R.id.smart);
                    // Type "1" hides the smart icon; any other value, including null, shows it.
                    if ("1".equals(fixInvestAgreement.getType())) {
                        smart.setVisibility(View.GONE);
                    }else {
                        smart.setVisibility(View.VISIBLE);
                    }
                }
                AppCompatImageView more = (AppCompatImageView) viewHolder.get(R.id.more);
                // Set on every convert call, so a reused row always targets its current agreement.
                more.setOnClickListener(view -> showPopupWindow(fixInvestAgreement));
            }
        };
        holder.listView.setAdapter(adapter);
        // Null and empty lists both go through the same replaceAll(null) call.
        if (fixed_investment_agreement_list == null || fixed_investment_agreement_list.size() == 0) {
            adapter.replaceAll(null);
        }else {
            adapter.replaceAll(fixed_investment_agreement_list);
        }
    }

    /**
     * 初始化弹框
     */
    private void initPopupWindow() {
        customPopupWindow = new CustomPopupWindow.Builder(context)
                .setView(R.layout.money_popupwindow)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                .create();
        View contentView = customPopupWindow.getContentView();
        contentView.findViewById(R.id.modify).setOnClickListener(this);
        contentView.findViewById(R.id.end).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * 弹框
     */
    final void showPopupWindow(FixInvestAgreement fixInvestAgreement) {
        // Stored before showing, so onClick knows which agreement the popup acts on.
        item = fixInvestAgreement;
        customPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; modify and end start their action first and then also dismiss.
        if (v.getId() == R.id.modify){ //修改协议
            modifyAgreement();
        }else if (v.getId() == R.id.end){ //终止协议
            endAgreement();
        }
        customPopupWindow.dismiss();
    }

    /**
     * 修改协议
     */
    private void modifyAgreement() {
        // Alter mode fills the next trade date, protocol number and balance slots that add mode
        // leaves empty.
        String type = item.getType();
        if ("1".equals(type)) {
            RegularBuyActivity.start(context , item.getFund_id(), item.getFund_name(), item.getNext_trade_date(), "alter", item.getProtonol_no(), item.getBalance());
        }else if ("2".equals(type)){
            InvestBuyActivity.start(context, item.getFund_id(), item.getFund_name(), item.getNext_trade_date(), "alter", item.getProtonol_no(), item.getBalance());
        }
    }

    /**
     * 终止协议
     */
    private void endAgreement() {
        new AlertDialog.Builder(context)
                .setTitle("是否终止")
                .setMessage("您确定要终止本定投计划?")
                .setCancelable(false)
                .setNegativeButton("取消" , null)
                .setPositiveButton("确定" , (di , i) -> {
                    // The type is read when confirm is tapped, from whatever item holds at that
                    // moment.
                    String type = item.getType();
                    // Type "1" ends a fixed plan and "2" a smart plan; both send the same fundid
                    // and protonolno pair.
                    if ("1".equals(type)) {
                        Map<String , String> params = new HashMap<>();
                        params.put("fundid" , item.getFund_id());
                        params.put("protonolno" , item.getProtonol_no());
                        NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.END_FIXED),
                                params ,
                                this::endRegularSuccess ,
                                this::endRegularFailure);
                    }else if ("2".equals(type)){
                        Map<String , String> params = new HashMap<>();
                        params.put("fundid" , item.getFund_id());
                        params.put("protonolno" , item.getProtonol_no());
                        NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.END_SMART),
                                params,
                                this::endInvestSuccess,
                                this::endInvestFailure);
                    }
                }).show();
    }

    /**
     * 终止智投失败
     */
    private void endInvestFailure(Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * 终止智投成功
     */
    private void endInvestSuccess(ResponseData data) {
        // A nonzero status is ignored without a message; only status 0 tells the host to reload.
        if (data.getResponse().optInt("status") == 0) {
            listener.endAgreement();
        }
    }

    /**
     * 终止定投失败
     */
    private void endRegularFailure(Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * 终止定投成功
     */
    private void endRegularSuccess(ResponseData data) {
        // Same status check as the smart path, so both end kinds reload the host the same way.
        if (data.getResponse().optInt("status") == 0) {
            listener.endAgreement();
        }
    }

    /**
     * 终止协议监听器
     */
    public void setEndAgreementListener(EndAgreementListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the total-amount text and the nested agreement list found in the money_regular layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView amount; //转入总金额
        private MyListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.amount);
            listView = itemView.findViewById(R.id.list_view);
        }
    }

    /**
     * Implemented by the host screen so it can reload after an agreement has ended.
     */
    public interface EndAgreementListener {
        //终止协议
        void endAgreement();
    }
}
