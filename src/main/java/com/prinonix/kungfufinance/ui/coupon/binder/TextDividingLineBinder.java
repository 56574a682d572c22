/*
 * Binds a TextDividingLine into the text_dividing_line layout by handing the item to the generated
 * binding, which supplies every displayed value; no listeners or per-view state are set.
 */
package com.prinonix.kungfufinance.ui.coupon.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.TextDividingLine;
import com.prinonix.kungfufinance.databinding.TextDividingLineBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class TextDividingLineBinder extends DataBoundViewBinder<TextDividingLine, TextDividingLineBinding> {
    @Override
    public TextDividingLineBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.text_dividing_line, viewGroup, false);
    }

    @Override
    public void bind(TextDividingLineBinding binding, TextDividingLine item) {
        // Setting only the item leaves all rendering to the layout's binding expressions.
        binding.setItem(item);
    }
}
