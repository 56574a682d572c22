/*
 * Shows a confirmation screen that compares the current account with an older account before a
 * social or mobile binding is moved from one to the other. On create it reads a TransferTipParam
 * from the intent, posts it to fetch the tip, and fills the two user panels from the response. The
 * OK button then posts the same parameters to bind the account and refreshes the user's info. Only
 * after that does it update the matching field of the cached UserInfo user and close with
 * RESULT_OK.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.TransferTip;
import com.prinonix.kungfufinance.bean.TransferTipParam;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;

public class TransferTipActivity extends BaseActivity implements View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_tip);
    setSupportAppBar();
    setUpEnabled();
    getTransferTip();
  }


  /**
   * The caller must put the parameter under "INTENT_TRANSFER_TIP_PARAM". Without it the screen
   * shows an error toast and closes, because bindSocial reads the same extra again later.
   */
  private void getTransferTip() {
    TransferTipParam transferTipParam = getIntent().getParcelableExtra("INTENT_TRANSFER_TIP_PARAM");
    if (transferTipParam == null) {
      ToastUtils.showToast(R.string.unknown_error);
      finish();
      return;
    }
    showProgressDialog(UrlFactory.CODE_API_ACCOUNTS_SHOW_TRANSFER_TIP);
    sendPostRequest(UrlFactory.CODE_API_ACCOUNTS_SHOW_TRANSFER_TIP, transferTipParam.getParam(), this::parse, this);
  }

  /**
   * A response that does not parse into a TransferTip closes the screen with an error toast. The
   * OK listener is attached only after a successful parse, so the binding request cannot be sent
   * before the tip has been shown.
   */
  private void parse(ResponseData responseData) {
    TransferTip transferTip = JsonUtil.fromJson(responseData.getResponse(), TransferTip.class);
    if (transferTip == null) {
      ToastUtils.showToast(R.string.unknown_error);
      finish();
      return;
    }
    dismissProgressDialog();
    findViewById(R.id.ok).setOnClickListener(this);
    ((AppCompatTextView) findViewById(R.id.title)).setText(transferTip.getIntro());
    // Each photo falls back to the square default drawable, and each time is shown as relative
    // text through TimeUtils.getRestTime.
    ImageUtils.load((AppCompatImageView) findViewById(R.id.image_current), transferTip.getCurrentUser().getPhoto(), R.drawable.image_default_1_1);
    ImageUtils.load((AppCompatImageView) findViewById(R.id.image_old), transferTip.getOldUser().getPhoto(), R.drawable.image_default_1_1);
    ((AppCompatTextView) findViewById(R.id.name_current)).setText(transferTip.getCurrentUser().getName());
    ((AppCompatTextView) findViewById(R.id.time_current)).setText(TimeUtils.getRestTime(transferTip.getCurrentUser().getTime()));
    ((AppCompatTextView) findViewById(R.id.name_old)).setText(transferTip.getOldUser().getName());
    ((AppCompatTextView) findViewById(R.id.time_old)).setText(TimeUtils.getRestTime(transferTip.getOldUser().getTime()));
  }


  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.ok) {
      bindSocial();
    }
  }

  /**
   * Two requests run in a chain: the bind post first, then the user info request, which is started
   * inside the bind callback.
   */
  private void bindSocial() {
    TransferTipParam transferTipParam = getIntent().getParcelableExtra("INTENT_TRANSFER_TIP_PARAM");
    showProgressDialog(UrlFactory.CODE_API_ACCOUNTS_BIND_SOCIAL);
    sendPostRequest(UrlFactory.CODE_API_ACCOUNTS_BIND_SOCIAL, transferTipParam.getParam(), responseData -> {
      // refresh the user info once the binding succeeded
      showProgressDialog(UrlFactory.CODE_MY_INFO);
      sendRequest(UrlFactory.CODE_MY_INFO, new HashMap<>(), responseData1 -> {
        dismissProgressDialog();
        // The "type" entry of the same request map decides which cached field changes. For
        // example, type "wx" with name "abc" calls setWeixin("abc"). Any type other than "qq",
        // "weibo" or "wx" is handled as a mobile binding and copies the "mobile" entry instead.
        HashMap<String, String> param = transferTipParam.getParam();
        String type = param.get("type");
        String name = param.get("name");
        if (TextUtils.equals(type, "qq")) {
          UserInfo.getInstance().getUser().setQq(name);
        } else if (TextUtils.equals(type, "weibo")) {
          UserInfo.getInstance().getUser().setWeibo(name);
        } else if (TextUtils.equals(type, "wx")) {
          UserInfo.getInstance().getUser().setWeixin(name);
        } else {
          UserInfo.getInstance().getUser().setMobile(param.get("mobile"));
        }
        ToastUtils.showToast(R.string.bind_success);
        // RESULT_OK tells the launching screen that the binding finished, so it can refresh its
        // own state.
        setResult(Activity.RESULT_OK);
        finish();
      }, TransferTipActivity.this);
    }, this);
  }
}
