/*
 * Multitype binder for gift cards that still carry a code. It inflates gift_card_new with data
 * binding and wires its copy and share buttons at creation. Each bind just sets the item variable.
 * Both click handlers read the item currently bound to the row, so they follow whatever card a
 * recycled view shows. Copy puts the card code on the clipboard. Share builds a WX share from the
 * card's name, url, image and share info.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyGiftCards;
import com.prinonix.kungfufinance.databinding.GiftCardNewBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

public class GiftCardNewViewBinder extends DataBoundViewBinder<MyGiftCards.Item, GiftCardNewBinding> {
    @Override
    public GiftCardNewBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        GiftCardNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.gift_card_new, parent, false);
        // The listener is created once but calls binding.getItem() at click time, so it acts on
        // the card last passed to bind, not on the first one.
        binding.copy.setOnClickListener(v -> {
            MyGiftCards.Item item = binding.getItem();
            saveClipboard(parent.getContext(), item);
        });
        binding.share.setOnClickListener(v -> {
            MyGiftCards.Item item = binding.getItem();
            // parent.getContext() is cast to AppCompatActivity, so this binder can only be used in
            // a list hosted by such an activity; the title is formatted with the current user's
            // name.
            new ShareInfo.Builder((AppCompatActivity) parent.getContext())
                    .setTitle(parent.getContext().getString(R.string.gift_card_share_title, UserInfo.getInstance().getUser().getName()))
                    .setContent(item.getName())
                    .setUrl(item.getUrl())
                    .setImage(item.getImage())
                    .setShareWechatInfo(item.getShareWechatInfo())
                    .setMedia(MEDIA.WX)
                    .share();
        });
        return binding;
    }

    @Override
    public void bind(GiftCardNewBinding binding, MyGiftCards.Item item) {
        binding.setItem(item);
    }

    private void saveClipboard(Context context, MyGiftCards.Item item) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the card code is copied, as plain text labelled "text"; the confirmation toast
        // appears only when the clipboard service was obtained.
        ClipData clipData = ClipData.newPlainText("text", item.getCode());
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast(R.string.copied_to_clipboard);
        }
    }
}
