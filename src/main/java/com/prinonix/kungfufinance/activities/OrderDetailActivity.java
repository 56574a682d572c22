/*
 * Shows one order, passed in as JSON in the "extra_data" extra, and offers only the actions that
 * fit its state: cancel, pay again, urge shipping, track delivery, confirm receipt or buy again.
 * fillViewData fills the header, item rows, address and totals and reveals the one action layout
 * for the state code. Click handlers post order actions through sendOrderRequest, and
 * onHttpRequestSucceed reacts to the replies. Payment replies are forwarded as messages to
 * handleMessage, which starts the matching payment SDK. An "action_pay_succeed" broadcast,
 * registered in onCreate and removed in onDestroy, closes the screen.
 */
package com.prinonix.kungfufinance.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.prinonix.kungfufinance.R;
import com.welnetro.pay.api.impl.PayResult;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.pay.PayUtils;
import com.prinonix.kungfufinance.view.OrderItemView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.unionpay.UPPayAssistEx;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends CustomActionBarActivity
		implements View.OnClickListener, HttpCallback, Handler.Callback {
	/**
	 * Every order action sent by sendOrderRequest goes to this service path.
	 */
	private static final String PATH = "/privilege/comment/commentService.d2js";

	private static final String TAG = "OrderDetailActivity";

	/**订单状态*/
	private TextView mOrderNumber;
	private TextView mOrderState;

	private RelativeLayout mCancelLayout;
	private RelativeLayout mPayLayout;
	private RelativeLayout mSendLayout;
	private RelativeLayout mReceiveLayout;
	private RelativeLayout mReceivedLayout;
	private RelativeLayout mOtherLayout;
	private TextView mOtherStateText;

	/**地址信息*/
	private TextView mName;
	private TextView mPhone;
	private TextView mAddress;

	/**订单详情*/
	private TextView mGoodsPrice;
	private TextView mSendPrice;
	private TextView mTotalPrice;
	private LinearLayout mContainer;

	/**
	 * Finishes the activity on any "action_pay_succeed" broadcast.
	 */
	private BroadcastReceiver receiver;
	/**
	 * The parsed order; click handlers read its "id" and "state" when building requests.
	 */
	private JSONObject mData;
	/**
	 * Payment picker, built on first use by showSelectWayOfPay and reused afterwards.
	 */
	private Dialog mDialog;
	/**
	 * Order id handed to each PayUtils payment call.
	 */
	private long mCurrentId;

	/**
	 * onHttpRequestSucceed compares reply method names case-insensitively against these to decide
	 * what to do.
	 */
	private static final String METHOD_CANCEL_ORDER = "cancelOrder";
	private static final String METHOD_REMAINDER = "urge";
	private static final String METHOD_VIEW_LOGISTICAL = "getLogistical";
	private static final String METHOD_CONFIRM_RECEIVED = "confirmReceipt";

	/**
	 * The first three codes carry server payment replies from onHttpRequestSucceed; SDK_PAY_FLAG
	 * carries the result string from the worker thread in startAliPay.
	 */
	private static final int HANDLER_UNION_PAY = 0;
	private static final int HANDLER_WEIXIN_PAY = 1;
	private static final int HANDLER_ALI_PAY = 2;
	private static final int SDK_PAY_FLAG = 3;



	/** 小数点的数字格式 */
	private static DecimalFormat sDecimalFormat = new DecimalFormat("0.00");

	private String mOrderNo;
	/**
	 * Int id of the first order item, opened by "buy again".
	 */
	private int mId;
	/**
	 * Created on the UI thread, so messages reach handleMessage there even when sent from the
	 * payment thread.
	 */
	private Handler mHandler;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);

		initCustomActionBar();

		initView();

		// Must follow initView because it writes into the views found there.
		fillViewData();


		//支付成功时关闭
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};

		IntentFilter filter = new IntentFilter("action_pay_succeed");
		registerReceiver(receiver, filter);
		Flags.isSubscription = false;


		mHandler = new Handler(this);
	}

	/**
	 * 取消广播接收器
	 */
	@Override
	protected void onDestroy(){
		// Pairs with the registration in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * 初始化标题栏
	 */
	public void initCustomActionBar() {
		setCustomActionBar(true);
		setCustomActionBarTitle("订单详情");
		final int[] buttonVisibility = {View.VISIBLE, View.GONE};
		setButtonVisibility(buttonVisibility);
		setCustomActionBarListener(new CustomActionBarActivity.ActionBarListener() {
			@Override
			public void onLeftButtonClick() {
				finish();
			}
			@Override
			public void onRightButtonClick() {
			}
		});
	}

	/**
	 * 初始化视图
	 */
	public void initView() {
		mOrderNumber = (TextView) findViewById(R.id.activity_order_detail_serial_number);
		mOrderState = (TextView) findViewById(R.id.activity_order_detail_state);

		mName = (TextView) findViewById(R.id.activity_order_detail_name);
		mPhone = (TextView) findViewById(R.id.activity_order_detail_phone_number);
		mAddress = (TextView) findViewById(R.id.activity_order_detail_address);

		mGoodsPrice = (TextView) findViewById(R.id.activity_order_detail_total_price);
		mSendPrice = (TextView) findViewById(R.id.activity_order_detail_price_of_send);
		mTotalPrice = (TextView) findViewById(R.id.activity_order_detail_pay_really);
		mContainer = (LinearLayout) findViewById(R.id.activity_order_detail_container);

		mCancelLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_cancel_layout);
		mPayLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_pay_layout);
		mSendLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_send_layout);
		mReceiveLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_receive_layout);
		mReceivedLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_received_layout);
		mOtherLayout = (RelativeLayout) findViewById(R.id.activity_order_detail_other_layout);
		mOtherStateText = (TextView) findViewById(R.id.activity_order_detail_other_text);

		/** 0、订单状态是已取消的时候 */
		findViewById(R.id.activity_order_detail_delete).setOnClickListener(this);

		/** 1、订单状态是待付款的时候 */
		findViewById(R.id.activity_order_detail_cancel_order).setOnClickListener(this);
		findViewById(R.id.activity_order_detail_pay).setOnClickListener(this);

		/** 2、订单状态是待发货的时候 */
		findViewById(R.id.activity_order_detail_reminder).setOnClickListener(this);

		/** 3、订单状态是待收货的时候 */
		findViewById(R.id.activity_order_detail_check_the_logistics).setOnClickListener(this);
		findViewById(R.id.activity_order_detail_confirm_receive).setOnClickListener(this);

		/** 4、订单状态是已收货的时候 */
		findViewById(R.id.activity_order_detail_buy_again_text).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.activity_order_detail_pay:
					//重新付款
					if (Flags.needUpdateNumberOfOrder == false) Flags.needUpdateNumberOfOrder = true;
					showSelectWayOfPay();
					break;

				//取消订单
				case R.id.activity_order_detail_cancel_order:
					// The cancel request is sent only from the positive button; its success reply
					// finishes the activity.
					new AlertDialog.Builder(OrderDetailActivity.this)
							.setTitle("提示")
							.setMessage("确认要删除此订单吗？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										Flags.needUpdateNumberOfOrder = true;
										long id = mData.getLong("id");
										JSONObject paramObject = new JSONObject();
										paramObject.put("id", id);
										sendOrderRequest("post", METHOD_CANCEL_ORDER, paramObject.toString());
									} catch (JSONException e) {
										Log.e(TAG, e.toString());
									}
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).show();
					break;

				//提醒发货
				case R.id.activity_order_detail_reminder:
					long id1 = mData.getLong("id");
					JSONObject paramObject1 = new JSONObject();
					paramObject1.put("id", id1);
					// A success reply disables the button in onHttpRequestSucceed, the same look
					// fillViewData gives an order already marked urging "y".
					paramObject1.put("urging", "Y");
					sendOrderRequest("post", METHOD_REMAINDER, paramObject1.toString());
					break;

				//查看物流状态
				case R.id.activity_order_detail_check_the_logistics:
					Intent intent = new Intent(this, LogisticsActivity.class);
					intent.putExtra("LogisticsActivity_get_json", mOrderNo);
					startActivity(intent);
					break;

				//收货
				case R.id.activity_order_detail_confirm_receive:
					Flags.needUpdateNumberOfOrder = true;
					long id2 = mData.getLong("id");
					JSONObject paramObject2 = new JSONObject();
					paramObject2.put("id", id2);
					// Sends the order's current state code along with its id.
					paramObject2.put("state", mData.getString("state"));
					sendOrderRequest("post", METHOD_CONFIRM_RECEIVED, paramObject2.toString());
					break;

				//再购买
				case R.id.activity_order_detail_buy_again_text:
					Intent goodIntent = new Intent(OrderDetailActivity.this, GoodDetailActivity.class);
					goodIntent.putExtra("WebViewActivity_get_url", mId);
					startActivity(goodIntent);
					break;

				//稍后付款
				case R.id.layout_way_of_pay_later:
					// The four picker buttons share this listener with the page; each paying
					// choice passes mCurrentId and this activity to PayUtils and then closes the
					// picker.
					mDialog.dismiss();
					break;
				case R.id.layout_way_of_pay_weixin:
					PayUtils.payByWeixin(mCurrentId, true, this, this);
					mDialog.dismiss();
					break;
				case R.id.layout_way_of_pay_zhifubao:
					PayUtils.payByAlipay(mCurrentId, true, this, this);
					mDialog.dismiss();
					break;
				case R.id.layout_way_of_pay_uniion:
					PayUtils.payByUnion(mCurrentId, true, this, this);
					mDialog.dismiss();
					break;
			}
		} catch (JSONException e) {

		}
	}

	/**
	 * 获取传入的JSON数据
	 */
	public void fillViewData() {
		Intent intent = getIntent();

		String message = intent.getStringExtra("extra_data");

		try {
			//订单头
			JSONObject json = new JSONObject(message);
			mData = json;
			mCurrentId = json.getLong("id");
			// Narrows the long id to int for the shared Flags.payId.
			Flags.payId = Integer.valueOf((int) mCurrentId);
			Flags.isOrder = true;

			mOrderNo = json.getString("order_no");
			mOrderNumber.setText(mOrderNo);

			String state = json.getString("state");
			// State codes compare case-insensitively: c cancelled, p awaiting payment, s awaiting
			// shipping, l awaiting receipt, o received. f, W and a share the "other" layout with
			// their own text. Any other code shows that layout with no text set.
			if (state.equalsIgnoreCase("c")) {
				mCancelLayout.setVisibility(View.VISIBLE);
				mOrderState.setText("已取消");
			} else if (state.equalsIgnoreCase("p")) {
				mOrderState.setText("待支付");
				mPayLayout.setVisibility(View.VISIBLE);
			} else if (state.equalsIgnoreCase("s")) {
				mOrderState.setText("待发货");
				mSendLayout.setVisibility(View.VISIBLE);

				if (json.getString("urging").equalsIgnoreCase("y")) {
					// The urge button is taken as the first child of the shipping layout.
					TextView btn = (TextView) mSendLayout.getChildAt(0);
					btn.setText("已催单");
					btn.setEnabled(false);
				}
			} else if (state.equalsIgnoreCase("l")) {
				mOrderState.setText("待收货");
				mReceiveLayout.setVisibility(View.VISIBLE);
			} else if (state.equalsIgnoreCase("o")) {
				mOrderState.setText("已收货");
				mReceivedLayout.setVisibility(View.VISIBLE);
			} else {
				mOtherLayout.setVisibility(View.VISIBLE);
				if (state.equalsIgnoreCase("f")) {
					mOrderState.setText("支付失败");
					mOtherStateText.setText("支付失败");
				} else if (state.equalsIgnoreCase("W")) {
					mOrderState.setText("付款中");
					mOtherStateText.setText("付款中");
				} else if (state.equalsIgnoreCase("a")) {
					mOrderState.setText("因故放弃");
					mOtherStateText.setText("因故放弃");
				}
			}

			//订单列表
			JSONObject order_detail = json.getJSONObject("order_detail");
			JSONArray order_array = order_detail.optJSONArray("items");
			// An empty items array throws here, so filling stops at the catch with address and
			// totals unset.
			mId = order_array.getJSONObject(0).getInt("id");
			double price = 0;
			// Every item but the last is added with true and the last with false. Each adds count
			// times price, so items 2 × 9.9 and 1 × 5 give 24.8.
			for (int i = 0; i < order_array.length()-1; i++) {
				JSONObject jsonObject = order_array.getJSONObject(i);
				mContainer.addView(new OrderItemView(this, jsonObject, true));

				price += jsonObject.getLong("count") * jsonObject.getDouble("price");
			}
			JSONObject jsonObject = order_array.getJSONObject(order_array.length() - 1);
			mContainer.addView(new OrderItemView(this, jsonObject, false));
			price += jsonObject.getLong("count") * jsonObject.getDouble("price");

			//地址
			JSONObject addressJson = json.getJSONObject("receive_info");
			mName.setText(addressJson.getString("name"));
			mPhone.setText(addressJson.getString("phone"));
			mAddress.setText(getAddressToShow(addressJson.getString("address")));

			mGoodsPrice.setText("￥" + sDecimalFormat.format(price));
			// Shipping always shows ¥0.00, so the total equals the goods sum.
			mSendPrice.setText("￥" + sDecimalFormat.format(0));
			mTotalPrice.setText("￥" + sDecimalFormat.format(price));

			// Stored unformatted, e.g. "24.8" rather than "24.80".
			Flags.price = Double.toString(price);
		} catch (JSONException e) {
			// A missing key stops filling here; views already set keep their values.
			Log.e(TAG, "---" + e.toString());
		}
	}

	/**
	 * 获取待显示地址
	 * @param fullAddress 以"@"分隔的完整地址
	 * @return 待显示地址
	 */
	public String getAddressToShow(String fullAddress) {
		String address = fullAddress;
		// The limit of 4 keeps any later "@" inside the fourth part.
		String[] splitAddress = fullAddress.split("@", 4);

		// "X@Y" becomes "X Y" and "A@B@C@D" becomes "ABC D"; a one- or three-part address is
		// returned unchanged, "@" included.
		if (splitAddress.length == 2) {
			address = splitAddress[0] + " " + splitAddress[1];
		} else if (splitAddress.length == 4) {
			address = splitAddress[0] + splitAddress[1] + splitAddress[2] + " " + splitAddress[3];
		}

		return address;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case HANDLER_WEIXIN_PAY:
				startWeixinPay((byte[])msg.obj);
				break;

			case HANDLER_UNION_PAY:
				// The trimmed value is passed as the transaction number to UPPayAssistEx.startPay.
				// A value longer than 21 characters first loses its first and last character, so
				// 23 characters become 21.
				if (msg.obj == null || ((String) msg.obj).length() == 0) {
					Log.e(TAG, "error to get tn");
				} else {
					String tn = (String)msg.obj;
					tn = tn.trim();
					if (tn.length() > 21) {
						tn = tn.substring(1, tn.length() - 1);
					}
					UPPayAssistEx.startPay(OrderDetailActivity.this, null, null, tn, "00");
				}
				break;

			case HANDLER_ALI_PAY:
				startAliPay((byte[])msg.obj);
				break;

			case SDK_PAY_FLAG: {
				String result = (String) msg.obj;
				Log.d(TAG, "the result is: " + result);
				// Wraps the raw result string in PayResult and hands it to PayResultActivity.
				PayResultActivity.onAliPayResult(this, new PayResult(result));
			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

	/**
	 * 显示选择支付方式对话框
	 */
	public void showSelectWayOfPay() {

		// Later calls only show the existing dialog again; its listeners were wired on the first
		// call.
		if (mDialog != null) {
			mDialog.show();
		} else{
			mDialog = new Dialog(OrderDetailActivity.this, R.style.my_dialog);
			LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_way_of_pay, null);
			mDialog.setContentView(root);

			mDialog.findViewById(R.id.layout_way_of_pay_later).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_weixin).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_zhifubao).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_uniion).setOnClickListener(this);
			//获得窗口对象
			Window dialogWindow = mDialog.getWindow();
			//设置Dialog从窗体底部弹出
			dialogWindow.setGravity(Gravity.BOTTOM);
			//设置窗口动画
			dialogWindow.setWindowAnimations(R.style.dialog_style);

			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			//设置窗口高度为包裹内容
			lp.x = 0; //设置x坐标
			lp.y = -20; //设置y坐标
			lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
			// Measuring with unspecified sizes gives the content's natural height, which becomes
			// the window height; width is the full screen.
			root.measure(0, 0);
			lp.height = root.getMeasuredHeight();
			lp.alpha = 5f;
			//将属性设置给窗体
			dialogWindow.setAttributes(lp);
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
		}
	}

	/**
	 * 向服务器发送请求处理订单状态
	 * @param method 请求方法
	 * @param actionMethod 触发方法
	 * @param param post请求参数
	 */
	public void sendOrderRequest(String method, String actionMethod, String param) {

		// Same four-element argument shape used by the other requests in this app: HTTP verb,
		// path, method name, JSON parameters.
		String[] requestArgument = {method, PATH, actionMethod, param};
		new HttpAsyncTask(this, this).execute(requestArgument);
	}


	/**
	 * 调用阿里支付接口
	 * @param result 服务器返回的支付参数
	 */
	public void startAliPay(byte[] result) {
		String data = new String(result);
		// Drops the reply's first and last character before passing it to PayTask.
		final String param = data.substring(1, data.length() - 1);
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(OrderDetailActivity.this);
				// PayTask.pay blocks, so it runs on a new thread and posts its result to mHandler
				// for the UI thread.
				String result = alipay.pay(param, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 解析服务器返回的xml进行微信支付
	 * @param result xml
	 */
	public void startWeixinPay(byte[] result) {
		if (result !=null && result.length >0) {
			// Uses parsed fields by position: 0 prepay id, 1 sign, 2 timestamp, 3 nonce; a null
			// result sends nothing.
			String[] args = PayUtils.parseXml(result);
			if (args!=null) {
				PayReq req = new PayReq();
				req.appId = "WEIXIN_APP_ID";
				req.partnerId = "WEIXIN_PARTNER_ID";
				req.prepayId = args[0];
				req.nonceStr = args[3];
				req.timeStamp = args[2];
				req.packageValue = "Sign=WXPay";
				req.sign = args[1];
				req.extData	= "app data";

				IWXAPI msgApi = PayUtils.getIWXAPI(OrderDetailActivity.this);
				msgApi.sendReq(req);
			}
		} else {
			// An empty or null reply only shows a toast.
			Log.d("PAY_GET", "服务器请求错误");
			Toast.makeText(OrderDetailActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onHttpRequestSucceed(byte[] data, String method) {
		// 取消订单
		if (METHOD_CANCEL_ORDER.equalsIgnoreCase(method)) {
			finish();

		// 提醒发货
		} else if (METHOD_REMAINDER.equalsIgnoreCase(method)) {
			TextView btn = (TextView) mSendLayout.getChildAt(0);
			btn.setText("已催单");
			btn.setEnabled(false);
		} else if (method.equalsIgnoreCase("PayOrder4UnionPay")) {
			String tn = new String(data);
			Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
			msg.obj = tn;
			mHandler.sendMessage(msg);
		} else if (method.equalsIgnoreCase("PayOrder4Weixin")) {
			Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
			msg.obj = data;
			mHandler.sendMessage(msg);
		} else if (method.equalsIgnoreCase("PayOrder4Alipay")) {
			Message msg = mHandler.obtainMessage(HANDLER_ALI_PAY);
			msg.obj = data;
			mHandler.sendMessage(msg);
		}
	}

	@Override
	public void onHttpRequestFailed(byte[] data, String method) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			/*************************************************
			 * 处理银联手机支付控件返回的支付结果
			 ************************************************/
			case 10:
				String str = data.getExtras().getString("pay_result");
				if(str.equalsIgnoreCase("success")){
					// 结果为成功
					PayResultActivity.onUnionPayResult(this, true, null);
				} else if(str.equalsIgnoreCase("fail")){
					// 结果为失败
					PayResultActivity.onUnionPayResult(this, false, null);
				} else if(str.equalsIgnoreCase("cancel")){
					// 结果为cancel时，用户主动中止了支付流程
					PayResultActivity.onUnionPayResult(this, false, "用户取消支付");
				}
				break;
		}
	}
}
