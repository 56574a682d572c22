/*
 * Concrete binding for buy_invest_buy that locates the layout's views into a 34-slot array, hands
 * them to the base class, and copies four values from an InvestBuy into four views. setInvestBuy
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock; if either bit was set, it reads the model and
 * writes the views. Two of the texts are built by wrapping a model field in a fixed prefix and
 * suffix.
 */
package com.welnetro.buy.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.buy.BR;
import com.welnetro.buy.R;
import com.welnetro.buy.bean.InvestBuy;
import com.welnetro.core.binding.BindingAdapters;

public class BuyInvestBuyBindingImpl extends BuyInvestBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 are
        // absent from the map: they hold the root and the four views written by executeBindings,
        // which mapBindings finds by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.money_view3, 7);
        sViewsWithIds.put(R.id.modify, 8);
        sViewsWithIds.put(R.id.money_view4, 9);
        sViewsWithIds.put(R.id.money_textview29, 10);
        sViewsWithIds.put(R.id.money_textview30, 11);
        sViewsWithIds.put(R.id.money, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.real_amount, 14);
        sViewsWithIds.put(R.id.money_textview45, 15);
        sViewsWithIds.put(R.id.money_view6, 16);
        sViewsWithIds.put(R.id.money_textview46, 17);
        sViewsWithIds.put(R.id.next_date, 18);
        sViewsWithIds.put(R.id.money_appcompatimageview3, 19);
        sViewsWithIds.put(R.id.money_view7, 20);
        sViewsWithIds.put(R.id.money_textview51, 21);
        sViewsWithIds.put(R.id.money_view9, 22);
        sViewsWithIds.put(R.id.agree, 23);
        sViewsWithIds.put(R.id.service_agreement, 24);
        sViewsWithIds.put(R.id.fund_agreement, 25);
        sViewsWithIds.put(R.id.money_textview49, 26);
        sViewsWithIds.put(R.id.agree_and_continue, 27);
        sViewsWithIds.put(R.id.buy_appcompattextview2, 28);
        sViewsWithIds.put(R.id.sale, 29);
        sViewsWithIds.put(R.id.see_detail, 30);
        sViewsWithIds.put(R.id.organization, 31);
        sViewsWithIds.put(R.id.bank, 32);
        sViewsWithIds.put(R.id.buy_appcompattextview4, 33);
    }

    public BuyInvestBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 34 covers slot indices 0 to 33, so the highest registered slot, 33, must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BuyInvestBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot registered for its id; for example, agree is registered at
        // 23 and read from bindings[23]. Changing one side without the other hands the wrong view,
        // or a failing cast, to the base class. localFieldCount is 0 because no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[23]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[32]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[28]
            , (android.support.v7.widget.AppCompatTextView) bindings[33]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (com.welnetro.buy.widget.MyEditText) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[29]
            , (android.support.v7.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Clears the layout tags on the views that were located by tag. setRootTag then records
        // this binding on the root view.
        this.amount.setTag(null);
        this.bankLogo.setTag(null);
        this.bankName.setTag(null);
        this.moneyTextview50.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x2 is the full-refresh bit,
                // and executeBindings tests the mask 0x3, so this triggers the same work as a
                // model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // investBuy is the only variable this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (BR.investBuy == variableId) {
            setInvestBuy((InvestBuy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvestBuy(@Nullable InvestBuy InvestBuy) {
        // The steps run in order: store the field, mark bit 0x1 under the lock, notify observers
        // of the investBuy property, then request a rebind. The views change only later, in
        // executeBindings.
        this.mInvestBuy = InvestBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.investBuy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setInvestBuy call during the writes
        // below therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.buy.bean.InvestBuy investBuy = mInvestBuy;
        java.lang.String investBuyStopProfitPoint = null;
        java.lang.String investBuyOneQuotaJavaLangObjectJavaLangString = null;
        java.lang.String investBuyOneQuota = null;
        java.lang.String investBuyBankName = null;
        java.lang.String investBuyIcon = null;

        // 0x3 combines the model bit 0x1 and the full-refresh bit 0x2. With only 0x2 set, as right
        // after construction, the model is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped and all four locals stay null. The
                // concatenations below still run, and Java renders a null operand as the text
                // null.
                if (investBuy != null) {
                    // read InvestBuy.bank_name
                    investBuyBankName = investBuy.getBank_name();
                    // read InvestBuy.icon
                    investBuyIcon = investBuy.getIcon();
                    // read InvestBuy.stop_profit_point
                    investBuyStopProfitPoint = investBuy.getStop_profit_point();
                    // read InvestBuy.one_quota
                    investBuyOneQuota = investBuy.getOne_quota();
                }


                // read ("累计收益率大于") + (InvestBuy.stop_profit_point)
                investBuyStopProfitPoint = ("累计收益率大于") + (investBuyStopProfitPoint);


                // read ("该卡最多转出¥") + (InvestBuy.one_quota)
                investBuyOneQuotaJavaLangObjectJavaLangString = ("该卡最多转出\u00a5") + (investBuyOneQuota);


                // read ((("累计收益率大于") + (InvestBuy.stop_profit_point))) + ("时")
                investBuyStopProfitPoint = (investBuyStopProfitPoint) + ("时");


                // read ((("该卡最多转出¥") + (InvestBuy.one_quota))) + ("元")
                investBuyOneQuotaJavaLangObjectJavaLangString = (investBuyOneQuotaJavaLangObjectJavaLangString) + ("元");
        }
        // Writes the four views in one block. bankLogo receives the raw icon string through
        // BindingAdapters.bindImage; the other three receive text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amount, investBuyOneQuotaJavaLangObjectJavaLangString);
            BindingAdapters.bindImage(this.bankLogo, investBuyIcon);
            TextViewBindingAdapter.setText(this.bankName, investBuyBankName);
            TextViewBindingAdapter.setText(this.moneyTextview50, investBuyStopProfitPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): investBuy
        flag 1 (0x2L): null
    flag mapping end*/
}
