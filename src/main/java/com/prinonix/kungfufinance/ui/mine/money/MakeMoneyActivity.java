/*
 * Shows the user's share-money summary and leads to the transfer, withdraw, instruction and log
 * screens. getData fetches the summary into shareMoneyMy and drives the binding's loading, success
 * or error state. Each button handler first checks that field and shows a network-error toast
 * while it is null. A wallet transfer or a WeChat bind posts to the server and then calls getData
 * again. The EventBus register in onCreate and unregister in onDestroy bracket onEvent, which
 * reloads the summary whenever an Event arrives, such as the one WithdrawActivity posts after a
 * withdrawal.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ShareMoneyMy;
import com.prinonix.kungfufinance.bean.TransferTipParam;
import com.prinonix.kungfufinance.databinding.ActivityMakeMoneyNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.mine.information.TransferTipActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter can open this screen through the route path given here.
 */
@Route(path = "/app/api/share_money/my")
public class MakeMoneyActivity extends BaseActivity {

    /**
     * Request code that links the TransferTipActivity launch in thirdLogin to the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_TRANSFER_TIP = 100;
    private ActivityMakeMoneyNewBinding binding;
    /**
     * Summary from the last successful getData. It is null until then, which is why each button
     * handler checks it first.
     */
    private ShareMoneyMy shareMoneyMy;

    public static Intent newIntent(Context context) {
        return new Intent(context, MakeMoneyActivity.class);
    }

    /**
     * Inflates the toolbar menu whose detail item opens the log list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_make_money, menu);
        return true;
    }


    /**
     * Only the detail item is handled here: it opens ShareMoneyLogsActivity and returns true. The
     * superclass runs first but its result is ignored, and any other id returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //判断一下点击的是哪个item然后进行处理
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.detail:
                startActivity(ShareMoneyLogsActivity.newIntent(this));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load so that Events posted elsewhere, such as after a
        // withdrawal, refresh this screen. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_money_new);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        binding.transferInto.setOnClickListener(v -> transferInto());
        binding.withdraw.setOnClickListener(v -> take());
        binding.withdrawInstruction.setOnClickListener(v -> withdrawInstruction());
        // The first load runs on creation. Buttons tapped before it succeeds only show the
        // network-error toast.
        getData();
    }

    /**
     * Opens the instruction screen with the take-tip text from the loaded summary.
     */
    private void withdrawInstruction() {
        if (shareMoneyMy == null) {
            ToastUtils.showToast(R.string.error_network);
            return;
        }
        WithdrawInstructionActivity.start(this, shareMoneyMy.getTakeTip());
    }

