/*
 * Binds the member-centre header row. It sets the MemberCenter on the layout and writes the
 * remaining-membership text, which becomes a fixed permanent-membership message once the days left
 * pass the threshold. A click on the fee-continue view is forwarded to the listener given at
 * construction, with the row's root view as the argument.
 */
package com.welnetro.member.ui.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.utils.SpanUtils;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberCenterTopBinding;
import com.welnetro.member.model.MemberCenter;

public class MemberCenterTopBinder extends DataBoundViewBinder<MemberCenter, MemberCenterTopBinding> {

    /**
     * Threshold of 1095 days. Only a left-day count strictly above it is shown as permanent
     * membership.
     */
    private static final int FOREVER_MEMBER_DAY = 3 * 365;
    private View.OnClickListener listener;

    public MemberCenterTopBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MemberCenterTopBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        MemberCenterTopBinding binding = DataBindingUtil.inflate(inflater, R.layout.member_center_top, viewGroup, false);
        // Attached once at inflation rather than in bind, because the view is reused across
        // rebinds and the lambda reads the listener field at click time.
        binding.feeContinue.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(binding.getRoot());
            }
        });
        return binding;
    }

    @Override
    public void bind(MemberCenterTopBinding binding, MemberCenter item) {
        binding.setCenter(item);
        Context context = binding.getRoot().getContext();
        // A value of exactly 1095 still takes the day-count branch.
        if (item.getLeftDay() > FOREVER_MEMBER_DAY) {
            binding.memberLeft.setText(context.getString(R.string.member_forever_member));
        } else {
            String time = context.getString(R.string.member_left_day, item.getLeftDay());
            if (item.isFeeContinue()) {
                // Colouring runs from character 7 of the formatted string to its end. For example,
                // with a 12-character string, characters 7 through 11 are coloured and the first
                // seven keep the default colour.
                int index = 7;
                CharSequence builder = SpanUtils.getColoredSpannableString(time, index, time.length(),
                        ContextCompat.getColor(context, R.color.color_DE574F));
                binding.memberLeft.setText(builder);
            } else {
                binding.memberLeft.setText(time);
            }
        }
    }
}
