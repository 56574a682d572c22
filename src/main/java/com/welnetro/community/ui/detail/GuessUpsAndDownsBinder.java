/*
 * Draws one guessing-game card with three parts. A progress-bar view is built from three counts, a
 * success percentage comes from the stat counts, and a result label is colored by the user's own
 * result. Tap handlers are wired once per created binding and read the bound item at tap time. The
 * three option views each send a fixed string, "1", "2" or "3", to the guess listener.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.view.JinDuTiaoView;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityGuessUpsAndDownsBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.GuessUpsDowns;
import com.welnetro.core.model.Info1;
import com.welnetro.core.model.My;
import com.welnetro.core.model.Stat;

import java.util.Locale;

@Deprecated
class GuessUpsAndDownsBinder extends DataBoundViewBinder<GuessUpsDowns, CommunityGuessUpsAndDownsBinding> {
    /**
     * Receives the bound item when its detail link is tapped.
     */
    private OnItemClickListener<GuessUpsDowns> detailListener;
    /**
     * Receives the bound item when its share button is tapped.
     */
    private OnItemClickListener<GuessUpsDowns> listener;
    private OnItemClickListener<String> guessListener;

    GuessUpsAndDownsBinder(OnItemClickListener<GuessUpsDowns> detailListener, OnItemClickListener<GuessUpsDowns>
            listener, OnItemClickListener<String> guessListener) {
        this.detailListener = detailListener;
        this.listener = listener;
        this.guessListener = guessListener;
    }

    @Override
    public CommunityGuessUpsAndDownsBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup
            parent) {
        CommunityGuessUpsAndDownsBinding binding = DataBindingUtil.inflate(inflater, R.layout
                .community_guess_ups_and_downs, parent, false);
        // The item is read from the binding on each tap, so a reused card reports the item it
        // currently shows.
        binding.seeDetail.setOnClickListener(v -> {
            GuessUpsDowns item = binding.getItem();
            detailListener.onItemClick(item);
        });
        binding.share.setOnClickListener(v -> {
            GuessUpsDowns item = binding.getItem();
            listener.onItemClick(item);
        });
        binding.view1.setOnClickListener(v -> guessListener.onItemClick("1"));
        binding.view2.setOnClickListener(v -> guessListener.onItemClick("2"));
        binding.view3.setOnClickListener(v -> guessListener.onItemClick("3"));
        return binding;
    }

    @Override
    public void bind(CommunityGuessUpsAndDownsBinding binding, GuessUpsDowns item) {
        Info1 info1 = item.getInfo1();
        // Each bind replaces the bar view in jinDuTiao with a fresh one. Counts are set on it only
        // when info1 is present.
        JinDuTiaoView jinDuTiaoView = new JinDuTiaoView(binding.getRoot().getContext());
        if (info1 != null) {
            jinDuTiaoView.initValue(info1.getZCount(), info1.getPCount(), info1.getDCount());
        }
        binding.jinDuTiao.removeAllViews();
        binding.jinDuTiao.addView(jinDuTiaoView);
        binding.setItem(item);
        Stat stat = item.getStat();
        if (stat != null) {
            // The ratio is right answers divided by the total count, times 100, computed in float.
            // With a zero total it stays 0 and no division happens. Example: 3 right out of 4
            // gives 75.0.
            double result = 0;
            if (item.getStat().getCount() != 0) {
                result = (float) item.getStat().getRightCount() / (float) item.getStat().getCount() * 100;
            }
            // A zero total shows String.valueOf(0.0), which is "0.0". Any other total is formatted
            // with two decimals, so the 3-of-4 case shows "75.00".
            binding.victory.setText(item.getStat().getCount() == 0 ? String.valueOf(result) : String.format(Locale
                    .CHINESE, "%.2f", result));
        }
        My my = item.getMy();
        if (my != null && my.getResult() != null) {
            String result = my.getResult();
            // Each of three known result strings gets its own color, and any other value gets a
            // fallback color. When my or its result is null, the color is left as it was, which on
            // a reused card may be the previous item's color.
            switch (result) {
                case "涨":
                    binding.result.setTextColor(Color.parseColor("#DE574F"));
                    break;
                case "跌":
                    binding.result.setTextColor(Color.parseColor("#62D2A6"));
                    break;
                case "平":
                    binding.result.setTextColor(Color.parseColor("#F2AB63"));
                    break;
                default:
                    binding.result.setTextColor(Color.parseColor("#666666"));
                    break;
            }
        }
    }
}
