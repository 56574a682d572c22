/*
 * Shows a hint card whose tap opens the FeedbackAgent feedback thread, tagged with user and device
 * details; bind writes nothing.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avos.avoscloud.feedback.FeedbackAgent;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;
import com.welnetro.money.R;
import com.welnetro.money.bean.HintInformation;
import com.welnetro.money.databinding.MoneyHintInformationBinding;

public class HintInformationViewBinder extends DataBoundViewBinder<HintInformation, MoneyHintInformationBinding> {

    private Context context;

    public HintInformationViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public MoneyHintInformationBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MoneyHintInformationBinding binding = DataBindingUtil.inflate(inflater, R.layout.money_hint_information, parent, false);
        binding.hintInformation.setOnClickListener(view -> {
            // Built at tap time so it reflects the current user, in the form "$name|model|SDK
            // level|version code$", for example "$<name>|X1|28|12$" for model X1 on SDK 28 with
            // version code 12; getUser() must return a user.
            String deviceInfo = "$" + UserInfo.getInstance().getUser().getName() + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + Util.getInstance().getVersionCode() + "$";
            FeedbackAgent agent = new FeedbackAgent(context, deviceInfo);
            agent.startDefaultThreadActivity();
        });
        return binding;
    }

    /**
     * The item is not read; the card's content comes from the layout.
     */
    @Override
    public void bind(MoneyHintInformationBinding binding, HintInformation item) {

    }
}
