/*
 * Base screen for buying a membership category, with subclasses supplying the request, order type
 * and explanation text. getData loads the data; parse fills the list in the order user,
 * categories, web title, web content, and preselects the first category's price. fail swaps the
 * loading view for an error view with a retry button. Picking a card updates the price, and buy
 * opens the payment screen. After a successful payment, the user record is fetched again, stored,
 * and then a success dialog is shown.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.Member;
import com.prinonix.kungfufinance.ui.web.WebContent;
import com.prinonix.kungfufinance.ui.web.WebContentViewBinder;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class MemberActivity extends BaseActivity implements View.OnClickListener, CategoryPricesViewBinder.OnItemClickListener {

    private static final int REQUEST_CODE_PAY = 100;

    /**
     * Null until parse runs. buyNow reads it safely only because category is set in parse as well.
     */
    protected Member member;

    private MultiTypeAdapter adapter;

    private Items items;

    /**
     * Category whose price is shown and which buy will pay for. It stays null before data arrives,
     * so buy does nothing at that point.
     */
    private Member.CategoryPrices category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_buy);
        setSupportAppBar();
        setUpEnabled();

        initView();
        getData();
    }

    private void initView() {
        RecyclerView list = findViewById(R.id.list);
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(Member.User.class, new UserViewBinder(this));
        // The activity is passed twice, once as the context for colours and strings and once as
        // the click listener.
        adapter.register(Member.CategoryPrices.class, new CategoryPricesViewBinder(this, this));
        adapter.register(WebContent.class, new WebContentViewBinder());
        adapter.register(WebTitle.class, new WebTitleViewBinder());
        adapter.setItems(items);
        list.setAdapter(adapter);
    }

    protected void parse(ResponseData responseData) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        member = JsonUtils.fromJson(responseData.getResponse(), Member.class);
        items.add(member.getUser());
        items.addAll(member.getCategoryPrices());
        items.add(new WebTitle(getWebTitle()));
        items.add(new WebContent(getWebContent()));
        // Every item is reported as inserted from index 0. With three categories, six rows are
        // announced.
        adapter.notifyItemRangeInserted(0, items.size());
        // Matches the binder's default of highlighting the first category. The response must
        // contain at least one category, or get(0) throws.
        refreshCategory(member.getCategoryPrices().get(0));
    }

    private void refreshCategory(Member.CategoryPrices category) {
        this.category = category;
        AppCompatTextView price = findViewById(R.id.price);
        price.setText(getString(R.string.price_rmb, MathUtil.getPrice(category.getPrice())));
    }

    protected void fail(com.welnetro.core.network.Error error) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View layout = findViewById(R.id.layout_error);
        layout.setVisibility(View.VISIBLE);
        View load = layout.findViewById(R.id.load);
        load.setOnClickListener(this);
        // The layout's default error text stays when the error carries no message.
        if (!TextUtils.isEmpty(error.getMessage())) {
            TextView text = layout.findViewById(R.id.text);
            text.setText(error.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.load:
                getData();
                // Shows the loading view again and hides the error view while the retry runs.
                findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_error).setVisibility(View.GONE);
                break;

            case R.id.buy:
                buyNow();
                break;
        }
    }

    private void buyNow() {
        if (category == null) {
            return;
        }
        // Items are sent as member id and category id joined by a colon, for example 7 and 3 give
        // "7:3".
        Intent intent = WelnetroPayActivity.newIntent(this, new Payment.Builder()
                .setItems(member.getId() + ":" + category.getId())
                .setOrderType(getOrderType())
                .setChannelPrice(-1.0)
                .setPrice(category.getPrice())
                .build());
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the pay screen reports a successful payment with result code 100
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            // Reloads the user's own info so that the stored user reflects the new purchase before
            // the dialog is shown.
            sendRequest(UrlFactory.CODE_MY_INFO, new HashMap<>(), this::parseInfo, this);
        }
    }

    private void parseInfo(ResponseData responseData) {
        // Replaces the user held by the shared UserInfo instance with the one parsed from the
        // "user" object of the response.
        User user = JsonUtils.fromJson(responseData.getResponse().optJSONObject("user"), User.class);
        UserInfo.getInstance().setUser(user);
        // Dismissing this dialog finishes the activity with RESULT_OK.
        MemberBuySuccessDialogFragment.newInstance(category).show(getSupportFragmentManager(), "success");
    }

    @Override
    public void onItemClick(Member.CategoryPrices category) {
        refreshCategory(category);
    }

    abstract protected void getData();

    abstract protected int getOrderType();

    abstract protected String getWebTitle();

    abstract protected String getWebContent();
}
