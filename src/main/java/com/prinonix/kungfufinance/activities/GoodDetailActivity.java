/*
 * Shows one product's detail page, with an image pager, price, stock, an HTML description, a cart
 * badge and add-to-cart and buy buttons. The product arrives in the launching intent either as a
 * JSON string or as an int id. Every server call goes through HttpAsyncTask with this activity as
 * callback, and onHttpRequestSucceed dispatches on the method name to the matching parser or cart
 * update. Cart state comes from the server list when the user is logged in and from
 * LocalCartManager otherwise. A registered broadcast receiver keeps the badge in sync, and it
 * flags a cart reload that onRestart performs.
 */
package com.prinonix.kungfufinance.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.globaldata.LocalCartManager;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.ShareHelper;
import com.prinonix.kungfufinance.view.GoodImageView;
import com.prinonix.kungfufinance.view.WrapContentHeightViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity class of good's detail.
 */
public class GoodDetailActivity extends CustomSuspendedActionBarActivity implements View.OnClickListener, HttpCallback {

    /**
     * Intent extra key under which the product arrives, read first as a JSON string and then as an
     * int id.
     */
    public static final String FLAG_GET_URL = "WebViewActivity_get_url";
    public static final String FLAG_GET_ID = "WebViewActivity_get_url";
    /**
     * Extra passed to MainActivity with the product id when the cart view is opened.
     */
    public static final String FLAG_GOOD_ID = "GoodDetailActivity_good_id";

