/*
 * Bottom dialog for choosing how many units of an item to buy; the item travels as a parcelable
 * argument and supplies the image, price and stock. The count starts at 1, the add and remove
 * buttons move it one step within 1 and the stock, and refreshCount redraws the number and the
 * button states after each change. OK passes the count to the listener set by the caller, then
 * closes the dialog.
 */
package com.prinonix.kungfufinance.ui.good;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Goods;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.utils.ImageUtils;

public class GoodsCountDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    private static final String ARG_GOOD_DETAIL = "good_detail";

    private AppCompatTextView count;
    private AppCompatImageView add, remove;
    private int currentCount = 1;
    /**
     * Not saved in the arguments, so it is lost if the fragment is recreated, and OK then just
     * closes the dialog.
     */
    private OnCountSelectListener listener;

    public interface OnCountSelectListener {
        void onCountSelect(int count);
    }

    public void setOnCountSelectListener(OnCountSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeping the item in the arguments bundle lets getGoodsDetail read it back at any time.
     */
    public static GoodsCountDialogFragment newInstance(Goods goodsDetail) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_GOOD_DETAIL, goodsDetail);
        GoodsCountDialogFragment fragment = new GoodsCountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Goods getGoodsDetail() {
        return getArguments().getParcelable(ARG_GOOD_DETAIL);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_goods_count;
    }

    @Override
    protected void initView(View view) {
        Goods goodsDetail = getGoodsDetail();
        ImageUtils.load(view.findViewById(R.id.image), goodsDetail.getThumb(), R.drawable.image_default_1_1);
        ((AppCompatTextView) view.findViewById(R.id.price)).setText(getString(R.string.rmb, String.valueOf(goodsDetail.getPrice())));
        ((AppCompatTextView) view.findViewById(R.id.store_count)).setText(getString(R.string.store_count, goodsDetail.getStoreCount()));
        add = view.findViewById(R.id.add);
        remove = view.findViewById(R.id.remove);
        count = view.findViewById(R.id.count);
        add.setOnClickListener(this);
        remove.setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        refreshCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Stops at the stock; for example, with a stock of 3 the count goes 1, 2, 3 and
                // further taps do nothing.
                if (currentCount < getGoodsDetail().getStoreCount()) {
                    currentCount++;
                    refreshCount();
                }
                break;
            case R.id.remove:
                // Never lets the count drop below 1.
                if (currentCount > 1) {
                    currentCount--;
                    refreshCount();
                }
                break;
            case R.id.ok:
                if (listener != null)
                    listener.onCountSelect(currentCount);
                dismiss();
                break;
        }
    }

    /**
     * Exactly one branch runs; for example, with a stock of 3, count 1 grays remove, count 3 grays
     * add, and count 2 enables both.
     */
    public void refreshCount() {
        count.setText(String.valueOf(currentCount));
        // Checked first, so with a stock of 1 the add button still looks enabled, but onClick's
        // stock check keeps the count at 1.
        if (currentCount <= 1) {
            remove.setEnabled(false);
            remove.setImageResource(R.drawable.ic_remove_gray_24dp);
            add.setEnabled(true);
            add.setImageResource(R.drawable.ic_add_black_24dp);
        } else if (currentCount >= getGoodsDetail().getStoreCount()) {
            remove.setEnabled(true);
            remove.setImageResource(R.drawable.ic_remove_black_24dp);
            add.setEnabled(false);
            add.setImageResource(R.drawable.ic_add_gray_24dp);
        } else {
            remove.setEnabled(true);
            remove.setImageResource(R.drawable.ic_remove_black_24dp);
            add.setEnabled(true);
            add.setImageResource(R.drawable.ic_add_black_24dp);
        }

    }
}
