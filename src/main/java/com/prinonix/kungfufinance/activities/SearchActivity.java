/*
 * Implements a search screen that first fetches a list of hot words and lays them out as wrapping
 * rows of tappable tags. When the user presses Enter or taps a tag, it posts the keyword to the
 * same endpoint and shows the results. Both requests go through HttpExecutors with this activity
 * as the callback, and onHttpRequestSucceed routes each response by its method name to fillContent
 * or parseSearchResult. The result views DailyView, GoodView and ChannelView read the shared
 * mKeyWord and mKeyColor fields to highlight matches, so the keyword must be set before a search
 * response arrives.
 */
package com.prinonix.kungfufinance.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener, HttpCallback {
    private final static String TAG = "SearchActivity";

    /**
     * One endpoint serves both requests. The method names below tell them apart, and
     * onHttpRequestSucceed compares its method argument against these same constants.
     */
    private final static String PATH = "/privilege/search/search.d2js";

    private final static String METHOD_HOT_WORD = "gethotWord";

    private final static String METHOD_SEARCH = "search";

    /**
     * Message codes for SearchHandler. GET_WIDTH starts the width polling that precedes the hot
     * word request.
     */
    private final int GET_WIDTH = 0;

    private final int FILL_SEARCH = 1;

    /**
     * Width in pixels of the activity_search_text_view view, stored once it becomes non-zero.
     * fillContent wraps rows against its own fixed limit rather than this value.
     */
    private int mWidth;

    private EditText mEditText;

    private LinearLayout mHotWordContainer;

    private ScrollView mSearchResultContainer;

    private LinearLayout mChannelContainer;

    private LinearLayout mGoodsContainer;

    private LinearLayout mDailyContainer;

    private LinearLayout mGoodClass;

    private LinearLayout mChannelClass;

    private LinearLayout mDailyClass;

    /**
     * Highlight color applied to every keyword match in the result views. It is set in initView,
     * before any result view can be built.
     */
    private int mKeyColor;

    /**
     * Last searched keyword. It is set by the Enter key and by hot word taps before requestSearch,
     * and every result view quotes it into a regex when binding.
     */
    private String mKeyWord;

    private LinearLayout mNoResultLayout;

    private SearchHandler mHandler = new SearchHandler();

    /**
     * This is the default listener set by CustomTextView.init. fillContent replaces it on each hot
     * word tag with a listener that also starts a search.
     */
    private View.OnClickListener mTextViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // when click a hot word view, this item will be shown in search edit text
            mEditText.setText(((TextView) v).getText());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking must be paired with the onPause call below for each visible
        // period of the activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden before setContentView, so the layout supplies its own search
        // bar.
        hideActionBar();
        setContentView(R.layout.activity_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Views must be bound before the delayed message below fires, because the handler reads
        // them.
        initView();
        // The first width check waits one second for layout. SearchHandler then retries every 200
        // ms until the width is non-zero.
        mHandler.sendEmptyMessageDelayed(GET_WIDTH, 1000);
    }

    public void hideActionBar(){
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar)
            actionBar.hide();
    }

    public void initView(){
        mHotWordContainer = (LinearLayout) findViewById(R.id.activity_search_hot_search_container);
        mSearchResultContainer = (ScrollView) findViewById(R.id.activity_search_search_result_container);
        mKeyColor = getResources().getColor(R.color.color_order_state_not_cancel);
        mEditText = (EditText) findViewById(R.id.activity_search_edit_text);
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of Enter triggers a search, so one press sends one request.
                // Returning false lets the EditText still handle the key normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is stored before the request so the result views can highlight
                    // it when the response is parsed.
                    mKeyWord = ((EditText) v).getText().toString();
                    requestSearch(mKeyWord);
                }
                return false;
            }
        });

        findViewById(R.id.activity_search_delete).setOnClickListener(this);
        findViewById(R.id.activity_search_cancel).setOnClickListener(this);

        mChannelContainer = (LinearLayout) findViewById(R.id.activity_search_subscription_container);
        mGoodsContainer = (LinearLayout) findViewById(R.id.activity_search_goods_container);
        mDailyContainer = (LinearLayout) findViewById(R.id.activity_search_daily_container);
        mChannelClass = (LinearLayout) findViewById(R.id.activity_search_search_result_subscription);
        mGoodClass = (LinearLayout) findViewById(R.id.activity_search_search_result_goods);
        mDailyClass = (LinearLayout) findViewById(R.id.activity_search_search_result_daily);

        mNoResultLayout = (LinearLayout) findViewById(R.id.activity_search_no_result_layout);
    }

    public void fillContent(String[] hot){
        // Child 0 of mHotWordContainer is skipped. Hot words start in the existing row at index 1,
        // which must already be a LinearLayout.
        int availableWidth = 990;  // the maximum width of a row
        int textHeight = getResources().getDimensionPixelOffset(R.dimen.search_text_height);  // the TextView's height
        // params1, which has no left margin, is used for the first tag in a row. params2 adds a 40
        // px left gap between neighbouring tags.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, textHeight);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, textHeight);
        params2.setMargins(40, 0, 0, 0);

        int layoutIndex = 1;
        for (String str : hot) {
            // layoutIndex always names the row being filled. Each new row is appended at the end,
            // so incrementing the index keeps it in step only while rows are the container's last
            // children.
            LinearLayout currentLayout = (LinearLayout) mHotWordContainer.getChildAt(layoutIndex);
            CustomTextView textView = new CustomTextView(this, str);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mKeyWord = ((TextView) v).getText().toString();
                    mEditText.setText(mKeyWord);
                    requestSearch(mKeyWord);
                }
            });
            // An empty row accepts the tag unconditionally, even if that tag alone exceeds the
            // limit.
            int childCount = currentLayout.getChildCount();
            if (childCount == 0) {  // if the layout have no children, this layout will be added new TextViews
                Log.d(TAG, "child count is 0" + "---" + layoutIndex);
                textView.setLayoutParams(params1);
                currentLayout.addView(textView);
            } else {
                textView.setLayoutParams(params2);
                currentLayout.addView(textView);
                // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural width
                // including the new tag and its margin. Example: with tags already summing to 950
                // px, adding one of 80 px gives 1030 ≥ 990, so that tag moves to a fresh row.
                currentLayout.measure(0, 0);
                int layoutWidth = currentLayout.getMeasuredWidth();
                Log.d(TAG, "layout width: " + layoutWidth + "---" + layoutIndex);
                if (layoutWidth >= availableWidth) {
                    currentLayout.removeView(textView);
                    layoutIndex++;
                    currentLayout = newLayout();
                    mHotWordContainer.addView(currentLayout);
                    // The moved tag becomes the first in its new row, so it drops the left margin.
                    textView.setLayoutParams(params1);
                    currentLayout.addView(textView);
                }
            }
        }
    }

    /**
     * this method will generate a LinearLayout
     *
     * @return new LinearLayout
     */
    public LinearLayout newLayout() {
        LinearLayout layout = new LinearLayout(this);
        // WRAP_CONTENT width lets fillContent's measure report the content width of the row. The
        // top margin from search_layout_margin spaces the rows vertically.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.search_layout_margin), 0, 0);
        layout.setPadding(0, 0, 0, 2);
        layout.setLayoutParams(params);
        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // if click cancel button, this activity will be finished
            case R.id.activity_search_cancel:
                finish();
                break;
            // when click the "X" image, every thing will be clear
            case R.id.activity_search_delete:
                // Clearing hides both the results and the no-result message and brings the hot
                // words back. mKeyWord itself is left as it was.
                mSearchResultContainer.setVisibility(View.INVISIBLE);
                mNoResultLayout.setVisibility(View.INVISIBLE);
                mHotWordContainer.setVisibility(View.VISIBLE);
                mEditText.setText("");
            default:
                break;
        }
    }

    public void requestSearch(String keyword){
        //////uminfo
        MobclickAgent.onEvent(this, MobEvent.SEARCH_CLICK);
        //////uminfo
        try {
            JSONObject object = new JSONObject();
            object.put("keyWord", keyword);
            // The request body carries the keyword together with the push client id from
            // PushManager for this installation.
            object.put("cid", PushManager.getInstance().getClientid(getApplication()));
            // Parameter order is HTTP verb, path, method name, body. The method name is what
            // onHttpRequestSucceed later matches against METHOD_SEARCH.
            String[] params = {"post", PATH, METHOD_SEARCH, object.toString()};
            HttpExecutors.request(params, this, this, true);
        } catch (JSONException ignore) {

        }
    }

    public void parseSearchResult(JSONObject jsonObject){
        try{
            // subscription data
            JSONObject channelObject = jsonObject.getJSONObject("channel");
            // The three sections are handled in the fixed order channel, today, item. A missing
            // section object makes getJSONObject throw, which abandons the rest of the parsing,
            // including the no-result check.
            JSONArray array1 = channelObject.optJSONArray("rows");
            // A missing or empty rows array hides the whole section. Otherwise old rows are
            // removed first, so repeated searches do not stack results.
            if (array1 == null || array1.length() == 0) {
                mChannelClass.setVisibility(View.GONE);
            } else {
                mChannelContainer.removeAllViews();
                for (int j = 0; j < array1.length(); j++) {
                    ChannelView channelView = new ChannelView(SearchActivity.this, array1.getJSONObject(j));
                    mChannelContainer.addView(channelView);
                }

                mChannelClass.setVisibility(View.VISIBLE);
            }

            // daily data
            JSONObject dailyObject = jsonObject.getJSONObject("today");
            JSONArray array2 = dailyObject.optJSONArray("rows");
            if (array2 == null || array2.length() == 0) {
                mDailyClass.setVisibility(View.GONE);
            } else {
                mDailyContainer.removeAllViews();
                for (int j = 0; j < array2.length(); j++) {
                    DailyView dailyView = new DailyView(SearchActivity.this, array2.getJSONObject(j));
                    mDailyContainer.addView(dailyView);
                }
                mDailyClass.setVisibility(View.VISIBLE);
            }

            // goods data
            JSONObject goodObject = jsonObject.getJSONObject("item");
            JSONArray array3 = goodObject.optJSONArray("rows");
            if (array3 == null || array3.length() == 0) {
                mGoodClass.setVisibility(View.GONE);

            } else {
                mGoodsContainer.removeAllViews();
                for (int j = 0; j < array3.length(); j++) {
                    GoodView goodView = new GoodView(SearchActivity.this, array3.getJSONObject(j));
                    mGoodsContainer.addView(goodView);
                }
                mGoodClass.setVisibility(View.VISIBLE);
            }
            // The no-result message appears only when all three sections were hidden by this
            // parse. Example: one goods row and no channel or daily rows means goods is VISIBLE,
            // so the message stays INVISIBLE.
            if(mDailyClass.getVisibility()==View.GONE&&mChannelClass.getVisibility()==View.GONE&&mGoodClass.getVisibility()==View.GONE){
                mNoResultLayout.setVisibility(View.VISIBLE);
            }else{
                mNoResultLayout.setVisibility(View.INVISIBLE);
            }

        }catch(JSONException e){};
    }

    @Override
    public void onHttpRequestSucceed(byte[] body, String method) {
        try {
            // The body is decoded with the platform default charset before JSON parsing.
            if(method.equalsIgnoreCase(METHOD_HOT_WORD)){
                JSONObject object = new JSONObject(new String(body));
                JSONArray array = object.optJSONArray("rows");
                // Without a rows array, no tags are added. A row lacking word_content throws,
                // which drops the whole list before fillContent runs.
                if(array!=null) {
                    int length    = array.length();
                    String[] words = new String[length];
                    for (int i = 0; i < length; i++) {
                        words[i] = array.getJSONObject(i).getString("word_content");
                    }
                    fillContent(words);
                }
            }else if(method.equalsIgnoreCase(METHOD_SEARCH)){
                // Visibility is switched before parsing, so the result container shows even if the
                // JSON then fails to parse.
                mHotWordContainer.setVisibility(View.INVISIBLE);
                mSearchResultContainer.setVisibility(View.VISIBLE);
                Log.i(TAG, "the result is: " + new String(body));
                parseSearchResult(new JSONObject(new String(body)));

            }
        }catch(JSONException e){
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Failed requests leave the screen in its current state.
     */
    @Override
    public void onHttpRequestFailed(byte[] errorBody, String method) {

    }

    /**
     * this class is used to handle UI's message
     */
    private class SearchHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_WIDTH:
                    View textView = SearchActivity.this.findViewById(R.id.activity_search_text_view);
                    mWidth = textView.getWidth();
                    // A zero width means the view has not been laid out yet, so the check is
                    // re-posted instead of requesting hot words early.
                    if (mWidth == 0)
                        sendEmptyMessageDelayed(GET_WIDTH, 200);
                    else
                        HttpExecutors.request(new String[]{"get", PATH, METHOD_HOT_WORD, null}, SearchActivity.this, SearchActivity.this, false);

                    break;
                case FILL_SEARCH:
                    // Fills the tags from a fixed local list of words instead of a server
                    // response.
                    fillContent(new String[]{"每日有料", "细节如何轻松影响人", "《黑天鹅》舞台剧", "李大霄谈A股", "我是一个小呀小苹果呀小苹果"});
                default:
                    break;
            }
        }
    }

    private class CustomTextView extends TextView {
        public CustomTextView(Context context, String text) {
            this(context);
            setText(text);
        }

        public CustomTextView(Context context) {
            super(context);
            init();
        }

        /**
         * Styles every hot word tag: a single line ellipsized at the end, vertically centred, with
         * horizontal padding only, since the height comes from the caller's layout params.
         */
        public void init() {
            setBackgroundResource(R.drawable.search_text_view_style);
            int padding = getResources().getDimensionPixelOffset(R.dimen.search_text_padding);
            setPadding(padding, 0, padding, 0);
            setTextColor(getResources().getColor(R.color.text_color_666));
            setTextSize(15);
            setGravity(Gravity.CENTER_VERTICAL);
            setLines(1);
            setEllipsize(TextUtils.TruncateAt.END);
            setOnClickListener(mTextViewListener);

        }
    }

    /**
     * One row of the today section. It shows the title with keyword matches coloured and opens a
     * target chosen by the row's type.
     */
    public class DailyView extends FrameLayout {
        private Context mContext;
        private JSONObject mData;
        private TextView mNameTextView;
        private int mId;

        public DailyView(Context context, JSONObject jsonObject){
            super(context);
            mContext = context;
            initView(context);
            bindViewData(jsonObject);
        }

        public void initView(Context context){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.layout_search_daily, this);
            mNameTextView = (TextView) findViewById(R.id.layout_search_daily_name);
        }

        public void bindViewData(JSONObject jsonObject){
            mData = jsonObject;
            try {
                // the key word is matched literally
                Pattern r = Pattern.compile(Pattern.quote(mKeyWord));
                SpannableString spannableString = new SpannableString(jsonObject.getString("title"));
                Matcher m = r.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end   = m.end();
                    spannableString.setSpan(new ForegroundColorSpan(mKeyColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The highlighted title is set before item and type are read, so a row missing
                // either still shows its title but gets no click action.
                mNameTextView.setText(spannableString);
                mId = jsonObject.getInt("item");
                String type = jsonObject.getString("type");
                // Type "g" opens a goods detail screen and type "a" opens an article. Any other
                // type leaves the row without a click listener.
                if(type.equalsIgnoreCase("g")){
                    // if the model is daily good and click
                    this.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodDetailActivity.class);
                            intent.putExtra("WebViewActivity_get_url", mId);
                            mContext.startActivity(intent);
                        }
                    });
                }else if(type.equalsIgnoreCase("a")){
                    // if the model is daily article and click
                    this.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ContentActivity.class);
                            intent.putExtra("ContentActivity_get_id", mId);
                            mContext.startActivity(intent);
                        }
                    });
                }
            } catch (JSONException e) {

            }

        }
    }

    /**
     * One row of the goods section. It binds the keyword-highlighted name and opens
     * GoodDetailActivity with the row's id.
     */
    public class GoodView extends FrameLayout {
        private Context mContext;
        private JSONObject mData;
        private TextView mNameTextView;
        private int mId;

        public GoodView(Context context, JSONObject jsonObject){
            super(context);
            mContext = context;
            initView(context);
            bindViewData(jsonObject);
        }

        public void initView(Context context){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.layout_search_goods, this);
            mNameTextView = (TextView) findViewById(R.id.layout_search_goods_name);
        }

        public void bindViewData(JSONObject jsonObject){
            mData = jsonObject;
            try {
                // The id is read first, so a row without an integer id throws before its name is
                // shown and stays blank and untappable.
                mId = jsonObject.getInt("id");
                Pattern r = Pattern.compile(Pattern.quote(mKeyWord));
                SpannableString spannableString = new SpannableString(jsonObject.getString("name"));
                Matcher m = r.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end   = m.end();
                    spannableString.setSpan(new ForegroundColorSpan(mKeyColor), start , end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mNameTextView.setText(spannableString);
                this.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GoodDetailActivity.class);
                        intent.putExtra("WebViewActivity_get_url", mId);
                        mContext.startActivity(intent);
                    }
                });
            } catch (JSONException e) {

            }
        }
    }

    /**
     * One row of the channel section. It highlights the keyword in both the title and the author
     * name, then routes taps by membership.
     */
    public class ChannelView extends FrameLayout {

        private Context mContext;


        private JSONObject mData;

        private TextView mTitleText;

        private TextView mAuthorText;

        private int mId;

        private String mSinglePrice;

        /**
         * The private constructor only calls super. The public one sets mContext and then inflates
         * and binds.
         */
        private ChannelView(Context context){
            super(context);
        }

        public ChannelView(Context context, JSONObject jsonObject) {
            this(context);
            mContext = context;
            initView(context);
            bindViewData(jsonObject);
        }

        public void initView(Context context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.layout_search_channel, this);
            mTitleText = (TextView) findViewById(R.id.layout_search_channel_title);
            mAuthorText = (TextView) findViewById(R.id.layout_search_channel_author);
        }

        private void bindViewData(JSONObject jsonObject){
            mData = jsonObject;
            try {
                mId = jsonObject.getInt("id");
                // The same quoted pattern is reused for the title and the author, each with its
                // own matcher.
                Pattern r = Pattern.compile(Pattern.quote(mKeyWord));
                SpannableString title = new SpannableString(jsonObject.getString("name"));
                Matcher m = r.matcher(title);
                while (m.find()) {
                    int start = m.start();
                    int end   = m.end();
                    title.setSpan(new ForegroundColorSpan(mKeyColor), start , end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTitleText.setText(title);
                SpannableString author = new SpannableString(jsonObject.getString("author_name"));
                Matcher m1 = r.matcher(author);
                while (m1.find()) {
                    int start = m1.start();
                    int end   = m1.end();
                    author.setSpan(new ForegroundColorSpan(mKeyColor), start , end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mAuthorText.setText(author);
                // A JSON null member prints as "null", so that case goes to the subscription
                // detail screen and any other value goes to SubscribedActivity. A missing member
                // key throws and is logged, leaving title and author shown but no click listener.
                if(!jsonObject.get("member").toString().equalsIgnoreCase("null")){
                    // to "SubscribedActivity"
                    this.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, SubscribedActivity.class);
                            intent.putExtra("SubscribedActivity_id", mId);
                            mContext.startActivity(intent);
                        }
                    });

                } else {
                    // to "SubscriptionDetailActivity"
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The price label is built at tap time from the first entry of
                                // suites. A missing or empty suites array throws and the tap does
                                // nothing.
                                JSONObject singlePrice = mData.getJSONArray("suites").getJSONObject(0);
                                String effectDuration = "";
                                // A duration of 1 contributes no number, so only the unit
                                // character follows the slash. Example: price 99, duration 1, unit
                                // "m" gives "99/" plus the month character, while duration 3 with
                                // unit "d" gives "99/3" plus the day character.
                                if (singlePrice.getInt("effectDuration") > 1) {
                                    effectDuration += singlePrice.getInt("effectDuration");
                                }
                                // The unit code y, m or d picks the appended character. Any other
                                // code adds nothing after the number.
                                if (singlePrice.getString("unit").equalsIgnoreCase("y")) {
                                    effectDuration += "年";
                                } else if (singlePrice.getString("unit").equalsIgnoreCase("m")) {
                                    effectDuration += "月";
                                } else if (singlePrice.getString("unit").equalsIgnoreCase("d")) {
                                    effectDuration += "天";
                                }
                                // getInt truncates a fractional price to its integer part before
                                // formatting.
                                mSinglePrice = Integer.toString(singlePrice.getInt("price")) + "/" + effectDuration;
                                Intent intent = new Intent(mContext, SubscriptionDetailActivity.class);
                                intent.putExtra("SubscriptionDetailActivity_single_price", mSinglePrice);
                                intent.putExtra("SubscriptionDetailActivity_id", mId);
                                mContext.startActivity(intent);
                            } catch (JSONException ignore) {

                            }
                        }
                    });
                }
            } catch (JSONException e) {
                Log.e(TAG, "parse error:" + e.toString());
            }
        }
    }
}
