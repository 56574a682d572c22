/*
 * Draws one cell of a result grid from an Integer status code, passing the code to the layout and
 * choosing the icon in Java.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityResultItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class ResultItemViewBinder extends DataBoundViewBinder<Integer, CommunityResultItemBinding> {
    @Override
    public CommunityResultItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.community_result_item, parent, false);
    }

    @Override
    public void bind(CommunityResultItemBinding binding, Integer integer) {
        binding.setStatus(integer);
        // Switching on the boxed Integer unboxes it, so a null entry throws; 1, 2 and 3 pick rise,
        // balance and fall, and other codes leave the image as it was.
        switch (integer) {
            case 1:
                binding.resultImage.setImageResource(R.drawable.community_result_rise);
                break;
            case 2:
                binding.resultImage.setImageResource(R.drawable.community_result_balance);
                break;
            case 3:
                binding.resultImage.setImageResource(R.drawable.community_result_fall);
                break;
            default:
                break;
        }
    }
}
