/*
 * Shows one goods item fetched by id and lets the user start exchanging it. onCreate reads the id
 * from the intent, sends the request and wires the views. A response is parsed into mGoodsDetail,
 * which fills the banner, name, price, stock and HTML detail before the main layout replaces the
 * loading one; a failure shows an error layout whose reload button repeats the request. The
 * exchange button checks login, sold-out state and stock, then opens the confirmation screen with
 * a one-item cart, and a successful result there finishes this screen with RESULT_OK.
 */
package com.prinonix.kungfufinance.ui.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.core.model.Goods;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.prinonix.kungfufinance.common.PicassoImageLoader;
import com.prinonix.kungfufinance.ui.order.ConfirmExchangeActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.core.model.CartItem;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * The type Good detail activity.
 *
 * @see R
 * @see BaseActivity
 */
public class GoodsExchangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult to recognise the result coming back from the confirmation
     * screen.
     */
    private final static int REQUEST_CODE_EXCHANGE = 1000;

    private static final String ARG_ID = "id";

    private static final String ARG_NEED_ORDER_TYPE = "order type";

    public static Intent newIntent(Context context, int id) {
        // This overload defaults needOrderType to true.
        return newIntent(context, id, true);
    }

    public static Intent newIntent(Context context, int id, boolean needOrderType) {
        Intent intent = new Intent(context, GoodsExchangeActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_NEED_ORDER_TYPE, needOrderType);
        return intent;
    }

    private int mId;
    private Goods mGoodsDetail;
    /**
     * The listener is built with 120dp converted to pixels and reports expanded or collapsed app
     * bar states.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            // When expanded, the title is blank and the up button is disabled; when collapsed, the
            // title shows good_detail and up is enabled; any other state changes neither.
            if (state == State.EXPANDED) {
                setUpEnabled(false);
                if (getSupportActionBar() != null) getSupportActionBar().setTitle("");
            } else if (state == State.COLLAPSED) {
                setUpEnabled(true);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(R.string.good_detail);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_exchange);
        translateStatusBar();
        setSupportAppBar();
        setUpEnabled();
        // -1 marks a missing id; the screen then finishes and returns before any request is sent
        // or any view is wired.
        mId = getIntent().getIntExtra(ARG_ID, -1);
        if (mId == -1) {
            finish();
            return;
        }
        getGoodDetail();
        initView();
        MobclickAgent.onEvent(this, "good_click");
    }

    private void initView() {
        AppBarLayout layoutAppBar = findViewById(R.id.layout_app_bar);
        layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        findViewById(R.id.exchange).setOnClickListener(this);
    }

    private void getGoodDetail() {
        ArrayList<String> paths = new ArrayList<>();
        // The id is sent as the single path segment of the CODE_ITEMS request, and the result goes
        // to parse or fail.
        paths.add(String.valueOf(mId));
        sendRequest(UrlFactory.CODE_ITEMS, paths, this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        // Only assigned here; exchange() and checkGoodEnable() read it, so they rely on a
        // successful response having arrived.
        mGoodsDetail = JsonUtils.fromJson(responseData.getResponse(), Goods.class);
        loadBanner();
        ((TextView) findViewById(R.id.name)).setText(mGoodsDetail.getName());
        ((TextView) findViewById(R.id.price)).setText(getString(R.string.rmb, MathUtil.getPrice(mGoodsDetail.getPrice())));
        ((TextView) findViewById(R.id.store_count)).setText(getString(R.string.store_count, mGoodsDetail.getStoreCount()));
        loadWeb();
        // The loading layout is swapped for the content only after every field is filled.
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        findViewById(R.id.layout_main).setVisibility(View.VISIBLE);
    }

    private void fail(com.welnetro.core.network.Error error) {
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View v = findViewById(R.id.layout_error);
        v.setVisibility(View.VISIBLE);
        // The reload button shares onClick with the exchange button; the error text is replaced
        // only when the error carries a non-empty message.
        v.findViewById(R.id.load).setOnClickListener(this);
        if (!TextUtils.isEmpty(error.getMessage())) {
            TextView txtError = v.findViewById(R.id.text);
            txtError.setText(error.getMessage());
        }
    }

    private void loadBanner() {
        Banner banner = findViewById(R.id.banner);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(mGoodsDetail.getImages());
        banner.start();
    }

    private void loadWeb() {
        String content;
        // This CSS prefix disables text selection, sets 16px side margins, breaks long words,
        // stretches images without the embedItem class to full width and justifies paragraphs.
        content = "<style>" +
                "*{-webkit-user-select: none; /* Disable selection/Copy of UIWebView */}" +
                "body{margin:0 16px;word-break: break-all;}" +
                "\nimg:not(.embedItem){ width: 100%;  }"
                + "\np{text-align: justify;}"
                +
                "</style>";
        content = content + mGoodsDetail.getDetail();
        WebView web = findViewById(R.id.content);
        // The HTML is loaded as a UTF-8 string with no base URL, so the detail's links and images
        // must be absolute to resolve.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exchange:
                exchange();
                break;
            case R.id.load:
                // The loading layout is shown again and the error layout hidden while the request
                // repeats.
                getGoodDetail();
                findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_error).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 商品详情页点击立即兑换支付的方法.
     */
    private void exchange() {
        if (!checkGoodEnable())
            return;
        // Builds the cart from this goods' id, name, price and thumbnail; the list passed on has
        // exactly one element.
        CartItem item = new CartItem(mGoodsDetail.getId(), mGoodsDetail.getName(), mGoodsDetail.getPrice(), mGoodsDetail.getThumb(), 1);

        ArrayList<CartItem> itemList = new ArrayList<>();
        itemList.add(item);
        // Defaults to true, the same as the two-argument newIntent.
        boolean needOderType = getIntent().getBooleanExtra(ARG_NEED_ORDER_TYPE, true);
        startActivityForResult(ConfirmExchangeActivity.newIntent(this, itemList, mGoodsDetail.getReceiver(), needOderType), REQUEST_CODE_EXCHANGE);
    }

    /***
     * 兑换完成之后finish
     * @param requestCode
     * @param resultCode
     * @param data */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the confirmation screen closes this one and passes
        // RESULT_OK back to the caller; a cancel leaves the user on the detail page.
        if (requestCode == REQUEST_CODE_EXCHANGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The checks run in order: login first, then state "S" shows the sold-out toast, then a stock
     * count of zero or less shows the out-of-stock toast. For example, state "N" with stock 0
     * gives the out-of-stock toast.
     */
    private boolean checkGoodEnable() {
        if (!checkIsLogin())
            return false;
        if (TextUtils.equals(mGoodsDetail.getState(), "S")) {
            ToastUtils.showToast(R.string.good_sold_out);
            return false;
        }
        if (mGoodsDetail.getStoreCount() <= 0) {
            ToastUtils.showToast(R.string.good_store_out);
            return false;
        }
        return true;
    }

    @Override
    protected void initStatusBar() {
    }
}
