/*
 * Shows the detail page of one subscription channel, identified by an int id in the launching
 * intent. It loads the channel with request, parses the data into a ChannelDetail and fills the
 * collapsing header. It places SubscribedFragment or NotSubscribedFragment in the container
 * depending on whether the channel is followed. Responses that arrive while the activity is paused
 * are held in pendingResult and replayed in onResume. The options menu is rebuilt from the loaded
 * detail and the app bar's expanded state. Payment results go to PayManager, and
 * onSubscribeSuccess swaps in the subscribed fragment.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.prinonix.kungfufinance.util.AppHolder;
import com.prinonix.kungfufinance.util.GradientUtil;
import com.prinonix.kungfufinance.util.ImageLoader;
import com.prinonix.kungfufinance.util.JsonParser;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.ApiCallback;
import com.prinonix.kungfufinance.network.ErrorCallback;
import com.prinonix.kungfufinance.pay.PayManager;
import com.prinonix.kungfufinance.ui.coupon.GiveFriendActivity;
import com.prinonix.kungfufinance.ui.coupon.MyGiftCardActivity;
import com.prinonix.kungfufinance.ui.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Big channel subscription detail activity.
 */

public class SubscriptionDetailActivity extends BaseActivity implements PayManager.PayCallback {

    /**
     * When a child started with this code returns RESULT_OK, the activity relaunches itself with
     * the same intent, which reloads everything from scratch.
     */
    public static final int REQUEST_CODE_REFRESH = 1000;

    /**
     * Stays null until the first successful showDetail. The menu and openGiftCard check it before
     * using it.
     */
    private ChannelDetail channelDetail;

    /**
     * Starts true to match an expanded app bar. appBarListener updates it, and onCreateOptionsMenu
     * uses it to pick the menu resource.
     */
    private boolean expanded = true;

    /**
     * True from onCreate or onResume until onPause. showDetail applies a result only while this is
     * true.
     */
    private boolean resumed;

