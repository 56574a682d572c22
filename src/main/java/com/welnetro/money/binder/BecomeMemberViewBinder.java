/*
 * Binds the membership card: four entry icons and a banner row whose text comes from the item's
 * ContentBanner. The fund icon shows a "coming soon" dialog, and so does the overseas icon when
 * isShowHouse is false. The shares icon opens the share screen, insurance goes through Router, and
 * overseas also goes through Router when isShowHouse is true. The banner row is hidden when there
 * is no ContentBanner. When shown, it opens the member center only for a user who is logged in.
 */
package com.welnetro.money.binder;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.model.ContentBanner;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.BecomeMember;
import com.welnetro.money.shares.WelnetroShareActivity;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

public class BecomeMemberViewBinder extends ItemViewBinder<BecomeMember, BecomeMemberViewBinder.ViewHolder> {
    private Context context;

    public BecomeMemberViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_become_member, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull BecomeMember becomeMember) {

        // The message comes from R.string.money_coming_soon. A null listener on the positive
        // button makes the button simply close the dialog.
        holder.fund.setOnClickListener(v -> {
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.money_coming_soon))
                    .setPositiveButton("确定", null)
                    .show();
        });

        holder.shares.setOnClickListener(v ->
                WelnetroShareActivity.start(context));

        // Visibility is set in both branches because a recycled holder may arrive showing another
        // item's banner state.
        ContentBanner contentBanner = becomeMember.getContentBanner();
        if (contentBanner != null) {
            holder.view.setVisibility(View.VISIBLE);
            holder.text.setText(contentBanner.getContent());
        }else {
            holder.view.setVisibility(View.GONE);
        }
        // The tap goes through checkLogin, so a logged-out user gets a toast and the member center
        // is not opened.
        holder.view.setOnClickListener(v -> {
            if (checkLogin()) {
                Router.memberCenter();
            }
        });

        holder.insurance.setOnClickListener(v ->
                Router.safeIndex());

        // isShowHouse is read at tap time from the item captured by this bind.
        holder.overseas.setOnClickListener(v -> {
            if (becomeMember.isShowHouse()) {
                Router.houseIndex();
            } else {
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.money_coming_soon))
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    /**
     * Reads the UserInfo singleton. On false it shows the "not logged in" toast itself, so callers
     * only decide whether to go on.
     */
    private boolean checkLogin() {
        if (UserInfo.getInstance().isLoggedIn()) {
            return true;
        } else {
            ToastUtils.showToast("您还没有登录");
            return false;
        }
    }

    /**
     * The field named view holds the R.id.background row, which is the banner, not the item's root
     * view. The fund field maps to R.id.licai.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView fund;
        private AppCompatImageView insurance;
        private AppCompatImageView shares;
        private AppCompatImageView overseas;
        private ConstraintLayout view;
        private TextView text;

        public ViewHolder(View view) {
            super(view);
            this.view = view.findViewById(R.id.background);
            fund = (AppCompatImageView) view.findViewById(R.id.licai);
            insurance = (AppCompatImageView) view.findViewById(R.id.insurance);
            shares = (AppCompatImageView) view.findViewById(R.id.shares);
            overseas = (AppCompatImageView) view.findViewById(R.id.overseas);
            text = view.findViewById(R.id.text);
        }
    }
}
