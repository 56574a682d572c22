/*
 * Lets the user write a question, or a follow-up to an earlier one, and submit it to the mid given
 * at launch. On creation it loads the asking config (price, wallet balance, free type, length
 * limit, phone-bound flag, coupons) and stores it in fields that the submit path reads later.
 * Submitting posts the question. A paid ask (freeType 0) then opens a payment sheet. A free ask
 * whose response status is 0 shows a toast, posts a sticky event and closes. EventBus events and
 * the phone-binding result both feed back in: a recharge event resubmits on the next resume, a
 * payment event ends the screen, and a bound phone reloads the config.
 */
package com.prinonix.kungfufinance.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.InitQuestion;
import com.prinonix.kungfufinance.databinding.ActivityAskQuestionBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.user.fragment.PayForKnowledgeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.router.Router;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AskQuestionActivity extends BaseActivity {

    private static final String TAG = AskQuestionActivity.class.getSimpleName();
    /**
     * Request code for the phone-binding screen; onActivityResult matches it to reload the config.
     */
    private static final int MODIFY_PHONE = 104;
    private int freeType;
    private ActivityAskQuestionBinding binding;
    /**
     * Id passed in at launch and sent when loading the config; the submit request sends memberId
     * from that config instead.
     */
    private int mid;
    private int questionLen;
    private String question;
    /**
     * A value of -2 (the default when no extra is given) means a new question. Any other value
     * makes both requests include question_id.
     */
    private int questionId;
    private double walletMoney;
    private int memberId;
    private double price;
    private boolean isAnonymousAsk;
    private int askType;
    private ArrayList<Coupon> coupons;
    /**
     * Set by the recharge event and cleared in onResume after one resubmission.
     */
    private boolean rechargeSuccess = false;
    private boolean noMobile;
    private ArrayList<InvalidCoupon> invalidCoupons;

    public static void start(Context context, int mid, int askType) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("askType", askType);
        context.startActivity(intent);
    }

    /**
     * Unlike the other overload, this one checks login first and only shows a toast when the user
     * is not logged in.
     */
    public static void start(Context context, int mid, int askType, int questionId) {
        if(UserInfo.getInstance().isLoggedIn()) {
            Intent intent = new Intent(context, AskQuestionActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("askType", askType);
            intent.putExtra("questionId", questionId);
            context.startActivity(intent);
        }else{
            ToastUtils.showToast("您还没有登录");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ask_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.ask_question) {
            // The text is kept in a field so onResume can resubmit the same question after a
            // recharge.
            question = binding.question.getText().toString();
            if (!TextUtils.isEmpty(question)) {
                if(noMobile){
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("请绑定手机号")
                            .setNegativeButton("取消",null)
                            .setPositiveButton("确定", (dialog, which) -> Router.updatePhone(this, MODIFY_PHONE, false))
                            .show();
                }else {
                    putQuestionsToTeacher(this.question);
                }
            } else {
                new AlertDialog.Builder(this)
                        .setMessage("不能提交空问题")
                        .setPositiveButton("确定", null)
                        .show();
            }
            // Returns true for the ask item whatever branch ran, so the menu event counts as
            // handled.
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the layout is built; onDestroy unregisters, which keeps the
        // subscription tied to this activity's lifetime.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_question);
        initView();
        requestData();
    }

    /**
     * Runs on the main thread, so the dialog can be built here. The "AskQuestionActivity" event
     * only sets a flag, and the actual resubmission waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Event event) {
        String name = event.getName();
        if (name.equals("AskQuestionActivity")) {
            rechargeSuccess = true;
        }
        if (name.equals("pay_success")){
            new AlertDialog.Builder(this)
                    .setMessage("提问成功，请在\"已购-问答\"中查看问题进度")
                    .setPositiveButton("确定", ((dialog, which) -> finish()))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A recharge event sets the flag. Clearing it afterwards means each event causes at most
        // one resubmission, using the text saved at the last submit.
        if (rechargeSuccess) {
            if(noMobile){
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请绑定手机号")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", (dialog, which) -> Router.updatePhone(this, MODIFY_PHONE, false))
                        .show();
            }else {
                putQuestionsToTeacher(this.question);
            }
            rechargeSuccess = false;
        }
    }

    private void initView() {
        mid = getIntent().getIntExtra("mid", -1);
        askType = getIntent().getIntExtra("askType", 0);
        questionId = getIntent().getIntExtra("questionId", -2);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.welnetroEarn.setOnClickListener(v-> Router.shareMoneyMy());

        binding.question.setTextChangeListener(this::textChange);

        binding.anonymousAsk.setOnClickListener(v -> {
            // The image is chosen from the old state before the flag flips. For example, with
            // false, it shows the checked icon and the flag becomes true.
            binding.anonymousAsk.setImageResource(isAnonymousAsk ? R.drawable.ic_ask_unchecked : R.drawable.ic_ask_checked);
            isAnonymousAsk = !isAnonymousAsk;
        });
    }

    private void putQuestionsToTeacher(String question) {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_ASK_QUESTION);
        HashMap<String, String> param = new HashMap<>();
        param.put("free_type", String.valueOf(freeType));
        param.put("mid", String.valueOf(memberId));
        param.put("question", question);

        // 是否匿名提问
        param.put("is_private", isAnonymousAsk ? "1" : "0");

        // 是否是追问
        if (questionId != -2) {
            param.put("question_id", String.valueOf(questionId));
        }

        showProgressDialog(url, "正在提交");
        NetworkHelper.post(url, param, this::questionSuccess, this::questionFailure);
    }

    private void questionFailure(Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void questionSuccess(ResponseData responseData) {
        dismissProgressDialog();
        JSONObject jsonObject = responseData.getResponse();
        int status = jsonObject.optInt("status");
        // This local value comes from the response and shadows the field. It is the id handed to
        // the payment sheet.
        int questionId = jsonObject.optInt("question_id");
        this.walletMoney = jsonObject.optDouble("wallet_money");
        // A freeType of 0 means the ask must be paid, so the payment sheet gets the price, the
        // wallet balance returned here and both coupon lists from the config.
        if (freeType == 0) {
            PayForKnowledgeFragment.newInstance("23", questionId, true, this.walletMoney, this.price, coupons, invalidCoupons).
                    show(getSupportFragmentManager(), TAG);

        } else {
            // For free asks, only status 0 counts as success. Any other status just dismisses the
            // progress dialog and leaves the screen open.
            if (status == 0) {
                ToastUtils.showToast("提问成功");
                EventBus.getDefault().postSticky(new Event("提问成功", 0));
                finish();
            }
        }
    }

    private void requestData() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COMMUNITIES_QA_INIT_QUESTION);
        HashMap<String, String> params = new HashMap<>();
        params.put("mid", String.valueOf(mid));
        // Follow-ups send the earlier question's id so the config can match that question.
        if (questionId != -2) {
            params.put("question_id", String.valueOf(questionId));
        }
        showProgressDialog(url);
        NetworkHelper.get(url, params, this::success, this::fail);
    }

    /**
     * A failed config load leaves the fields unset, so confirming the dialog closes the screen.
     */
    private void fail(Error error) {
        dismissProgressDialog();
        new AlertDialog.Builder(this)
                .setMessage(error.getMessage())
                .setPositiveButton("确定", ((dialog, which) -> finish()))
                .show();
    }

    private void success(ResponseData responseData) {
        dismissProgressDialog();
        InitQuestion initQuestion = JsonUtil.fromJson(responseData.getResponse(), InitQuestion.class);
        InitQuestion.ConfigBean configBean = initQuestion.getConfig();
        // With no config, every field keeps its default (freeType 0, questionLen 0, noMobile
        // false) and coupons stay null.
        if (configBean != null) {
            this.price = configBean.getPrice();
            this.walletMoney = configBean.getWalletMoney();
            this.freeType = configBean.getFreeType();
            this.memberId = configBean.getMemberId();
            this.questionLen = configBean.getQuestionLen();
            this.noMobile = configBean.isNoMobile();
            binding.textLen.setText(MessageFormat.format("{0}/{1}", 0, questionLen));

            binding.setConfigBean(configBean);
            String value = getString(R.string.spend, MathUtil.getPrice(configBean.getPrice()));
            // A non-zero freeType means the ask is free, so the price is shown struck through.
            binding.price.setText(configBean.getFreeType() != 0 ? SpanUtils.getStrikeSpannableString(value) : value);

            binding.question.setHint(configBean.getPlaceholder());

            this.coupons = initQuestion.getCoupons();
            this.invalidCoupons = initQuestion.getInvalidCoupons();
        }
    }

    private void textChange(String text) {
        // Empty text leaves the counter as it was. When the length reaches the limit, a dialog
        // appears; for example, with questionLen 200, typing the 200th character shows "200/200"
        // and the notice.
        if (!TextUtils.isEmpty(text)) {
            int length = text.length();
            binding.textLen.setText(MessageFormat.format("{0}/{1}", length, questionLen));
            if (length == questionLen) {
                new AlertDialog.Builder(this)
                        .setMessage("提问字数已达上限")
                        .setPositiveButton("确定", null)
                        .show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful phone binding reloads the config, which refreshes noMobile before the
        // user submits again.
        if(requestCode == MODIFY_PHONE && resultCode == RESULT_OK){
            requestData();
        }
    }
}
