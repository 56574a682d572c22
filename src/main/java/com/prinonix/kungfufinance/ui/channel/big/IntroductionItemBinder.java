/*
 * Renders a whole ChannelDetail as one list row: the row layout is inflated without attaching to
 * the parent, and each bind hands the detail to the binding's item variable.
 * ContentIntroductionFragment adds this row when the detail has suit-crowds text.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.IntroductionItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class IntroductionItemBinder extends DataBoundViewBinder<ChannelDetail, IntroductionItemBinding>
{
    @Override
    public IntroductionItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
    {
        return DataBindingUtil.inflate(inflater, R.layout.introduction_item, parent, false);
    }

    @Override
    public void bind(IntroductionItemBinding dataBinding, ChannelDetail item)
    {
        dataBinding.setItem(item);
    }
}
