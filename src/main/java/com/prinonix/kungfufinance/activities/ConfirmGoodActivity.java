/*
 * Checkout screen for a single item. It reads the item JSON from the launching intent, shows the
 * price, quantity and totals, fetches the stock count, and fetches a default delivery address when
 * the application holds none. On submit, a bottom dialog offers four payment choices, and each
 * choice calls createOrder. onHttpRequestSucceed then routes each server reply by its method name:
 * the order reply yields an id, which drives a second request for payment parameters. That reply
 * goes through mHandler to the UnionPay, WeChat or Alipay SDK. Alipay's result returns through
 * SDK_PAY_FLAG, UnionPay's through onActivityResult, and an "action_pay_succeed" broadcast closes
 * the screen.
 */
package com.prinonix.kungfufinance.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.welnetro.pay.model.Receiver;
import com.welnetro.pay.ui.address.AddressActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;

import java.io.ByteArrayInputStream;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class ConfirmGoodActivity extends CustomActionBarActivity implements View.OnClickListener,
    HttpCallback,
    ImageCallback,
    Handler.Callback {

  /**
   * Intent extra key whose value is the item JSON read by parseJson, which needs the keys
   * item_name, item_price, item and picture.
   */
  public static final String FLAG_GET_JSON_DATA = "ConfirmGoodActivity_get_json_data";
  private static final String TAG = "ConfirmGoodActivity";
  /**
   * Always prints two fraction digits, and the integer part is left out below one: 12 formats as
   * "12.00", 0.5 as ".50". Double.valueOf still parses ".50" when onAdd and onSubtract read the
   * totals back.
   */
  private static DecimalFormat sDecimalFormat = new DecimalFormat(".00");
  /**
   * One endpoint serves the address list, order creation and the three payment-parameter calls;
   * the method name passed back to onHttpRequestSucceed picks the branch.
   */
  private static final String PATH = "/privilege/person/memberService.d2js";
  private static final String METHOD_CREATE_ORDER = "CreateOrder";
  private static final String METHOD_GET_ADDRESS = "receiverinfo_list";
  private static final String METHOD_PAY_UNION = "PayOrder4UnionPay";
  private static final String METHOD_PAY_WEIXIN = "PayOrder4Weixin";
  private static final String METHOD_PAY_ALIPAY = "PayOrder4Alipay";

  /**
   * The item detail call is used only to read store_count, the stock limit kept in mNumber.
   */
  private static final String PATH_GOOD_DETAIL = "/privilege/comment/commentService.d2js";
  private static final String METHOD_GOOD_DETAIL = "item_detail";
  /**
   * what-codes for mHandler; the first three carry server replies, and SDK_PAY_FLAG carries the
   * Alipay result string back from the worker thread.
   */
  private static final int HANDLER_UNION_PAY = 0;
  private static final int HANDLER_WEIXIN_PAY = 1;
  private static final int HANDLER_ALI_PAY = 2;
  private static final int SDK_PAY_FLAG = 3;

  /**
   * Registered in onCreate and unregistered in onDestroy; any "action_pay_succeed" broadcast
   * closes this screen.
   */
  private BroadcastReceiver receiver;
  private TextView mNameText;
  private int mId;
  private TextView mPhoneText;
  private TextView mAddressText;
  private TextView mTitleText;
  private TextView mPriceText;
  private String mName;
  private String mPictureUrl;
  /**
   * Unit price from item_price; every goods and total figure shown is the quantity times this
   * value.
   */
  private double mSinglePrice;
  private EditText mNumberText;
  private TextView mGoodPrice;
  private TextView mSendPrice;
  private TextView mTotalPrice;
  /**
   * Currently chosen receiver; getParams_2 reads zip, name, uuid, phone, address and is_default
   * from it, so an order needs all six keys.
   */
  private JSONObject mAddress;
  private PersonalData mPersonalData;
  private int mSupplier;
  private ImageView mImageView;

  /**
   * Built on the first submit and then reused, so its listeners are attached only once.
   */
  private Dialog mDialog;
  /**
   * Created in onCreate on the main thread, so handleMessage runs there even when the Alipay
   * worker thread posts to it.
   */
  private Handler mHandler;
  private IWXAPI api;
  // 支付方式，0为稍后支付，1为微信支付，2为支付宝，3为银联
  private int pay_way = 0;
  // 购买数量的maximum
  long mNumber;

  /**
   * initView must run before parseJson, which writes into the views. parseJson must run before
   * requestGoodNumber, which sends mId; if parsing fails, mId stays 0.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm_good);
    initCustomActionBar();
    initView();
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        finish();
      }
    };
    IntentFilter filter = new IntentFilter("action_pay_succeed");
    registerReceiver(receiver, filter);
    parseJson(getIntent().getStringExtra(FLAG_GET_JSON_DATA));
    // 联网获取默认地址信息
    getAddressData();
    requestGoodNumber();
    mHandler = new Handler(this);
    Flags.isSubscription = false;
    // The same app id string is set again on each PayReq in startWeixinPay.
    api = WXAPIFactory
            .createWXAPI(this, "WEIXIN_APP_ID_PLACEHOLDER");
  }

  @Override
  protected void onDestroy() {
    // Pairs with the registerReceiver call in onCreate.
    unregisterReceiver(receiver);
    super.onDestroy();
  }

  public void initCustomActionBar() {
    setCustomActionBar(true);
    setCustomActionBarTitle("确认订单");
    // Shows only the left (back) button; the right listener below does nothing.
    setButtonVisibility(new int[]{View.VISIBLE, View.GONE});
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

  public void initView() {
    mNameText = (TextView) findViewById(R.id.activity_confirm_good_name);
    mPhoneText = (TextView) findViewById(R.id.activity_confirm_good_phone_number);
    mAddressText = (TextView) findViewById(R.id.activity_confirm_good_address);
    mTitleText = (TextView) findViewById(R.id.activity_confirm_good_item_title);
    mPriceText = (TextView) findViewById(R.id.activity_confirm_good_item_price);
    mNumberText = (EditText) findViewById(R.id.activity_confirm_good_in_cart_number_of_goods);
    mGoodPrice = (TextView) findViewById(R.id.activity_confirm_good_total_price);
    mSendPrice = (TextView) findViewById(R.id.activity_confirm_good_price_of_send);
    mTotalPrice = (TextView) findViewById(R.id.activity_confirm_good_pay_really);
    mImageView = (ImageView) findViewById(R.id.activity_confirm_good_item_poster);

    findViewById(R.id.activity_confirm_good_in_cart_add).setOnClickListener(this);
    findViewById(R.id.activity_confirm_good_in_cart_subtract).setOnClickListener(this);
    findViewById(R.id.activity_confirm_good_submit_order).setOnClickListener(this);
    findViewById(R.id.activity_confirm_good_modify_address).setOnClickListener(this);
    // When the quantity field loses focus, the typed value is clamped into the range from 1 to
    // mNumber and both totals are recomputed from scratch. Example: mNumber 5, unit price 2.5,
    // typed 8 gives a toast, the value 5, and totals "12.50".
    mNumberText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          int number;
          try {
            number = Integer.valueOf(mNumberText.getText().toString());
            // mNumber stays 0 until the item_detail response sets store_count. Before then, any
            // positive entry is clamped down to 0 and then raised to 1, and onAdd refuses to
            // increase the count.
            if (number > mNumber) {
              // 弹框告示用户数量超过，强行调整成模大值
              Toast.makeText(ConfirmGoodActivity.this, "数量超过上限，改为上限值", Toast.LENGTH_SHORT).show();
              number = (int) mNumber;
            }
            if (number < 1) {
              number = 1;
            }
            mNumberText.setText(Integer.toString(number));
            mGoodPrice.setText(sDecimalFormat.format(number * mSinglePrice));
            mTotalPrice.setText(sDecimalFormat.format(number * mSinglePrice));

          } catch (Exception e) {
            // Empty or non-numeric text makes Integer.valueOf throw, so the quantity falls back to
            // 1 and the totals to one unit price.
            number = 1;
            mNumberText.setText(Integer.toString(number));
            mGoodPrice.setText(sDecimalFormat.format(number * mSinglePrice));
            mTotalPrice.setText(sDecimalFormat.format(number * mSinglePrice));
          }
        }
      }
    });
    // These two views act as address state: while the add-address prompt is not GONE, onClick
    // refuses to submit the order.
    mAddressLayout = (LinearLayout) findViewById(R.id.activity_confirm_good_show_address);
    mAddAddressText = (TextView) findViewById(R.id.activity_confirm_good_add_address);
  }

  /**
   * get the number of this good
   */
  public void requestGoodNumber() {
    // Sends {"id": mId} as a GET; onHttpRequestSucceed stores the reply's store_count in mNumber.
    try {
      JSONObject json = new JSONObject();
      json.put("id", mId);
      String[] strings = new String[]{"get", PATH_GOOD_DETAIL,
          METHOD_GOOD_DETAIL, json.toString()};
      new HttpAsyncTask(this, this).execute(strings);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * parse the json data
   *
   * @param jsonString
   */
  public void parseJson(String jsonString) {

    // Keys are read in order, so a missing key throws and the remaining fields and views stay
    // unset, with no message. Shipping is fixed at "0", so the payable total equals the goods
    // price; the picture arrives later in onSucceed.
    try {
      JSONObject json = new JSONObject(jsonString);
      mName = json.getString("item_name");
      mSinglePrice = json.getDouble("item_price");
      mId = json.getInt("item");
      mPictureUrl = json.getString("picture");
      mTitleText.setText(mName);
      mPriceText.setText(sDecimalFormat.format(mSinglePrice));
      mNumberText.setText("1");
      mGoodPrice.setText(sDecimalFormat.format(mSinglePrice));
      mSendPrice.setText("0");
      mTotalPrice.setText(sDecimalFormat.format(mSinglePrice));
      ImageExecutors.request(mPictureUrl, this);
    } catch (JSONException e) {
    }
  }

  public void getAddressData() {
    String[] strings;
    mPersonalData = ((CustomApplication) getApplication()).getPersonalData();
    mAddress = mPersonalData.getDefaultAddress();
    // The address list is fetched only when the application holds no default address; otherwise no
    // request is made and the held address is shown.
    if (mAddress == null) {
      // GET with no body; the reply is handled by parseAddressList.
      strings = new String[]{"get", PATH, METHOD_GET_ADDRESS, null};
      new HttpAsyncTask(this, this).execute(strings);
    } else {
      fillAddress(mAddress);
    }
  }

  @Override
  public void onClick(View v) {
    // Handles both the screen's buttons and the dialog's payment rows; each row sets pay_way
    // before createOrder because the order reply reads it again.
    switch (v.getId()) {
      case R.id.activity_confirm_good_submit_order:
        // fillAddress is the method that sets the prompt to GONE, so this test stands for "an
        // address has been filled in".
        if (mAddAddressText.getVisibility() != View.GONE) {
          Toast.makeText(this, "请先确定收货地址", Toast.LENGTH_SHORT).show();
          break;
        }
        // The shown total text is stored globally before the payment choice is made.
        Flags.price = mTotalPrice.getText().toString();
        //  show dialog to press the way to pay
        showSelectWayOfPay();
        break;
      case R.id.activity_confirm_good_modify_address:
        Intent intentAddress = AddressActivity.newIntent(this, true);
        startActivityForResult(intentAddress, 0);
        break;
      case R.id.activity_confirm_good_in_cart_subtract:
        onSubtract();
        break;
      case R.id.activity_confirm_good_in_cart_add:
        onAdd();
        break;
      // the four ways to pay
      case R.id.layout_way_of_pay_later:
        pay_way = 0;
        createOrder();
        mDialog.dismiss();
        break;
      case R.id.layout_way_of_pay_weixin:
        pay_way = 1;
        createOrder();
        mDialog.dismiss();
        break;
      case R.id.layout_way_of_pay_zhifubao:
        pay_way = 2;
        createOrder();
        mDialog.dismiss();
        break;
      case R.id.layout_way_of_pay_uniion:
        pay_way = 3;
        createOrder();
        mDialog.dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * show the way to pay
   */
  public void showSelectWayOfPay() {
    // Reuses the dialog built on the first call, keeping its window settings and listeners.
    if (mDialog != null) {
      mDialog.show();
    } else {
      mDialog = new Dialog(this, R.style.my_dialog);
      LinearLayout root = (LinearLayout) LayoutInflater.from(this).
              inflate(R.layout.layout_way_of_pay, null);
      mDialog.setContentView(root);
      mDialog.findViewById(R.id.layout_way_of_pay_later).setOnClickListener(this);
      mDialog.findViewById(R.id.layout_way_of_pay_weixin).setOnClickListener(this);
      mDialog.findViewById(R.id.layout_way_of_pay_zhifubao).setOnClickListener(this);
      mDialog.findViewById(R.id.layout_way_of_pay_uniion).setOnClickListener(this);
      Window dialogWindow = mDialog.getWindow();
      dialogWindow.setGravity(Gravity.BOTTOM); // 底部
      dialogWindow.setWindowAnimations(R.style.dialog_style); // 设置窗口弹出动画
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.x = 0;
      lp.y = -20;
      lp.width = getResources().getDisplayMetrics().widthPixels;
      // measure(0, 0) passes UNSPECIFIED specs, so the layout reports its natural height, which
      // becomes the window height.
      root.measure(0, 0);
      lp.height = root.getMeasuredHeight();
      lp.alpha = 5.0f;
      dialogWindow.setAttributes(lp);

      mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
      mDialog.show();
    }
  }

  /**
   * add the number of the goods
   */
  public void onAdd() {
    // Clearing focus fires the focus listener first, so the text is clamped and made numeric
    // before it is parsed below.
    if (mNumberText.hasFocus()) {
      mNumberText.clearFocus();
    }
    int number = Integer.valueOf(mNumberText.getText().toString());
    // The totals are updated step by step from their shown text: "12.50" plus a unit price of 2.5
    // becomes "15.00".
    if (number < mNumber) {
      number++;
      mNumberText.setText(Integer.toString(number));
      mGoodPrice.setText(sDecimalFormat.format(Double.valueOf(
              mGoodPrice.getText().toString()) + mSinglePrice));
      mTotalPrice.setText(sDecimalFormat.format(Double.valueOf(
              mTotalPrice.getText().toString()) + mSinglePrice));
    } else {
      // 弹框告示用户已达到模大值
      Toast.makeText(this, "数量已达到库存上限", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * subtract the number of the goods
   */
  public void onSubtract() {
    // Clearing focus first lets the focus listener clamp the text before it is parsed.
    if (mNumberText.hasFocus()) {
      mNumberText.clearFocus();
    }
    int number = Integer.valueOf(mNumberText.getText().toString());
    // At quantity 1 nothing changes, so the count never goes below 1 through this button.
    if (number == 1) {
    } else {
      number--;
      mNumberText.setText(Integer.toString(number));
      mGoodPrice.setText(sDecimalFormat.format(Double.valueOf(
              mGoodPrice.getText().toString()) - mSinglePrice));
      mTotalPrice.setText(sDecimalFormat.format(Double.valueOf(
              mTotalPrice.getText().toString()) - mSinglePrice));
    }
  }

  LinearLayout mAddressLayout;
  TextView mAddAddressText;

  public void parseAddressList(String response) {
    // Rows are walked in order, and the first receiver with is_default true becomes mAddress and
    // is shown. A row without receiver_infos shows the prompt at once, even if later rows exist.
    // If no default is found in any row, the prompt shows a choose-an-address text. A reply with
    // no rows shows the prompt with its layout text.
    try {
      JSONObject allData = new JSONObject(response);
      JSONArray receiverList = allData.optJSONArray("rows");
      if (receiverList != null) {
        for (int i = 0; i < receiverList.length(); i++) {
          JSONObject item = receiverList.getJSONObject(i);
          JSONArray array = item.optJSONArray("receiver_infos");
          if (array == null) {
            // couldn't find the default address, should choose one
            for (int j = 0; j < mAddressLayout.getChildCount(); j++) {
              mAddressLayout.getChildAt(j).setVisibility(View.INVISIBLE);
            }
            mAddAddressText.setVisibility(View.VISIBLE);
            return;
          }
          for (int j = 0; j < array.length(); j++) {
            JSONObject object = array.getJSONObject(j);
            // getBoolean throws if is_default is absent; the catch below then ends parsing with
            // the views unchanged.
            boolean is_default = object.getBoolean("is_default");
            if (is_default) {
              mAddress = object;
              mAddressText.setText(getAddressToShow(mAddress.getString("address")));
              mNameText.setText(mAddress.getString("name"));
              mPhoneText.setText(mAddress.getString("phone"));
              return;
            }
          }
        }
        for (int i = 0; i < mAddressLayout.getChildCount(); i++) {
          mAddressLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        mAddAddressText.setText("当前无默认收货地址，请选择收货地址");
        mAddAddressText.setVisibility(View.VISIBLE);
      } else {
        // default address is null
        for (int i = 0; i < mAddressLayout.getChildCount(); i++) {
          mAddressLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        mAddAddressText.setVisibility(View.VISIBLE);
        // Tell the user has no address at all, insert address is needed
      }
    } catch (JSONException e) {

    }
  }

  /**
   * get what you need to show
   * the address is xx@xx
   * @param address
   * @return
   */
  public String getAddressToShow(String address) {

    // Splits into at most four parts. Two parts join with a space ("A@B" becomes "A B"); four
    // parts join the first three and add a space before the last ("A@B@C@D" becomes "ABC D"). One
    // or three parts are returned unchanged, and with five or more parts the fourth keeps the
    // rest, so "A@B@C@D@E" gives "ABC D@E".
    String[] strings = address.split("@", 4);
    if (strings.length == 2) {
      address = strings[0] + " " + strings[1];
    } else if (strings.length == 4) {
      address = strings[0] + strings[1] + strings[2] + " " + strings[3];
    }
    return address;
  }

  /**
   * fill the text from the intent
   * @param json
   */
  public void fillAddress(JSONObject json) {
    // A missing name, phone or address key throws before the prompt is hidden, so submitting stays
    // blocked.
    try {
      mAddressText.setText(getAddressToShow(json.getString("address")));
      mNameText.setText(json.getString("name"));
      mPhoneText.setText(json.getString("phone"));
      // 前提：必有地址
      if (mAddAddressText.getVisibility() == View.VISIBLE) {
        mAddAddressText.setVisibility(View.GONE);
        for (int i = 0; i < mAddressLayout.getChildCount(); i++) {
          mAddressLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
      }
    } catch (JSONException e) {

    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Always returns false; every case only reads msg.obj, which was set by onHttpRequestSucceed
    // or the Alipay worker.
    switch (msg.what) {
      case HANDLER_UNION_PAY:
        if (msg.obj == null || ((String)msg.obj).length() == 0) {

          Log.e(TAG, "error to get tn");
        } else {
          String tn = (String) msg.obj;
          tn = tn.trim();
          // A tn longer than 21 characters loses its first and last characters; shorter ones are
          // passed as they are.
          if (tn.length() > 21) {
            tn = tn.substring(1, tn.length() - 1);
          }
          UPPayAssistEx.startPay(this, null, null, tn, "00");

        }
        break;
      case HANDLER_WEIXIN_PAY:
        startWeixinPay((byte[]) msg.obj);
        break;
      case HANDLER_ALI_PAY:
        startAliPay((byte[]) msg.obj);
        break;
      case SDK_PAY_FLAG: {
        String result = (String) msg.obj;
        Log.d(TAG, "the result is: " + result);
        // The result string is wrapped in PayResult and handed to PayResultActivity to report.
        PayResultActivity.onAliPayResult(this, new PayResult(result));
        break;
      }

      default:
        break;
    }
    return false;
  }

  /**
   * start alipay
   * @param buf
   */
  public void startAliPay(byte[] buf) {
    // The first and last characters of the reply are dropped before it is passed to PayTask as the
    // order string.
    String data = new String(buf);
    final String param = data.substring(1, data.length() - 1);


    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        // pay runs on the worker thread started below, and its result returns through mHandler as
        // SDK_PAY_FLAG.
        PayTask alipay = new PayTask(ConfirmGoodActivity.this);
        String result = alipay.pay(param, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

		/*
     * 必须异步调用
		 */
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * start weixin pay
   * @param buf
   */
  public void startWeixinPay(byte[] buf) {
    // An empty or null reply shows an error toast. parseXml returns null on a parse error, and
    // then no request is sent.
    if (buf != null && buf.length > 0) {
      // 封装请求参数
      String[] strings = parseXml(buf);
      if (strings != null) {
        PayReq req = new PayReq();
        req.appId = "WEIXIN_APP_ID_PLACEHOLDER";
        req.partnerId = "WEIXIN_PARTNER_ID_PLACEHOLDER";
        // Index order follows parseXml's array: prepay_id, sign, timestamp, nonce_str.
        req.prepayId = strings[0];
        req.nonceStr = strings[3];
        req.timeStamp = strings[2];
        req.packageValue = "Sign=WXPay";
        req.sign = strings[1];
        api.sendReq(req);
      }
    } else {
      Log.d("PAY_GET", "服务器请求错误");
      Toast.makeText(ConfirmGoodActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * create the order
   */
  public void createOrder() {
    // Logs an analytics event and sets a global flag before posting; the reply arrives in
    // onHttpRequestSucceed under METHOD_CREATE_ORDER.
    MobclickAgent.onEvent(this, MobEvent.ORDER_CLICK);
    Flags.needUpdateNumberOfOrder = true;
    String[] strings = new String[]{"post", PATH, METHOD_CREATE_ORDER, getParams_2()};
    new HttpAsyncTask(this, this).execute(strings);
  }

  /**
   * create the string data to the server
   * @return
   */
  public String getParams_2() {
    // Builds
    // {"items":[{"id":mId,"count":quantity}],"receive_info":{zip,name,uuid,phone,address,is_default}}.
    // Any missing key in mAddress, or non-numeric quantity text, breaks the build; a JSONException
    // returns null.
    JSONObject object = new JSONObject();
    JSONArray array = new JSONArray();
    String params = null;
    try {
      JSONObject dataSend = new JSONObject();
      dataSend.put("id", mId);
      dataSend.put("count", Integer.valueOf(mNumberText.getText().toString()));
      array.put(dataSend);
      object.put("items", array);

      JSONObject address = new JSONObject();
      address.put("zip", mAddress.getString("zip"));
      address.put("name", mAddress.getString("name"));
      address.put("uuid", mAddress.getString("uuid"));
      address.put("phone", mAddress.getString("phone"));
      address.put("address", mAddress.getString("address"));
      address.put("is_default", mAddress.getBoolean("is_default"));
      object.put("receive_info", address);
      params = object.toString();
    } catch (JSONException e) {
    }
    return params;
  }

  @Override
  public void onHttpRequestSucceed(byte[] response, String method) {
    // Replies are routed by their method name. Payment replies are not handled here but posted to
    // mHandler: UnionPay's as a String, WeChat's and Alipay's as raw bytes.
    try {
      if (METHOD_GET_ADDRESS.equalsIgnoreCase(method)) {
        parseAddressList(new String(response));
      } else if (METHOD_GOOD_DETAIL.equalsIgnoreCase(method)) {
        JSONObject allData = new JSONObject(new String(response));
        // Sets the upper limit used by onAdd and the focus listener; until this reply arrives,
        // mNumber is 0.
        mNumber = allData.getLong("store_count");
      } else if (METHOD_CREATE_ORDER.equalsIgnoreCase(method)) {
        // Pay-later opens the order list with index 1 and finishes, but the code below still reads
        // the id and stores it in Flags.
        switch (pay_way) {
          case 0:
            Intent intent = new Intent(ConfirmGoodActivity.this, MyOrderActivity.class);
            intent.putExtra("get the current index", 1);
            startActivity(intent);
            finish();
            break;
          default:
            break;
        }
        // get the pay_id, then do the charge
        JSONObject jsonObject = new JSONObject(new String(response));
        // A reply without an id throws here, and the catch skips the payment request.
        int id = jsonObject.getInt("id");
        Flags.payId = id;
        Flags.isOrder = false;
        switch (pay_way) {
          case 0:
            break;
          case 1:
            payByWeixin(id);
            break;
          case 2:
            payByAlipay(id);
            break;
          case 3:
            payByUnion(id);
            break;
          default:
            break;
        }
      } else if (method.equalsIgnoreCase(METHOD_PAY_UNION)) {
        String tn = new String(response);
        Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
        msg.obj = tn;
        mHandler.sendMessage(msg);
      } else if (method.equalsIgnoreCase(METHOD_PAY_WEIXIN)) {
        Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
        msg.obj = response;
        mHandler.sendMessage(msg);
      } else if (method.equalsIgnoreCase(METHOD_PAY_ALIPAY)) {
        Message msg = mHandler.obtainMessage(HANDLER_ALI_PAY);
        msg.obj = response;
        mHandler.sendMessage(msg);
      }
    } catch (JSONException e) {
    }
  }

  @Override
  public void onHttpRequestFailed(byte[] response, String method) {

  }

  @Override
  public void onSucceed(byte[] image) {
    // Decodes the image sampled to the view's current size, which is 0 if layout has not happened
    // yet.
    mImageView.setImageBitmap(ImageUtils.
            decodeSampledBitmapFromBytes(image, mImageView.getWidth(), mImageView.getHeight()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 0 : 地址视图
    // 10 : 银联支付视图
    switch (requestCode) {
      case 0:
        // 处理地址视图
        if (data != null) {
          try {
            Receiver receiver = data.getParcelableExtra(AddressActivity.RESULT_RECEIVER);
            // Rebuilds mAddress with the keys getParams_2 reads, setting zip to an empty string
            // because Receiver supplies none here.
            mAddress = new JSONObject().put("uuid", receiver.getUuid()).put("name", receiver.getName())
                    .put("phone", receiver.getPhone()).put("address", receiver.getAddress())
                    .put("is_default", receiver.isIsDefault()).put("zip", "");
            fillAddress(mAddress);
          } catch (JSONException e) {

          }
        }
        break;
      case 10:
        // Assumes data and its extras are present for request code 10.
        String payResult = data.getExtras().getString("pay_result");
        if (payResult
                .equalsIgnoreCase("success")) { // response不需处理
          // 处理成功
          PayResultActivity.onUnionPayResult(this, true, null);
        } else if (payResult
                .equalsIgnoreCase("fail")) {
          PayResultActivity.onUnionPayResult(this, false, null);
        } else if (payResult
                .equalsIgnoreCase("cancel")) {
          // 用户取消支付
          PayResultActivity.onUnionPayResult(this, false, "用户取消支付");
        }
        break;

      default:
        break;
    }
  }

  // 向服务器请求tn
  private void payByUnion(int id) {
    // Posts {"id": order id, "isOrderList": false}; the reply becomes a HANDLER_UNION_PAY message.
    try {
      JSONObject json = new JSONObject();
      json.put("id", id);
      json.put("isOrderList", false);
      String[] strings = new String[]{"post", PATH, METHOD_PAY_UNION, json.toString()};
      new HttpAsyncTask(this, this).execute(strings);
    } catch (JSONException e) {

    }
  }

  // 向服务器请求微信支付参数
  private void payByWeixin(int id) {
    // Same body as payByUnion; the reply becomes a HANDLER_WEIXIN_PAY message.
    try {
      JSONObject json = new JSONObject();
      json.put("id", id);
      json.put("isOrderList", false);
      String[] strings = new String[]{"post", PATH, METHOD_PAY_WEIXIN, json.toString()};
      new HttpAsyncTask(this, this).execute(strings);
    } catch (JSONException e) {

    }
  }

  // 解析微信支付参数的xml数据
  private String[] parseXml(byte[] response) {
    XmlPullParser parser = Xml.newPullParser();
    String str = new String(response);
    Log.d(TAG, str);
    // Drops the first and last characters of the reply before parsing, as startAliPay does with
    // its own reply.
    str = str.substring(1, str.length() - 1);
    ByteArrayInputStream is = new ByteArrayInputStream(str.getBytes());
    String prepayId = "";
    String sign = "";
    String time = "";
    String nonce = "";
    String[] ss = null;
    try {
      parser.setInput(is, "UTF-8"); // 为Pull解释器设置要解析的XML数据

      // Tag names are matched ignoring case, and a repeated tag keeps its last text. Tags that
      // never appear stay as empty strings, while any parser exception leaves the result null.
      for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
        switch (eventType) {
          case XmlPullParser.START_DOCUMENT:
            break;
          case XmlPullParser.START_TAG:
            String name = parser.getName();
            if (name.equalsIgnoreCase("prepay_id")) {
              prepayId = parser.nextText();
            } else if (name.equalsIgnoreCase("sign")) {
              sign = parser.nextText();
            } else if (name.equalsIgnoreCase("timestamp")) {
              time = parser.nextText();
            } else if (name.equalsIgnoreCase("nonce_str")) {
              nonce = parser.nextText();
            }
            break;
          case XmlPullParser.END_TAG:
            break;
        }
      }
      ss = new String[]{prepayId, sign, time, nonce};
    } catch (Exception e) {
      Log.e(TAG, "parse xml error: " + e.toString());
    }
    return ss;
  }


  // 向服务器请求支付宝支付参数
  public void payByAlipay(int id) {
    // Same body as the other pay calls; the reply becomes a HANDLER_ALI_PAY message and goes to
    // startAliPay.
    try {
      JSONObject json = new JSONObject();
      json.put("id", id);
      json.put("isOrderList", false);
      String[] strings = new String[]{"post", PATH, METHOD_PAY_ALIPAY, json.toString()};
      new HttpAsyncTask(this, this).execute(strings);
    } catch (JSONException e) {

    }
  }
}
