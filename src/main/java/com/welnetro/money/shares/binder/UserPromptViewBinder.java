/*
 * Inflates the user-prompt layout through data binding as a list item. bind leaves the binding
 * untouched, so no field of the UserPrompt item reaches the view from this binder.
 */
package com.welnetro.money.shares.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.money.R;
import com.welnetro.money.databinding.MoneyUserPromptBinding;
import com.welnetro.money.shares.bean.UserPrompt;

public class UserPromptViewBinder extends DataBoundViewBinder<UserPrompt,MoneyUserPromptBinding> {

    @Override
    public MoneyUserPromptBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater,R.layout.money_user_prompt,parent,false);
    }

    @Override
    public void bind(MoneyUserPromptBinding binding, UserPrompt item) {

    }
}
