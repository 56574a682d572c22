/*
 * Shows the user's orders in four tabs, each with its own row list, adapter, paging offset and
 * stale flag, all indexed by the current tab number 0 to 3. A pull-down reloads the current tab
 * from offset zero and replaces its rows, while a pull-up fetches the next page and appends it.
 * Every list request pushes its tab number onto a queue, so each reply, success or failure, is
 * matched to the tab that asked. Order actions arrive as broadcasts and are posted to the server,
 * and each successful action reply reloads the current tab. For payment, a bottom dialog picks the
 * method, and the server's payment reply goes through the main-thread Handler, which starts the
 * UnionPay, WeChat or Alipay SDK; Alipay's result comes back through the same Handler.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.prinonix.kungfufinance.view.OrderView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the tab blocks and payment rows, as HTTP callback for every request
 * it sends, and as Handler callback for payment messages.
 */
public class MyOrderActivity extends CustomActionBarActivity implements View.OnClickListener, HttpCallback, Handler.Callback {

    /**
     * Intent extra naming the starting tab; it indexes four-element arrays, so only 0 to 3 work,
     * and a missing extra gives 0.
     */
    public static final String FLAG_GET_THE_CURRENT_INDEX = "get the current index";

    /**
     * Every request goes to this one path with a method name, and onHttpRequestSucceed tells
     * replies apart by that name.
     */
    private final static String PATH = "/privilege/comment/commentService.d2js";
    private final static String METHOD_LIST = "getMyOrderList";
    private static final String METHOD_REMAINDER = "urge";
    private static final String METHOD_CONFIRM_RECEIVED = "confirmReceipt";
    private static final String METHOD_CANCEL_ORDER = "cancelOrder";
    private static final String METHOD_VIEW_LOGISTICAL = "getLogistical";
    private final static String PARAMS_STATE = "state";
    private static final String TAG = "MyOrderActivity";

    /**
     * Empty-state text for each tab, picked by the current tab index.
     */
    private static int[] noOrderText = {R.string.no_orders,R.string.no_pay_orders,R.string.no_send_orders,R.string.no_receive_orders};

    private List<TextView> mTopTextViews;
    private int mCurrentIndex;
    /**
     * FIFO of tab indexes, one added per list request and polled once per list reply or failure,
     * so replies line up with requests in send order.
     */
    private ArrayDeque<Integer> mListIndexes = new ArrayDeque<>();
    private List<View> mBottomLineViews;
    private List<RelativeLayout> mTopLayouts;
    private LinearLayout mContainerLayout;
    private MyAdapter[] mAdapters;
    /**
     * Row lists per tab; each is the same object its adapter holds, so adding here and calling
     * notifyDataSetChanged updates that tab.
     */
    private ArrayList<ArrayList<JSONObject>> mLists;
    private PullToRefreshListView mListView;
    /**
     * Page size sent as "limit".
     */
    private int mCount = 5;
    /**
     * Next "start" offset per tab, grown by the number of rows received and reset to 0 before a
     * full reload.
     */
    private int[] mStart;
    /**
     * Shared by all tabs: true makes parseJson replace the rows, false makes it append them.
     */
    private boolean isUpdate = true;
    private LinearLayout mNoOrderLayout;
    /**
     * Per tab, true means the cached rows are stale and the tab must reload when shown; cleared as
     * soon as its request is sent.
     */
    private boolean[] needUpdate;
    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

        Intent intent = getIntent();
        Flags.isSubscription = false;
        if (intent == null)//前面传过来的Intent为空
            mCurrentIndex = 0;
        else {
            // With no extra the first tab is shown.
            mCurrentIndex = intent.getIntExtra(FLAG_GET_THE_CURRENT_INDEX, 0);
        }

        // All tabs start at offset 0 and marked stale, so each loads on first view.
        mStart = new int[] {0,0,0,0};
        needUpdate = new boolean[] {true,true,true,true};
        mLists = new ArrayList<ArrayList<JSONObject>>();
        mAdapters = new MyAdapter[4];
        // Adapter i is built around mLists.get(i), which ties each tab's data to its view.
        for (int i = 0; i < 4; i++) {
            mLists.add(new ArrayList<JSONObject>());
            mAdapters[i] = new MyAdapter(mLists.get(i));
        }
        initCustomActionBar();
        initView();