    /**
     * Moves the total balance into the wallet after a confirm dialog whose message comes from the
     * summary. The POST sends an empty parameter map.
     */
    private void transferInto() {
        if (shareMoneyMy == null) {
            ToastUtils.showToast(R.string.error_network);
            return;
        }
        // A total of zero or below stops here with a toast, so the confirm dialog never appears.
        if (Double.parseDouble(shareMoneyMy.getTotal()) <= 0) {
            ToastUtils.showToast("没有可转入功夫币余额");
            return;
        }
        new AlertDialog.Builder(this).setMessage(shareMoneyMy.getToWalletTip())
                .setPositiveButton("确定", (dialog, which) -> NetworkHelper.post(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_TAKE_TO_WALLET),
                Collections.emptyMap(),
                this::transferIntoSuccess,
                this::transferInfoFailure))
                .setNegativeButton("取消", null).show();
    }

    private void transferInfoFailure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * After a transfer, subscribers are told through an Event and the summary is reloaded to show
     * the new balances.
     */
    private void transferIntoSuccess(ResponseData responseData) {
        ToastUtils.showToast("转入成功");
        EventBus.getDefault().post(new Event("MakeMoneyActivity", 0));
        getData();
    }

    /**
     * Shows the loading state and flushes the bindings at once. When the GET returns, success or
     * error replaces the loading state.
     */
    private void getData() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_MY), new HashMap<>(), responseData -> {
            Log.e("功夫赚: ",responseData.getResponse().toString());
            // Stored in the field so the button handlers can read the amounts and tip texts.
            shareMoneyMy = JsonUtil.fromJson(responseData.getResponse(), ShareMoneyMy.class);
            binding.setData(shareMoneyMy);
            binding.setResource(Resource.success());
            binding.executePendingBindings();
        }, e -> {
            binding.setResource(Resource.error(e.getMessage()));
            // The retry callback calls getData again, which restarts the
            // loading-then-success-or-error cycle.
            binding.setRetryCallback(this::getData);
            binding.executePendingBindings();
        });
    }


    // 1. 检查是否有可提现金额
    // 2. 若需认证,则先绑定微信
    // 3. 若不需认证,进入提现页面
    private void take() {
        if (shareMoneyMy == null) {
            ToastUtils.showToast(R.string.error_network);
            return;
        }

        // take is the withdrawable amount, held as a string; zero or less stops here.
        String take = shareMoneyMy.getTake();
        if (Double.parseDouble(take) <= 0) {
            ToastUtils.showToast("没有可提现金额");
            return;
        }
        if (shareMoneyMy.isNeedAuth()) {
            new AlertDialog.Builder(this).setMessage(R.string.bind_weixin_to_take_money)
                    .setPositiveButton(R.string.ok, (dialog, which) -> doAuth())
                    .setNegativeButton(R.string.cancel, null).show();
        } else {
            WithdrawActivity.start(this);
        }
    }




    /**
     * Asks the share SDK for the WeChat account info. Only onComplete acts, passing the data to
     * thirdLogin; start, error and cancel do nothing, so a failed or cancelled login leaves the
     * screen unchanged.
     */
    private void doAuth() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                thirdLogin(platform, data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * Builds bind parameters from the platform profile and posts them to the social-check
     * endpoint.
     */
    private void thirdLogin(SHARE_MEDIA platform, Map<String, String> data) {
        final String type;
        // Platforms other than the three listed fall back to qq.
        if (platform == SHARE_MEDIA.QQ) {
            type = "qq";
        } else if (platform == SHARE_MEDIA.SINA) {
            type = "weibo";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            type = "wx";
        } else {
            type = "qq";
        }
        String genderText = data.get("gender");
        final String gender;
        // A null gender counts as empty. The male label maps to M, the female label to F, and
        // anything else to S.
        switch (genderText == null ? "" : genderText) {
            case "男":
                gender = "M";
                break;
            case "女":
                gender = "F";
                break;
            default:
                gender = "S";
                break;
        }

        final HashMap<String, String> params = new HashMap<>();
        // open_id starts as uid. For WeChat it is replaced by openid, and union_id is added.
        params.put("open_id", data.get("uid"));
        if (platform == SHARE_MEDIA.WEIXIN) {
            params.put("open_id", data.get("openid"));
            params.put("union_id", data.get("unionid"));
        }
        params.put("name", data.get("name"));
        params.put("gender", gender);
        params.put("photo", data.get("iconurl"));
        params.put("type", type);


        showProgressDialog(UrlFactory.CODE_API_ACCOUNTS_CHECK_SOCIAL);
        NetworkHelper.post(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACCOUNTS_CHECK_SOCIAL), params, responseData -> {
            dismissProgressDialog();
            ToastUtils.showToast("绑定成功");
            getData();
        }, error -> {

            // Error code 6 sends the same parameters to TransferTipActivity for a result instead
            // of showing the error. Every other code shows its message in a dialog, and both
            // branches close the progress dialog first.
            if (error.getErrorCode() == 6) {
                dismissProgressDialog();
                Intent intent = new Intent(this, TransferTipActivity.class);
                TransferTipParam param = new TransferTipParam(params);
                intent.putExtra("INTENT_TRANSFER_TIP_PARAM", param);
                startActivityForResult(intent, REQUEST_CODE_TRANSFER_TIP);
            } else {
                dismissProgressDialog();
                new AlertDialog.Builder(MakeMoneyActivity.this).setMessage(error.getMessage())
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the transfer-tip screen counts as a bind. It then reloads the
        // summary just as a direct success does.
        if (requestCode == REQUEST_CODE_TRANSFER_TIP && resultCode == RESULT_OK) {
            ToastUtils.showToast("绑定成功");
            getData();
        }
    }

    /**
     * Any Event reloads the summary, whatever its tag. This includes the one this activity posts
     * itself in transferIntoSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
