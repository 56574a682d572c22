/*
 * Shows one order passed in the intent, lists its goods with a running total, and maps the order's
 * state to the actions behind two buttons. Those actions are pay, urge, confirm receipt, buy
 * again, cancel or delete, and open logistics. Paying starts WelnetroPayActivity for a result and
 * then opens PayResultActivity, while the other actions go through sendPostRequest. After a
 * success the order field is changed in place, and result codes 100, 101 and 102 are set for the
 * screen that opened this one. initView fills the price field and handleOrderBuy reads it, so the
 * amount is only correct after initView has run.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.Order;
import com.prinonix.kungfufinance.pay.OrderManager;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.goods.ui.PayResultActivity;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Request code for the payment screen that handleOrderBuy starts.
   */
  private static final int REQUEST_CODE_PAY = 100;

  private AppCompatButton buttonFirst;
  private Order order;
  /**
   * Sum of price times count over the order's items, built in initView. It stays 0 when the order
   * has no detail, and it is the amount handed to the payment.
   */
  private double price = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_detail);
    // No part of this screen can be shown without the order, so a missing extra ends the activity
    // before any view is touched.
    order = getIntent().getParcelableExtra("INTENT_ORDER_DETAIL");
    if (order == null) {
      ToastUtils.showToast(R.string.unknown_error);
      finish();
      return;
    }
    setSupportAppBar();
    setUpEnabled();
    initView();
  }

  private void initView() {
    AppCompatTextView orderId = findViewById(R.id.order_id);
    orderId.setText(getString(R.string.order_id, order.getOrderNo()));

    AppCompatTextView state = findViewById(R.id.state);
    state.setText(OrderManager.getOrderState(order));

    if (order.getReceiver() != null) {
      AppCompatTextView name = findViewById(R.id.name);
      name.setText(getString(R.string.order_receipt, order.getReceiver().getName()));

      AppCompatTextView phone = findViewById(R.id.phone);
      phone.setText(getString(R.string.order_phone, order.getReceiver().getPhone()));

      // Every "@" is stripped from the receiver address before it is shown.
      String address = order.getReceiver().getAddress().replace("@", "");
      AppCompatTextView addressText = findViewById(R.id.address);
      addressText.setText(getString(R.string.address_receiver, address));
    }

    if (order.getOrderDetail() != null) {

      AppCompatTextView time = findViewById(R.id.time);
      time.setText(getString(R.string.order_time, order.getOrderDetail().getDate()));
      LinearLayout layoutGood = findViewById(R.id.layout_good);
      // Each cart item gets its own inflated row. Inflating with the parent but without attaching
      // gives the row correct layout params, and addView then adds it.
      for (int i = 0; i < order.getOrderDetail().getItems().size(); i++) {
        CartItem cartItem = order.getOrderDetail().getItems().get(i);
        View item =
            LayoutInflater.from(this).inflate(R.layout.item_order_good, layoutGood, false);
        AppCompatImageView imageView = item.findViewById(R.id.image);
        ImageUtils.load(imageView, cartItem.getLargeThumb(), R.drawable.image_default_1_1);
        AppCompatTextView textViewName = item.findViewById(R.id.name);
        textViewName.setText(cartItem.getName());
        AppCompatTextView textViewPrice = item.findViewById(R.id.price);
        textViewPrice.setText(getString(R.string.price_rmb, MathUtil.getPrice(cartItem.getPrice())));
        AppCompatTextView textViewCount = item.findViewById(R.id.count);
        // Prints the count after an "x", so a count of 3 shows as "x3".
        textViewCount.setText(String.format(Locale.CHINESE, "x%d", cartItem.getCount()));
        layoutGood.addView(item);
        // Example: items at 12.5 × 2 and 3 × 1 give a price of 28.0, which String.valueOf shows as
        // "28.0".
        price += cartItem.getPrice() * cartItem.getCount();
      }

      AppCompatTextView together = findViewById(R.id.together);
      together.setText(getString(R.string.together, String.valueOf(price)));
    }

    // buttonFirst is kept as a field so that the request callbacks can refresh its text after the
    // order changes.
    buttonFirst = findViewById(R.id.button_first);
    buttonFirst.setText(OrderManager.getButtonFirstText(order));
    buttonFirst.setEnabled(OrderManager.getButtonFirstEnable(order));
    AppCompatButton buttonSecond = findViewById(R.id.button_second);
    buttonSecond.setText(OrderManager.getButtonSecondText(order));
    buttonSecond.setVisibility(
        OrderManager.getButtonSecondVisibility(order) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClick(View v) {
    // For button_first the order state picks the action: "p" pays, "s" urges, "L" confirms receipt
    // and "O" buys again. Any other state does nothing.
    switch (v.getId()) {
      case R.id.button_first:
        switch (order.getState()) {
          case "p":
            handleOrderBuy();
            break;
          case "s":
            handleOrderUrging();
            break;
          case "L":
            handleOrderReceive();
            break;
          case "O":
            handleBuyAgain();
            break;
        }
        break;
      // For button_second, "p" and "O" both send the same cancel request and differ only in the
      // confirmation text. "L" opens LogisticsActivity with the order id.
      case R.id.button_second:
        switch (order.getState()) {
          case "p":
            handleOrderDelete(R.string.order_cancel_confirm);
            break;
          case "O":
            handleOrderDelete(R.string.order_delete_confirm);
            break;
          case "L":
            Intent intent = new Intent(this, LogisticsActivity.class);
            intent.putExtra("INTENT_LOGISTICS_ORDER_ID", order.getId());
            startActivity(intent);
            break;
        }
        break;
    }
  }

  private void handleOrderBuy() {
    // Nothing happens when checkIsLogin returns false.
    if (!checkIsLogin()) {
      return;
    }
    // Both the channel price and the price are the local total computed from the items in
    // initView.
    Intent intent = WelnetroPayActivity.newIntent(this, new Payment.Builder()
        .setOrderId(order.getId())
        .setItems(getItems())
        .setOrderType(0)
        .setReceiver(order.getReceiver())
        .setChannelPrice(price)
        .setPrice(price)
        .build());

    startActivityForResult(intent, REQUEST_CODE_PAY);
  }

  // Builds "id:count" pairs separated by commas
  private String getItems() {
    StringBuilder sb = new StringBuilder();
    // An order without detail gives an empty string.
    if (order.getOrderDetail() == null) {
      return sb.toString();
    }
    for (CartItem item : order.getOrderDetail().getItems()) {
      sb.append(item.getId());
      sb.append(":");
      sb.append(item.getCount());
      sb.append(",");
    }
    // Drops the trailing comma. Example: ids 7 and 9 with counts 2 and 1 give "7:2,9:1".
    if (sb.toString().endsWith(",")) {
      sb.deleteCharAt(sb.toString().length() - 1);
    }

    return sb.toString();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result code of 100 from the pay screen counts as success. It broadcasts
    // ACTION_ORDER_PAY_SUCCESS so that the registered OrderFragment pages refresh, sets 102 and
    // finishes. Any other result sets the local state to "W" and stays here. PayResultActivity
    // opens in both cases.
    if (requestCode == 100) {
      Intent mData = new Intent(this, PayResultActivity.class);
      boolean payResult;
      mData.putExtra("INTENT_PAY_RESULT_FINISH", true);
      if (resultCode == 100) {
        payResult = true;
        sendBroadcast(new Intent("ACTION_ORDER_PAY_SUCCESS"));
      } else {
        payResult = false;
        order.setState("W");
      }
      PayResultActivity.Companion.start(this, payResult);
      if (payResult) {
        setResult(102);
        finish();
      }
    }
  }

  private void handleBuyAgain() {
    // Opens the goods page for the first item only, so the order must have detail with at least
    // one item.
    Router.goods(order.getOrderDetail().getItems().get(0).getId());
  }

  /**
   * Only the positive button sends the cancel request. On success the activity sets 100 and
   * finishes, so the list can remove the row.
   */
  private void handleOrderDelete(int resId) {
    new AlertDialog.Builder(this)
        .setMessage(resId)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CANCEL);
          Map<String, String> params = new HashMap<>();
          params.put("id", String.valueOf(order.getId()));
          sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CANCEL, params, data1 -> {
            dismissProgressDialog();
            setResult(100);
            finish();
          }, this);
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * On success the order is marked "O" locally and the first button text is refreshed. Result 101
   * lets the list redraw the row, and the screen stays open.
   */
  private void handleOrderReceive() {
    showProgressDialog(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT);
    Map<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(order.getId()));
    sendPostRequest(UrlFactory.CODE_PAY_ORDERS_CONFIRM_RECEIPT, params, data -> {
      dismissProgressDialog();
      order.setState("O");
      buttonFirst.setText(OrderManager.getButtonFirstText(order));
      setResult(101);
    }, this);
  }

  private void handleOrderUrging() {
    // The urge request is sent only while the flag is "N". After a success the flag becomes "Y",
    // so a repeat click sends nothing.
    if (TextUtils.equals(order.getUrging(), "N")) {
      showProgressDialog(UrlFactory.CODE_PAY_ORDERS_DO_URGING);
      Map<String, String> params = new HashMap<>();
      params.put("id", String.valueOf(order.getId()));
      sendPostRequest(UrlFactory.CODE_PAY_ORDERS_DO_URGING, params, data -> {
        dismissProgressDialog();
        order.setUrging("Y");
        buttonFirst.setText(OrderManager.getButtonFirstText(order));
        setResult(101);
      }, this);
    }
  }
}
