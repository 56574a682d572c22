/*
 * Shows one paid subscription column and runs its purchase flow. The price and id come from the
 * launching intent. The screen fetches the column detail and then its article list, and the
 * subscribe button opens a pay-method dialog that first creates an order. Every HTTP response
 * comes back to onHttpRequestSucceed and is routed by method name. Payment responses are passed
 * through mHandler to handleMessage, which starts the chosen payment SDK. Payment outcomes return
 * through SDK_PAY_FLAG, onActivityResult or the "action_pay_succeed" broadcast, and shared payment
 * state is kept in static Flags fields.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.prinonix.kungfufinance.http.ShareHelper;
import com.prinonix.kungfufinance.pay.PayUtils;
import com.prinonix.kungfufinance.view.LatestUpdateView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.Log;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅具体内容的界面，收费专栏
 */
public class SubscriptionDetailActivity extends CustomSuspendedActionBarActivity implements View.OnClickListener, HttpCallback, Handler.Callback, ImageCallback {

    /**
     * Intent extra keys read in initWhenCreate; the price extra must be a non-null string
     * containing "/", and the id extra defaults to -1 when absent.
     */
    public static final String FLAG_GOODS_ID = "SubscriptionDetailActivity_id";
    public static final String FLAG_SINGLE_PRICE = "SubscriptionDetailActivity_single_price";
    private static final String TAG = "SubscriptionDetail";

    /**
     * Base of the share page; getUrl appends the column id as a query parameter.
     */
    private static final String PATH = "http://app.example:8080/privilege/h5_channel/channel_share.jssp";

    /**
     * Each method constant is also the name passed back to onHttpRequestSucceed, so it decides
     * which branch handles the response.
     */
    private static final String PATH_MEMBER = "/privilege/person/memberService.d2js";
    private static final String METHOD_GET_CHANNEL = "channel_get";
    private static final String METHOD_GET_LIST = "channel_articles";
    private static final String METHOD_CREATE_ORDER = "CreateOrder";

    private TextView mPriceText;
    private TextView mUnitText;

    private TextView mTitleText;
    private ImageView mPostImage;

    private TextView mAbstractText;
    private TextView mPeopleText;
    private TextView mNoticeText;
    private RecyclerView mRecyclerView;

    /**
     * mThumb, mContent and mTitle are filled by parseJson and passed to the share board; before
     * the detail response arrives they are still null.
     */
    private String mThumb;
    private String mContent;
    private String mTitle;

    /**
     * Stays -1 when the intent carries no id, and in that case no request is made.
     */
    private int mId;  //标记这个专栏的id

    private Dialog mDialog;
    private BroadcastReceiver receiver;
    /**
     * Set to 1, 2 or 3 by the dialog rows and read when the CreateOrder response arrives to pick
     * the payment call; these values do not match the HANDLER_* codes.
     */
    private int pay_way; //支付方式

