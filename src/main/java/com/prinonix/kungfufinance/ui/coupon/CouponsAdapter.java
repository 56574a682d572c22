/*
 * Binds each Coupon into an item_coupon_new row, filling its text fields and choosing colours from
 * the coupon's state and its near-expiry flag. The currency symbol is shown only for type 2. Only
 * state 0 leaves the row clickable. Each holder keeps its own expanded flag, which a tap on the
 * row background toggles to show or hide the use-scope text. Binding always resets that flag to
 * collapsed, so a recycled holder never shows the last coupon's open instructions.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.pay.model.Coupon;

public class CouponsAdapter extends RecyclerViewAdapter<Coupon, CouponsAdapter.CouponsHolder> {
    /**
     * The four colours are resolved once in the constructor and reused on every bind instead of
     * being looked up per row.
     */
    private int colorBlack;
    private int colorGray;
    private int colorBlue;
    private int colorRed;

    CouponsAdapter(Context context) {
        super(context);
        colorBlack = ContextCompat.getColor(context, R.color.color_090909);
        colorGray = ContextCompat.getColor(context, R.color.color_b8b8b8);
        colorBlue = ContextCompat.getColor(context, R.color.color_5F96CB);
        colorRed = ContextCompat.getColor(context, R.color.color_B12727);
    }

    @Override
    public CouponsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponsHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_new, parent, false));
    }


    @Override
    public void onBindViewHolder(CouponsHolder holder, int position) {
        // data is the list held by the RecyclerViewAdapter base class; position indexes straight
        // into it.
        Coupon coupon = data.get(position);
        holder.useCondition.setText(coupon.getUseCondition());
        holder.name.setText(coupon.getName());
        holder.period.setText(coupon.getPeriod());
        // The use-scope text goes into instructionInfo, which stays hidden until the row is
        // expanded.
        holder.instructionInfo.setText(coupon.getUseScope());
        holder.typeValue.setText(coupon.getTypeValue());
        //只有coupon.type=2需要显示
        if (coupon.getType() == 2) {
            holder.rmbSymbol.setVisibility(View.VISIBLE);
        } else {
            holder.rmbSymbol.setVisibility(View.INVISIBLE);
        }
        // Only state 0 counts as usable; states 1 and 2 turn the name and label gray and disable
        // clickBackground, so its listener does not fire and the row cannot expand.
        boolean enable = coupon.getState() == 0;
        holder.name.setTextColor(enable ? colorBlack : colorGray);
        // The period colour depends only on isWillExpired, not on state, so a used coupon can
        // still show a red period.
        holder.period.setTextColor(coupon.isWillExpired() ? colorRed : colorGray);
        holder.useScope.setTextColor(enable ? colorBlue : colorGray);
        // useScope is the R.id.instruction view; getStateShow returns a string resource id, so
        // setText(int) loads the label.
        holder.useScope.setText(getStateShow(coupon.getState()));
        holder.clickBackground.setEnabled(enable);
        // The reset is needed because holders are reused and isShow lives on the holder, not on
        // the coupon.
        holder.isShow = false;
        holder.instructionArrow.setImageResource(R.drawable.ic_unfold);
        holder.instructionInfo.setVisibility(View.GONE);
    }


    //优惠券状态，0 可使用，1 已使用，2 过期
    private int getStateShow(int state) {
        switch (state) {
            case 0:
                return R.string.instructions_for_use;
            case 1:
                return R.string.used;
            case 2:
                return R.string.expired;
            default:
                return R.string.instructions_for_use;
        }

    }

    class CouponsHolder extends BaseViewHolder {
        AppCompatTextView typeValue;
        AppCompatTextView name;
        AppCompatTextView period;
        AppCompatTextView useScope;
        AppCompatTextView useCondition;
        AppCompatImageView instructionArrow;
        TextView instructionInfo;
        TextView rmbSymbol;
        /**
         * Expanded flag read by the click listener: false means the arrow shows ic_unfold and
         * instructionInfo is GONE.
         */
        boolean isShow;
        View clickBackground;

        CouponsHolder(View itemView) {
            super(itemView);
            typeValue = itemView.findViewById(R.id.type_value);
            useCondition = itemView.findViewById(R.id.use_condition);
            name = itemView.findViewById(R.id.name);
            period = itemView.findViewById(R.id.period);
            useScope = itemView.findViewById(R.id.instruction);
            clickBackground = itemView.findViewById(R.id.click_background);
            instructionArrow = itemView.findViewById(R.id.instruction_arrow);
            instructionInfo = itemView.findViewById(R.id.instruction_info);
            rmbSymbol = itemView.findViewById(R.id.rmb_symbol);
            // Set once per holder; at tap time it reads the holder's current isShow, swaps the
            // arrow icon and info visibility, then flips the flag.
            clickBackground.setOnClickListener(v -> {
                if (!isShow) {
                    instructionArrow.setImageResource(R.drawable.ic_close);
                    instructionInfo.setVisibility(View.VISIBLE);
                } else {
                    instructionArrow.setImageResource(R.drawable.ic_unfold);
                    instructionInfo.setVisibility(View.GONE);
                }
                isShow = !isShow;
            });
        }
    }
}
