/*
 * Binds one share-money log entry to its list row, formatting the timestamp as a date and marking
 * income entries.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ShareMoneyLog;
import com.prinonix.kungfufinance.databinding.ShareMoneyLogItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.TimeUtils;

public class ShareMoneyLogBinder extends DataBoundViewBinder<ShareMoneyLog, ShareMoneyLogItemBinding> {

    @Override
    public ShareMoneyLogItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.share_money_log_item, parent, false);
    }

    @Override
    public void bind(ShareMoneyLogItemBinding binding, ShareMoneyLog item) {
        binding.setTime(TimeUtils.formatTimeStamp(item.getTime(), "yyyy-MM-dd"));
        // A money string that starts with + marks income: "+5.00" sets in to true, while "5.00" or
        // "-5.00" sets it to false.
        binding.setIn(item.getMoney().startsWith("+"));
        binding.setItem(item);
    }
}