    /**
     * Holds at most one deferred response; a later one arriving while paused overwrites the
     * earlier one.
     */
    private JSONObject pendingResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_subscription);

        setupToolbar();
        setupStatusBar();
        setupContent();
        loadDetail();

        // Set only after loadDetail has started the request, so a response arriving before the
        // first onResume is applied immediately instead of being held.
        resumed = true;

        MobclickAgent.onEvent(this, "channel_click");
    }

    @Override
    protected void onInitViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingResult != null) {
            // The field is cleared before showDetail runs, so the same result is replayed only
            // once.
            JSONObject result = pendingResult;
            pendingResult = null;
            showDetail(result);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    private void loadDetail() {
        // -1 marks a missing extra; in that case the activity finishes at once without loading.
        final int channelId = getIntent().getIntExtra("INTENT_SUBSCRIPTION_ID", -1);
        if (channelId != -1) {
            ArrayList<String> params = new ArrayList<>();
            params.add(String.valueOf(channelId));

            // The channel id is sent as the only string parameter to the inherited request helper.
            request(5, params, new ApiCallback() {
                @Override
                public void onSuccess(ApiResponse response) {
                    showDetail(response.getData());
                }
            }, new ErrorCallback() {
                @Override
                public void onError(ApiError error) {
                    // On failure the content and loading views are hidden, and the error view
                    // shows the message with a retry button wired to retryClickListener.
                    findViewById(R.id.container).setVisibility(View.GONE);
                    findViewById(R.id.layout_init).setVisibility(View.GONE);
                    findViewById(R.id.layout_error).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.layout_error).findViewById(R.id.text)).setText(
                            error.getMessage());
                    findViewById(R.id.layout_error).findViewById(R.id.load).setOnClickListener(
                            retryClickListener);
                }
            });
        } else {
            finish();
        }
    }

    private void showDetail(JSONObject result) {
        // A response that arrives after onPause is held until onResume, so no fragment is replaced
        // while the activity is paused.
        if (resumed) {
            // channelDetail is replaced on each applied result, including after a retry.
            channelDetail = JsonParser.parse(result, ChannelDetail.class);
            ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle(
                    channelDetail.getName());
            ((AppBarLayout) findViewById(R.id.layout_app_bar)).addOnOffsetChangedListener(appBarListener);

            ImageLoader.load(this, (ImageView) findViewById(R.id.image),
                    channelDetail.getLargeThumb(), R.drawable.image_default_3_2);
            // Lays a black gradient from GradientUtil over the header image.
            findViewById(R.id.layer).setBackground(
                    GradientUtil.createGradient(ContextCompat.getColor(this, R.color.black), 8, 80));

            ((TextView) findViewById(R.id.brief)).setText(channelDetail.getBrief());

            // Both branches hand the fragment the same ChannelDetail under
            // INTENT_SUBSCRIPTION_DETAIL; only the fragment class differs.
            if (channelDetail.isFollowed()) {
                SubscribedFragment fragment = SubscribedFragment.newInstance();
                Bundle arguments = new Bundle();
                arguments.putParcelable("INTENT_SUBSCRIPTION_DETAIL", channelDetail);
                fragment.setArguments(arguments);
                // commitAllowingStateLoss keeps the transaction from throwing if state has already
                // been saved.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .commitAllowingStateLoss();
            } else {
                NotSubscribedFragment fragment = NotSubscribedFragment.newInstance();
                Bundle arguments = new Bundle();
                arguments.putParcelable("INTENT_SUBSCRIPTION_DETAIL", channelDetail);
                fragment.setArguments(arguments);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .commitAllowingStateLoss();
            }

            // The menu inflated before loading was empty, because channelDetail was null, so it is
            // rebuilt now that the detail exists.
            invalidateOptionsMenu();

            // Switches from the loading or error view to the content container.
            findViewById(R.id.layout_error).setVisibility(View.GONE);
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
        } else {
            pendingResult = result;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Until the detail loads, only the default menu from super is shown.
        if (channelDetail != null) {
            if (expanded) {
                // The expanded and collapsed menus are separate resources; appBarListener
                // invalidates the menu on each state change so the right one is inflated.
                getMenuInflater().inflate(R.menu.menu_subscription_detail_expanded, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_subscription_detail, menu);
            }
            // The price string is parsed as a number; for example "0" hides the gift-card item and
            // "9.9" shows it.
            menu.findItem(R.id.gift_card).setVisible(
                    Double.parseDouble(channelDetail.getPrice()) > 0);

            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only share reports the event as consumed; the gift-card branch and any other item return
        // false.
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.share:
                // The share item exists only in a menu inflated after channelDetail was set, so it
                // is non-null here.
                ShareHelper.share(this, channelDetail.getName(), channelDetail.getShare(),
                        AppHolder.buildChannelUrl(channelDetail.getId()), channelDetail.getThumb());
                result = true;
                break;
            case R.id.gift_card:
                openGiftCard();
                break;
        }
        return result;
    }

    private void openGiftCard() {
        if (channelDetail != null) {
            // With at least one gift card, the user's cards are opened; with zero, the
            // give-to-friend screen is opened.
            if (channelDetail.getGiftNum() > 0) {
                startActivity(MyGiftCardActivity.newIntent(this, channelDetail));
            } else {
                startActivity(GiveFriendActivity.newIntent(this, channelDetail));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // beforeExit runs before the default back handling finishes the activity.
        beforeExit();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Payment result
                Bundle bundle = data.getExtras();
                // The pay_result string from the returned extras is passed unchanged to the
                // PayManager singleton.
                String statusCode = bundle.getString("pay_result");
                PayManager.getInstance().handlePayResult(statusCode);
                break;
            case REQUEST_CODE_REFRESH:
                if (resultCode == RESULT_OK) {
                    // Restarting with the original intent reloads the channel, so its new state is
                    // shown.
                    startActivity(getIntent());
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    public void onSubscribeSuccess() {
        // Called when subscribing succeeds.

        SubscribedFragment fragment = SubscribedFragment.newInstance();
        // The fragment receives the channelDetail already held here; it is not reloaded before the
        // swap.
        Bundle arguments = new Bundle();
        arguments.putParcelable("INTENT_SUBSCRIPTION_DETAIL", channelDetail);
        fragment.setArguments(arguments);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();

        // The ACTION_NEW_SUBSCRIPTION broadcast goes out after the fragment transaction is
        // committed.
        sendBroadcast(new Intent("ACTION_NEW_SUBSCRIPTION"));
    }

    @Override
    public void onSubscribeCancel() {

    }

    /**
     * Retry starts a new load and shows the loading view in place of the error view.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.load:
                    loadDetail();
                    findViewById(R.id.layout_init).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_error).setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * The listener is built with 120dp converted to pixels through AppHolder.
     */
    private AppBarStateChangeListener appBarListener = new AppBarStateChangeListener(
            AppHolder.getInstance().dpToPx(120f)) {
        @Override
        public void onStateChanged(AppBarLayout layout, State state) {
            // Only the fully expanded and fully collapsed states change the tint and menu; any
            // other state keeps the previous ones.
            if (state == State.EXPANDED) {
                setToolbarTint(R.color.white);
                expanded = true;
                invalidateOptionsMenu();
            } else if (state == State.COLLAPSED) {
                setToolbarTint(R.color.black);
                invalidateOptionsMenu();
                expanded = false;
            }
        }
    };
}
