/*
 * Supplies the cart menu item's action view, built from layout_menu_cart, with a count badge that
 * shows the number stored by setCount and a click listener stored by setOnClickListener. Both
 * values are read only when onCreateActionView builds the view, so they must be set before the
 * menu is created.
 */
package com.prinonix.kungfufinance.ui.good;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Nothing here refreshes an existing view, so a new count only shows once the menu is rebuilt and
 * this method runs again.
 */
public class CartActionProvider extends ActionProvider {

  private final Context context;
  private int count;
  private View.OnClickListener onClickListener;

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public CartActionProvider(Context context) {
    super(context);
    this.context = context;
  }

  @Override public View onCreateActionView() {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_cart, null);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    ((AppCompatTextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
    // The badge is hidden for zero or negative counts; for example, 0 gives GONE and 3 gives
    // VISIBLE showing "3".
    view.findViewById(R.id.count).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    if (onClickListener != null) {
      view.setOnClickListener(onClickListener);
    }
    return view;
  }
}
