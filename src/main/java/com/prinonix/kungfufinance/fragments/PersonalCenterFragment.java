/*
 * Shows the user's profile screen: name, round avatar, pending-order badges and an unread-message
 * badge, plus rows that open order, address, favourites, message, review, security and settings
 * screens, or the login guide when logged out. Requests go out through HttpExecutors with this
 * fragment as callback. onHttpRequestSucceed dispatches on the method name, writes results into
 * the application-wide PersonalData and updates the views, while the avatar bytes return through
 * onSucceed from ImageExecutors. The firstRequest flag decides whether a getMyInfo reply fills the
 * whole profile or only refreshes counts. A receiver registered in onCreate and removed in
 * onDestroy resets that flag on login.
 */
package com.prinonix.kungfufinance.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.CustomActionBarActivity;
import com.prinonix.kungfufinance.activities.GuideActivity;
import com.prinonix.kungfufinance.activities.SafeCenterActivity;
import com.prinonix.kungfufinance.activities.MyCollectActivity;
import com.prinonix.kungfufinance.activities.MyMessageActivity;
import com.prinonix.kungfufinance.activities.MyOrderActivity;
import com.prinonix.kungfufinance.activities.MyReviewActivity;
import com.prinonix.kungfufinance.activities.SettingsActivity;
import com.prinonix.kungfufinance.globaldata.Flags;
import com.prinonix.kungfufinance.globaldata.PersonalData;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.welnetro.pay.ui.address.AddressActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the HttpCallback for both getMyInfo and getNewMessage requests and as the ImageCallback
 * for the avatar download, so every reply comes back to this one instance.
 */
