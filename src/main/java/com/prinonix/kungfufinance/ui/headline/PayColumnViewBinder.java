/*
 * Binds a pay-column headline to the pay_column layout. A tap opens the article by the headline's
 * own id and records a "toutiao" click statistic with the head type, id and channel.
 */
package com.prinonix.kungfufinance.ui.headline;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.prinonix.kungfufinance.databinding.PayColumnBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

public class PayColumnViewBinder extends DataBoundViewBinder<HeadLine, PayColumnBinding> {

    @NonNull
    @Override
    public PayColumnBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PayColumnBinding binding = DataBindingUtil.inflate(inflater, R.layout.pay_column, parent, false);
        // Reads the headline at click time and ignores taps on a row with no headline bound.
        // Unlike the article binder, it routes by the headline id rather than by its item.
        binding.getRoot().setOnClickListener(view -> {
            HeadLine headLine = binding.getHeadLine();
            if (headLine != null) {
                Router.article(headLine.getId());
                //统计付费专栏
                StatisticsHelper.channelClickNumber("toutiao", "", headLine.getHeadType() + "", headLine.getId() + "", Util.getInstance().getChannel());
            }
        });
        return binding;
    }

    @Override
    public void bind(@NonNull PayColumnBinding binding, @NonNull HeadLine item) {
        binding.setHeadLine(item);
    }
}
