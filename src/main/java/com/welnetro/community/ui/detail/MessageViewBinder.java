/*
 * Binds the settings block of a community page: push and pin switches, a renew button, the
 * membership period text and an exit button. The push and pin handlers call CommunityApi and set
 * the item's flag to the new value on success. On failure they show a toast and set the flag back
 * to the old value. Pin changes that succeed also post a "top_community" event. Exit asks for
 * confirmation, removes the membership, posts "exit_community" and finishes the host activity.
 * Renew is only forwarded to the constructor's listener.
 */
package com.welnetro.community.ui.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityMessageBinding;
import com.welnetro.community.model.CommunityTime;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.Event;
import com.welnetro.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class MessageViewBinder extends DataBoundViewBinder<CommunityTime, CommunityMessageBinding> {

    private View.OnClickListener listener;
    /**
     * Holds the last item passed to bind; the push and pin handlers read their flag and id from
     * here, not from the binding.
     */
    private CommunityTime item;

    public MessageViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CommunityMessageBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        CommunityMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_message, viewGroup, false);
        // Each switch passes the flag as it was before the tap, and the handler requests the
        // opposite value.
        binding.communityPush.setOnClickListener(v -> switchPush(item.getCPush()));
        binding.communityTop.setOnClickListener(v -> switchTop(item.getCTop()));
        binding.renew.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(binding.renew);
            }
        });
        // On success the context is cast to FragmentActivity, so this binder must be shown inside
        // one.
        binding.exitCommunity.setOnClickListener(v -> exit(binding.getItem().getId(), binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(CommunityMessageBinding binding, CommunityTime item) {
        this.item = item;
        binding.setItem(item);
        String effectiveMonths = item.getEffectiveMonths();
        // Keeps only the text after the first full-width colon: "A：B" gives index 1 and length 3,
        // so "B" is shown. If the colon is the last character, nothing is set. Text without that
        // colon is shown unchanged, and empty or null text leaves the binding untouched.
        if (!TextUtils.isEmpty(effectiveMonths)) {
            if (effectiveMonths.contains("：")) {
                int index = effectiveMonths.indexOf("：");
                int length = effectiveMonths.length();

                if (length > index + 1) {
                    binding.setEffectiveTime(effectiveMonths.substring(index + 1));
                }
            } else {
                binding.setEffectiveTime(effectiveMonths);
            }
        }
    }

    private void switchPush(boolean newValue) {
        // false means push is currently off, so this branch turns it on.
        if (!newValue) {
            CommunityApi.Companion.agreePush(item.getId(), (data) -> {
                item.setCPush(true);
            }, (e) -> {
                ToastUtils.showToast(e.getMessage());
                item.setCPush(false);
            });
        } else {
            CommunityApi.Companion.cancelPush(item.getId(), (data) -> {
                item.setCPush(false);
            }, (e) -> {
                ToastUtils.showToast(e.getMessage());
                item.setCPush(true);
            });
        }
    }

    private void switchTop(boolean isSelected) {
        if (!isSelected) {
            CommunityApi.Companion.top(item.getId(), data -> {
                item.setCTop(true);
                EventBus.getDefault().post(new Event("top_community", 0));
            }, (e) -> {
                ToastUtils.showToast(e.getMessage());
                item.setCTop(false);
            });
        } else {
            CommunityApi.Companion.untop(item.getId(), data -> {
                EventBus.getDefault().post(new Event("top_community", 0));
                item.setCTop(false);
            }, (e) -> {
                ToastUtils.showToast(e.getMessage());
                item.setCTop(true);
            });
        }
    }

    private void exit(int id, Context context) {
        // The negative button has no handler, so Cancel only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.community_confirm_exit_community)
                .setMessage(R.string.community_cannot_scan_information_after_exit)
                .setPositiveButton(R.string.ok, (dialog, which) -> CommunityApi.Companion.memberRemove(id, data -> {
                    EventBus.getDefault().post(new Event("exit_community", 0));
                    ((FragmentActivity) context).finish();
                }, (e) -> {
                    ToastUtils.showToast(e.getMessage());
                }))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
