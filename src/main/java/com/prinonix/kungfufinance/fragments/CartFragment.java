/*
 * Shows a shopping cart whose item ids are kept on the server for a logged-in user and in
 * LocalCartManager otherwise. When logged in, it fetches the cart list, builds one ItemInCartView
 * per row and keeps the ids in PersonalData. Deletions, order removals and additions arrive as
 * broadcasts; each is applied to a copy of those ids, the whole cart is posted back, and every
 * successful update triggers a fresh list fetch. For a guest, each stored id is fetched separately
 * as an item detail, and a row is appended as each reply arrives. After a logged-in list load, a
 * non-empty local cart is merged in, uploaded, and emptied once the upload succeeds.
 */
package com.prinonix.kungfufinance.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ConfirmOrderActivity;
import com.prinonix.kungfufinance.activities.CustomActionBarActivity;
import com.prinonix.kungfufinance.activities.GuideActivity;
import com.prinonix.kungfufinance.globaldata.LocalCartManager;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.MyCache;
import com.prinonix.kungfufinance.view.ItemInCartView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends CustomActionBarFragment implements View.OnClickListener, HttpCallback, Handler.Callback {
    private static final String TAG = "CartFragment";
    /**
     * Extra keys for ConfirmOrderActivity: FLAG_GET_DATA carries the selected rows as a JSON array
     * string, and FLAG_GET_COUNT carries their quantities in the same order.
     */
    public static final String FLAG_GET_DATA = "CartFragment_get-data";
    public static final String FLAG_GET_COUNT = "CartFragment_get-count";
    /**
     * FLAG_CART_ADD is the broadcast action for adding items, and FLAG_ADD_PARAM is the extra
     * holding the list of ids to add.
     */
    public static final String FLAG_ADD_PARAM = "CartFragment_add_param";
    public static final String FLAG_CART_ADD = "CartFragment_add_item";
    /**
     * Receiving this action only restarts the pull-to-refresh, which reloads the cart.
     */
    public static final String FLAG_REFRESH = "CartFragment_refresh";
    public static final String FLAG_GET_BITMAP = "CartFragment_get-bitmap";
    /**
     * Every rebuild of the cart broadcasts ACTION_CART_NUMBER with the item count stored under
     * this key.
     */
    public static final String FLAG_PARAM_CART_NUM = "CartFragment_cart_num";
    public static final String ACTION_CART_NUMBER = "action_cart_number";
    private static final String PATH = "/privilege/person/memberService.d2js";
    /**
     * These method names are also compared with the flag passed to the HTTP callbacks, to tell
     * which request finished.
     */
    private static final String METHOD_GET_LIST = "shoppingcart_list";
    private static final String METHOD_UPDATE = "shoppingcart_update";
    private static final String PATH_DETAIL = "/privilege/comment/commentService.d2js";
    private static final String METHOD_DETAIL = "item_detail";
    /**
     * This is the only message code handleMessage reacts to: it reloads the local cart and stops
     * the refresh spinner.
     */
    private static final int HANDLER_HIDE_REFRESH = 0;

    private ImageView mSelectAllImage;
    private TextView mTotalPriceText;
    private Button mSettlementBtn;
    private LinearLayout mItemContainerLayout;
    private LinearLayout mNullLayout;
    /**
     * Recomputes the totals from the selected rows whenever a row's selection changes. It is built
     * in onCreateView, so rows must not be created before that runs.
     */
    private ItemInCartView.CartItemCallback callback;
    private PullToRefreshScrollView mScrollView;
    private PersonalData mPersonalData;
    private CustomActionBarActivity.ActionBarListener mListener;
    private boolean mIsShowBackView;
    private BroadcastReceiver mReceiver;
    private Handler mHandler;
    /**
     * Number of item-detail replies still awaited while a guest cart loads. Each reply decrements
     * it, and reaching zero ends the refresh.
     */
    private int mLocalNumber;
    /**
     * Set just before uploading a merged local cart, so the next successful update knows to empty
     * the local store. It is cleared on update success and on update failure.
     */
    private boolean mMergingLocal;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // The extra defaults to -1, so a launch without it gives no back button. Only the value 2
        // shows one, and its left click closes the activity.
        int which = intent.getIntExtra("MainActivity_which_fragment", -1);
        mIsShowBackView = which == 2;
        if (mIsShowBackView) {
            mListener = new CustomActionBarActivity.ActionBarListener() {
                @Override
                public void onLeftButtonClick() {
                    getActivity().finish();
                }

                @Override
                public void onRightButtonClick() {

                }
            };
        } else {
            mListener = new CustomActionBarActivity.ActionBarListener() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {

                }
            };
        }
        mHandler = new Handler(this);
        mPersonalData = ((CustomApplication) getActivity().getApplication()).getPersonalData();
        // Registered on the activity rather than the view, so broadcasts arrive for as long as the
        // fragment exists; onDestroy unregisters it.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A guest's change edits the stored id list directly and reloads. A logged-in
                // user's change instead posts the whole edited list, and the update reply reloads
                // from the server.
                if (intent.getAction().equalsIgnoreCase("ItemInCartView_delete")) {
                    // Boxed as Integer, so list.remove(id) removes the first element equal to the
                    // id rather than the element at that index. With duplicates, only one copy is
                    // removed.
                    Integer id = intent.getIntExtra("ItemInCartView_id", -1);
                    // This branch checks login through PersonalData, while updateCartData and
                    // onClick read the isLogin preference.
                    if (!mPersonalData.getLogin()) {
                        ArrayList<Integer> list = LocalCartManager.getInstance(getActivity()).loadArray();
                        list.remove(id);
                        LocalCartManager.getInstance(getActivity()).saveArray(list);
                        loadLocalCart();
                        return;
                    }
                    if (id != -1) {//删除的商品id不为空
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        // Works on a copy of the ids from the last parsed list, so PersonalData
                        // only changes when the server list comes back. Example: cart [5, 7, 9]
                        // with id 7 deleted posts {"cart":[5,9]}.
                        list.addAll(mPersonalData.getCartList());
                        Log.d(TAG, "id: " + id + "; list: " + list);
                        list.remove(id);
                        Log.d(TAG, "list: " + list);
                        JSONArray cartArr = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            cartArr.put(list.get(i));
                        }
                        JSONObject object = new JSONObject();
                        try {
                            object.put("cart", cartArr);
                            String[] params = new String[]{"post", PATH, METHOD_UPDATE, object.toString()};
                            HttpExecutors.request(params, CartFragment.this, getActivity(), true);
                        } catch (JSONException e) {
                            ;
                        }
                    }
                } else if (intent.getAction().equalsIgnoreCase("ConfirmOrderActivity_update_cart")) {
                    // Ids of items that went into an order. removeAll drops every occurrence of
                    // each id, unlike the single remove used for deletion.
                    ArrayList<Integer> removeList = intent.getIntegerArrayListExtra("ConfirmOrderActivity_update_params");
                    if (!mPersonalData.getLogin()) {
                        ArrayList<Integer> list = LocalCartManager.getInstance(getActivity()).loadArray();

                        list.removeAll(removeList);
                        LocalCartManager.getInstance(getActivity()).saveArray(list);
                        loadLocalCart();
                        return;
                    }
                    ArrayList<Integer> list = new ArrayList<Integer>();
                    list.addAll(mPersonalData.getCartList());
                    Log.d(TAG, "id: " + removeList + "; list: " + list);
                    list.removeAll(removeList);
                    Log.d(TAG, "list: " + list);
                    JSONArray cartArr = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        cartArr.put(list.get(i));
                    }
                    JSONObject object = new JSONObject();
                    try {
                        object.put("cart", cartArr);
                        String[] params = new String[]{"post", PATH, METHOD_UPDATE, object.toString()};
                        HttpExecutors.request(params, CartFragment.this, getActivity(), true);
                    } catch (JSONException e) {
                        ;
                    }

                } else if (intent.getAction().equalsIgnoreCase(FLAG_CART_ADD)) {
                    // addAll keeps duplicates: cart [5, 7] plus [7, 3] posts [5, 7, 7, 3]. This
                    // differs from the merge in parseCartList, which skips ids already present.
                    ArrayList<Integer> list = intent.getIntegerArrayListExtra(FLAG_ADD_PARAM);
                    if (!mPersonalData.getLogin()) {
                        ArrayList<Integer> listLocal = LocalCartManager.getInstance(getActivity()).loadArray();
                        listLocal.addAll(list);
                        LocalCartManager.getInstance(getActivity()).saveArray(listLocal);
                        loadLocalCart();
                        return;
                    }
                    ArrayList<Integer> result = new ArrayList<Integer>();
                    result.addAll(mPersonalData.getCartList());
                    Log.d(TAG, "id: " + list + "; list: " + result);
                    result.addAll(list);
                    Log.d(TAG, "list: " + result);
                    JSONArray cartArr = new JSONArray();
                    for (int i = 0; i < result.size(); i++) {
                        cartArr.put(result.get(i));
                    }
                    JSONObject object = new JSONObject();
                    try {
                        object.put("cart", cartArr);
                        String[] params = new String[]{"post", PATH, METHOD_UPDATE, object.toString()};
                        HttpExecutors.request(params, CartFragment.this, getActivity(), true);
                    } catch (JSONException e) {
                        ;
                    }

                } else if (intent.getAction().equalsIgnoreCase(FLAG_REFRESH) ||
                        intent.getAction().equalsIgnoreCase("LoginActivity_login_succeed")) {
                    // Starting the refresh calls the pull-to-refresh listener, which runs
                    // updateCartData, so a new login loads the server cart.
                    mScrollView.setRefreshing();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("ItemInCartView_delete");
        filter.addAction("ConfirmOrderActivity_update_cart");
        filter.addAction(FLAG_CART_ADD);
        filter.addAction(FLAG_REFRESH);
        filter.addAction("LoginActivity_login_succeed");
        getActivity().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it, the activity would keep delivering
        // broadcasts to this fragment.
        getActivity().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        mItemContainerLayout = (LinearLayout) view.findViewById(R.id.fragment_cart_item_container);
        mSelectAllImage = (ImageView) view.findViewById(R.id.fragment_cart_select_all);
        mSelectAllImage.setOnClickListener(this);
        mTotalPriceText = (TextView) view.findViewById(R.id.fragment_cart_total_price);
        mSettlementBtn = (Button) view.findViewById(R.id.fragment_cart_settlement);
        mSettlementBtn.setOnClickListener(this);
        mNullLayout = (LinearLayout) view.findViewById(R.id.fragment_cart_null);
        mScrollView = (PullToRefreshScrollView) view.findViewById(R.id.fragment_cart_scroll);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                updateCartData();
            }
        });
        // Sums count times price over the selected rows, and the button shows how many rows are
        // selected. Example: selected rows with count 2 at 10.5 and count 1 at 3 show 24.0 and
        // 结算(2). Any unselected row clears the select-all icon.
        callback = new ItemInCartView.CartItemCallback() {
            @Override
            public void onSelectChange() {
                boolean isAll = true;
                int count = 0;
                double price = 0;
                for (int i = 0; i < mItemContainerLayout.getChildCount(); i++) {
                    ItemInCartView view = (ItemInCartView) mItemContainerLayout.getChildAt(i);
                    if (view.isSelected()) {
                        count++;
                        int c = Integer.valueOf(view.getCount());
                        double p = Double.valueOf(view.getPrice());
                        price += c * p;
                    } else {
                        isAll = false;
                    }
                }
                mTotalPriceText.setText(Double.toString(price));
                mSettlementBtn.setText("结算(" + count + ")");
                if (isAll) {
                    mSelectAllImage.setSelected(true);
                } else {
                    mSelectAllImage.setSelected(false);
                }
            }
        };
        // Renders any cached list reply first. The posted call then starts the refresh after the
        // view is attached, and the refresh listener fetches current data.
        loadCacheData();
        view.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.setRefreshing();
            }
        });
        return view;
    }

    public void loadCacheData() {
        // Builds the same URL as the list request with no parameters and reads whatever MyCache
        // holds under it. With nothing cached, the screen stays empty until the refresh answers.
        String url = HttpRequestUtils.getUrl(PATH, METHOD_GET_LIST, null);
        byte[] bytes = MyCache.getCache(url);
        if (bytes != null) {
            parseCartList(new String(bytes));
        }
    }

    public void updateCartData() {
        // Logged in: the list reply goes through onHttpRequestSucceed into parseCartList. Guest:
        // rows come from one detail request per stored id.
        if (isLogined()) {
            String[] params = new String[]{"get", PATH, METHOD_GET_LIST, null};
            HttpExecutors.request(params, CartFragment.this, getActivity(), false);
        } else {
            loadLocalCart();
        }
    }

    @Override
    public String getCustomTitle() {
        return "购物车";
    }

    @Override
    public CustomActionBarActivity.ActionBarListener getCustomListener() {
        return mListener;
    }

    @Override
    public int[] getButtonVisibility() {
        // Has two entries; the first is visible only in the case where the listener's left click
        // finishes the activity.
        return mIsShowBackView ? new int[]{View.VISIBLE, View.INVISIBLE} : new int[]{View.INVISIBLE, View.INVISIBLE};
    }

    @Override
    public boolean isActionbarShow() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_cart_select_all:
                onSelectAll();
                break;
            case R.id.fragment_cart_settlement:
                // Guests are sent to GuideActivity instead of settling.
                if (!isLogined()) {
                    Intent guideIntent = new Intent(getActivity(), GuideActivity.class);
                    startActivity(guideIntent);
                    return;
                }
                onSettlement();
                break;
            default:
                break;
        }
    }

    public void onSettlement() {
        // Collects each selected row's data and its count in matching order. With nothing
        // selected, only a toast is shown.
        boolean isSelect = false;
        JSONArray result = new JSONArray();
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < mItemContainerLayout.getChildCount(); i++) {
            ItemInCartView view = (ItemInCartView) mItemContainerLayout.getChildAt(i);
            if (view.isSelected()) {
                isSelect = true;
                result.put(view.getData());
                list.add(Integer.valueOf(view.getCount()));
            }
        }
        if (!isSelect) {
            Toast.makeText(getActivity(), "请选择要结算的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
        intent.putExtra(FLAG_GET_DATA, result.toString());
        intent.putExtra(FLAG_GET_COUNT, list);
        startActivity(intent);
    }

    public void loadLocalCart() {
        // Clears the rows and totals, then sends one detail request per stored id.
        // onHttpRequestSucceed appends each row as its reply arrives, so rows appear in reply
        // order.
        ArrayList<Integer> list = LocalCartManager.getInstance(getActivity()).loadArray();
        if (mItemContainerLayout != null) {
            mItemContainerLayout.removeAllViews();
        }
        // Counts ids including duplicates; the same number is broadcast as the cart size and
        // awaited as detail replies. With zero ids no request goes out, so the refresh has to end
        // here.
        mLocalNumber = list.size();
        if (mLocalNumber == 0) {
            mNullLayout.setVisibility(View.VISIBLE);
            if (mScrollView.isRefreshing()) {
                mScrollView.onRefreshComplete();
            }
        } else {
            mNullLayout.setVisibility(View.INVISIBLE);
        }
        sendCartNumber(mLocalNumber);
        mSelectAllImage.setSelected(false);
        mTotalPriceText.setText("0");
        mSettlementBtn.setText("结算(0)");
        for (int i = 0; i < list.size(); i++) {
            try {
                JSONObject object = new JSONObject();
                object.put("id", list.get(i));
                String[] param = new String[]{"get", PATH_DETAIL, METHOD_DETAIL, object.toString()};
                HttpExecutors.request(param, CartFragment.this, getActivity(), false);
            } catch (JSONException e) {
                ;
            }
        }
    }


    public void onSelectAll() {
        // Toggles selection. If the icon is selected, every row is deselected and the totals reset
        // to zero. Otherwise every row is selected and the totals cover all rows; for example, 4 x
        // 2 and 5 x 1 give 13.0 and 结算(2).
        if (mSelectAllImage.isSelected()) {
            mSelectAllImage.setSelected(false);
            for (int i = 0; i < mItemContainerLayout.getChildCount(); i++) {
                ItemInCartView itemInCartView = (ItemInCartView) mItemContainerLayout.getChildAt(i);
                itemInCartView.onSelectChange(false);
            }
            mTotalPriceText.setText("0");
            mSettlementBtn.setText("结算(0)");
        } else {
            mSelectAllImage.setSelected(true);
            int count = 0;
            double price = 0;
            for (int i = 0; i < mItemContainerLayout.getChildCount(); i++) {
                count++;
                ItemInCartView itemInCartView = (ItemInCartView) mItemContainerLayout.getChildAt(i);
                itemInCartView.onSelectChange(true);
                price += Double.valueOf(itemInCartView.getPrice()) * Double.valueOf(itemInCartView.getCount());
            }
            mTotalPriceText.setText(Double.toString(price));
            mSettlementBtn.setText("结算(" + count + ")");
        }
    }

    public void parseCartList(String content) {
        try {
            JSONObject object = new JSONObject(content);
            // Expects an object with a rows array, where each row carries an integer id. A
            // JSONException stops the parse midway: rows added so far stay, and PersonalData keeps
            // its old ids.
            JSONArray array = object.getJSONArray("rows");
            sendCartNumber(array.length());
            if (array.length() == 0) {
                mNullLayout.setVisibility(View.VISIBLE);
            } else {
                mNullLayout.setVisibility(View.INVISIBLE);
            }
            ArrayList<Integer> list = new ArrayList<Integer>();
            // Old rows and totals are reset before rebuilding, so a cached render followed by the
            // network reply does not duplicate rows.
            mItemContainerLayout.removeAllViews();

            mSelectAllImage.setSelected(false);
            mTotalPriceText.setText("0");
            mSettlementBtn.setText("结算(0)");

            for (int i = 0; i < array.length(); i++) {
                JSONObject detailObj = array.getJSONObject(i);
                ItemInCartView itemView = new ItemInCartView(getActivity(), detailObj, callback);
                mItemContainerLayout.addView(itemView);
                int id = detailObj.getInt("id");
                list.add(id);
            }
            // These ids are the base the broadcast receiver copies and edits for later updates.
            mPersonalData.setCartList(list);

            if (mScrollView.isRefreshing()) {
                mScrollView.onRefreshComplete();
            }
            // Merge: local ids come first, then each server id not already present. Example: local
            // [3, 8] and server [8, 12] upload [3, 8, 12]. On success the local store is emptied
            // and the list is refetched, so that parse finds no local ids and does not merge
            // again. This also runs for a cached render.
            if (isLogined() && LocalCartManager.getInstance(getActivity()).loadArray().size() > 0) {
                //本地购物车非空
                ArrayList<Integer> localArray = LocalCartManager.getInstance(getActivity()).loadArray();
                for (int i = 0; i < list.size(); i++) {
                    if (!localArray.contains(list.get(i))) {
                        localArray.add(list.get(i));
                    }
                }
                JSONArray cartArray = new JSONArray();
                for (int i = 0; i < localArray.size(); i++) {
                    cartArray.put(localArray.get(i));
                }
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("cart", cartArray);
                    String[] params = new String[]{"post", PATH, METHOD_UPDATE, object1.toString()};
                    // Set before the request so the success handler can tell this upload apart
                    // from an ordinary edit.
                    mMergingLocal = true;
                    HttpExecutors.request(params, this, getActivity(), true);
                } catch (JSONException e) {
                    ;
                }
            }
            // The icon was just cleared, so this selects every row and fills in the totals.
            onSelectAll();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String flag) {
        try {
            // The flag names the method of the request that finished, so each reply is routed by
            // that name.
            if (flag.equalsIgnoreCase(METHOD_GET_LIST)) {
                parseCartList(new String(bytes));
            } else if (flag.equalsIgnoreCase(METHOD_UPDATE)) {
                // Only the merge upload empties the local store. Every successful update then
                // refetches the list to redraw the cart.
                if (mMergingLocal) {
                    mMergingLocal = false;
                    LocalCartManager.getInstance(getActivity()).saveArray(new ArrayList<Integer>());
                }
                String[] params = new String[]{"get", PATH, METHOD_GET_LIST, null};
                HttpExecutors.request(params, CartFragment.this, getActivity(), false);
            } else if (flag.equalsIgnoreCase(METHOD_DETAIL)) {
                // A failed detail request never decrements this, but onHttpRequestFailed ends the
                // refresh anyway.
                mLocalNumber--;
                JSONObject detailObj = new JSONObject(new String(bytes));
                ItemInCartView itemView = new ItemInCartView(getActivity(), detailObj, callback);
                mItemContainerLayout.addView(itemView);
                if (mLocalNumber == 0) {
                    if (mScrollView.isRefreshing()) {
                        mScrollView.onRefreshComplete();
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String flag) {
        // Clearing the flag keeps the local cart, so the merge is tried again on the next
        // logged-in list load.
        if (flag.equalsIgnoreCase(METHOD_UPDATE)) {
            mMergingLocal = false;
        }
        if (mScrollView.isRefreshing()) {
            mScrollView.onRefreshComplete();
        }
        // The reply can arrive after the fragment has left its activity, so the toast needs a live
        // activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendCartNumber(int number) {
        Intent intent = new Intent(ACTION_CART_NUMBER);
        intent.putExtra(FLAG_PARAM_CART_NUM, number);
        getActivity().sendBroadcast(intent);
    }

    public boolean isLogined() {
        // Reads the isLogin flag from the default preferences; a missing value counts as logged
        // out.
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return setting.getBoolean("isLogin", false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case HANDLER_HIDE_REFRESH:
                loadLocalCart();
                if (mScrollView.isRefreshing()) {
                    mScrollView.onRefreshComplete();
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this one.
        return false;
    }
}
