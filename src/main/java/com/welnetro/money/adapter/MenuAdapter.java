/*
 * Shows menu entries in a RecyclerView through data binding and turns a tap on an entry's image
 * into navigation. onBindViewHolder puts the item into the holder's binding. The click listener,
 * set once per holder, reads the type back from that binding at tap time, so it always acts on the
 * item currently shown.
 */
package com.welnetro.money.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.money.R;
import com.welnetro.money.bean.MenuList;
import com.welnetro.money.databinding.MoneyItemMenuBinding;
import com.welnetro.money.fund.FundHomeActivity;
import com.welnetro.money.shares.WelnetroShareActivity;
import com.welnetro.router.Router;

public class MenuAdapter extends RecyclerViewAdapter<MenuList, MenuAdapter.ViewHolder> {
    public MenuAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The holder keeps the binding; attachToRoot is false because RecyclerView adds the view
        // itself.
        MoneyItemMenuBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.money_item_menu, viewGroup, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // data is the base adapter's list; i is used directly as its index, with no header offset.
        MenuList menuList = data.get(i);
        viewHolder.binding.setMenuList(menuList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MoneyItemMenuBinding binding;
        public ViewHolder(MoneyItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // 16 opens the share screen, 17 and 18 call Router, and 19 starts FundHomeActivity
            // with the adapter's context; other types do nothing.
            binding.image.setOnClickListener(v->{
                // menu entry types
                switch (binding.getMenuList().getType()) {
                    case 16:
                        WelnetroShareActivity.start(context);
                        break;
                    case 17:
                        Router.safeIndex();
                        break;
                    case 18:
                       Router.houseIndex();
                        break;
                    case 19:
                        context.startActivity(new Intent(context, FundHomeActivity.class));
                        break;
                }
            });
        }
    }
}
