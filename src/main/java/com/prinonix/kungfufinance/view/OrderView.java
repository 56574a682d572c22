/*
 * Renders one order as a card with a status label, the action row that matches the order's state,
 * and one OrderItemView per purchased item. Construction inflates the layout and attaches one
 * shared click listener to the card body and the action buttons. bindViewData then stores the
 * JSON, hides every state row, shows the one chosen by "state" and rebuilds the item list. The
 * click handlers read mData, mOrderNumber and mId as last bound, so a bind must happen before taps
 * are useful. Pay, cancel, remind and confirm-receipt go out as broadcasts limited to this app's
 * package, while detail, logistics and buy-again start activities directly.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.GoodDetailActivity;
import com.prinonix.kungfufinance.activities.LogisticsActivity;
import com.prinonix.kungfufinance.activities.OrderDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderView extends FrameLayout {
    /**
     * Broadcast actions sent by the listener, each carrying the order JSON under GET_EXTRA_DATA; a
     * receiver must register these exact strings to get them.
     */
    public static final String ACTION_CONFIRM_RECEIVED = "chx.example.com.com.avatar.kungfufinance.confirmReceive";
    public static final String ACTION_REMAINDER = "chx.example.com.com.avatar.kungfufinance.remainder";
    public static final String ACTION_PAY = "chx.example.com.com.avatar.kungfufinance.pay";
    public static final String ACTION_CANCEL_ORDER = "chx.example.com.com.avatar.kungfufinance.cancel_order";
    /**
     * Extra key for mData serialized to a string, used by both the broadcasts and the
     * OrderDetailActivity intent.
     */
    public static final String GET_EXTRA_DATA = "extra_data";
    public static final String GET_EXTRA_VIEW = "extra_view";

    private RelativeLayout mCancelLayout;
    private RelativeLayout mPayLayout;
    private RelativeLayout mSendLayout;
    private RelativeLayout mReceiveLayout;
    private RelativeLayout mReceivedLayout;
    private RelativeLayout mOtherLayout;
    private TextView  mSerialNumberText;
    private TextView  mStateCancelText;
    private TextView  mStateNotCancelText;
    private TextView  mOtherStateText;
    private LinearLayout  mContainerLayout;
    /**
     * JSON from the latest bindViewData; handlers serialize it at click time, so a rebound card
     * sends the new order.
     */
    private JSONObject  mData;
    /**
     * Value of "order_no", shown as the serial number and sent to LogisticsActivity.
     */
    private String mOrderNumber;
    /**
     * "id" of the first entry in "order_detail.items", sent by buy-again; it keeps its old value
     * when a bind finds no items array.
     */
    private int mId;
    /**
     * Original label of the reminder button, captured before any bind, so a reused card can
     * restore it after an earlier bind replaced it with the urged text.
     */
    private CharSequence mReminderText;

    private Context mContext;

    public OrderView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Inflates through this(context), then binds at once, so the card is complete when
     * constructed.
     */
    public OrderView(Context context, JSONObject jsonObject) {
        this(context);
        bindViewData(jsonObject);
    }

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public OrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * One listener for all clickable children, dispatched on view id; created in initView before
     * the findViewById calls that attach it.
     */
    View.OnClickListener listener;

    public void initView() {
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root makes the layout's views children of this FrameLayout, which
        // is why findViewById below can reach them.
        inflater.inflate(R.layout.layout_order_all, this);
        listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case matches one of the ids registered at the end of initView; an id with
                // no case does nothing.
                switch (v.getId()) {
                    case R.id.layout_order_all_container:
                        Intent intentDetail = new Intent(mContext, OrderDetailActivity.class);
                        intentDetail.putExtra(GET_EXTRA_DATA, mData.toString());
                        mContext.startActivity(intentDetail);
                        break;
                    case R.id.layout_order_pay_pay:
                        Intent intentPay = new Intent(ACTION_PAY);
                        intentPay.putExtra(GET_EXTRA_DATA, mData.toString());
                        // setPackage restricts delivery to receivers inside this app's own
                        // package.
                        intentPay.setPackage(mContext.getPackageName());
                        mContext.sendBroadcast(intentPay);
                        break;
                    case R.id.layout_order_pay_cancel_order:
                        Intent intentCancel = new Intent(ACTION_CANCEL_ORDER);
                        intentCancel.putExtra(GET_EXTRA_DATA, mData.toString());
                        intentCancel.setPackage(mContext.getPackageName());
                        mContext.sendBroadcast(intentCancel);
                        break;
                    case R.id.layout_order_send_reminder:
                        Intent intent = new Intent(ACTION_REMAINDER);
                        intent.putExtra(GET_EXTRA_DATA, mData.toString());
                        intent.setPackage(mContext.getPackageName());
                        mContext.sendBroadcast(intent);
                        break;
                    case R.id.layout_order_receive_confirm_receive:
                        Intent intentConfirm = new Intent(ACTION_CONFIRM_RECEIVED);
                        intentConfirm.putExtra(GET_EXTRA_DATA, mData.toString());
                        intentConfirm.setPackage(mContext.getPackageName());
                        mContext.sendBroadcast(intentConfirm);
                        break;
                    case R.id.layout_order_receive_check_the_logistics:
                        Intent intentLogistics = new Intent(mContext, LogisticsActivity.class);
                        // LogisticsActivity receives only the order number string under this key,
                        // not the full order JSON.
                        intentLogistics.putExtra("LogisticsActivity_get_json", mOrderNumber);
                        mContext.startActivity(intentLogistics);
                        break;
                    case R.id.layout_order_buy_again_text: // 再次购买
                        Intent intentBuyAgain = new Intent(mContext, GoodDetailActivity.class);
                        // Passes mId, the first item's int id, so buy-again always opens the first
                        // item even in multi-item orders.
                        intentBuyAgain.putExtra("WebViewActivity_get_url", mId);
                        mContext.startActivity(intentBuyAgain);
                        break;
                }
            }
        };

        mSerialNumberText = (TextView) findViewById(R.id.layout_order_serial_number);

        // 买家取消
        mStateCancelText = (TextView) findViewById(R.id.layout_order_state_cancel);
        mStateNotCancelText = (TextView) findViewById(R.id.layout_order_state_confirm);

        mCancelLayout = (RelativeLayout) findViewById(R.id.layout_order_cancel_layout);
        mPayLayout = (RelativeLayout) findViewById(R.id.layout_order_pay_layout);
        mSendLayout = (RelativeLayout) findViewById(R.id.layout_order_send_layout);
        // Casts the send row's first child to TextView and reads its text once, before any bind
        // has changed it.
        mReminderText = ((TextView) mSendLayout.getChildAt(0)).getText();
        mReceiveLayout = (RelativeLayout) findViewById(R.id.layout_order_receive_layout);
        mReceivedLayout = (RelativeLayout) findViewById(R.id.layout_order_received_layout);
        mOtherLayout = (RelativeLayout) findViewById(R.id.layout_order_other_layout);
        mOtherStateText = (TextView) findViewById(R.id.layout_order_other_text);
        mContainerLayout = (LinearLayout) findViewById(R.id.layout_order_all_container);

        mContainerLayout.setOnClickListener(listener);
        findViewById(R.id.layout_order_cancel_delete).setOnClickListener(listener);
        findViewById(R.id.layout_order_pay_cancel_order).setOnClickListener(listener);
        findViewById(R.id.layout_order_pay_pay).setOnClickListener(listener);
        findViewById(R.id.layout_order_send_reminder).setOnClickListener(listener);
        findViewById(R.id.layout_order_receive_check_the_logistics).setOnClickListener(listener);
        findViewById(R.id.layout_order_receive_confirm_receive).setOnClickListener(listener);
        findViewById(R.id.layout_order_buy_again_text).setOnClickListener(listener);
    }

    /**
     * Safe to call again on a reused card because every state row is reset first. A JSONException
     * from a missing or mistyped key stops binding at that point; rows already set stay as they
     * are.
     */
    public void bindViewData(JSONObject jsonObject) {
        mData = jsonObject;

        try {
            // INVISIBLE hides the rows but keeps their space, so the card height stays the same
            // whatever state is shown.
            mStateCancelText.setVisibility(INVISIBLE);
            mCancelLayout.setVisibility(INVISIBLE);
            mStateNotCancelText.setVisibility(INVISIBLE);
            mPayLayout.setVisibility(INVISIBLE);
            mSendLayout.setVisibility(INVISIBLE);
            mReceiveLayout.setVisibility(INVISIBLE);
            mReceivedLayout.setVisibility(INVISIBLE);
            mOtherLayout.setVisibility(INVISIBLE);

            // The cast requires "order_no" to be a JSON string value.
            mOrderNumber = (String) jsonObject.get("order_no");
            mSerialNumberText.setText(mOrderNumber);

            String state = (String) jsonObject.get("state");
            // States are matched ignoring case, so "C" and "c" both count as cancelled; only this
            // branch uses mStateCancelText rather than mStateNotCancelText.
            if(state.equalsIgnoreCase("c"))
            {
                mStateCancelText.setVisibility(View.VISIBLE);
                mCancelLayout.setVisibility(View.VISIBLE);
            }
            else if (state.equalsIgnoreCase("p")) // 后台对于“p”代表未支付
            {
                mStateNotCancelText.setVisibility(View.VISIBLE);
                mStateNotCancelText.setText(R.string.do_not_pay);
                mPayLayout.setVisibility(View.VISIBLE);
            }
            else if (state.equalsIgnoreCase("s")) // 后台对于“s”代表待发货
            {
                mStateNotCancelText.setVisibility(VISIBLE);
                mStateNotCancelText.setText(R.string.wait_send_good);
                mSendLayout.setVisibility(VISIBLE);
                // getString throws when "urging" is absent, which ends the bind before the item
                // list is rebuilt.
                String urging = jsonObject.getString("urging");
                TextView btn = (TextView) mSendLayout.getChildAt(0);
                // Example: urging "Y" shows the urged text and disables the button; any other
                // value restores mReminderText and re-enables it, undoing an earlier bind on the
                // same view.
                if (urging.equalsIgnoreCase("y")) {
                    btn.setText("已催单");
                    btn.setEnabled(false);
                } else {
                    btn.setText(mReminderText);
                    btn.setEnabled(true);
                }
            }
            else if (state.equalsIgnoreCase("l")) // 后台对于“l”代表待收货。
            {
                mStateNotCancelText.setVisibility(View.VISIBLE);
                mStateNotCancelText.setText(R.string.wait_receive_good);
                mReceiveLayout.setVisibility(View.VISIBLE);
            }
            else if (state.equalsIgnoreCase("o"))//已收货，交易结束。
            {
                mStateNotCancelText.setVisibility(View.VISIBLE);
                mStateNotCancelText.setText("已收货");
                mReceivedLayout.setVisibility(View.VISIBLE);
            }
            else { // 其他订单状态
                // Any state not matched above shows the status text and the other row; only "f",
                // "W" and "a" set their texts here.
                mStateNotCancelText.setVisibility(View.VISIBLE);
                mOtherLayout.setVisibility(View.VISIBLE);
                if (state.equalsIgnoreCase("f")) {
                    mStateNotCancelText.setText("支付失败");
                    mOtherStateText.setText("支付失败");
                } else if (state.equalsIgnoreCase("W")) {
                    mStateNotCancelText.setText("付款中");
                    mOtherStateText.setText("付款中");
                } else if (state.equalsIgnoreCase("a")) { // 交易放弃
                    mStateNotCancelText.setText("因故放弃");
                    mOtherStateText.setText("因故放弃");
                }
            }

            // getJSONObject throws if "order_detail" is missing, while optJSONArray returns null
            // when "items" is absent or not an array.
            JSONObject orderDetail = jsonObject.getJSONObject("order_detail");
            JSONArray items = orderDetail.optJSONArray("items");
            // Old item views are cleared before the null check, so an order without items shows an
            // empty list instead of the previous order's items.
            mContainerLayout.removeAllViews();
            if (items == null) {
                return;
            }
            // Takes the first entry; an empty array makes getJSONObject(0) throw, leaving the list
            // empty and mId unchanged.
            mId = items.getJSONObject(0).getInt("id");
            for (int i = 0; i < items.length(); ++i) {
                JSONObject item = items.getJSONObject(i);
                OrderItemView view = new OrderItemView(mContext, item, true);
                mContainerLayout.addView(view);
            }
        } catch (JSONException e) {
        }
    }
}
