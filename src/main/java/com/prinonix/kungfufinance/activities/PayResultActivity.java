/*
 * Shows the outcome of a payment and, when the payment succeeded, confirms it with the server
 * before showing success. Payment callbacks use the static helpers to start this screen with a
 * result flag and, on failure, a message. onCreate or onNewIntent reads that flag. A success first
 * posts updateOrder, and its reply starts checkOrder behind a progress dialog that cannot be
 * cancelled. Failed checks retry every 2 seconds until a 30-second timer set at the start flips
 * isTimeOut, after which the screen hands off to the order or main screens. The order id and list
 * flag are read from shared Flags fields, so those fields must be set before this screen opens.
 */
package com.prinonix.kungfufinance.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.welnetro.pay.api.impl.PayResult;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果界面
 *
 */
public class PayResultActivity extends AppCompatActivity implements HttpCallback {
    /** 支付成功广播 */
    public static final String ACTION_PAY_SUCCEED = "action_pay_succeed";

    /** 支付结果标识 */
    public static final String FLAG_PAY_RESULT = "PayResultActivity_pay_result";
    /**
     * Extra key for the failure text shown under the result; onPayFailed writes it only when the
     * text is non-null.
     */
    public static final String FLAG_PAY_STRING = "PayResultActivity_pay_string";
    /** 支付结果类型 */
    public static final int FLAG_PAY_SUCCEED = 0;
    /**
     * These values match the literal 0 and 1 tested in onCreate and onNewIntent, so changing them
     * would stop those branches from matching.
     */
    public static final int FLAG_PAY_FAILED = 1;