    /**
     * The first three codes carry server payment responses to handleMessage; SDK_PAY_FLAG carries
     * the Alipay result string back from the worker thread.
     */
    private static final int HANDLER_UNION_PAY = 0; // 银联支付
    private static final int HANDLER_WEIXIN_PAY = 1; // 微信支付
    private static final int HANDLER_ALI_PAY = 2; // 支付宝支付
    private static final int SDK_PAY_FLAG = 3;
    /**
     * Created only when the id is valid; it runs handleMessage on the thread that created it,
     * which is the UI thread here.
     */
    private Handler mHandler;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription_detail;
    }

    @Override
    public void initWhenCreate() {

        // Finishes the screen on a pay-success broadcast, but only while Flags.isSubscription is
        // true; the flag is set right after so broadcasts from this purchase are acted on.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Flags.isSubscription) {
                    onPaySucceed();
                }
            }
        };
        Flags.isSubscription = true;
        IntentFilter filter = new IntentFilter("action_pay_succeed");
        registerReceiver(receiver, filter);

        mPriceText = (TextView) findViewById(R.id.activity_subscription_detail_price);
        mUnitText = (TextView) findViewById(R.id.activity_subscription_detail_unit);

        findViewById(R.id.activity_subscription_detail_back_view).setOnClickListener(this);
        findViewById(R.id.activity_subscription_detail_share_view).setOnClickListener(this);
        findViewById(R.id.activity_subscription_detail_subscribe).setOnClickListener(this);
        mPostImage = (ImageView) findViewById(R.id.activity_subscription_detail_poster);

        mTitleText = (TextView) findViewById(R.id.activity_subscription_detail_title);

        mAbstractText = (TextView) findViewById(R.id.activity_subscription_detail_abstract);
        mPeopleText = (TextView) findViewById(R.id.activity_subscription_detail_suitable_people);
        mNoticeText = (TextView) findViewById(R.id.activity_subscription_detail_notice);

        mRecyclerView = (RecyclerView) findViewById(R.id.activity_subscription_detail_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The price is split at the first "/"; for example "99/month" gives index 2, num "99" and
        // unit "/month", so the unit keeps the slash.
        String price = getIntent().getStringExtra(FLAG_SINGLE_PRICE);
        Flags.price = price;
        int index = price.indexOf("/");
        String num = price.substring(0, index);
        String unit = price.substring(index);
        mPriceText.setText(num);
        mUnitText.setText(unit);

        // The id is also stored in Flags.subscriptionId as shared state; the detail request and
        // mHandler are set up only for a valid id.
        mId = getIntent().getIntExtra(FLAG_GOODS_ID, -1);
        Flags.subscriptionId = mId;
        if (mId == -1) {
            Log.e(TAG, "the id is error!!");
        } else {
            requestData();
            mHandler = new Handler(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initWhenCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // A single listener serves both the activity buttons and the dialog's pay rows, because
        // showSelectWayOfPay registers this activity on those rows.
        switch (v.getId()) {
            case R.id.activity_subscription_detail_subscribe:
                // Users who are not logged in are sent to GuideActivity instead of seeing the
                // payment dialog.
                if (((CustomApplication) getApplication()).getPersonalData().getLogin()) {
                    showSelectWayOfPay();
                } else {
                    Intent intent = new Intent(SubscriptionDetailActivity.this, GuideActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.activity_subscription_detail_back_view:
                finish();
                break;
            case R.id.activity_subscription_detail_share_view:
                ShareHelper.showShareBoard(this, mTitle, mContent, getUrl(), mThumb);
                break;
            // Each pay row records pay_way before creating the order; the dialog is dismissed but
            // kept, so the next subscribe click reuses it.
            case R.id.layout_way_of_pay_weixin:
                pay_way = 1;
                requestCreateOrder();
                mDialog.dismiss();
                break;
            case R.id.layout_way_of_pay_zhifubao:
                pay_way = 2;
                requestCreateOrder();
                mDialog.dismiss();
                break;
            case R.id.layout_way_of_pay_uniion:
                pay_way = 3;
                requestCreateOrder();
                mDialog.dismiss();
                break;
            default:
                break;
        }
    }

    public String getUrl() {
        // For id 7 this builds PATH + "?id=7" and passes it through HttpRequestUtils.getProxyIp.
        return HttpRequestUtils.getProxyIp(PATH + "?id=" + mId);
    }

    /**
     * 将订阅专栏的id传到网络请求的参数里
     */
    public String getJSONParam() {
        // Produces {"id":mId}, which the detail, list and order-adjacent requests share; it
        // returns null if JSONException is thrown.
        String result = null;
        try {
            JSONObject json = new JSONObject();
            json.put("id", mId);
            result = json.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * 根据id获取专栏内容
     */
    public void requestData() {
        // The request array is ordered as verb, path, method and JSON parameter; this request
        // passes true as the last argument, while the list and order requests pass false.
        String[] request = new String[]{"get", PATH_MEMBER, METHOD_GET_CHANNEL, getJSONParam()};
        HttpExecutors.request(request, this, this, true);
    }

    /**
     * 解析基础数据
     */
    public void parseJson(String json) {
        // A missing key throws JSONException, which is logged; the remaining fields stay unset and
        // the list request is skipped, because the list is only fetched after the detail parses.
        try {
            JSONObject result = new JSONObject(json);
            mTitle = result.getString("name");
            mTitleText.setText(mTitle);
            JSONObject tag = result.getJSONObject("tag");
            mContent = tag.getString("share");
            mAbstractText.setText(tag.getString("brief"));
            mPeopleText.setText(tag.getString("suit_crowds"));
            // Each "<br>" in the notice text is turned into a newline so the TextView breaks lines
            // there.
            mNoticeText.setText(tag.getString("information").replace("<br>", "\n"));  //前一个是html中的换行符
            mThumb = tag.getString("thumb");
            //请求服务器的图片
            String imagePath = tag.getString("large_thumb");
            // The poster downloads asynchronously, and the bytes arrive in onSucceed.
            ImageExecutors.request(imagePath, this);
            requestContentList();
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * 根据id获取专栏列表
     */
    public void requestContentList() {
        String[] request = new String[]{"get", PATH_MEMBER, METHOD_GET_LIST, getJSONParam()};
        HttpExecutors.request(request, this, this, false);
    }

    /**
     * 填充列表
     */
    public void fillList(String json) {
        try {
            JSONObject result = new JSONObject(json);
            // If "rows" is missing no adapter is set; an empty array gives an adapter with zero
            // items.
            JSONArray array = result.optJSONArray("rows");
            if (array != null) {
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getJSONObject(i));
                }
                mRecyclerView.setAdapter(new MyAdapter(list));
            }
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Turns each row object into a LatestUpdateView; only position 0 is bound with the first-item
     * flag.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        private List<JSONObject> mList;

        public MyAdapter(List<JSONObject> list) {
            mList = list;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(new LatestUpdateView(SubscriptionDetailActivity.this));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            holder.bindView(mList.get(position), position == 0);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            private LatestUpdateView view;

            public MyHolder(View itemView) {
                super(itemView);
                view = (LatestUpdateView) itemView;
            }

            public void bindView(JSONObject json, boolean isFirst) {
                view.bindJson(json, isFirst);
            }
        }
    }

    @Override
    public void onSucceed(byte[] image) {
        // The bitmap is decoded sampled down to the poster view's current width and height.
        mPostImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes
                (image, mPostImage.getWidth(), mPostImage.getHeight()));
    }

    /**
     * The dialog is built lazily on first use and only reshown afterwards, so its layout and
     * listeners are set up once.
     */
    public void showSelectWayOfPay() {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = new Dialog(this, R.style.my_dialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.layout_way_of_pay, null);
            mDialog.setContentView(root);
            // The "pay later" option is hidden here, so only the three pay methods can be chosen.
            mDialog.findViewById(R.id.layout_way_of_pay_later).setVisibility(View.INVISIBLE);   //设置不可见
            mDialog.findViewById(R.id.layout_way_of_pay_weixin).setOnClickListener(this);
            mDialog.findViewById(R.id.layout_way_of_pay_zhifubao).setOnClickListener(this);
            mDialog.findViewById(R.id.layout_way_of_pay_uniion).setOnClickListener(this);

            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);  //设置对话框显示在底部
            dialogWindow.setWindowAnimations(R.style.dialog_style); //添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = -20; // 新位置Y坐标
            lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
            // measure(0, 0) passes UNSPECIFIED specs, so the window height becomes the layout's
            // natural height while the width fills the screen.
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();
            lp.alpha = 5.0f;
            dialogWindow.setAttributes(lp);

            mDialog.setCanceledOnTouchOutside(true);

            mDialog.show();//显示对话框
        }
    }

    public void requestCreateOrder() {
        MobclickAgent.onEvent(this, MobEvent.ORDER_CLICK);
        String[] request = new String[]{
                "post", PATH_MEMBER,
                METHOD_CREATE_ORDER,getParams_2()};
        HttpExecutors.request(request, this, this, false);
    }

    /**
     * JSONObject.put with a null value removes the key, so the body is
     * {"items":[{"id":mId,"count":1}]}; it returns null on JSONException.
     */
    public String getParams_2() {
        String result = null;
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            JSONObject dataSend = new JSONObject();
            dataSend.put("id", mId);
            dataSend.put("count", 1);
            array.put(dataSend);
            object.put("items", array);
            object.put("receive_info", null);
            result = object.toString();
        } catch (JSONException e) {
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This always returns false, whichever message is handled.
        switch (msg.what) {
            //银联支付
            case HANDLER_UNION_PAY: {
                // A null or empty response is logged. Otherwise the string is trimmed, and if it
                // is longer than 21 characters its first and last characters (the quotes) are cut
                // off.
                if (msg.obj == null || ((String) msg.obj).length() == 0) {
                    android.util.Log.e(TAG, "error to get tn");
                } else {
                    String tn = ((String) msg.obj);
                    tn = tn.trim();
                    // 去掉首尾的引号
                    if (tn.length() > 21) {
                        tn = tn.substring(1, tn.length() - 1);
                    }
                    // The UnionPay outcome returns through onActivityResult as request code 10
                    // with a "pay_result" extra.
                    UPPayAssistEx.startPay(SubscriptionDetailActivity.this, null,
                            null, tn, "00");
                }

                break;
            }
            //微信支付
            case HANDLER_WEIXIN_PAY: {
                startWeixinPay((byte[]) msg.obj);
                break;
            }
            //支付宝支付
            case HANDLER_ALI_PAY:
                startAliPay((byte[]) msg.obj);
                break;
            // This message holds the raw Alipay result string posted from the payment thread; it
            // is wrapped in PayResult and passed to PayResultActivity.
            case SDK_PAY_FLAG: {
                String result = (String) msg.obj;
                android.util.Log.d(TAG, "the result is: " + result);
                PayResultActivity.onAliPayResult(SubscriptionDetailActivity.this, new PayResult(result));
                break;
            }
            default:
                break;
        }
        return false;
    }

    public void startAliPay(byte[] bytes) {
        String result = new String(bytes);
        // The first and last characters of the response are removed; for example "\"a=1&b=2\""
        // becomes a=1&b=2.
        final String param = result.substring(1, result.length() - 1);

        // PayTask.pay blocks until payment ends, so it runs on a new thread, and its result is
        // posted back through mHandler to be handled on the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubscriptionDetailActivity.this);
                String result = alipay.pay(param, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void startWeixinPay(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            // The parsed array is read by position: 0 is the prepay id, 1 the sign, 2 the
            // timestamp and 3 the nonce; a null result sends nothing.
            String[] result = PayUtils.parseXml(bytes);
            if (result == null) {
            } else {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                request.prepayId = result[0];
                request.nonceStr = result[3];
                request.timeStamp = result[2];
                request.packageValue = "Sign=WXPay";
                request.sign = result[1];
                request.extData = "app data"; // optional
                PayUtils.getIWXAPI(SubscriptionDetailActivity.this).sendReq(request);
            }
        } else {
            // A null or empty response only logs and shows a short toast.
            android.util.Log.d("PAY_GET", "服务器请求错误");
            Toast.makeText(SubscriptionDetailActivity.this, "服务器请求错误",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        try {
            if (METHOD_GET_CHANNEL.equalsIgnoreCase(method)) {
                parseJson(new String(bytes));
            } else if (METHOD_GET_LIST.equalsIgnoreCase(method)) {
                fillList(new String(bytes));
            } else if (METHOD_CREATE_ORDER.equalsIgnoreCase(method)) {
                String result = new String(bytes);
                JSONObject object = new JSONObject(result);
                // The order id is stored in Flags.payId as an int, which truncates values outside
                // int range. Flags.isOrder is cleared, then the PayUtils call matching pay_way is
                // made; any other pay_way makes no call.
                long id = object.getLong("id");
                Flags.payId = (int) id;
                Flags.isOrder = false;
                if (pay_way == 1) {
                    PayUtils.payByWeixin(id, false, this, this);
                } else if (pay_way == 2) {
                    PayUtils.payByAlipay(id, false, this, this);
                } else if (pay_way == 3) {
                    PayUtils.payByUnion(id, false, this, this);
                }
            } else if (method.equalsIgnoreCase("PayOrder4UnionPay")) {
                String result = new String(bytes);
                Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
                msg.obj = result;
                mHandler.sendMessage(msg);
            } else if (method.equalsIgnoreCase("PayOrder4Weixin")) {
                Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
                msg.obj = bytes;
                mHandler.sendMessage(msg);
            } else if (method.equalsIgnoreCase("PayOrder4Alipay")) {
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
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Only request code 10 is handled: "success" and "fail" are reported as-is, "cancel" is
        // reported as a failure with a cancellation message, and any other value does nothing.
        switch (requestCode) {
            case 10: {
                Bundle bundle = intent.getExtras();
                String resultStr = bundle.getString("pay_result");
                if (resultStr.equalsIgnoreCase("success")) {
                    PayResultActivity.onUnionPayResult(this, true, null);
                } else if (resultStr.equalsIgnoreCase("fail")) {
                    PayResultActivity.onUnionPayResult(this, false, null);
                } else if (resultStr.equalsIgnoreCase("cancel")) {
                    String res = "用户取消支付";
                    PayResultActivity.onUnionPayResult(this, false, res);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 支付成功
     */
    public void onPaySucceed () {
        // Called by the pay-success receiver; closing the screen returns the user to the previous
        // screen.
        finish();
    }
}