    private static final String TAG = "GoodDetailActivity";
    private static final String METHOD_CART_ADD = "shoppingcart_update";
    private static final String METHOD_DETAIL = "item_detail";
    private static final String METHOD_LIST = "shoppingcart_list";
    private static final String METHOD_ORDER = "CreateOrder";
    /**
     * Endpoint shared by the cart list, the cart update and item_get; item_detail goes to
     * PATH_DETAIL instead.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String PATH_DETAIL = "/privilege/comment/commentService.d2js";
    private static final String METHOD_GET_DETAIL = "item_get";
    /**
     * Order data handed to ConfirmGoodActivity. It stays null until it is taken from the intent
     * JSON or built by parseDetailData.
     */
    private JSONObject mData;
    private BroadcastReceiver receiver;
    /**
     * Set by the receiver when a cart item is deleted elsewhere, and consumed in onRestart.
     */
    private boolean needToUpdate;
    private WrapContentHeightViewPager mViewPager;
    private TextView mTitleText;
    private TextView mPriceText;
    private TextView mNumberText;
    private TextView mCountText;
    private WebView mWebView;
    private PersonalData mPersonalData;
    private Button mAddInCartBtn;
    private int mId;
    private String mTitle;
    private String mContent;
    private String mImageUrl;
    /**
     * Stays 0 until the item_get response is parsed, so until then both purchase buttons show the
     * sold-out toast.
     */
    private int mCount;
    /**
     * Set when the product state is "s"; it is never reset to false in this class.
     */
    private boolean isSoldOut;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initWhenCreate() {
        Flags.isSubscription = false;
        // Must run before the receiver and loadCart, which use mPersonalData and the views it
        // looks up.
        initView();
        mWebView = (WebView) findViewById(R.id.activity_good_detail_web);
        mWebView.getBackground().setAlpha(0);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equalsIgnoreCase("action_cart_number")) {
                    // -1 means the count extra is missing, and the broadcast is then ignored.
                    int num = intent.getIntExtra("CartFragment_cart_num", -1);
                    if (num != -1) {
                        if (num == 0) {
                            mNumberText.setVisibility(View.INVISIBLE);
                        } else {
                            mNumberText.setText(Integer.toString(num));
                            mNumberText.setVisibility(View.VISIBLE);
                            // Logged-in users are checked against the cart list cached in
                            // PersonalData; guests are checked against the locally saved id list.
                            boolean inCart = mPersonalData.getLogin()
                                    ? mPersonalData.getCartList() != null && mPersonalData.getCartList().contains(mId)
                                    : LocalCartManager.getInstance(context).loadArray().contains(mId);
                            if (inCart) {
                                mAddInCartBtn.setSelected(true);
                                mAddInCartBtn.setEnabled(false);
                                mAddInCartBtn.setText("已加入购物车");
                            }
                        }
                    }
                } else if (action.equalsIgnoreCase("ItemInCartView_delete")) {
                    // The reload is deferred to onRestart, when the user comes back to this
                    // screen.
                    needToUpdate = true;
                }
            }
        };
        IntentFilter filter = new IntentFilter("action_cart_number");
        filter.addAction("ItemInCartView_delete");
        // Unregistered in onDestroy, so the receiver lives exactly as long as the activity.
        registerReceiver(receiver, filter);


        /**
         * Get the json data from intent and complete it.
         */
        try {
            String jsonData = getIntent().getStringExtra(FLAG_GET_URL);
            if (jsonData == null) {
                int id = getIntent().getIntExtra(FLAG_GET_URL, -1);
                if (id == -1) {
                    Log.e(TAG, "the param in intent is null!!!");
                    // Returning here also skips the item_get request and the analytics event
                    // below.
                    return;
                }
                // The item_detail response later fills mData through parseDetailData;
                // requestDetail also sets mId itself.
                requestDetail(id);
                mId = id;
                loadCart();
            } else {
                mData = new JSONObject(jsonData);
                // The passed JSON becomes mData unchanged, and its "item" field supplies the
                // product id.
                mId = mData.getInt("item");
                loadCart();
            }
            // Both paths have set mId by this point, so getParam can build the item_get query. Its
            // response is handled by parseGoodData.
            String[] strings = {"get", PATH, METHOD_GET_DETAIL, getParam()};
            new HttpAsyncTask(this, this).execute(strings);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }

        MobclickAgent.onEvent(this, MobEvent.GOOD_CLICK);
    }

    /**
     * Wraps mId as a JSON query, so an mId of 42 gives {"id":42}. Returns null if the JSON cannot
     * be built.
     */
    public String getParam() {
        String params = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", mId);
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public String getUrl() {
        // The link passed to the share board.
        return HttpRequestUtils.getGoodsH5Url(mId);
    }

    public void initView() {
        mPersonalData = ((CustomApplication) getApplication()).getPersonalData();

        mNumberText = (TextView) findViewById(R.id.activity_good_detail_cart_number);
        View backView = findViewById(R.id.activity_good_detail_back_view);
        backView.setOnClickListener(this);
        View shareView = findViewById(R.id.activity_good_detail_share_view);
        shareView.setOnClickListener(this);
        View cartView = findViewById(R.id.activity_good_detail_cart_view);
        cartView.setOnClickListener(this);
        mAddInCartBtn = (Button) findViewById(R.id.activity_good_detail_add_in_cart);
        mAddInCartBtn.setOnClickListener(this);
        View buyNowView = findViewById(R.id.activity_good_detail_buy_now);
        buyNowView.setOnClickListener(this);
        mViewPager = (WrapContentHeightViewPager) findViewById(R.id.activity_good_detail_poster);
        mTitleText = (TextView) findViewById(R.id.activity_good_detail_title);
        mPriceText = (TextView) findViewById(R.id.activity_good_detail_price);
        mCountText = (TextView) findViewById(R.id.activity_good_detail_count);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before reloading, so one delete broadcast causes exactly one reload.
        if (needToUpdate) {
            needToUpdate = false;
            loadCart();
        }
    }

    /**
     * Logged-in users get an async shoppingcart_list request with no params, and the badge and
     * button are updated when the response arrives. Guests are updated at once from the local
     * list: with a saved list [3, 7] and mId 7, the badge shows 2 and the button is disabled with
     * the in-cart label.
     */
    private void loadCart() {
        if (mPersonalData.getLogin()) {
            String method = "get";
            String params = null;
            String[] strings = {method, PATH, METHOD_LIST, params};
            new HttpAsyncTask(this, this).execute(strings);
        } else {
            ArrayList<Integer> list = LocalCartManager.getInstance(this).loadArray();
            mNumberText.setText(Integer.toString(list.size()));
            mNumberText.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            boolean inCart = list.contains(mId);
            mAddInCartBtn.setSelected(inCart);
            mAddInCartBtn.setEnabled(!inCart);
            mAddInCartBtn.setText(inCart ? "已加入购物车" : "加入购物车");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing the registration in initWhenCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onclick");
        switch (v.getId()) {
            case R.id.activity_good_detail_back_view:
                finish();
                break;
            case R.id.activity_good_detail_share_view:
                ShareHelper.showShareBoard(this, mTitle, mContent, getUrl(), mImageUrl);
                break;
            case R.id.activity_good_detail_cart_view:
                // Opens MainActivity on fragment index 2 and passes along the current product id.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("MainActivity_which_fragment", 2);
                intent.putExtra(FLAG_GOOD_ID, mId);
                startActivity(intent);
                break;
            case R.id.activity_good_detail_add_in_cart:
                // The checks run in a fixed order: delisted, then out of stock, then login. So a
                // delisted product shows only the delisted toast, whatever the stock or login
                // state.
                if (isSoldOut) {
                    Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mCount == 0) {
                    Toast.makeText(this, "该商品已售罄", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!mPersonalData.getLogin()) {
                    // The id is appended without checking whether it is already present, the list
                    // is saved, and other screens are told to refresh through the broadcast.
                    ArrayList<Integer> list = LocalCartManager.getInstance(this).loadArray();
                    list.add(mId);
                    mNumberText.setVisibility(View.VISIBLE);
                    mNumberText.setText(Integer.toString(list.size()));
                    LocalCartManager.getInstance(this).saveArray(list);
                    sendBroadcast(new Intent("CartFragment_refresh"));
                    mAddInCartBtn.setSelected(true);
                    mAddInCartBtn.setEnabled(false);
                    mAddInCartBtn.setText("已加入购物车");
                    break;
                }
                // The server receives the whole cart, not a single addition: a cached cart of [3,
                // 5] plus mId 9 posts {"cart":[3,5,9]}.
                ArrayList<Integer> ids = new ArrayList<>();
                ids.addAll(mPersonalData.getCartList());
                ids.add(mId);
                JSONArray array = new JSONArray();
                for (int i = 0; i < ids.size(); i++) {
                    array.put(ids.get(i));
                }
                JSONObject data = new JSONObject();
                try {
                    data.put("cart", array);
                    String method = "post";
                    String[] strings = {method, PATH, METHOD_CART_ADD, data.toString()};
                    new HttpAsyncTask(this, this).execute(strings);
                } catch (JSONException ignored) {
                }
                break;
            case R.id.activity_good_detail_buy_now:

                // Buying requires login; guests are sent to GuideActivity instead.
                if (!((CustomApplication) getApplication()).getPersonalData().getLogin()) {
                    startActivity(new Intent(this, GuideActivity.class));
                    break;
                }
                // mData is still null while the item_detail response is pending, so the user is
                // asked to wait.
                if (mData == null) {
                    Toast.makeText(this, "请稍后操作", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (isSoldOut) {
                    Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mCount == 0) {
                    Toast.makeText(this, "该商品已售罄", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intentBuy = new Intent(this, ConfirmGoodActivity.class);
                // The order screen receives mData serialized as a string, in the shape of either
                // the intent JSON or parseDetailData's output.
                intentBuy.putExtra("ConfirmGoodActivity_get_json_data", mData.toString());
                startActivity(intentBuy);
                break;
            default:
                break;
        }
    }

    public void requestDetail(int id) {
        mId = id;
        JSONObject json = new JSONObject();
        try {
            json.put("id", mId);
            String[] params = {"get", PATH_DETAIL, METHOD_DETAIL, json.toString()};
            new HttpAsyncTask(this, this).execute(params);
        } catch (JSONException e) {
        }
    }

    /**
     * Rebuilds mData with the keys item_name, item_price, item and picture, matching the intent
     * JSON shape. mData is replaced before the puts, so a missing field leaves it partly filled
     * but not null.
     */
    public void parseDetailData(JSONObject json) {
        try {
            mData = new JSONObject();
            mData.put("item_name", json.getString("name"));
            mData.put("item_price", json.getDouble("price"));
            mData.put("item", mId);
            mData.put("picture", json.getJSONObject("tag").getString("thumb"));
        } catch (JSONException e) {
            Log.e(TAG, "fill data of mData failed!!");
        }
    }

    /**
     * Fills the title, price, stock, share fields, image pager and description from the item_get
     * response. A JSONException stops at the failing field, so later fields, including isSoldOut,
     * keep their previous values.
     */
    public void parseGoodData(String source) {
        try {
            JSONObject json = new JSONObject(source);
            mTitle = json.getString("name");
            mTitleText.setText(mTitle);
            mPriceText.setText(Double.toString(json.getDouble("price")));
            mCount = json.getInt("store_count");
            mCountText.setText(Integer.toString(mCount));

            JSONObject tag = json.getJSONObject("tag");
            mContent = tag.getString("share");
            mImageUrl = tag.getString("thumb");
            // optJSONArray returns null when "images" is absent, which leaves the pager with no
            // pages.
            JSONArray imgs = tag.optJSONArray("images");
            ArrayList<GoodImageView> imgViews = new ArrayList<>();

            if (imgs != null) {
                for (int i = 0; i < imgs.length(); i++) {
                    imgViews.add(new GoodImageView(this, imgs.getString(i)));
                }
            }
            mViewPager.setAdapter(new ImageViewPagerAdapter(imgViews));


            // WebView.loadData without base64 treats its content as URL-encoded, so the style
            // header already writes its '#' as %23.
            String head = "<style>body{margin:0 10px;word-break: break-all;background:%23f0f0f0}" +
                    "\nimg{\n    width:100%\n    }\n" +
                    "  img[class=embedItem]{\n    width:auto !important;\n    }\n</style>";
            // '%' is escaped before '#' so the '%' added by %23 is not escaped again; for example,
            // a#b% becomes a%23b%25.
            mWebView.loadData(head + tag.getString("description").replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            if (json.getString("state").equalsIgnoreCase("s")) {
                isSoldOut = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the method name the task reports back, one branch per request type sent by
     * this class; unknown names are ignored.
     */
    @Override
    public void onHttpRequestSucceed(byte[] returnContent, String method) {
        try {
            if (METHOD_LIST.equalsIgnoreCase(method)) {
                // A response without "rows" changes nothing. Otherwise the row count becomes the
                // badge, and the row ids replace the cached cart list that the receiver and
                // add-to-cart rely on.
                JSONArray array = new JSONObject(new String(returnContent)).optJSONArray("rows");
                if (array != null) {
                    int num = array.length();
                    if (num == 0) {
                        mNumberText.setVisibility(View.INVISIBLE);
                    } else {
                        mNumberText.setText(Integer.toString(num));
                        mNumberText.setVisibility(View.VISIBLE);
                    }
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getJSONObject(i).getInt("id"));
                    }
                    mPersonalData.setCartList(list);
                    if (mPersonalData.getCartList().contains(mId)) {
                        mAddInCartBtn.setSelected(true);
                        mAddInCartBtn.setEnabled(false);
                        mAddInCartBtn.setText("已加入购物车");
                    } else {
                        mAddInCartBtn.setSelected(false);
                        mAddInCartBtn.setEnabled(true);
                        mAddInCartBtn.setText("加入购物车");
                    }
                }
            } else if (METHOD_DETAIL.equalsIgnoreCase(method)) {
                JSONObject json = new JSONObject(new String(returnContent));
                parseDetailData(json);
            } else if (METHOD_GET_DETAIL.equalsIgnoreCase(method)) {
                parseGoodData(new String(returnContent));
            } else if (METHOD_CART_ADD.equalsIgnoreCase(method)) {
                // After a successful update, other screens are told to refresh, and the cart list
                // is fetched again so the badge and button reflect the server.
                sendBroadcast(new Intent("CartFragment_refresh"));
                String callMethod = "get";
                String params = null;
                String[] strings = {callMethod, PATH, METHOD_LIST, params};
                new HttpAsyncTask(this, this).execute(strings);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Failures change nothing on screen; the badge, button and details keep whatever they showed
     * before.
     */
    @Override
    public void onHttpRequestFailed(byte[] returnContent, String method) {
    }

    /**
     * Pages are the prebuilt GoodImageView instances rather than views inflated on demand.
     */
    private class ImageViewPagerAdapter extends PagerAdapter {

        private List<GoodImageView> mImages;

        public ImageViewPagerAdapter(List<GoodImageView> images) {
            mImages = images;
        }

        public void setData(List<GoodImageView> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImages.get(position));
            return mImages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same instance that instantiateItem added at this position, so a page can
            // be added again later.
            container.removeView(mImages.get(position));
        }
    }
}