    /**
     * Both server calls go to this one path, and the method name in slot 2 of the request array
     * picks the action. The callbacks compare their path argument against these method names to
     * tell the replies apart.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD = "updateOrder";
    private static final String METHOD_CHECK = "cheakOrder";

    private TextView mTitle;
    private TextView mResult;
    private TextView mExtra;
    private ImageView mImage;
    private Button mButton;

    /**
     * Holds only the 30-second confirmation timer; it is replaced, after clearing the old one,
     * each time a new success intent arrives.
     */
    private Handler mHandler;
    /**
     * Flips to true when the timer fires and decides whether a failed check is retried or ends the
     * screen.
     */
    private boolean isTimeOut;
    /**
     * Created when updateOrder succeeds and dismissed when the check succeeds or the timeout ends
     * the screen.
     */
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        hideActionBar();
        initView();
        Intent intent = this.getIntent();
        // The default of -1 means no flag was passed. Any value other than -1, 0 or 1 falls
        // through every branch and leaves the screen blank.
        int index = intent.getIntExtra(FLAG_PAY_RESULT, -1);
        if (index == -1) {
            Toast.makeText(this, "获取订单结果失败", Toast.LENGTH_SHORT).show();
        } else if (index == 0) {
            isTimeOut = false;
            // The 30 * 1000 ms window starts before any request is sent, so retries in
            // onHttpRequestFailed can tell when it has run out.
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTimeOut = true;
                }
            }, 30 * 1000);
            // With true this shows nothing yet; the success text appears only after both server
            // calls succeed.
            fillViewData(true);
        } else if (index == 1) {
            fillViewData(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so the failure branch of fillViewData reads its message from this
        // intent and not from the one that first opened the screen.
        setIntent(intent);
        // Clears the previous result so stale text or images do not remain while a new result is
        // filled in or confirmed.
        mTitle.setText("");
        mResult.setText("");
        mExtra.setText("");
        mImage.setImageBitmap(null);
        int index = intent.getIntExtra(FLAG_PAY_RESULT, -1);
        if (index == -1) {
            Toast.makeText(this, "获取订单结果失败", Toast.LENGTH_SHORT).show();
        } else if (index == 0) {
            isTimeOut = false;
            // Drops any pending timer from an earlier success so it cannot mark this new
            // confirmation as timed out early.
            if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTimeOut = true;
                }
            }, 30 * 1000);
            fillViewData(true);
        } else if (index == 1) {
            fillViewData(false);
        }
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void initView(){
        mTitle = ((TextView) findViewById(R.id.activity_pay_result_title_tv));
        mResult = ((TextView) findViewById(R.id.activity_pay_result_result_text));
        mExtra = ((TextView) findViewById(R.id.activity_pay_result_extra_text));
        mImage = ((ImageView) findViewById(R.id.activity_pay_result_image));
        mButton = ((Button) findViewById(R.id.activity_pay_result_btn));
    }

    /**
     * On failure it fills every view at once from the intent. On success it only sends the update
     * request and leaves the views to onHttpRequestSucceed.
     */
    public void fillViewData(boolean payResult){
        if(payResult) {//支付成功
            updateOrder();
        } else {//支付失败
            mTitle.setText("支付失败");
            mResult.setText("支付失败");
            Intent intent = getIntent();
            String payString = intent.getStringExtra(FLAG_PAY_STRING);
            if (payString != null)
                mExtra.setText(payString);
            else
                mExtra.setText("");
            mImage.setImageResource(R.drawable.pay_failed);
            mButton.setText("选择其他支付方式");
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                    startActivity(intent);
                }
            });
            // The top-left icon opens the main screen and then the order screen with index 0, so
            // the order screen ends up on top with the main screen beneath it.
            findViewById(R.id.activity_pay_result_left_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                    Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                    intent.putExtra("get the current index", 0);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Both helpers build an explicit intent that carries FLAG_PAY_RESULT; the gateway-specific
     * methods below all end in one of them.
     */
    public static void onPaySucceed(Context context) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(FLAG_PAY_RESULT, FLAG_PAY_SUCCEED);
        context.startActivity(intent);
    }

    public static void onPayFailed(Context context, String extra) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(FLAG_PAY_RESULT, FLAG_PAY_FAILED);
        if (extra != null)
            intent.putExtra(FLAG_PAY_STRING, extra);
        context.startActivity(intent);
    }

    /**
     * Maps the boolean straight onto success or failure, using the prompt as the failure text.
     */
    public static void onWeixinPayResult(Context context, boolean paySucceed, String prompt) {
        if (paySucceed)
            onPaySucceed(context);
        else
            onPayFailed(context, prompt);
    }

    /**
     * A "9000" status counts as success. "8000" is shown as a failure with a fixed "being
     * confirmed" text. Any other status is a failure that shows the result's memo.
     */
    public static void onAliPayResult(Context context, PayResult result) {
        String resultStatus = result.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            onPaySucceed(context);
        } else if (TextUtils.equals(resultStatus, "8000")) {
            onPayFailed(context, "支付结果确认中");
        } else {
            onPayFailed(context, result.getMemo());
        }
    }

    /**
     * Same mapping as the boolean callback above: success opens the confirming flow, failure shows
     * the prompt.
     */
    public static void onUnionPayResult(Context context, boolean paySucceed, String prompt) {
        if (paySucceed)
            onPaySucceed(context);
        else
            onPayFailed(context, prompt);
    }

    /**
     * Marks the order in Flags.payId with state "W". If building the JSON throws, nothing is sent
     * and no view changes.
     */
    public void updateOrder(){
        try {
            String[] request;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", Flags.payId);
            jsonObject.put("state","W");
            jsonObject.put("isOrderList",Flags.isOrder);
            request = new String[4];
            request[0] = "post";
            request[1] = PATH;
            request[2] = METHOD;
            request[3] = jsonObject.toString();
            new HttpAsyncTask(this,this).execute(request);
        }catch (JSONException e){

        }
    }

    /**
     * Runs first after updateOrder succeeds, then again after each failed check until the timeout.
     * It sends the same id and list flag but no state.
     */
    public void checkOrder(){
        try {
            String[] request;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", Flags.payId);
            jsonObject.put("isOrderList",Flags.isOrder);
            request = new String[4];
            request[0] = "post";
            request[1] = PATH;
            request[2] = METHOD_CHECK;
            request[3] = jsonObject.toString();
            new HttpAsyncTask(this,this,false).execute(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] response, String path) {
        if (path.equalsIgnoreCase(METHOD)) {
            checkOrder();
            // Shows an indeterminate dialog that cannot be cancelled (the last two arguments are
            // true and false), so the user waits while checks repeat.
            mDialog = ProgressDialog.show(PayResultActivity.this, "提示",
                    "支付结果确认中……", true, false);
        } else if (path.equalsIgnoreCase(METHOD_CHECK)) {
            // The dialog is closed before the views switch to the success layout.
            if (mDialog.isShowing()) mDialog.dismiss();
            MobclickAgent.onEvent(this, MobEvent.PAY_SUCCESS);
            // Tells any receiver registered for ACTION_PAY_SUCCEED that the order is confirmed.
            sendBroadcast(new Intent(ACTION_PAY_SUCCEED));
            mTitle.setText("支付成功");
            mResult.setText("支付成功");
            mExtra.setText("我们会尽快为您安排发货");
            mImage.setImageResource(R.drawable.pay_succeed);
            // Flags.isSubscription picks the button target: the subscription detail with
            // Flags.subscriptionId, or the order list. Both targets finish this screen, whereas
            // the top-left icon does not.
            if(Flags.isSubscription){
                mButton.setText("查看订阅");
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PayResultActivity.this, SubscribedActivity.class);
                        intent.putExtra("SubscribedActivity_id", Flags.subscriptionId);
                        startActivity(intent);
                        finish();
                    }
                });
            }else{
                mButton.setText("查看订单");
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                        Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                        intent.putExtra("get the current index", 0);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            findViewById(R.id.activity_pay_result_left_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                    Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                    intent.putExtra("get the current index", 0);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] response, String path) {
        // Only check failures are handled here; a failed updateOrder leaves the screen without
        // text, dialog or retry.
        if (path.equalsIgnoreCase(METHOD_CHECK)) {
            // Example: if every check fails, retries run about every 2 seconds plus the request
            // time. Once the timer sets isTimeOut at 30 seconds, the next failure leaves the
            // screen.
            if (isTimeOut) {
                if(!Flags.isSubscription) {
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                    Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                    intent.putExtra("get the current index", 0);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(PayResultActivity.this, MainActivity.class));
                }
                // Checked for null in case the dialog was never created before the timeout path
                // runs.
                if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                finish();
            } else {
                // Each retry gets its own Handler that is never cancelled, so a pending retry can
                // still fire after the screen finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkOrder();
                    }
                }, 2000);
            }
        }
    }
}
