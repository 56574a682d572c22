/*
 * Shows one product, chosen by the id taken from the launch intent: it requests the item, fills a
 * banner, name, price, stock and an HTML detail WebView, then, if the user is logged in, loads the
 * shopping list so the add-to-cart button and cart badge reflect the cart. Whether the app bar is
 * expanded or collapsed decides whether the options menu appears at all. Adding to cart posts an
 * update and mirrors it into OrderManager. Buying opens a count dialog, then a confirm screen
 * whose result leads to a pay-result screen. A failed load swaps the loading layout for an error
 * view whose button retries.
 */
package com.prinonix.kungfufinance.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.core.model.Goods;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.prinonix.kungfufinance.common.PicassoImageLoader;
import com.prinonix.kungfufinance.pay.OrderManager;
import com.prinonix.kungfufinance.ui.order.CartActivity;
import com.prinonix.kungfufinance.ui.order.PayResultActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtils;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.core.model.CartItem;
import com.welnetro.goods.ui.GoodsConfirmActivity;
import com.welnetro.router.Router;
import com.welnetro.share.ShareInfo;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/api/items")
public class GoodDetailActivity extends BaseActivity implements View.OnClickListener {

  private static final int REQUEST_CODE_CONFIRM = 100;
  private boolean isExpanded = true;
  /**
   * Switches between a bare expanded header and a collapsed bar with the up button and title;
   * isExpanded is read by onCreateOptionsMenu, and invalidateOptionsMenu makes that method run
   * again for the new state. The threshold passed in is 120dp converted to pixels.
   */
  private final AppBarStateChangeListener mAppBarStateChangeListener =
      new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
          if (state == State.EXPANDED) {
            setUpEnabled(false);
            if (getSupportActionBar() != null) getSupportActionBar().setTitle("");
            isExpanded = true;
            invalidateOptionsMenu();
          } else if (state == State.COLLAPSED) {
            setUpEnabled(true);
            if (getSupportActionBar() != null) getSupportActionBar().setTitle(R.string.good_detail);
            invalidateOptionsMenu();
            isExpanded = false;
          }
        }
      };
  /**
   * Stays 0 unless Router.inject in onCreate assigns it from the intent; it becomes the only URL
   * argument of the item request.
   */
  @Autowired int id = 0;
  /**
   * Null until the first item response is parsed; onResume and the share item check for null,
   * while the button handlers use it directly.
   */
  private Goods goodsDetail;
  private TextView addToCart;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_good_detail);
    // Must run before getGoodDetail, which reads id to build the request.
    Router.inject(this);
    translateStatusBar();
    setSupportAppBar();
    setUpEnabled();
    initView();
    getGoodDetail();
    MobclickAgent.onEvent(this, "good_click");
  }

  @Override public void onResume() {
    super.onResume();
    // Re-checks on every return to this screen, for example after the cart screen, so the button
    // reflects the current cart; it skips while the item has not loaded yet.
    if (goodsDetail != null && OrderManager.getInstance().isGoodInCart(goodsDetail.getId())) {
      addToCart.setText(R.string.good_in_cart);
      addToCart.setEnabled(false);
    }
  }

  private void initView() {
    ((AppBarLayout) findViewById(R.id.layout_app_bar)).addOnOffsetChangedListener(
        mAppBarStateChangeListener);
    addToCart = findViewById(R.id.add_to_cart);
    addToCart.setOnClickListener(this);
    findViewById(R.id.buy).setOnClickListener(this);
  }

  /**
   * Success parses the item and only then loads the shopping list, because parseShoppingList needs
   * goodsDetail's id; failure goes to fail.
   */
  private void getGoodDetail() {
    ArrayList<String> urlArgs = new ArrayList<>();
    urlArgs.add(String.valueOf(id));
    sendRequest(UrlFactory.CODE_ITEMS, urlArgs,
        responseData -> {
          parse(responseData);
          getShoppingList();
        }, this::fail);
  }

  private void parse(ResponseData responseData) {
    goodsDetail = JsonUtils.fromJson(responseData.getResponse(), Goods.class);
    loadBanner();
    ((TextView) findViewById(R.id.name)).setText(goodsDetail.getName());
    ((TextView) findViewById(R.id.price)).setText(
        getString(R.string.rmb, MathUtil.getPrice(goodsDetail.getPrice())));
    ((TextView) findViewById(R.id.store_count)).setText(
        getString(R.string.store_count, goodsDetail.getStoreCount()));
    loadWeb();
    // Hides the loading layout and shows the content only after every field has been filled.
    findViewById(R.id.layout_init).setVisibility(View.GONE);
    findViewById(R.id.layout_main).setVisibility(View.VISIBLE);
  }

  private void getShoppingList() {
    // Skipped for guests, so for them the cart state comes only from whatever OrderManager already
    // holds.
    if (UserInfo.getInstance().isLoggedIn()) {
      sendRequest(UrlFactory.CODE_PAY_SHOPPING_LIST, new HashMap<String, String>(), this::parseShoppingList,
          this);
    }
  }

  /**
   * Replaces OrderManager's cart with the server's items, disables the add button if this item is
   * among them, and rebuilds the menu so the cart badge count updates.
   */
  private void parseShoppingList(ResponseData responseData) {
    ArrayList<CartItem> items =
        JsonUtils.fromJson(responseData.getResponse().optJSONArray("items"), CartItem.class);
    OrderManager.getInstance().setCartItems(new ArrayList<>(items));
    if (OrderManager.getInstance().isGoodInCart(goodsDetail.getId())) {
      addToCart.setText(R.string.good_in_cart);
      addToCart.setEnabled(false);
    }
    invalidateOptionsMenu();
  }

  /**
   * Also serves the retry path: the load button's click reaches onClick, which requests again.
   */
  private void fail(Error e) {
    findViewById(R.id.layout_init).setVisibility(View.GONE);
    View view = findViewById(R.id.layout_error);
    view.setVisibility(View.VISIBLE);
    view.findViewById(R.id.load).setOnClickListener(this);
    // An empty message keeps the layout's own default text.
    if (!TextUtils.isEmpty(e.getMessage())) {
      ((TextView) view.findViewById(R.id.text)).setText(e.getMessage());
    }
  }

  private void loadBanner() {
    Banner banner = findViewById(R.id.banner);
    banner.setIndicatorGravity(7);
    banner.setImageLoader(new PicassoImageLoader());
    banner.setImages(goodsDetail.getImages());
    banner.start();
  }

  /**
   * Prepends CSS that blocks text selection, adds 16px side margins, breaks long words and
   * stretches images to full width, then loads the detail HTML with no base URL.
   */
  private void loadWeb() {
    String style = "<style>"
        + "*{"
        + "-webkit-user-select: none; /* Disable selection/Copy of UIWebView */"
        + "}"
        + "body{"
        + "margin:0 16px;"
        + "word-break: break-all;"
        + "}"
        + "\n"
        + "img:not(.embedItem){ width: 100%;  }"
        + "\n"
        + "p{text-align: justify;}"
        + "</style>";
    ((WebView) findViewById(R.id.content)).loadDataWithBaseURL(null,
        style + goodsDetail.getDetail(), "text/html", "UTF-8", null);
  }

  /**
   * Returning false while expanded shows no menu; when collapsed, the cart provider receives its
   * count and listener here, before it builds its view.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    if (!isExpanded) {
      getMenuInflater().inflate(R.menu.menu_good_detail, menu);
      CartActionProvider actionProvider =
          (CartActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.cart));
      if (actionProvider != null) {
        // The badge shows the number of cart lines in OrderManager, not the total quantity.
        actionProvider.setCount(OrderManager.getInstance().getCartItems().size());
        actionProvider.setOnClickListener(this);
      }
      return true;
    }
    return false;
  }

  /**
   * Share is ignored until the item has loaded, but the selection is still reported as handled.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    //noinspection SimplifiableIfStatement
    if (id == R.id.share) {
      if (goodsDetail != null) {
        new ShareInfo.Builder(this).setTitle(goodsDetail.getName())
            .setContent(goodsDetail.getShare())
            .setId(goodsDetail.getId())
            .setImage(goodsDetail.getThumb())
            .setShareType(ShareInfo.ShareType.GOODS)
            .share();
      }
      return true;
    }
    return false;
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      // Retry: requests the item again and shows the loading layout in place of the error view.
      case R.id.load:
        getGoodDetail();
        findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_error).setVisibility(View.GONE);
        break;

      case R.id.add_to_cart:
        handleAddCart();
        break;

      case R.id.layout_cart:
        if (checkIsLogin()) {
          startActivity(new Intent(this, CartActivity.class));
        }
        break;

      case R.id.buy:
        showCountSelect();
        break;
    }
  }

  /**
   * The dialog receives the whole item, which limits the count to its stock, and calls buyNow with
   * the chosen count.
   */
  private void showCountSelect() {
    GoodsCountDialogFragment fragment = GoodsCountDialogFragment.newInstance(goodsDetail);
    fragment.setOnCountSelectListener(this::buyNow);
    fragment.show(getSupportFragmentManager(), "goods");
  }

  /**
   * Buying bypasses the cart: a one-line list holding this item and the chosen count goes straight
   * to the confirm screen, together with the item's receiver.
   */
  private void buyNow(int count) {
    if (checkGoodEnable()) {
      CartItem cartItem =
          new CartItem(goodsDetail.getId(), goodsDetail.getName(), goodsDetail.getPrice(),
              goodsDetail.getThumb(), count);
      ArrayList<CartItem> cartItems = new ArrayList<>();
      cartItems.add(cartItem);
      startActivityForResult(GoodsConfirmActivity.newIntent(this, cartItems, goodsDetail.getReceiver()), REQUEST_CODE_CONFIRM);
    }
  }

  /**
   * Result 102 opens PayResultActivity with success true, 103 opens it with false, and both close
   * this page; any other result leaves it open.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_CONFIRM) {
      if (resultCode == 102) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("INTENT_ORDER_PAY_SUCCESS", true);
        startActivity(intent);
        finish();
      } else if (resultCode == 103) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("INTENT_ORDER_PAY_SUCCESS", false);
        startActivity(intent);
        finish();
      }
    }
  }

  /**
   * Returns quietly if the item is already in the cart; the button is disabled before the request
   * so a second tap cannot post again, and the posted items value covers this id with quantity 1.
   */
  private void handleAddCart() {
    if (checkGoodEnable()) {
      if (OrderManager.getInstance().isGoodInCart(goodsDetail.getId())) return;
      addToCart.setEnabled(false);
      Map<String, String> params = new HashMap<>();
      params.put("items", OrderManager.getInstance().getItems(goodsDetail.getId(), 1));
      showProgressDialog(UrlFactory.CODE_PAY_SHOPPING_UPDATE_CART);
      sendPostRequest(UrlFactory.CODE_PAY_SHOPPING_UPDATE_CART, params, response -> parseCart(),
          this::failUpdateCart);
    }
  }

  /**
   * Mirrors the server change locally with quantity 1 and sets the user's shopping count to the
   * number of cart lines, for example 2 lines become 3.
   */
  private void parseCart() {
    dismissProgressDialog();
    CartItem cartItem =
        new CartItem(goodsDetail.getId(), goodsDetail.getName(), goodsDetail.getPrice(),
            goodsDetail.getThumb(), 1);
    OrderManager.getInstance().addCartItem(cartItem);
    UserInfo.getInstance().getUser().setShoppingCount(OrderManager.getInstance().getCartItems().size());
    addToCart.setEnabled(false);
    addToCart.setText(R.string.good_in_cart);
    invalidateOptionsMenu();
  }

  /**
   * Restores the button so the user can try again.
   */
  private void failUpdateCart(Error error) {
    dismissProgressDialog();
    ToastUtils.showToast(error.getMessage());
    addToCart.setEnabled(true);
    addToCart.setText(R.string.add_in_cart);
  }

  /**
   * Gate shared by add-to-cart and buy: a failed checkIsLogin check blocks silently, state "S"
   * shows the sold-out message, and a stock of zero or less shows the out-of-stock message.
   */
  private boolean checkGoodEnable() {
    if (checkIsLogin()) {
      if (TextUtils.equals(goodsDetail.getState(), "S")) {
        ToastUtils.showToast(R.string.good_sold_out);
        return false;
      } else if (goodsDetail.getStoreCount() <= 0) {
        ToastUtils.showToast(R.string.good_store_out);
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  @Override public void onBackPressed() {
    // restartApp runs before the default back handling closes this screen.
    restartApp();
    super.onBackPressed();
  }

  /**
   * Left empty, so the inherited status-bar setup is replaced by nothing for this screen.
   */
  @Override
  protected void initStatusBar() {

  }
}
