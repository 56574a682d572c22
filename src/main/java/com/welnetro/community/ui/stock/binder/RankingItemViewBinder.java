/*
 * Binds one ranking row: the item goes to the layout, the top three rows get a rank image, and the
 * success rate is computed here as rightCount over joinCount, shown as a percentage with two
 * decimals.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityRankingItemBinding;
import com.welnetro.community.model.RankingItem;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

import java.text.MessageFormat;
import java.util.Locale;

public class RankingItemViewBinder extends DataBoundViewBinder<RankingItem, CommunityRankingItemBinding> {

    @Override
    public CommunityRankingItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityRankingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_ranking_item, parent, false);
        Typeface typeface = FontUtil.getMisoBoldTypeface(binding.getRoot().getContext());
        binding.communityRow.setTypeface(typeface);
        binding.communityJoinCount.setTypeface(typeface);
        binding.communitySuccess.setTypeface(typeface);
        binding.communityYyd.setTypeface(typeface);
        binding.communityMoney.setTypeface(typeface);
        return binding;
    }

    @Override
    public void bind(CommunityRankingItemBinding binding, RankingItem item) {
        binding.setItem(item);
        // Rows 1 to 3 get their own image; other rows set none, so a recycled view keeps whatever
        // image it had.
        switch (item.getRow()) {
            case 1:
                binding.rankingImage.setImageResource(R.drawable.community_rank_one);
                break;
            case 2:
                binding.rankingImage.setImageResource(R.drawable.community_rank_two);
                break;
            case 3:
                binding.rankingImage.setImageResource(R.drawable.community_rank_three);
                break;
            default:
                break;

        }
        double joinCount = item.getJoinCount();
        double rightCount = item.getRightCount();
        // A zero join count would divide by zero, giving NaN or Infinity, so it is shown as zero
        // instead.
        if (joinCount == 0) {
            // MessageFormat prints 0.00D as 0, so this case reads 0% rather than 0.00%.
            binding.communitySuccess.setText(MessageFormat.format("{0}%", 0.00D));
        } else {
            // Example: 3 right out of 8 joined gives 3 / 8 * 100 = 37.5, formatted as 37.50;
            // Locale.CHINA keeps the dot as decimal separator.
            String value = String.format(Locale.CHINA, "%.2f", rightCount / joinCount * 100);
            binding.communitySuccess.setText(MessageFormat.format("{0}%", value));
        }


    }
}
