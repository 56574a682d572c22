/*
 * Shows a bottom dialog for picking how many units of one goods item to take, from 1 up to the
 * item's store count. newInstance puts the Goods into the arguments bundle, and initView reads it
 * back to fill the image, price and stock texts and to wire the add, remove and ok buttons to
 * onClick. onClick moves currentCount within those bounds and then calls refreshCount, which
 * redraws the number and enables or greys each button. Pressing ok passes the count to the
 * listener, if one is set, and then dismisses the dialog.
 */
package com.welnetro.goods.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.model.Goods;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.goods.R;

public class GoodsCountDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    private static final String ARG_GOOD_DETAIL = "good_detail";

    /**
     * Optional; when it is null, the ok button only dismisses the dialog.
     */
    private OnCountSelectListener listener;

    public void setOnCountSelectListener(OnCountSelectListener listener) {
        this.listener = listener;
    }

    private AppCompatImageView add;
    private AppCompatTextView count;
    private AppCompatImageView remove;
    /**
     * Starts at 1; onClick lowers it only while it is above 1 and raises it only while it is below
     * the store count.
     */
    private int currentCount = 1;

    public static GoodsCountDialogFragment newInstance(Goods goodsDetail) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_GOOD_DETAIL, goodsDetail);
        GoodsCountDialogFragment fragment = new GoodsCountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments again on every call instead of caching them, so the fragment must have
     * been created through newInstance or there are no arguments to read.
     */
    private Goods getGoodsDetail() {
        return getArguments().getParcelable(ARG_GOOD_DETAIL);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.goods_count_dialog_fragment;
    }

    @Override
    protected void initView(View view) {
        Goods goodsDetail = getGoodsDetail();
        ImageUtils.load(view.findViewById(R.id.image), goodsDetail.getThumb(), R.drawable.image_default_1_1);
        ((AppCompatTextView) view.findViewById(R.id.price)).setText(getString(R.string.rmb, String.valueOf(goodsDetail.getPrice())));
        ((AppCompatTextView) view.findViewById(R.id.store_count)).setText(getString(R.string.goods_store_count, goodsDetail.getStoreCount()));

        add = view.findViewById(R.id.add);
        remove = view.findViewById(R.id.remove);
        count = view.findViewById(R.id.count);

        add.setOnClickListener(this);
        remove.setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        // Sets the first text and button states; it must run after add, remove and count are
        // assigned, because refreshCount uses all three.
        refreshCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add) {
            // Example: with a store count of 3 and a current count of 3, the click is ignored and
            // nothing is redrawn.
            if (currentCount < getGoodsDetail().getStoreCount()) {
                currentCount++;
                refreshCount();
            }
        } else if (id == R.id.remove) {
            if (currentCount > 1) {
                currentCount--;
                refreshCount();
            }

        } else if (id == R.id.ok) {
            if (listener != null) {
                listener.onCountSelect(currentCount);
            }
            dismiss();
        }
    }

    /**
     * The first branch wins whenever the count is 1, so with a store count of 1 or less the remove
     * button is greyed but add stays enabled; onClick's bound check still keeps the count from
     * rising.
     */
    public void refreshCount() {
        count.setText(String.valueOf(currentCount));
        if (currentCount <= 1) {
            remove.setEnabled(false);
            remove.setImageResource(R.drawable.goods_ic_remove_gray_24dp);
            add.setEnabled(true);
            add.setImageResource(R.drawable.goods_ic_add_black_24dp);
        } else if (currentCount >= getGoodsDetail().getStoreCount()) {
            remove.setEnabled(true);
            remove.setImageResource(R.drawable.goods_ic_remove_black_24dp);
            add.setEnabled(false);
            add.setImageResource(R.drawable.goods_ic_add_gray_24dp);
        } else {
            remove.setEnabled(true);
            remove.setImageResource(R.drawable.goods_ic_remove_black_24dp);
            add.setEnabled(true);
            add.setImageResource(R.drawable.goods_ic_add_black_24dp);
        }
    }

    public interface OnCountSelectListener {
        void onCountSelect(int count);
    }
}
