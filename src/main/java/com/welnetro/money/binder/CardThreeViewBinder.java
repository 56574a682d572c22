/*
 * Binds a CardThree item through data binding. The layout variable is set to the item, and the
 * teacher row shows one of three things: the teacher's photo and name, the t0 text without a
 * photo, or nothing when neither exists. The invest button reports the bound CardThree to the
 * click listener held by DataBoundViewBinder.
 */
package com.welnetro.money.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Teacher;
import com.welnetro.money.R;
import com.welnetro.money.bean.CardThree;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.databinding.MoneyCardThreeBinding;

public class CardThreeViewBinder extends DataBoundViewBinder<CardThree, MoneyCardThreeBinding> {

    public CardThreeViewBinder(OnItemClickListener<CardThree> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public MoneyCardThreeBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        MoneyCardThreeBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_card_three, container, false);
        // The listener is set once when the binding is created. It reads binding.getCardThree() at
        // tap time, so it reports whichever item was bound last, not the one present at creation.
        binding.investImmediately.setOnClickListener(v -> {
            // With no listener the tap is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getCardThree());
            }
        });
        return binding;
    }

    @Override
    public void bind(MoneyCardThreeBinding binding, CardThree cardThree) {
        // The item is set on the binding first, so the layout's own expressions and the invest
        // button both see it.
        binding.setCardThree(cardThree);
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = cardThree.getItemsBean();
        if (itemsBean != null) {
            Teacher teacher = itemsBean.getTeacher();
            if (teacher != null) {
                binding.teacherLayout.setVisibility(View.VISIBLE);
                binding.teacherPhoto.setVisibility(View.VISIBLE);
                binding.teacherName.setText(teacher.getName());
            } else {
                // A null or empty t0, as TextUtils.isEmpty judges it, hides the whole row.
                // Otherwise the text replaces the name and the photo is hidden.
                String t0 = itemsBean.getT0();
                if (TextUtils.isEmpty(t0)) {
                    binding.teacherLayout.setVisibility(View.GONE);
                } else {
                    binding.teacherLayout.setVisibility(View.VISIBLE);
                    binding.teacherPhoto.setVisibility(View.GONE);
                    binding.teacherName.setText(t0);
                }
            }
        }
    }
}