public class PersonalCenterFragment extends CustomActionBarFragment
        implements View.OnClickListener, HttpCallback, ImageCallback {

    private static final String TAG = "PersonalCenterFragment";

    /**
     * Endpoint for the unread-message query; it is always sent with null params.
     */
    private static final String PATH_NUMBER = "/privilege/person/memberService.d2js";
    private static final String METHOD_MESSAGE = "getNewMessage";

    private static final String PATH_GET = "/privilege/comment/commentService.d2js";
    private static final String METHOD_GET = "getMyInfo";
    private static final String METHOD_REVIEW = "getNewComment";
    /**
     * Empty JSON object sent as the params of each getMyInfo request.
     */
    private static final String PARAMS_GET = "{}";

    private TextView mViewAllOrdersText;
    private RelativeLayout mViewPayOrdersLayout;
    private RelativeLayout mViewSendOrdersLayout;
    private RelativeLayout mViewReceiveOrdersLayout;
    private RelativeLayout mManageAddressLayout;
    private RelativeLayout mMyCollectLayout;
    private RelativeLayout mMyMessageLayout;
    private RelativeLayout mMyReviewLayout;
    private RelativeLayout mPersonerInformationLayout;
    private RelativeLayout mSettingLayout;
    /**
     * Order badges. showOrderCounts only ever makes them visible, while the flagged refresh in
     * onHttpRequestSucceed also hides them when a count is zero.
     */
    private TextView mNumberOfPay;
    private TextView mNumberOfSend;
    private TextView mNumberOfReceive;
    /**
     * Set from the number of getNewMessage rows and cleared when the message row is tapped.
     */
    private TextView mNumberOfMessage;
    private TextView mNumberOfReview;

    private TextView mUserNameText;
    private ImageView mHeadPortraitImage;

    /**
     * Held by each instance; both callbacks do nothing, and the action bar is hidden
     * anyway (see isActionbarShow).
     */
    private CustomActionBarActivity.ActionBarListener mListener;

    /**
     * Comes from the Application, so it outlives this fragment and carries the name, photo, counts
     * and the needToGetData mark between instances.
     */
    private PersonalData mPersonalData;

    private BroadcastReceiver receiver;

    /**
     * Stays true until the first getMyInfo reply after creation or a login has been handled, or until
     * onCreateView has shown the profile that an earlier instance loaded. That reply fills the whole
     * profile, while later replies only refresh order counts. onStart also skips refreshing while
     * this is true, because onCreateView has already sent the first request.
     */
    private boolean firstRequest = true;
    private boolean shouldRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mListener = new CustomActionBarActivity.ActionBarListener() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {

            }
        };

        // Throws ClassCastException unless the host's application is a CustomApplication.
        mPersonalData = ((CustomApplication) getActivity().getApplication()).getPersonalData();

        // A successful login elsewhere triggers getMyInfo here. firstRequest is set back to
        // true first, so its reply fills the full profile.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter below registers only this action, so the check matches the same
                // string that let the intent through.
                if (intent.getAction().equalsIgnoreCase("LoginActivity_login_succeed")) {
                    firstRequest = true;
                    String[] reqArgs = new String[] {
                            "get",
                            PATH_GET,
                            METHOD_GET,
                            PARAMS_GET
                    };
                    // Request arrays are ordered HTTP verb, service path, method name, params; the
                    // reply reaches onHttpRequestSucceed, which branches on that method name.
                    HttpExecutors.request(reqArgs, PersonalCenterFragment.this, getActivity(), false);
                }
            }
        };

        IntentFilter filter = new IntentFilter("LoginActivity_login_succeed");

        // Registered on the host activity, so onDestroy has to unregister it through the same
        // activity.
        getActivity().registerReceiver(receiver, filter);

    }

    @Override
    public void onDestroy() {
        // Removes the receiver added in onCreate; left registered, it would keep sending requests
        // on behalf of a destroyed fragment.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);

        mViewAllOrdersText = (TextView) view.findViewById(R.id.fragment_personal_center_view_all_orders);
        mViewPayOrdersLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_view_pay_orders);
        mViewSendOrdersLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_view_send_orders);
        mViewReceiveOrdersLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_view_receive_orders);
        mManageAddressLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_manager_address);
        mMyCollectLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_my_collect);
        mMyMessageLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_my_message);
        mMyReviewLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_my_review);
        mPersonerInformationLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_personal_information);
        mSettingLayout = (RelativeLayout) view.findViewById(R.id.fragment_personal_center_settings);

        // Each clickable row shares onClick, which branches on the view id.
        mViewAllOrdersText.setOnClickListener(this);
        mViewPayOrdersLayout.setOnClickListener(this);
        mViewSendOrdersLayout.setOnClickListener(this);
        mViewReceiveOrdersLayout.setOnClickListener(this);
        mManageAddressLayout.setOnClickListener(this);
        mMyCollectLayout.setOnClickListener(this);
        mMyMessageLayout.setOnClickListener(this);
        mMyReviewLayout.setOnClickListener(this);
        mPersonerInformationLayout.setOnClickListener(this);
        mSettingLayout.setOnClickListener(this);

        //numbers of orders
        mNumberOfPay = (TextView) view.findViewById(R.id.fragment_personal_center_number_pay);
        mNumberOfSend = (TextView) view.findViewById(R.id.fragment_personal_center_number_send);
        mNumberOfReceive = (TextView) view.findViewById(R.id.fragment_personal_center_number_receive);
        //number of messages
        mNumberOfMessage = (TextView) view.findViewById(R.id.fragment_personal_center_number_message);
        //number of reviews
        mNumberOfReview = (TextView) view.findViewById(R.id.fragment_personal_center_number_review);

        mUserNameText = (TextView) view.findViewById(R.id.fragment_personal_center_user_name);
        mHeadPortraitImage = (ImageView) view.findViewById(R.id.fragment_personal_center_head_portrait);
        mHeadPortraitImage.setOnClickListener(this);



        // Fetch only when PersonalData is marked stale. Otherwise reuse the avatar and order counts
        // cached by an earlier instance. Logged-out users get a prompt to tap the avatar, which
        // leads to showLogin.
        if (mPersonalData.needToGetData()) {
            if (isLogined()) {
                String[] reqArgs = new String[] {
                        "get",
                        PATH_GET,
                        METHOD_GET,
                        PARAMS_GET
                };
                HttpExecutors.request(reqArgs, this, getActivity(), false);

            } else {
                mUserNameText.setText("点击头像登录");
            }
        } else {
            // Marking the first load as done here lets onStart refresh at once, and any getMyInfo
            // reply is then treated as a count refresh.
            firstRequest = false;
            if (mPersonalData.getPhoto() != null)
                mHeadPortraitImage.setImageBitmap(mPersonalData.getPhoto());
            // Zero cached counts leave their badges at the layout's default visibility.
            showOrderCounts(mPersonalData.getPayNum(), mPersonalData.getSendNum(), mPersonalData.getLogisticNum());
        }

        // Unread messages are queried on every view creation while logged in, whether or not the
        // profile came from the cache.
        if (isLogined()) {
            String[] reqArgs = new String[] {
                    "get",
                    PATH_NUMBER,
                    METHOD_MESSAGE,
                    null
            };
            HttpExecutors.request(reqArgs, this , getActivity(), false);
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart runs after onCreateView. When onCreateView has just sent getMyInfo, firstRequest
        // is still true and no second request goes out. A logged-out user also keeps firstRequest
        // true, so no refresh happens here until the login broadcast arrives and its reply clears
        // the flag.
        if (!firstRequest && isLogined()) {
            String[] reqArgs = new String[] {
                    "get",
                    PATH_GET,
                    METHOD_GET,
                    PARAMS_GET
            };
            HttpExecutors.request(reqArgs, this, getActivity(), false);

            String[] reqArgs2 = new String[]{
                    "get",
                    PATH_NUMBER,
                    METHOD_MESSAGE,
                    null
            };
            HttpExecutors.request(reqArgs2, this, getActivity(), false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a transaction shows or hides this fragment. On reshow it refreshes both
        // queries whatever firstRequest holds.
        if (!hidden && isLogined()) {
            String[] reqArgs = new String[] {
                    "get",
                    PATH_GET,
                    METHOD_GET,
                    PARAMS_GET
            };
            HttpExecutors.request(reqArgs, this, getActivity(), false);

            String[] reqArgs2 = new String[]{
                    "get",
                    PATH_NUMBER,
                    METHOD_MESSAGE,
                    null
            };
            HttpExecutors.request(reqArgs2, this, getActivity(), false);
        }
    }

    @Override
    public String getCustomTitle() {
        // Supplied to the base class even though isActionbarShow hides the bar.
        return "我的";
    }

    @Override
    public CustomActionBarActivity.ActionBarListener getCustomListener() {
        return mListener;
    }

    @Override
    public int[] getButtonVisibility() {
        // Hides both the left and right action-bar buttons.
        return new int[]{View.INVISIBLE, View.INVISIBLE};
    }

    @Override
    public boolean isActionbarShow() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Every row except settings needs a login; a logged-out tap goes to the guide screen
        // through showLogin.
        switch (view.getId()) {
            case R.id.fragment_personal_center_head_portrait:
            case R.id.fragment_personal_center_personal_information:
                if (isLogined()) {
                    startActivity(new Intent(getActivity(), SafeCenterActivity.class));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_view_all_orders:
                if (isLogined()) {
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_view_pay_orders:
                if (isLogined()) {
                    startOrderActivity(1);
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_view_send_orders:
                if (isLogined()) {
                    startOrderActivity(2);
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_view_receive_orders:
                if (isLogined()) {
                    startOrderActivity(3);
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_manager_address:
                if (isLogined()) {
                    startActivity(AddressActivity.newIntent(getActivity(), false));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_my_collect:
                if (isLogined()) {
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_my_message:
                if (isLogined()) {
                    //send message of read all the messages
                    getActivity().sendBroadcast(new Intent("MainActivity_read_new_message"));
                    mNumberOfMessage.setText("0");
                    mNumberOfMessage.setVisibility(View.INVISIBLE);
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_my_review:
                if (isLogined()) {
                    // Only the text is reset; the review badge keeps its current visibility.
                    mNumberOfReview.setText("0");
                    startActivity(new Intent(getActivity(), MyReviewActivity.class));
                } else {
                    showLogin();
                }
                break;
            case R.id.fragment_personal_center_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The pay, send and receive rows pass 1, 2 and 3, and the value travels under the literal key
     * used below.
     */
    public void startOrderActivity(int i){
        Intent intent=new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("get the current index", i);
        startActivity(intent);
    }

    @Override
    public void onHttpRequestSucceed(byte[] result, String method) {
        try {
            if (METHOD_GET.equalsIgnoreCase(method)) {
                JSONObject jsonObject = new JSONObject(new String(result));
                // Only the first row is read; an empty rows array throws JSONException, which is
                // logged and leaves every view unchanged.
                JSONObject data = jsonObject.getJSONArray("rows").getJSONObject(0);

                if (firstRequest) {
                    // Cleared before any field is parsed, so if a later get call throws, the next
                    // reply goes to the count branch and the profile stays unfilled.
                    firstRequest = false;

                    mPersonalData.setName(data.getString("name"));
                    mPersonalData.setGender(data.getString("gender"));
                    mPersonalData.setId(data.getInt("id"));
                    mPersonalData.setMobile(data.getString("mobile"));

                    long payNum = data.getLong("pay_num");
                    long sendNum = data.getLong("send_num");
                    long receiveNum = data.getLong("logistic_num");

                    showOrderCounts(payNum, sendNum, receiveNum);
                    mPersonalData.setPayNum(payNum);
                    mPersonalData.setSendNum(sendNum);
                    mPersonalData.setLogisticNum(receiveNum);
                    // Marks the cache fresh so a later onCreateView reuses it instead of fetching.
                    mPersonalData.setNeedToGetData(false);
                    mUserNameText.setText(mPersonalData.getName());
                    // Downloads the avatar from the URL in "photo"; the bytes arrive in onSucceed.
                    ImageExecutors.request(data.getString("photo"), this);
                } else {

                    // A static flag shared with other screens; clearing it here limits a refresh
                    // to one reply per time it is set.
                    if (Flags.needUpdateNumberOfOrder) {

                        Flags.needUpdateNumberOfOrder = false;

                        long payNum = data.getLong("pay_num");
                        long sendNum = data.getLong("send_num");
                        long receiveNum = data.getLong("logistic_num");

                        // Unlike showOrderCounts, a zero here hides the badge: a pay count that
                        // drops from 2 to 0 removes the pay badge instead of leaving "2".
                        if (payNum != 0) {
                            mNumberOfPay.setVisibility(View.VISIBLE);
                            mNumberOfPay.setText(Long.toString(payNum));
                        } else if (payNum == 0){
                            mNumberOfPay.setVisibility(View.INVISIBLE);
                        }
                        if (sendNum != 0) {
                            mNumberOfSend.setVisibility(View.VISIBLE);
                            mNumberOfSend.setText(Long.toString(sendNum));
                        } else if (sendNum == 0){
                            mNumberOfSend.setVisibility(View.INVISIBLE);
                        }
                        if (receiveNum != 0) {
                            mNumberOfReceive.setVisibility(View.VISIBLE);
                            mNumberOfReceive.setText(Long.toString(receiveNum));
                        } else if (receiveNum == 0){
                            mNumberOfReceive.setVisibility(View.INVISIBLE);
                        }
                        // Cached so the next fragment instance shows the refreshed counts without
                        // fetching.
                        mPersonalData.setPayNum(payNum);
                        mPersonalData.setSendNum(sendNum);
                        mPersonalData.setLogisticNum(receiveNum);
                    }
                }
            }  else if (METHOD_REVIEW.equalsIgnoreCase(method)) {

            }  else if (METHOD_MESSAGE.equalsIgnoreCase(method)) {
                JSONObject jsonObject = new JSONObject(new String(result));
                JSONArray array = jsonObject.getJSONArray("rows");
                // The badge shows the number of rows, not a count field: three rows display "3".
                // Zero rows leave the badge as it was.
                int messageNum = array.length();
                if (messageNum > 0) {
                    mNumberOfMessage.setVisibility(View.VISIBLE);
                    mNumberOfMessage.setText(Integer.toString(messageNum));
                    // Lets the main screen show its own new-message mark.
                    getActivity().sendBroadcast(new Intent("MainActivity_new_message"));
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged; views and cached data keep whatever was set before the
            // failing field.
            Log.e(TAG, "parse json error; " + e.toString());
        }

    }

    /**
     * Shows each nonzero count; a zero neither hides the badge nor changes its text, so a badge
     * already visible keeps its old number.
     */
    private void showOrderCounts(long payNum, long sendNum, long receiveNum) {
        if (payNum != 0) {
            mNumberOfPay.setVisibility(View.VISIBLE);
            mNumberOfPay.setText(Long.toString(payNum));
        }
        if (sendNum != 0) {
            mNumberOfSend.setVisibility(View.VISIBLE);
            mNumberOfSend.setText(Long.toString(sendNum));
        }
        if (receiveNum != 0) {
            mNumberOfReceive.setVisibility(View.VISIBLE);
            mNumberOfReceive.setText(Long.toString(receiveNum));
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] result, String method) {

    }

    @Override
    public void onSucceed(byte[] bytes) {
        // Decoded through ImageUtils with a requested size of 250 by 250, then cropped to a circle
        // and stored in PersonalData so onResume and later instances reuse it without downloading.
        mPersonalData.setPhoto(drawCircleImage(ImageUtils
                .decodeSampledBitmapFromBytes(bytes, 250, 250)));
        mHeadPortraitImage.setImageBitmap(mPersonalData.getPhoto());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is restored only when a photo exists, since the photo is the last thing the
        // first full load sets.
        if (mPersonalData.getPhoto() !=null) {
            mUserNameText.setText(mPersonalData.getName());
            mHeadPortraitImage.setImageBitmap(mPersonalData.getPhoto());
        }
    }

    public Bitmap drawCircleImage(Bitmap bitmap) {
        // The square side is the shorter edge: a 300 by 200 bitmap gives a 200 by 200 result with
        // a circle of radius 100 centred at (100, 100).
        int size;
        if (bitmap.getWidth() > bitmap.getHeight())
            size = bitmap.getHeight();
        else
            size = bitmap.getWidth();
        Bitmap circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no shader matrix the bitmap is drawn from its top-left corner, so the 300-wide
        // example shows its left 200 columns, not its centre.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Integer division: an odd side such as 201 gives centre and radius 100, leaving the last
        // row and column transparent.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        return circleBitmap;
    }

    public boolean isLogined() {
        // Login state is the "isLogin" flag in the default preferences; a missing key counts as
        // logged out.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return sharedPreferences.getBoolean("isLogin", false);
    }

    public void showLogin() {
        // Logged-out taps are sent to GuideActivity.
        startActivity(new Intent(getActivity(), GuideActivity.class));
    }


}
