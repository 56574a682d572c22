/*
 * Supplies a cart menu action view whose badge shows the item count and whose clicks go to a
 * caller-set listener. Count and listener are read only when onCreateActionView inflates the view,
 * so they need to be set before that.
 */
package com.welnetro.goods;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CartActionProvider extends ActionProvider {
    private final Context context;
    private int count;
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the number only; a view already created keeps its old text.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public CartActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateActionView() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.goods_menu_cart, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ((AppCompatTextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
        // Badge is hidden for a count of zero or below and shown for anything higher.
        view.findViewById(R.id.count)
                .setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setOnClickListener(onClickListener);
        return view;
    }
}
