/*
 * Draws one ChannelGoods course card with its market price struck through. A tap opens the big or
 * small channel screen, chosen by the second item's channel type.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelGoods;
import com.prinonix.kungfufinance.databinding.ExcellentCourseBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.router.Router;

public class ExcellentCourseBinder extends DataBoundViewBinder<ChannelGoods, ExcellentCourseBinding> {
    @Override
    public ExcellentCourseBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        ExcellentCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.excellent_course, root, false);
        binding.getRoot().setOnClickListener(v -> {
            SecondItem secondItem = binding.getItem().getSecondItem();
            // Channel type "0" opens a big channel and "1" opens a small channel, each with the
            // item id and price. Any other value ignores the tap. A null type would throw
            // NullPointerException in this string switch.
            switch (secondItem.getChannelType()) {
                case "0":
                    Router.bigChannel(secondItem.getItemId(), secondItem.getPrice());
                    break;
                case "1":
                    Router.smallChannel(secondItem.getItemId(), secondItem.getPrice());
                    break;
                default:
                    break;
            }
        });
        return binding;
    }

    @Override
    public void bind(ExcellentCourseBinding binding, ChannelGoods item) {
        binding.setItem(item);
        // The market price is formatted into the origin_price string resource and then wrapped in
        // a strike-through span. This runs on every bind, so the text always matches the current
        // item.
        binding.originScore.setText(SpanUtils.getStrikeSpannableString(binding.getRoot().getContext().getString(R.string.origin_price, item.getSecondItem().getMarketPrice())));
    }
}