        // Each action added here has a branch in MyBroadcastReceiver; registering with a
        // permission limits senders to holders of it, and onDestroy unregisters.
        mReceiver=new MyBroadcastReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction("chx.example.com.com.avatar.kungfufinance.confirmReceive");
        filter.addAction("chx.example.com.com.avatar.kungfufinance.remainder");
        filter.addAction("chx.example.com.com.avatar.kungfufinance.cancel_order");
        filter.addAction("chx.example.com.com.avatar.kungfufinance.pay");
        filter.addAction("action_pay_succeed");
        registerReceiver(mReceiver, filter, "com.prinonix.kungfufinance.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);

        // Created on the main thread, so handleMessage runs there even for messages sent from the
        // Alipay worker thread.
        mHandler = new Handler(this);
        // Starting a refresh drives the pull-down listener, which loads the first page of the
        // starting tab.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setRefreshing();
            }
        },200);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        // Swaps in an empty layout before the base class tears down.
        setContentView(R.layout.activity_null);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // On return every tab is marked stale; only the current one refreshes now, the others when
        // they are next selected.
        for (int i = 0; i < 4; i++)
            needUpdate[i] = true;
        mListView.setRefreshing();
        super.onRestart();
    }


    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("我的订单");
        // Left button shown and right hidden, matching the empty right-button handler.
        setButtonVisibility(new int[] {View.VISIBLE,View.GONE});
        setCustomActionBarListener(new ActionBarListener() {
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
        //初始化标题
        mTopTextViews = new ArrayList<>();
        mTopTextViews.add((TextView) findViewById(R.id.activity_my_order_tv_1));
        mTopTextViews.add((TextView)findViewById(R.id.activity_my_order_tv_2));
        mTopTextViews.add((TextView)findViewById(R.id.activity_my_order_tv_3));
        mTopTextViews.add((TextView)findViewById(R.id.activity_my_order_tv_4));
        //初始化下划线
        mBottomLineViews = new ArrayList<>();
        mBottomLineViews.add(findViewById(R.id.activity_my_order_bottom_line_1));
        mBottomLineViews.add(findViewById(R.id.activity_my_order_bottom_line_2));
        mBottomLineViews.add(findViewById(R.id.activity_my_order_bottom_line_3));
        mBottomLineViews.add(findViewById(R.id.activity_my_order_bottom_line_4));
        //初始化标题点击块
        mTopLayouts = new ArrayList<>();
        mTopLayouts.add((RelativeLayout) findViewById(R.id.activity_my_order_layout_1));
        mTopLayouts.add((RelativeLayout)findViewById(R.id.activity_my_order_layout_2));
        mTopLayouts.add((RelativeLayout)findViewById(R.id.activity_my_order_layout_3));
        mTopLayouts.add((RelativeLayout)findViewById(R.id.activity_my_order_layout_4));

        // All four tab blocks share onClick, which maps the view id to a tab index.
        for (int i = 0; i < 4; i++ ) {
            mTopLayouts.get(i).setOnClickListener(this);
        }
        //点开时指定页面的标题颜色变化话
        mTopTextViews.get(mCurrentIndex).setSelected(true);
        mBottomLineViews.get(mCurrentIndex).setVisibility(View.VISIBLE);

        mNoOrderLayout = (LinearLayout) findViewById(R.id.activity_my_order_no_orders);
        textView = (TextView) findViewById(R.id.activity_my_order_no_order_text);

        mListView = (PullToRefreshListView) findViewById(R.id.activity_my_order_scroll_view);
        mListView.getRefreshableView().setDividerHeight(0);
        mListView.setAdapter(mAdapters[mCurrentIndex]);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down: replace mode from offset 0.
                isUpdate = true;
                mStart[mCurrentIndex] = 0;
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up: append mode from the offset left by the last reply.
                isUpdate = false;
                requestOrderList();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_order_layout_1:
                changePosition(0);
                break;
            case R.id.activity_my_order_layout_2:
                changePosition(1);
                break;
            case R.id.activity_my_order_layout_3:
                changePosition(2);
                break;
            case R.id.activity_my_order_layout_4:
                changePosition(3);
                break;
            // The three payment rows use mCurrentId, which the pay broadcast sets before the
            // dialog opens; the dialog closes right after the payment call starts.
            case R.id.layout_way_of_pay_later:
                mDialog.dismiss();
                break;
            case R.id.layout_way_of_pay_weixin:
                PayUtils.payByWeixin(mCurrentId,true,this,this);
                mDialog.dismiss();
                break;
            case R.id.layout_way_of_pay_zhifubao:
                PayUtils.payByAlipay(mCurrentId,true,this,this);
                mDialog.dismiss();
                break;
            case R.id.layout_way_of_pay_uniion:
                PayUtils.payByUnion(mCurrentId, true, this,this);
                mDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The first three codes carry the server's payment reply to start an SDK; SDK_PAY_FLAG carries
     * Alipay's result back from its worker thread.
     */
    private static final int HANDLER_UNION_PAY = 0;
    private static final int HANDLER_WEIXIN_PAY = 1;
    private static final int HANDLER_ALI_PAY = 2;
    private static final int SDK_PAY_FLAG = 3;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case HANDLER_UNION_PAY:
                // A null or empty token is logged and no payment starts.
                if (msg.obj == null || ((String) msg.obj).length() == 0) {
                    Log.e(TAG, "error to get tn");
                    return false;
                }

                String tn = "";
                tn = (String) msg.obj;
                tn = tn.trim();
                // Replies longer than 21 characters lose their first and last character; for
                // example a 23-character reply becomes 21, and one of 21 or fewer is used as is.
                if (tn.length() > 21) {
                    tn = tn.substring(1, tn.length()-1);
                }
                UPPayAssistEx.startPay(this, null, null, tn, "00");
                break;
            case HANDLER_WEIXIN_PAY:
                startWeixinPay((byte[]) msg.obj);
                break;
            case HANDLER_ALI_PAY:
                startAliPay((byte[]) msg.obj);
                break;
            case SDK_PAY_FLAG: {
                String resultInfo = (String) msg.obj;
                Log.d(TAG, "the result is: " + resultInfo );
                PayResultActivity.onAliPayResult(this, new PayResult(resultInfo));
                break;
            }
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }

    public void startAliPay(byte[] bytes) {
        String str = new String(bytes);
        // Needs at least two characters because the first and last are cut off; for example a
        // 10-character reply yields the middle 8.
        if (str.length() < 2) {
            Log.e(TAG, "error to get order info");
            return;
        }
        final String param = str.substring(1, str.length()-1);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks until the user finishes, so it runs on its own thread and
                // posts the result back as SDK_PAY_FLAG.
                PayTask alipay = new PayTask(MyOrderActivity.this);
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

    public void startWeixinPay(byte[] bytes) {

        if (bytes != null && bytes.length > 0) {
            // parseXml gives prepay id, sign, time stamp and nonce at indexes 0 to 3; a null
            // result sends nothing and shows no message.
            String[] array = PayUtils.parseXml(bytes);
            if (array != null) {
                PayReq req = new PayReq();
                req.appId			= "YOUR_WEIXIN_APP_ID";
                req.partnerId		= "YOUR_WEIXIN_PARTNER_ID";
                req.prepayId		= array[0];
                req.nonceStr		= array[3];
                req.timeStamp		= array[2];
                req.packageValue	= "Sign=WXPay";
                req.sign			= array[1];
                req.extData			= "app data";
                PayUtils.getIWXAPI(this).sendReq(req);
            }
        } else {
            Log.d("PAY_GET", "服务器请求错误");
            Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
        }
    }

    public void changePosition(int position) {
        // Tapping the tab already shown does nothing.
        if (position != mCurrentIndex) {
            mTopTextViews.get(mCurrentIndex).setSelected(false);
            mBottomLineViews.get(mCurrentIndex).setVisibility(View.INVISIBLE);
            mCurrentIndex = position;
            mTopTextViews.get(mCurrentIndex).setSelected(true);
            mBottomLineViews.get(mCurrentIndex).setVisibility(View.VISIBLE);

            // A stale tab attaches its adapter and refreshes, so its rows and empty-state text
            // come from parseJson; a fresh tab just shows its cached rows and sets the empty view
            // from their count.
            if (needUpdate[mCurrentIndex]) {
                mListView.setAdapter(mAdapters[mCurrentIndex]);
                mListView.setRefreshing();
            } else {
                if (mLists.get(mCurrentIndex).size() > 0) {
                    mNoOrderLayout.setVisibility(View.INVISIBLE);
                } else {
                    mNoOrderLayout.setVisibility(View.VISIBLE);
                }
                mListView.setAdapter(mAdapters[mCurrentIndex]);
                textView.setText(noOrderText[mCurrentIndex]);
            }
        }
    }

    public void requestOrderList() {
        // The flag is cleared when sending, not on reply, so switching away and back while a
        // request is in flight does not send a second one; onHttpRequestSucceed sets it again if
        // the reply lands after the user left.
        needUpdate[mCurrentIndex] = false;
        // Queued before the task starts so the queue keeps send order.
        mListIndexes.add(mCurrentIndex);
        String[] strings = new String[] {"get", PATH, METHOD_LIST, getRequestParam()};
        new HttpAsyncTask(this, this, false).execute(strings);
    }

    /**
     * Tabs 0 to 3 send state "", "p", "s" and "L"; for example tab 1 at offset 5 builds
     * {"state":"p","_page":{"start":5,"limit":5}}.
     */
    public String getRequestParam() {
        JSONObject object = new JSONObject();
        try {
            switch (mCurrentIndex) {
                case 0:
                    object.put(PARAMS_STATE, "");
                    break;
                case 1:
                    object.put(PARAMS_STATE, "p");
                    break;
                case 2:
                    object.put(PARAMS_STATE,"s");
                    break;
                case 3:
                    object.put(PARAMS_STATE, "L");
                    break;
                default:
                    break;
            }

            JSONObject json = new JSONObject();
            json.put("start",mStart[mCurrentIndex]);
            json.put("limit",mCount);

            object.put("_page",json);

        } catch (JSONException e) {
            // On failure the partly built object is still returned.
            Log.e(TAG, "put order state failed!!");
        }
        return object.toString();
    }

    private Dialog mDialog;
    public void showSelectWayOfPay() {
        // The dialog is built once and reused on later calls.
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = new Dialog(this, R.style.my_dialog);
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_way_of_pay, null);
            mDialog.setContentView(root);
            mDialog.findViewById(R.id.layout_way_of_pay_later).setOnClickListener(this);
            mDialog.findViewById(R.id.layout_way_of_pay_weixin).setOnClickListener(this);
            mDialog.findViewById(R.id.layout_way_of_pay_zhifubao).setOnClickListener(this);
            mDialog.findViewById(R.id.layout_way_of_pay_uniion).setOnClickListener(this);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialog_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Pinned to the bottom at full screen width, with the height measured from the
            // inflated layout; measure(0, 0) passes unspecified specs so the layout reports its
            // natural height.
            lp.x = 0;
            lp.y = -20;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            root.measure(0, 0);
            lp.height = root.getMeasuredHeight();
            lp.alpha = 5;
            dialogWindow.setAttributes(lp);
            // A tap outside closes the dialog with no payment started.
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }

    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String methodName) {
        if (methodName.equalsIgnoreCase(METHOD_LIST)) {
            // Replies come in request order; one for a tab left since is dropped and that tab
            // reloads when shown again.
            int index = mListIndexes.poll();
            // Example: request for tab 0 is in flight, the user switches to stale tab 1, so the
            // queue is [0, 1]; reply 0 marks tab 0 stale and returns with the spinner kept because
            // 1 is still queued, then reply 1 matches, is parsed, and the refresh completes.
            if (index != mCurrentIndex) {
                needUpdate[index] = true;
                if (needUpdate[mCurrentIndex] || !mListIndexes.isEmpty())
                    return;
            } else
                parseJson(new String(bytes));
            // Reached when the reply matched, or when a dropped reply leaves nothing pending for a
            // current tab that is not stale.
            if (mListView.isRefreshing())
                mListView.onRefreshComplete();
        } else {
            // Urging marks tabs 0 and 2 stale, so they reload when next shown.
            if (methodName.equalsIgnoreCase(METHOD_REMAINDER)) {
                Toast.makeText(this, "催单成功", Toast.LENGTH_SHORT).show();
                needUpdate[0] = true;
                needUpdate[2] = true;
            } else if (methodName.equalsIgnoreCase(METHOD_CONFIRM_RECEIVED)) {
                Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
                mStart[0] = 0;
                mStart[2] = 0;
                needUpdate[0] = true;
                needUpdate[2] = true;
            } else if (methodName.equalsIgnoreCase(METHOD_CANCEL_ORDER)) {
                Toast.makeText(this, "取消订单成功", Toast.LENGTH_SHORT).show();
                isUpdate = true;
                mStart[0] = 0;
                mStart[1] = 0;
                mStart[mCurrentIndex] = 0;
            } else if (methodName.equalsIgnoreCase("PayOrder4UnionPay")) {
                String tn = new String(bytes);
                Message msg = mHandler.obtainMessage(HANDLER_UNION_PAY);
                msg.obj = tn;
                mHandler.sendMessage(msg);
            } else if (methodName.equalsIgnoreCase("PayOrder4Weixin")) {
                Message msg = mHandler.obtainMessage(HANDLER_WEIXIN_PAY);
                msg.obj = bytes;
                mHandler.sendMessage(msg);
            } else if (methodName.equalsIgnoreCase("PayOrder4Alipay")) {
                Message msg = mHandler.obtainMessage(HANDLER_ALI_PAY);
                msg.obj = bytes;
                mHandler.sendMessage(msg);
            }
            //执行完毕后更新列表
            isUpdate = true;
            mStart[0] = 0;
            mStart[mCurrentIndex] = 0;
            requestOrderList();
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String methodName) {
        // A failed list request still takes its entry off the queue so later replies stay matched;
        // other failures only stop the spinner.
        if (methodName.equalsIgnoreCase(METHOD_LIST))
            mListIndexes.poll();
        if (mListView.isRefreshing())
            mListView.onRefreshComplete();
    }

    /**
     * Always writes into the current tab, which the caller has checked matches the request.
     */
    public void parseJson(String result) {
        try {
            JSONArray array = new JSONObject(result).optJSONArray("rows");
            // A reply without "rows" leaves the list, offset and empty view as they were.
            if (array == null) {
                Log.e(TAG, "the array from json is null!!!!  return!!!");
                return;
            }
            // Replace mode relies on the offset being reset to 0 before the request; for example 5
            // rows set the offset from 0 to 5, a pull-up with 3 more makes it 8, and the next
            // pull-up asks from 8.
            if (isUpdate) {
                mLists.get(mCurrentIndex).clear();

                // An empty first page shows the empty view and leaves the offset at 0.
                if (array.length() == 0) {
                    mNoOrderLayout.setVisibility(View.VISIBLE);
                    textView.setText(noOrderText[mCurrentIndex]);

                    mAdapters[mCurrentIndex].notifyDataSetChanged();
                }
                else {
                    mStart[mCurrentIndex] += array.length();
                    mNoOrderLayout.setVisibility(View.INVISIBLE);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        mLists.get(mCurrentIndex).add(jsonObject);
                    }
                    mAdapters[mCurrentIndex].notifyDataSetChanged();
                }
            }
            else {
                // Append mode never touches the empty view, so an empty next page just adds
                // nothing.
                mStart[mCurrentIndex] += array.length();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    mLists.get(mCurrentIndex).add(jsonObject);
                }
                mAdapters[mCurrentIndex].notifyDataSetChanged();
            }
        } catch (JSONException e) {
            Log.e(TAG,"parse json error!! " + e.toString());
            // On a parse error the empty view shows, but rows added before the error stay in the
            // list.
            mNoOrderLayout.setVisibility(View.VISIBLE);
            textView.setText(noOrderText[mCurrentIndex]);
        }
    }

    //发送确认收货、取消、催单等请求
    public void sendOrderRequest(String requestMethod,String method, String params) {
        // The reply is matched by method name in onHttpRequestSucceed, which then reloads the
        // current tab.
        String[] strings = new String[] {requestMethod, PATH, method, params};
        new HttpAsyncTask(this, this).execute(strings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
                case 10:
                    /*************************************************
                     * 处理银联手机支付控件返回的支付结果
                     ************************************************/
                    /*
                     * 支付控件返回字符串:success、fail、cancel
                     *      分别代表支付成功，支付失败，支付取消
                     */
                    String str = data.getExtras().getString("pay_result");
                    // Any other result string is ignored.
                    if (str.equalsIgnoreCase("success")) {
                        PayResultActivity.onUnionPayResult(this, true, null);
                    } else if (str.equalsIgnoreCase("fail")) {
                        PayResultActivity.onUnionPayResult(this, false, null);
                    } else if (str.equalsIgnoreCase("cancel")) {
                        PayResultActivity.onUnionPayResult(this, false, "用户取消支付");
                    }
                break;
        }
    }

    /**
     * Order id set by the pay broadcast and read by the payment rows in onClick.
     */
    private long mCurrentId;

    private Handler mHandler;
    private MyBroadcastReceiver mReceiver;

    /**
     * Reads the list it was given directly, so changes take effect on notifyDataSetChanged.
     */
    public class MyAdapter extends BaseAdapter {
        private List<JSONObject> mList;
        public MyAdapter(List<JSONObject> list) {
            mList = list;
        }

        public void setList(List<JSONObject> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; rows are read from mList in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows build an OrderView; recycled views are rebound to the row at this position,
            // which works because this adapter only creates OrderViews.
            if (convertView == null){
                convertView = new OrderView(MyOrderActivity.this, mList.get(position));
            }else{
                ((OrderView)convertView).bindViewData(mList.get(position));
            }
            return convertView;
        }
    }

    //订单界面中各个按钮弹出对话框的选择弹出动作点击事件
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            try {
                // A pay success closes the screen; every other action needs JSON in "extra_data".
                if (action.equalsIgnoreCase("action_pay_succeed")) {
                    finish();
                } else {

                    // A missing extra or a missing "id" or "state" ends in the JSONException
                    // branch and nothing is sent.
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("extra_data"));
                    // Confirm receipt posts the order id with the state taken from the broadcast.
                    if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.confirmReceive")) {
                        Flags.needUpdateNumberOfOrder = true;
                        Log.d("MyOrderActivity", "receive broadcast confirm received");
                        long order_no = jsonObject.getLong("id");
                        JSONObject params = new JSONObject();
                        params.put("id", order_no);
                        params.put("state", jsonObject.getString("state"));
                        sendOrderRequest("post", METHOD_CONFIRM_RECEIVED, params.toString());
                    } else if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.remainder")) {
                        Log.d("MyOrderActivity", "receive broadcast remainder");
                        long order_no = jsonObject.getLong("id");
                        JSONObject params = new JSONObject();
                        params.put("id", order_no);
                        // Urging posts the order id with "urging" set to "Y".
                        params.put("urging", "Y");
                        sendOrderRequest("post", METHOD_REMAINDER, params.toString());
                    } else if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.cancel_order")) {
                        Log.d("MyOrderActivity", "receive broadcast cancel");
                        long order_no = jsonObject.getLong("id");
                        final JSONObject params = new JSONObject();
                        params.put("id", order_no);
                        // Cancelling asks first and posts only from the positive button; params is
                        // final so the listener can read it.
                        new AlertDialog.Builder(MyOrderActivity.this)
                                .setTitle("提示")
                                .setMessage("确认要删除此订单吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Flags.needUpdateNumberOfOrder = true;
                                        sendOrderRequest("post", METHOD_CANCEL_ORDER, params.toString());
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else if (action.equalsIgnoreCase("chx.example.com.com.avatar.kungfufinance.pay")) {
                        // Paying stores the order in mCurrentId and shared flags before opening
                        // the payment dialog.
                        Flags.needUpdateNumberOfOrder = true;
                        mCurrentId = jsonObject.getLong("id");
                        Flags.payId = (int) mCurrentId;
                        Flags.isOrder = true;
                        double price = 0;
                        // The total sums count times price over every item; for example items of 2
                        // at 9.5 and 1 at 3 give 22.0, stored as "22.0".
                        JSONArray array = jsonObject.getJSONObject("order_detail").optJSONArray("items");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject1 = array.getJSONObject(i);
                            price += jsonObject1.getInt("count") * jsonObject1.getDouble("price");
                        }
                        Flags.price = Double.toString(price);
                        showSelectWayOfPay();
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG,"receiver"+e.toString());
            }
        }
    }
}
