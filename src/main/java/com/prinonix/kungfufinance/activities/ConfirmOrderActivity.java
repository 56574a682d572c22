/*
 * Shows the cart items being ordered with their total price, settles a delivery address, then
 * creates the order and starts one of four payment flows. Items and counts come in through the
 * launching intent. The address comes from PersonalData, a server list request or
 * AddressActivity's result, and both feed getParams_2 when the order is created. Every server
 * reply arrives in onHttpRequestSucceed, routed by method name. After order creation the reply
 * either opens the order list or requests payment data, which mHandler passes to handleMessage to
 * launch the WeChat, Alipay or UnionPay SDK. pay_way, set by the payment dialog, must be in place
 * before the create-order reply arrives, because that reply branches on it.
 */
package com.prinonix.kungfufinance.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.welnetro.pay.api.impl.PayResult;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.view.OrderItemView;
import com.welnetro.pay.model.Receiver;
import com.welnetro.pay.ui.address.AddressActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class ConfirmOrderActivity extends CustomActionBarActivity implements View.OnClickListener, Handler.Callback, HttpCallback {
	
	/**
	 * Action of the broadcast sent once an order is created; it carries the ordered item ids as an
	 * integer list under FLAG_UPDATE_PARAMS.
	 */
	public static final String FLAG_UPDATE_CART = "ConfirmOrderActivity_update_cart";
	public static final String FLAG_UPDATE_PARAMS = "ConfirmOrderActivity_update_params"; // 已被下单的商品id
	
    /**
     * Fetched only by UinonRunnable and WeixinRunnable below, which read the whole response on
     * their own thread.
     */
    private static final String TN_URL_01 = "http://101.231.204.84:8091/sim/getacptn";
    private static final String WEIXIN_URL = "http://wxpay.weixin.qq.com/pub_v2/app/app_pay.php?plat=android";
    
	private static final String TAG = "ConfirmOrderActivity";
	/**
	 * Every server request goes to this path; the method name picks the operation and also routes
	 * the reply in onHttpRequestSucceed.
	 */
	private static final String PATH = "/privilege/person/memberService.d2js";
	private static final String METHOD_LIST = "receiverinfo_list";
	private static final String METHOD_CREATE_ORDER = "CreateOrder"; // 创建订单
	private static final String METHOD_PAY_UNION = "PayOrder4UnionPay"; // 银联支付
	private static final String METHOD_PAY_WEIXIN = "PayOrder4Weixin"; // 微信支付
	private static final String METHOD_PAY_ALIPAY = "PayOrder4Alipay";
	
	/**
	 * Message codes read by handleMessage; SDK_PAY_FLAG carries the Alipay result string posted
	 * from the payment thread.
	 */
	private static final int HANDLER_UNION_PAY = 0;
	private static final int HANDLER_WEIXIN_PAY = 1;
	private static final int HANDLER_ALI_PAY = 2;
	
	private static final int SDK_PAY_FLAG = 3;
	
	/**
	 * Built in onCreate on the main thread, so its callback handleMessage runs there even for
	 * messages posted from worker threads.
	 */
	private Handler mHandler;
	private BroadcastReceiver receiver;
	private IWXAPI api;
	
	private LinearLayout mContainer;
	private TextView mNameText;
	private TextView mPhoneText;
	private TextView mAddressText;
	private TextView mTotalPriceText;
	private TextView mSendPriceText;
	private TextView mRealPriceText;
	LinearLayout mAddressLayout;
	TextView mAddAddressText;
	private Dialog mDialog;
	
	private PersonalData mPersonalData;
	private JSONObject mAddress; // 收货地址
	/**
	 * Item JSON objects, matched by index with mCounts; both come from the launching intent and
	 * are reused when building the order and the broadcast.
	 */
	private JSONArray mArray;
	private ArrayList<Integer> mCounts;
	private ArrayList<Bitmap> mBitmaps;
	/**
	 * Read in onHttpRequestSucceed after the create-order reply to decide which payment request,
	 * if any, follows.
	 */
	private int pay_way = 0; // 0为货到付款，1为微信，2为支付宝，3为银联
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order);
		
		initCustomActionBar();
		initView();
		
        // Closes this screen when the "action_pay_succeed" broadcast arrives; it is unregistered
        // in onDestroy.
        receiver = new BroadcastReceiver() {
        	@Override
        	public void onReceive(Context context, Intent intent) {
        		finish();
        	}
        };
        IntentFilter filter = new IntentFilter("action_pay_succeed");
        registerReceiver(receiver, filter);
        
        mHandler = new Handler(this);
        // Must follow initView, because parsing adds item views to mContainer and writes the price
        // texts.
        parseIntent(getIntent());
        
        Flags.isSubscription = false;
        
        api = WXAPIFactory.createWXAPI(this, "WEIXIN_APP_ID"); // appid是开发者为App指定的字符串
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Closes the payment dialog when the screen stops being visible, so it is not still up
		// when the user comes back.
		if (mDialog != null && mDialog.isShowing())
			mDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	/**
	 * Reads the counts and item JSON, adds one OrderItemView per item and sums price times count.
	 * Example: prices "12.5" x2 and "3" x1 give 25.0 + 3 = 28.0, shown as "￥28.0" and kept in
	 * Flags.price. At least one count is needed; with none, the index -1 throws an exception that
	 * the JSON catch does not handle.
	 */
	public void parseIntent(Intent intent) {
		
		mCounts = intent.getIntegerArrayListExtra("CartFragment_get-count");
		
		try {
			mArray = new JSONArray(intent.getStringExtra("CartFragment_get-data"));
		} catch (JSONException e) {}
		
		BigDecimal price = BigDecimal.ZERO;
		try {
			// Stops one short of the last item, which is added after the loop with false as the
			// last argument instead of true.
			for (int i = 0; i < mCounts.size() - 1; ++i) {
				JSONObject object = mArray.getJSONObject(i);
				int count = mCounts.get(i);
				mContainer.addView(new OrderItemView(this, object, count, true)); // 静态添加剩余商品
				// BigDecimal keeps the sum exact for values such as 0.1 that double addition would
				// round.
				price = price.add(BigDecimal.valueOf(Double.valueOf(object.getString("price"))).multiply(BigDecimal.valueOf(count)));
			}
			
			// 最后一个商品单独添加
			JSONObject object = mArray.getJSONObject(mCounts.size() - 1);
			int count = mCounts.get(mCounts.size() - 1);
			mContainer.addView(new OrderItemView(this, object, count, false));
			price = price.add(BigDecimal.valueOf(Double.valueOf(object.getString("price"))).multiply(BigDecimal.valueOf(count)));
			
			mTotalPriceText.setText("￥" + Double.toString(price.doubleValue()));
			mRealPriceText.setText("￥" + Double.toString(price.doubleValue()));
			Flags.price = Double.toString(price.doubleValue()); // 保存总价
		}
		catch (JSONException e) {}
		
		mPersonalData = ((CustomApplication) getApplication()).getPersonalData();
		
		// A cached default address is shown at once; otherwise the receiver list is fetched and
		// handled in onHttpRequestSucceed.
		if (mPersonalData.getDefaultAddress() == null) {
			// The fourth entry is the request body, and a GET sends none.
			String [] strings = new String [] {"get", PATH, METHOD_LIST, null};
			new HttpAsyncTask(this, this).execute(strings);
		} else {
			mAddress = mPersonalData.getDefaultAddress();
			fillAddress(mAddress);
		}
	}
	
	public void initCustomActionBar() {
		setCustomActionBar(true);
		setCustomActionBarTitle("确认订单");
		setButtonVisibility(new int [] {View.VISIBLE, View.GONE});
		setCustomActionBarListener(new CustomActionBarActivity.ActionBarListener() {
			
			@Override
			public void onRightButtonClick() {
				
			}
			
			@Override
			public void onLeftButtonClick() {
				finish();
			}
		});
	}
	
	public void initView() {
		mContainer = (LinearLayout) findViewById(R.id.activity_confirm_order_container);
		mNameText = (TextView) findViewById(R.id.activity_confirm_order_name);
		mPhoneText = (TextView) findViewById(R.id.activity_confirm_order_phone_number);
		mAddressText = (TextView) findViewById(R.id.activity_confirm_order_address);
		findViewById(R.id.activity_confirm_order_modify_address).setOnClickListener(this);
		mTotalPriceText = (TextView) findViewById(R.id.activity_confirm_order_total_price);
		mSendPriceText = (TextView) findViewById(R.id.activity_confirm_order_price_of_send);
		mRealPriceText = (TextView) findViewById(R.id.activity_confirm_order_pay_really);
		mAddressLayout = (LinearLayout) findViewById(R.id.activity_confirm_order_show_address);
		mAddAddressText = (TextView) findViewById(R.id.activity_confirm_order_add_address);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.activity_confirm_order_submit_order: // 选择支付方式提交订单
				// The add-address prompt stays visible until fillAddress hides it, so its
				// visibility tells whether an address has been chosen.
				if (mAddAddressText.getVisibility() != View.GONE) {
					Toast.makeText(this, "请先确定收货地址", Toast.LENGTH_SHORT).show();
					break;
				}
				showSelectWayOfPay();
				break;
				
			case R.id.activity_confirm_order_modify_address: // 更改地址
				Intent intentAddress = AddressActivity.newIntent(this, true);
				// Request code 0 makes onActivityResult read the chosen Receiver.
				startActivityForResult(intentAddress, 0);
				break;
				
			case R.id.layout_way_of_pay_later: // 选择货到付款
				pay_way = 0;
				requestCreateOrder();
				break;
				
			case R.id.layout_way_of_pay_weixin: // 微信支付
				pay_way = 1;
				requestCreateOrder();
				break;
				
			case R.id.layout_way_of_pay_zhifubao: // 支付宝支付
				pay_way = 2;
				requestCreateOrder();
				break;
				
			case R.id.layout_way_of_pay_uniion: // 银联支付
				pay_way = 3;
				requestCreateOrder();
				break;
				
			default:
				break;
		}
	}
	
	public void showSelectWayOfPay() {
		// The dialog is built once and reused; later calls only show it again.
		if (mDialog != null) mDialog.show();
		else {
			mDialog = new Dialog(this, R.style.my_dialog);
			LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
					R.layout.layout_way_of_pay, null);
			mDialog.setContentView(root);
			
			mDialog.findViewById(R.id.layout_way_of_pay_later).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_weixin).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_zhifubao).setOnClickListener(this);
			mDialog.findViewById(R.id.layout_way_of_pay_uniion).setOnClickListener(this);
			
			Window dialogWindow = mDialog.getWindow();
			dialogWindow.setGravity(Gravity.BOTTOM);
			dialogWindow.setWindowAnimations(R.style.dialog_style);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.x = 0;
			lp.y = -20;
			lp.width = getResources().getDisplayMetrics().widthPixels;
			// Measuring with 0 specs (UNSPECIFIED) yields the layout's natural height, so the
			// bottom-anchored window is sized exactly to its content.
			root.measure(0, 0);
			lp.height = root.getMeasuredHeight();
			lp.alpha = 5.0f;
			dialogWindow.setAttributes(lp);
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
		}
	}
	
	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case HANDLER_UNION_PAY:
            // The transaction number arrives here from the pay-order reply or from UinonRunnable,
            // which sends null when its download fails.
            if (message.obj == null || ((String) message.obj).length() == 0) 
                Log.e(TAG, "error to get tn");
            else {
                String tn = (String) message.obj;
                tn = tn.trim();
                // A value longer than 21 characters loses its first and last character; for
                // example, 23 characters become the inner 21, while 21 or fewer are used as is.
                if (tn.length() > 21) tn = tn.substring(1, tn.length() - 1);
                UPPayAssistEx.startPay(this, null, null, tn, "00"); // 00是生产环境
            }
            break;
            
		case HANDLER_WEIXIN_PAY:
			startWeixinPay((byte []) message.obj);
			break;
			
		case HANDLER_ALI_PAY:
			startAliPay((byte []) message.obj);
			break;
			
		case SDK_PAY_FLAG:
			String result = (String) message.obj;
			Log.d(TAG, "the result is: " + result);
			PayResultActivity.onAliPayResult(this, new PayResult(result));
			break;
			
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well; the plain Handler
		// built in onCreate does nothing there.
		return false;
	}

	/**
	 * 支付宝支付方式获取到订单内容后，开启支付宝
	 */
	public void startAliPay(byte [] buf) {
		// The first and last characters of the server reply are dropped, and the rest is passed to
		// the Alipay SDK as the order string.
		String data = new String(buf);
		final String param = data.substring(1, data.length() - 1);
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				// PayTask.pay blocks until the user finishes, so it runs on a new thread, and its
				// result goes back through mHandler as SDK_PAY_FLAG.
				PayTask alipay = new PayTask(ConfirmOrderActivity.this);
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
	 * 微信支付方式获取到订单后，开启微信
	 */
	public void startWeixinPay(byte [] buf) {
		// An empty or null body comes from a failed WeixinRunnable download or an empty pay-order
		// reply.
		if (buf == null || buf.length <= 0) {
			Log.d("PAY_GET", "服务器请求错误");
            Toast.makeText(ConfirmOrderActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
		} else {
			// parseXml returns prepay id, sign, timestamp and nonce in that order, or null if
			// parsing failed, in which case no request is sent.
			String [] strings = parseXml(buf);
			if (strings != null) {
				PayReq req = new PayReq(); // 微信支付sdk提供的请求body
				req.appId			= "WEIXIN_APP_ID";
				req.partnerId		= "WEIXIN_PARTNER_ID";
				req.prepayId		= strings[0];
				req.nonceStr		= strings[3];
				req.timeStamp		= strings[2];
				req.packageValue	= "Sign=WXPay";
				req.sign			= strings[1];
				
				// Hands the signed request to the WeChat app through the API created in onCreate.
				api.sendReq(req);
			}
		}
	}
	
	public void fillAddress(JSONObject json) {
		try {
			// The first address filled switches the page from the add prompt to the name, phone
			// and address rows.
			if (mAddAddressText.getVisibility() != View.GONE) {
				mAddAddressText.setVisibility(View.GONE);
				for (int i = 0; i < mAddressLayout.getChildCount(); ++i)
					mAddressLayout.getChildAt(i).setVisibility(View.VISIBLE);
			}
			mNameText.setText(json.getString("name"));
			mPhoneText.setText((String) json.get("phone"));
			mAddressText.setText(getAddressToShow((String) json.get("address")));
		} catch (JSONException e) {}
	}
	
	public String getAddressToShow(String address) {
		// Splits on '@' into at most four parts. "A@B" becomes "A B", "P@C@D@Road 1" becomes "PCD
		// Road 1", and one or three parts are returned unchanged.
		String [] strings = address.split("@", 4);
		if (strings.length == 2)
			address = strings[0] + " " + strings[1];
		else if (strings.length == 4)
			address = strings[0] + strings[1] + strings[2] + " " + strings[3];
		return address;
	}
	
	public void requestCreateOrder() {
		// The order-count flag is set before the request is sent, so it is set even if creation
		// then fails.
		MobclickAgent.onEvent(this, MobEvent.ORDER_CLICK); // 友盟计数
    	Flags.needUpdateNumberOfOrder = true;
		String[] strings = new String [] {"post", PATH, METHOD_CREATE_ORDER, getParams_2()};
		new HttpAsyncTask(this, this).execute(strings);
	}
	
	/**
	 * Builds
	 * {"items":[{"id","count"}...],"receive_info":{zip,name,uuid,phone,address,is_default}}.
	 * mAddress must be set; any missing field is logged and null is returned as the body.
	 */
	public String getParams_2() {
		String string = null;
		try {
			JSONObject object = new JSONObject();
			JSONArray array = new JSONArray();
			for (int i = 0; i < mArray.length(); ++i) {
				JSONObject dataGet = mArray.getJSONObject(i);
				JSONObject dataSend = new JSONObject();
				dataSend.put("id", dataGet.getInt("id"));
				// Counts are taken by the same index as the items in mArray.
				dataSend.put("count", mCounts.get(i));
				array.put(dataSend);
			}
			object.put("items", array);
			JSONObject address = new JSONObject();
			address.put("zip", mAddress.getString("zip"));
			address.put("name", mAddress.getString("name"));
			address.put("uuid", mAddress.getString("uuid"));
			address.put("phone", mAddress.getString("phone"));
			address.put("address", mAddress.getString("address"));
			address.put("is_default", mAddress.getBoolean("is_default"));
			object.put("receive_info", address);
			string = object.toString();
		} catch (JSONException e) {
			Log.e(TAG, "fill params failed: " + e.toString());
		}
		return string;
	}

	@Override
	public void onHttpRequestSucceed(byte[] bytes, String method) {
		try {
		// Replies are routed by the request's method name, ignoring case.
		if (method.equalsIgnoreCase(METHOD_LIST)) {
			JSONObject json = new JSONObject(new String(bytes));
			// With no "rows" array, the address rows are hidden and the add prompt is shown.
			JSONArray array = json.optJSONArray("rows");
			
			if (array == null) {
				for (int i = 0; i < mAddressLayout.getChildCount(); ++i)
					mAddressLayout.getChildAt(i).setVisibility(View.INVISIBLE);
				mAddAddressText.setVisibility(View.VISIBLE);
			}
			else {
				// The first receiver marked is_default wins. A group with no receiver_infos ends
				// the search with the prompt, even if a later group has one.
				for (int i = 0; i < array.length(); ++i) {
					JSONArray arrayReceivers = array.getJSONObject(i).optJSONArray("receiver_infos");
					
					if (arrayReceivers != null) {
						for (int j = 0; j < arrayReceivers.length(); ++j) {
							if ((Boolean) arrayReceivers.getJSONObject(j).get("is_default")) {
								mAddress = arrayReceivers.getJSONObject(j);
								fillAddress(mAddress);
								return;
							}
						}
					}
					else {
						for (int j = 0; j < mAddressLayout.getChildCount(); ++j)
							mAddressLayout.getChildAt(j).setVisibility(View.INVISIBLE);
						mAddAddressText.setVisibility(View.VISIBLE);
						return;
					}
				}
				// Reached only when no group had a default receiver, so the prompt text asks the
				// user to choose one.
				for (int i = 0; i < mAddressLayout.getChildCount(); ++i)
					mAddressLayout.getChildAt(i).setVisibility(View.INVISIBLE);
				mAddAddressText.setText("当前无默认收货地址，请选择收货地址");
				mAddAddressText.setVisibility(View.VISIBLE);
			}
		} else if (method.equalsIgnoreCase(METHOD_CREATE_ORDER)) { // 创建订单
			Log.d(TAG, "succeed to create order!");
			// Tells listeners which item ids have been ordered, so they can drop them from the
			// cart.
			Intent intent = new Intent(FLAG_UPDATE_CART);
			ArrayList<Integer> list = new ArrayList<Integer>();
			for (int i = 0; i < mArray.length(); ++i) {
				JSONObject object = mArray.getJSONObject(i);
				int id = object.getInt("id");
				list.add(id);
			}
			intent.putExtra(FLAG_UPDATE_PARAMS, list);
			sendBroadcast(intent);
			
			// Pay on delivery opens the order list and finishes, but the method goes on. The
			// reply's id is still read and stored, and no pay branch below matches 0.
			if (pay_way == 0) {
				// 创建成功，跳转到我的订单页面
				Intent intentOrder = new Intent(ConfirmOrderActivity.this, MyOrderActivity.class);
				intentOrder.putExtra("get the current index", 1);
				startActivity(intentOrder);
				finish();
			}
			
			// The create-order reply must be JSON holding the new order's numeric id, which every
			// payment request sends.
			JSONObject object = new JSONObject(new String(bytes));
			int id = object.getInt("id");
			Flags.payId = id;
			Flags.isOrder = false;
			if (pay_way == 1) {
				payByWeixin(id);
			} else if (pay_way == 2) {
				payByAlipay(id);
			} else if (pay_way == 3) {
				payByUnion(id);
			}
		} else if (method.equalsIgnoreCase(METHOD_PAY_UNION)) { // 银联支付
			// Payment replies are passed through mHandler rather than handled directly, so every
			// SDK launch happens in handleMessage.
			String tn = new String(bytes);
			
            Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
            msg.obj = tn;
            mHandler.sendMessage(msg);
		} else if (method.equalsIgnoreCase(METHOD_PAY_WEIXIN)) { // 微信支付
			Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
			msg.obj = bytes;
			mHandler.sendMessage(msg);
		} else if (method.equalsIgnoreCase(METHOD_PAY_ALIPAY)) { // 支付宝
			Message msg = mHandler.obtainMessage(HANDLER_ALI_PAY);
			msg.obj = bytes;
			mHandler.sendMessage(msg);
		}
		} catch (JSONException e) {
			Log.e(TAG, e.toString());
		}
	}

	@Override
	public void onHttpRequestFailed(byte[] bytes, String method) {
		
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	switch (requestCode) {
    	// data is null when the user leaves AddressActivity without choosing. The Receiver's
    	// fields are copied into the same JSON shape the server list uses, with zip sent empty.
    	case 0:
    		if (data != null) {
	    		try {
	    			Receiver receiver = data.getParcelableExtra(AddressActivity.RESULT_RECEIVER);
	    			mAddress = new JSONObject().put("uuid", receiver.getUuid()).put("name", receiver.getName())
                    .put("phone", receiver.getPhone()).put("address", receiver.getAddress())
                    .put("is_default", receiver.isIsDefault()).put("zip", "");
	    			fillAddress(mAddress);
	    			
	    		} catch (JSONException e) {}
    		}
    		break;
    	// UPPayAssistEx reports its result here under request code 10; "success", "fail" and
    	// "cancel" go to PayResultActivity, and any other value only closes this screen.
    	case 10: // 银联各支付方式返回结果
    		/*************************************************
			 * 处理银联手机支付控件返回的支付结果 
			 ************************************************/
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				PayResultActivity.onUnionPayResult(this, true, null);
			} else if (str.equalsIgnoreCase("fail")) {
				PayResultActivity.onUnionPayResult(this, false, null);
			} else if (str.equalsIgnoreCase("cancel")) {
				PayResultActivity.onUnionPayResult(this, false, "用户取消支付");
			}
			// Closes the screen whatever the payment result was.
			finish();
			break;
    	}
    }
    
    /**
     * 银联支付
     */
    private void payByUnion(int id) {
		// All three pay requests send {"id":id,"isOrderList":false}; only the method name differs,
		// and that name routes the reply.
		try {
			JSONObject object = new JSONObject();
			object.put("id", id);
			object.put("isOrderList", false);
			
			String [] strings = new String [] {"post", PATH, METHOD_PAY_UNION, object.toString()};
			new HttpAsyncTask(this, this).execute(strings);
		} catch (JSONException e) {}
	}

	/**
	 * 微信支付
	 */
	private void payByWeixin(int id) {
		try {
			JSONObject object = new JSONObject();
			object.put("id", id);
			object.put("isOrderList", false);
			
			String [] strings = new String [] {"post", PATH, METHOD_PAY_WEIXIN, object.toString()};
			new HttpAsyncTask(this, this).execute(strings);
		} catch (JSONException e) {}
	}
    
	/**
	 * 解析微信支付的xml数据
	 * 
	 * @param buf 服务器返回的xml数据
	 */
	private String [] parseXml(byte [] buf) {
        // Drops the first and last character of the reply before parsing. It reads the text of
        // prepay_id, sign, timestamp and nonce_str, matched ignoring case; any missing tag stays
        // empty.
        XmlPullParser parser = Xml.newPullParser(); // 获取xml数据解析器
        String xml = new String(buf);
        
        Log.d(TAG, xml);
        
        xml = xml.substring(1, xml.length() - 1);
        ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes());
        
        String prepayId = "";
        String sign = "";
        String time = "";
        String nonce = "";
        String [] strings = null;
        try {
        	parser.setInput(is, "UTF-8");
        	
        	int event = parser.getEventType(); // 获取当前事件类别
        	while (event != XmlPullParser.END_DOCUMENT) {
        		String tagName;
        		switch (event) {
        		case XmlPullParser.START_DOCUMENT:
        			break;
        			
        		case XmlPullParser.START_TAG:
        			tagName = parser.getName();
        			// nextText moves the parser past the element's text, and the following next()
        			// call moves on from there.
        			if (tagName.equalsIgnoreCase("prepay_id"))
        				prepayId = parser.nextText();
        			else if (tagName.equalsIgnoreCase("sign"))
        				sign = parser.nextText();
        			else if (tagName.equalsIgnoreCase("timestamp"))
        				time = parser.nextText();
        			else if (tagName.equalsIgnoreCase("nonce_str"))
        				nonce = parser.nextText();
        			break;
        			
        		case XmlPullParser.END_TAG:
        			break;
        		}
        		
        		event = parser.next();
        	}
        	// The array is built only after the whole document parses; an exception leaves it
        	// null.
        	strings = new String [] {prepayId, sign, time, nonce};
        } catch (Exception e) {
        	Log.e(TAG, "parse xml error: " + e.toString());
        }
        
        return strings;
	}
	
	/**
	 * Downloads a UnionPay transaction number with blocking I/O, so it must run off the main
	 * thread. It posts the result, or null on any failure, to HANDLER_UNION_PAY.
	 */
	public class UinonRunnable implements Runnable {
		@Override
		public void run() {
			String tn = null;
			
			try {
				String url = TN_URL_01;
				
				URL myURL = new URL(url);
				URLConnection ucon = myURL.openConnection();
				// 120000 ms is a two-minute connect limit; no read timeout is set.
				ucon.setConnectTimeout(120000);
				InputStream is = ucon.getInputStream();
				
				ByteArrayOutputStream baos = new  ByteArrayOutputStream(); 
				
				// Copies the stream one byte at a time until read returns -1 at its end.
				while( true ) { 
					int i = is.read(); 
					if( i == -1 ) 
					{ 
						break; 
					} 
					baos.write(i); 
				}
				// Converts the bytes with the platform default charset.
				tn = baos.toString();
				is.close();
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
			msg.obj = tn;
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Same download pattern as UinonRunnable; a null buffer on failure makes startWeixinPay show
	 * the server-error toast.
	 */
	public class WeixinRunnable implements Runnable {

		@Override
		public void run() {
			byte [] buf = null;
			try {
				URL myURL = new URL(WEIXIN_URL);
				URLConnection ucon = myURL.openConnection();
				ucon.setConnectTimeout(120000);
				InputStream is = ucon.getInputStream();
				
				ByteArrayOutputStream baos = new  ByteArrayOutputStream(); 
				
				while (true) { 
					int i = is.read(); 
					if (i == -1) { 
						break; 
					} 
					baos.write(i); 
				}
				buf = baos.toByteArray();
				
				is.close();
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
			msg.obj = buf;
			mHandler.sendMessage(msg);
		}
		
	}
	
	/**
	 * 支付宝支付
	 */
	public void payByAlipay(int id) {
		try {
			JSONObject object = new JSONObject();
			object.put("id", id);
			object.put("isOrderList", false);
			
			String [] strings = new String [] {"post", PATH, METHOD_PAY_ALIPAY, object.toString()};
			new HttpAsyncTask(this, this).execute(strings);
		} catch (JSONException e) {}
	}
	
}
