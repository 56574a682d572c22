/*
 * Renders unused gift-card items with copy and share actions. onBindViewHolder stores the bound
 * item on the holder and fills in the name, formatted price and code. Click listeners, set once
 * when the holder is created, read holder.item at click time, so a recycled holder acts on the
 * item most recently bound to it. Copy puts the code on the clipboard and shows a toast; share
 * builds a share request titled with the current user's name.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyGiftCards;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
public class GiftCardViewBinder extends ItemViewBinder<MyGiftCards.Item, GiftCardViewBinder.ViewHolder> {

    /**
     * Used for string formatting, the clipboard service and, cast to AppCompatActivity, for
     * sharing.
     */
    private Context context;

    GiftCardViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gift_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyGiftCards.Item item) {
        // The click handlers read this field, so it has to be set on every bind, not only on the
        // first.
        holder.item = item;
        holder.name.setText(item.getName());
        holder.price.setText(context.getString(R.string.rmb, item.getPrice()));
        holder.code.setText(item.getCode());
    }

    /**
     * Not static, so the holder can reach the binder's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        MyGiftCards.Item item;
        AppCompatTextView name;
        AppCompatTextView price;
        AppCompatTextView code;
        AppCompatTextView copy;
        AppCompatTextView share;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            price = v.findViewById(R.id.price);
            code = v.findViewById(R.id.code);
            copy = v.findViewById(R.id.copy);
            share = v.findViewById(R.id.share);
            // The lambdas call methods on this holder, so they see whichever item is bound when
            // the click happens.
            copy.setOnClickListener(v1 -> saveClipboard());
            share.setOnClickListener(v2 -> share());
        }

        private void saveClipboard() {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "text" is only the clip label; the clip content is the gift-card code.
            ClipData mClipData = ClipData.newPlainText("text", item.getCode());
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast(R.string.copied_to_clipboard);
        }

        private void share() {
            // The cast requires the binder's context to be an AppCompatActivity; the title takes
            // the user name from the UserInfo singleton, and the target media is fixed to
            // MEDIA.WX.
            new ShareInfo.Builder((AppCompatActivity) context)
                    .setTitle(context.getString(R.string.gift_card_share_title, UserInfo.getInstance().getUser().getName()))
                    .setContent(item.getName())
                    .setUrl(item.getUrl())
                    .setImage(item.getImage())
                    .setMedia(MEDIA.WX)
                    .share();
        }
    }
}
