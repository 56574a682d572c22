/*
 * Binds an EffectiveCoupon into effective_coupon_item, wiring click listeners once when the
 * binding is created and refreshing data on each bind. The listeners read the item from the
 * binding at click time, so they act on whatever coupon the recycled view currently holds. Tapping
 * the background toggles the show flag, and use-now hands the coupon's URI to UrlHandler.
 * Share-to-friend opens a confirmation dialog whose positive button passes the coupon to toShare.
 */
package com.prinonix.kungfufinance.ui.coupon.binder;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.EffectiveCoupon;
import com.prinonix.kungfufinance.databinding.EffectiveCouponItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.model.ShareWechatInfo;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.FontUtil;
import com.welnetro.pay.model.Coupon;
import com.welnetro.share.MEDIA;
import com.welnetro.share.ShareInfo;

public class EffectiveCouponBinder extends DataBoundViewBinder<EffectiveCoupon, EffectiveCouponItemBinding> {

    @Override
    public EffectiveCouponItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        EffectiveCouponItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.effective_coupon_item, viewGroup, false);
        // Flips the show flag on each tap; bind puts it back to false whenever the view is reused.
        binding.clickBackground.setOnClickListener(v->binding.setShow(!binding.getShow()));
        binding.useNow.setOnClickListener(v-> UrlHandler.handle(binding.getItem().getCoupon().getToUri()));
        binding.shareToFriend.setOnClickListener(v->{
            // Without share info the button does nothing; toShare checks again because the
            // dialog's confirmation runs later.
            if (binding.getItem().getCoupon().getShareInfo() != null){
                new AlertDialog.Builder(binding.getRoot().getContext()).setTitle("转赠提醒")
                        .setMessage("优惠券转赠后，好友领取成功，您将不可以使用哦！")
                        .setPositiveButton("确定", (dialog, which) -> toShare(binding.getItem().getCoupon(),binding.getRoot().getContext())).setNegativeButton("取消",null).show();
            }
        });
        return binding;
    }

    @Override
    public void bind(EffectiveCouponItemBinding binding, EffectiveCoupon item) {
        binding.setItem(item);
        // Only state 0 counts as unused; any other state sets unused to false.
        binding.setUnused(item.getCoupon().getState() == 0);
        binding.instruction.setText(R.string.instructions_for_use);
        binding.setShow(false);
        binding.typeValue.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        // As in the dead-coupon list, "8.5折" is shown as "8.5", while empty values or values
        // without the character pass through unchanged.
        String discount = item.getCoupon().getTypeValue();
        // show only the part before the discount character
        binding.typeValue.setText(TextUtils.isEmpty(discount) || !discount.contains("折")? discount : discount.substring(0,discount.indexOf("折")));
    }

    /**
     * The context is cast to FragmentActivity, so the item's view must be hosted in one or the
     * cast throws ClassCastException. The share offers four targets and is tagged with the coupon
     * id and the COUPON_SHARE type.
     */
    private void toShare(Coupon coupon,Context context){
        ShareWechatInfo info = coupon.getShareInfo();
        if (info != null){
            new ShareInfo.Builder((FragmentActivity) context)
                    .setUrl(info.getWebpageUrl())
                    .setTitle(info.getTitle()).setContent(info.getDescription())
                    .setId(coupon.getId())
                    .setMedia(MEDIA.WX, MEDIA.WX_CIRCLE, MEDIA.SINA, MEDIA.QQ)
                    .setShareType(ShareInfo.ShareType.COUPON_SHARE)
                    .setImage(info.getHdImageData())
                    .share();
        }
    }

}
