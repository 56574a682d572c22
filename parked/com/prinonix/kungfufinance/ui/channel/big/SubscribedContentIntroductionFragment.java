/*
 * Displays the introduction tab of a subscribed channel: the abstract, the suitable audience and
 * the notice text from the ChannelDetail passed in the "INTENT_SUBSCRIPTION_DETAIL" argument. It
 * sends no requests and holds no state beyond the inflated view.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public class SubscribedContentIntroductionFragment extends BaseFragment {

    public static SubscribedContentIntroductionFragment newInstance() {
        SubscribedContentIntroductionFragment instance = new SubscribedContentIntroductionFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // newInstance sets no arguments, so the caller must call setArguments before the view is
        // created, as SubscribedFragment does.
        ChannelDetail detail = getArguments().getParcelable("INTENT_SUBSCRIPTION_DETAIL");
        View layout = inflater.inflate(R.layout.fragment_subscribed_content_introduction, container, false);
        ((TextView) layout.findViewById(R.id.introduction)).setText(detail.getAbstractX());
        ((TextView) layout.findViewById(R.id.suite_people)).setText(detail.getSuitCrowds());
        ((TextView) layout.findViewById(R.id.notice)).setText(detail.getInformation());
        return layout;
    }
}
