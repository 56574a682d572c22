/*
 * Abstract base screen for buying a membership. Subclasses fetch the data in getData and pass the
 * response to parse, or an error to fail. parse fills the list with the member's user entry
 * followed by its category prices, and selects the first category, whose price is shown in the
 * price view. buyNow sends that member and category to the payment screen and waits for a result.
 * category stays null until parse has run.
 */
package com.welnetro.member.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.member.R;
import com.welnetro.member.model.Member;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import org.json.JSONObject;

public abstract class MemberActivity extends CoreActivity {
  private static final int REQUEST_CODE_PAY = 100;
  private MultiTypeAdapter adapter;
  private MultiTypeItems items;
  protected Member member;
  private Member.Category category;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.member_buy_activity);
    initView();
    getData();
  }

  private void initView() {
    RecyclerView list = findViewById(R.id.list);
    adapter = new MultiTypeAdapter();
    items = new MultiTypeItems();
    adapter.setItems(items);
    list.setAdapter(adapter);
  }

  protected abstract void getData();

  protected void parse(ResponseData data) {
    // The loading layout is hidden on success here, and on failure in fail.
    findViewById(R.id.layout_init).setVisibility(View.GONE);
    member = JsonUtil.fromJson(data.getResponse(), Member.class);
    items.add(member.getUser());
    items.addAll(member.getCategoryPrices());
    // Every entry is reported as inserted from position 0, because items starts empty in initView.
    adapter.notifyItemRangeInserted(0, items.size());
    // The price list must have at least one entry; the first one becomes the selection.
    refreshCategory(member.getCategoryPrices().get(0));
  }

  private void refreshCategory(Member.Category category) {
    this.category = category;
    AppCompatTextView price = findViewById(R.id.price);
    // The price goes through MathUtil.getPrice and is placed into the price_rmb string resource.
    price.setText(getString(R.string.price_rmb, MathUtil.getPrice(category.getPrice())));
  }

  protected void fail(Error error) {
    findViewById(R.id.layout_init).setVisibility(View.GONE);
    View view = findViewById(R.id.layout_error);
    view.setVisibility(View.VISIBLE);
    // When the message is empty or null, the error layout keeps the text it already has.
    if (!TextUtils.isEmpty(error.getMessage())) {
      ((TextView) view.findViewById(R.id.text)).setText(error.getMessage());
    }
  }

  protected abstract int getOrderType();

  private void buyNow() {
    // Nothing is selected before parse runs, so a purchase cannot start yet.
    if (category == null) {
      return;
    }
    // Items are encoded as "memberId:categoryId"; for example, member 7 with category 3 gives
    // "7:3".
    Payment.Builder builder = new Payment.Builder()
        .setItems(member.getId() + ":" + category.getId())
        .setOrderType(getOrderType())
        .setChannelPrice(-1.0)
        .setPrice(category.getPrice());
    startActivityForResult(WelnetroPayActivity.newIntent(this, builder.build()),
        REQUEST_CODE_PAY);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void parseInfo(ResponseData data) {
    JSONObject object = data.getResponse();
    // optJSONObject returns null when the response has no "user" key; the parsed user replaces the
    // one held by the UserInfo singleton.
    User user = JsonUtil.fromJson(object.optJSONObject("user"), User.class);
    UserInfo.getInstance().setUser(user);
  }
}
