/*
 * Public entry point for payments: it keeps the application context, hands each order to
 * UPPayService, and declares the action and extras a receiver reads to learn the result, as Test
 * does.
 */
package com.velrodor.threeparty.pay;

import android.app.Activity;
import android.content.Context;

/**
 * 又一城支付,对外承载的类
 */
public final class UPPay {

	public static final String ACTION_PAY_FINISHED = "UPPay.ACTION_PAY_FINISHED";
	public static final String ACTION_PAY_MESSAGE_RETURN = "UPPay.ACTION_PAY_MESSAGE_RETURN";
	public static final String EXTRA_RESULT = "UPPay.EXTRA_RESULT";

	public static final String EXTRA_OREDRNO = "UPPay.EXTRA_OREDRNO";
	public static final String EXTRA_ALI_OREDRNO = "UPPay.EXTRA_ALI_OREDRNO";
	/**
	 * Result codes carried in EXTRA_RESULT: 0 for success, -1 for error, -2 for cancellation.
	 */
	public static final int PAY_RESULT_ERROR = -1;
	public static final int PAY_RESULT_OK = 0;
	public static final int PAY_RESULT_CANCELED = -2;

	/**
	 * 微信支付
	 */
	public static final String PAYMENT_WEIXIN = "WX";
	public static final String PAYMENT_ALIPAY = "ALI";

	private final Context mContext;

	public UPPay(Context context) {
		// Only the application context is kept, so an activity passed in here is not retained.
		mContext = context.getApplicationContext();
	}

	/**
	 * 打开又一城支付
	 * 
	 * @param activity
	 *            Activity
	 * @param order
	 *            订单信息
	 */
	public void startPay(final Activity activity, UPPayOrder order) {
		UPPayService.get(mContext).startPay(activity, order);
	}

	public static String isWXAppInstalled(Context context) {

		// Returns the string "0" for any context.
		return "0";
	}

	public static void setTest(boolean isTest) {
	}

}
