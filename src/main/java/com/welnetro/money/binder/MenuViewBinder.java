/*
 * Binds the menu block of the money home list through data binding. createDataBinding runs once
 * per inflated view: it attaches a fresh MenuAdapter to the inner list and wires the background
 * tap. bind then pushes the item's banner and menu list into that same binding. The background tap
 * opens the member centre only after checkLogin confirms a signed-in user.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.adapter.MenuAdapter;
import com.welnetro.money.bean.Menu;
import com.welnetro.money.databinding.MoneyMenuBinding;
import com.welnetro.router.Router;

public class MenuViewBinder extends DataBoundViewBinder<Menu, MoneyMenuBinding> {

    /**
     * Kept so each new binding can build its MenuAdapter.
     */
    private Context context;

    public MenuViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public MoneyMenuBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MoneyMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_menu, parent, false);
        // Each binding's list gets its own adapter; bind reads it back from the binding it is given.
        binding.recyclerView.setAdapter(new MenuAdapter(context));
        binding.background.setOnClickListener(v -> {
            if (checkLogin()) {
                Router.memberCenter();
            }
        });
        return binding;
    }

    @Override
    public void bind(MoneyMenuBinding binding, Menu item) {
        binding.setBanner(item.getBanner());
        // The cast assumes the adapter is the MenuAdapter installed at creation, so bind must only
        // receive bindings made by createDataBinding.
        MenuAdapter menuAdapter = (MenuAdapter) binding.recyclerView.getAdapter();
        menuAdapter.setData(item.getMenuList());
        // A full refresh is used because the whole menu list is swapped in at once.
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for a signed-in user. Otherwise it shows a toast saying the user is not logged
     * in and returns false, so the caller skips navigation.
     */
    private boolean checkLogin() {
        if (UserInfo.getInstance().isLoggedIn()) {
            return true;
        } else {
            ToastUtils.showToast("您还没有登录");
            return false;
        }
    }
}
