/*
 * Shows an order payment screen and starts the payment for the chosen method. initView builds the
 * order from an intent extra or a URI, fills in the name, icon and three price texts, and binds
 * the WeChat and Alipay rows to a radio group. The pay button asks UPUserManager for per-user
 * callback URLs and, when that call answers, hands the order to UPOpenManager.startPay. The
 * outcome arrives as a broadcast that mUPPayReceiver handles while the activity lives, between
 * onCreate and onDestroy; it shows a toast and closes the screen on success.
 */
package com.velrodor.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.open.UPOpenManager;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPPayCallBackInfo;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.user.entity.UserOrderPayEntity;
import com.velrodor.user.utils.UserCommonUtil;
import com.velrodor.user.view.UserRadioGroup;

/**
 * VelroDor User组件，订单支付页面
 *
 */
public class UserOrderPayActivity extends UserBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for a parcelable UserOrderPayEntity; initView checks it before falling back
     * to the intent's data URI.
     */
    public static final String ARG_ORDER_PAY = "order_entity";
    private UserRadioGroup mPayWayGroup;//支付方式
    /**
     * Order chosen in initView and read later by onClick when the pay button is pressed.
     */
    private UserOrderPayEntity mOrderPay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and unregistered in onDestroy, so results are only shown
        // while this activity exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPPay.ACTION_PAY_FINISHED");
        UPAndroidUtil.registerNotExportedReceiver(this, mUPPayReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUPPayReceiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.up_user_order_pay_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setActionBarTitle(R.string.up_user_order_pay_title);
        Intent intent = getIntent();
        // Order source, in priority order: the parcelable extra, then the query parameters of the
        // data URI, then an empty entity with default field values when neither is present.
        UserOrderPayEntity orderEntity = intent.getParcelableExtra(ARG_ORDER_PAY);
        if (orderEntity == null) {
            orderEntity = new UserOrderPayEntity();
            Uri uri = getIntent().getData();
            if (uri != null) {
                orderEntity.orderId = uri.getQueryParameter("orderId");
                orderEntity.title = uri.getQueryParameter("title");
                orderEntity.price = Float.parseFloat(uri.getQueryParameter("price"));
                orderEntity.imgUrl = uri.getQueryParameter("imgUrl");
                orderEntity.days = Integer.parseInt(uri.getQueryParameter("days"));
                // Orders built from a URI are always treated as type 1, which picks the first
                // callback URL pair in getPayCallbackUrl and enables the day-unit suffix below.
                orderEntity.orderType = 1;
            }
        }
        mOrderPay = orderEntity;
        mPayWayGroup = findViewById(R.id.up_user_order_pay_way_group);
        // Alipay is preselected, so the pay button works even when the WeChat row is hidden.
        mPayWayGroup.check(R.id.up_user_order_ali_checkbox);
        TextView productNameTv = findViewById(R.id.up_user_order_pay_name);
        productNameTv.setText(orderEntity.title);
        ImageView iconIv = findViewById(R.id.up_user_order_pay_icon);
        // Icon precedence: a bundled resource id, then a remote URL that falls back to the default
        // icon if loading fails, then the default icon.
        if (orderEntity.iconResId != 0) {
            iconIv.setImageResource(orderEntity.iconResId);
        } else if (!TextUtils.isEmpty(orderEntity.imgUrl)) {
            UPImageLoader.load(this, orderEntity.imgUrl).error(R.drawable.up_user_order_default_icon).into(iconIv);
        } else {
            iconIv.setImageResource(R.drawable.up_user_order_default_icon);
        }
        int color_173EC9 = ContextCompat.getColor(this, R.color.up_user_order_price_color);

        TextView mPriceTv = findViewById(R.id.up_user_order_pay_price);
        String unitDay = null;
        // Only type 1 orders get a per-unit suffix; for other types unitDay stays null and the
        // else branch is taken.
        if (orderEntity.orderType == 1) {
            unitDay = UserCommonUtil.getUnitDay(orderEntity.days);
        }
        SpannableString spanString;
        if (!TextUtils.isEmpty(unitDay)) {
            spanString = new SpannableString(getString(R.string.up_user_order_pay_price, orderEntity.price) + "/" + unitDay);
            // The colour span ends before the unit, the "/" and one more character, so the last
            // character of the formatted price stays uncoloured. Example: 6 formatted chars + "/"
            // + 2-char unit = 9 chars; end = 9 - 2 - 2 = 5, so chars 0..4 are coloured.
            spanString.setSpan(new ForegroundColorSpan(color_173EC9), 0, spanString.length() - unitDay.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanString = new SpannableString(getString(R.string.up_user_order_pay_price, orderEntity.price));
            // Without a unit, every character of the formatted price except the last is coloured.
            spanString.setSpan(new ForegroundColorSpan(color_173EC9), 0, spanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mPriceTv.setText(spanString);
        TextView mPriceTotalTv = findViewById(R.id.up_user_order_pay_price_total);
        spanString = new SpannableString(getString(R.string.up_user_order_pay_total, orderEntity.price));
        // Colouring starts at offset 3 and stops one character before the end, so a 3-character
        // lead-in and the final character keep the default colour.
        spanString.setSpan(new ForegroundColorSpan(color_173EC9), 3, spanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPriceTotalTv.setText(spanString);
        TextView mPriceAmountTv = findViewById(R.id.up_user_order_pay_amount);
        spanString = new SpannableString(getString(R.string.up_user_order_pay_mount, orderEntity.price));
        // Same pattern as the total, but the lead-in is 4 characters long.
        spanString.setSpan(new ForegroundColorSpan(color_173EC9), 4, spanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPriceAmountTv.setText(spanString);


        // payment 1: WeChat
        findViewById(R.id.up_user_order_pay_wx_view).setVisibility(!UPOpenManager.isPaymentAvailable(this, 1) ? View.GONE : View.VISIBLE);

        findViewById(R.id.up_user_order_pay_btn).setOnClickListener(this);
        findViewById(R.id.up_user_order_pay_wx_view).setOnClickListener(this);
        findViewById(R.id.up_user_order_pay_ali_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_user_order_pay_wx_view) {
            mPayWayGroup.check(R.id.up_user_order_wx_checkbox);
        } else if (v.getId() == R.id.up_user_order_pay_ali_view) {
            mPayWayGroup.check(R.id.up_user_order_ali_checkbox);
        } else if (v.getId() == R.id.up_user_order_pay_btn) {
            // Any checked id other than the WeChat box, including no selection, maps to pay way 2.
            int checkId = mPayWayGroup.getCheckedRadioButtonId();
            // 1: WeChat, 2: Alipay
            startPay(mOrderPay, checkId == R.id.up_user_order_wx_checkbox ? 1 : 2);
        }
    }

    private final BroadcastReceiver mUPPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("UPPay.ACTION_PAY_FINISHED", intent.getAction())) {
                // A missing result extra defaults to -1, which falls through to the error branch.
                int payResult = intent.getIntExtra("UPPay.EXTRA_RESULT", -1);
                String errorText = intent.getStringExtra("UPPay.EXTRA_ERROR_MESSAGE");

                String resultText = context.getResources().getString(R.string.up_user_pay_result_error);
                // 0 means success and -2 means cancelled; any other code shows the broadcast's
                // error message, or the generic error string when that message is empty.
                if (payResult == 0) {
                    resultText = context.getResources().getString(R.string.up_user_pay_result_ok);
                } else if (payResult == -2) {
                    resultText = context.getResources().getString(R.string.up_user_pay_result_cancel);
                } else if (!TextUtils.isEmpty(errorText)) {
                    resultText = errorText;
                }

                Toast.makeText(context, resultText, Toast.LENGTH_SHORT).show();
                // Only success closes the page; after a cancel or an error the user stays and can
                // retry.
                if (payResult == 0) {
                    finish();
                }
            }
        }
    };

    private void startPay(final UserOrderPayEntity orderPay, final int payWay) {
        UPUserInfo userInfo = UPUserManager.getUserInfo(this);
        // With no logged-in user, an empty uid is sent instead.
        String userUid = userInfo != null ? userInfo.uid : "";
        //获取支付回调地址
        UPUserManager.getPayCallBack(this, userUid, new UPUserCallback<UPPayCallBackInfo>() {
            @Override
            public void onResponse(UPUserResponse<UPPayCallBackInfo> response) {
                // A failed lookup does not stop the payment; it continues with a null info object,
                // which yields an empty callback URL.
                UPPayCallBackInfo infoEntity = response.isSuccess() ? response.getResult() : null;

                // The price is sent as its Float string form, e.g. 9.9f becomes "9.9".
                UPOpenManager.startPay(UserOrderPayActivity.this, orderPay.orderType, payWay, orderPay.orderId, orderPay.title, String.valueOf(orderPay.price), getPayCallbackUrl(orderPay.orderType, payWay, infoEntity));
            }
        });
    }

    /**
     * Picks a URL by order type and pay way: type 1 uses the plain WeChat or Alipay URLs, type 2
     * the etg variants. Pay way 1 selects WeChat and any other value selects Alipay.
     */
    private String getPayCallbackUrl(int orderType, int payWay, UPPayCallBackInfo infoEntity) {
        if (infoEntity != null) {
            if (orderType == 1) {
                if (payWay == 1) {
                    return infoEntity.wxPayCallBackUrl;
                } else {
                    return infoEntity.aliPayCallBackUrl;
                }
            } else if (orderType == 2) {
                if (payWay == 1) {
                    return infoEntity.etgWxPayCallBackUrl;
                } else {
                    return infoEntity.etgAliPayCallBackUrl;
                }
            }
        }
        // Reached when the info is null or the order type is neither 1 nor 2.
        return "";
    }
}
