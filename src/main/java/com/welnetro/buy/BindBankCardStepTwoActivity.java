/*
 * Drives the second step of binding a bank card. The card summary arrives as a serialized
 * BindCardInfo extra, the user fills in holder details, asks for an SMS code, and then submits the
 * bind request. Every input listener stores its text in a field and calls
 * showGetCheckCodeButtonStatus, which recomputes whether both buttons are enabled from those
 * fields, the agreement flag and the success flag. The SMS reply sets bindCardSms, whose serial
 * and sms numbers bindCard sends, so a code request has to succeed before binding is allowed. On a
 * successful bind the activity broadcasts a finish action and returns BIND_CARD_SUCCESS to its
 * caller.
 */
package com.welnetro.buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welnetro.buy.adapter.MyAdapter;
import com.welnetro.buy.bean.BindCardInfo;
import com.welnetro.buy.bean.BindCardSms;
import com.welnetro.buy.bean.BindCardSuccess;
import com.welnetro.buy.fragment.AddressDialogFragment;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.buy.widget.CustomCountDownTimer;
import com.welnetro.buy.widget.MyEditText;
import com.welnetro.component.dialog.DatePickerFragment;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class BindBankCardStepTwoActivity extends CoreActivity {
    /**
     * Request code that start passes to startActivityForResult.
     */
    private static final int BIND_CARD = 1000;
    /**
     * Result code set when the bind succeeds and the user confirms the success dialog.
     */
    private static final int BIND_CARD_SUCCESS = 2000;
    /**
     * Toggled by tapping the agreement text in changeStatus; the continue button needs it to be
     * true.
     */
    private boolean agree;
    /**
     * True only after an SMS-code response with status 0; checkCodeError and non-zero statuses set
     * it back to false.
     */
    private boolean success;
    /**
     * Pattern used to build the date picker's bounds. The picked validity itself is stored without
     * separators, as year, month and day run together.
     */
    private final String format = "yyyy-MM-dd";
    /**
     * Created in initDatas; while it is ticking, showGetCheckCodeButtonStatus keeps the get-code
     * button disabled.
     */
    private CustomCountDownTimer timer;
    private BindCardInfo bindCardInfo;
    /**
     * Filled from the SMS-code response; bindCard reads its serial number and sms number from it.
     */
    private BindCardSms bindCardSms;
    private AppCompatImageView bankLogo;
    private LinearLayout root;
    private String address;
    private String detailAddress;
    private String cardHolderName;
    private String idNo;
    private String phoneNo;
    private String validity;
    private String occupation;
    private String occupationCode;
    private String checkcode;
    private String card_no;
    private Button getCheckCode;
    private Button agreeContinue;
    /**
     * Display values of the work-code list, in the same order as getWorkCodeList, so a picker
     * index maps back to the matching key.
     */
    private List<String> strings;
    private List<String> educations;
    private List<String> marriages;
    private Drawable unchecked;
    private Drawable checked;
    private TextView bankName;
    private TextView agreement;
    private TextView serviceAgreement;
    private CustomPopupWindow popupWindow;

    /**
     * initViews has to run first, because initDatas reads bindCardInfo and the views that
     * initViews assigns.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_bind_bank_card_step_two);
        initViews();
        initDatas();
    }

    /**
     * Shows the bank logo, plus the bank name with the last four card digits. For example, a card
     * number ending in "5678" gives the bank name, two spaces, then "(5678)". A number of four
     * characters or fewer leaves the name label unchanged.
     */
    private void initDatas() {
        if (bindCardInfo != null) {
            ImageUtils.load(bankLogo, bindCardInfo.getBank_logo());
            card_no = bindCardInfo.getCard_no();
            if (card_no.length() > 4) {
                String end = card_no.substring(card_no.length() - 4, card_no.length());
                bankName.setText(String.format("%s(%s)", bindCardInfo.getBank_name() + "  ", end));
            }
        }
        // The countdown receives the get-code button and runs for 60000 ms in 1000 ms ticks.
        timer = new CustomCountDownTimer(getCheckCode, 60000, 1000);
    }

    /**
     * Finds the views, attaches listeners, reads the bindCardInfo extra and builds the picker
     * lists. Both buttons start disabled until the fields allow them.
     */
    private void initViews() {
        root = findViewById(R.id.root);
        Toolbar toolbar = findViewById(R.id.bind_card_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());
        bankLogo = findViewById(R.id.bank_logo);
        bankName = findViewById(R.id.bank_name);
        agreement = findViewById(R.id.agreement);
        agreement.setOnClickListener(v -> changeStatus());
        serviceAgreement = findViewById(R.id.relative_agreement);
        serviceAgreement.setOnClickListener(v -> showRelativeAgreement());
        MyEditText name = findViewById(R.id.name);
        name.setTextChangeListener(s -> {
            cardHolderName = s;
            showGetCheckCodeButtonStatus();
        });
        MyEditText idNumber = findViewById(R.id.id_number);
        idNumber.setTextChangeListener(s -> {
            idNo = s;
            showGetCheckCodeButtonStatus();
        });
        MyEditText phoneNumber = findViewById(R.id.phone_number);
        phoneNumber.setTextChangeListener(s -> {
            phoneNo = s;
            showGetCheckCodeButtonStatus();
        });
        MyEditText checkCode = findViewById(R.id.check_code);
        checkCode.setTextChangeListener(s -> {
            checkcode = s;
            showGetCheckCodeButtonStatus();
        });
        MyEditText termOfValidity = findViewById(R.id.term_of_validity);
        LinearLayout endDate = findViewById(R.id.end_date);
        endDate.setOnClickListener(v -> {
            // The picker's start and earliest date is tomorrow: now plus 86,400,000 ms, formatted
            // to a day string so its timestamp drops the time of day. The latest date allowed is
            // 2100-12-31.
            long current = System.currentTimeMillis();
            long next = current + 24 * 60 * 60 * 1000;
            Date date = new Date();
            date.setTime(next);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            String startDate = dateFormat.format(date);
            DatePickerFragment fragment = DatePickerFragment.Companion.newInstance(TimeUtils.timestamp(startDate, format),
                TimeUtils.timestamp(startDate, format), TimeUtils.timestamp("2100-12-31", format));
            fragment.setListener((v1, year, month, dayOfMonth) -> {
                // Pads day and month to two digits. The month is incremented before padding, so a
                // month of 0 becomes "01" and a day of 7 becomes "07".
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                String mon = (++month) < 10 ? "0" + month : month + "";
                validity = year + mon + day;
                termOfValidity.setText(validity);
                showGetCheckCodeButtonStatus();
            });
            fragment.show(getSupportFragmentManager(), "BindBankCardStepTwoActivity");
        });
        termOfValidity.setTextChangeListener(s -> {
            validity = s;
            showGetCheckCodeButtonStatus();
        });
        MyEditText etOccupation = findViewById(R.id.et_occupation);
        etOccupation.setTextChangeListener(s -> {
            occupation = s;
            showGetCheckCodeButtonStatus();
        });
        ImageView imageView2 = findViewById(R.id.choose_occupation);
        LinearLayout chooseOccupation = findViewById(R.id.occupation);
        chooseOccupation.setOnClickListener(v -> {
            // The picker callback uses index options1 for both the text taken from strings and the
            // key taken from getWorkCodeList at the same position.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
                String content = strings.get(options1);
                etOccupation.setText(content);
                occupationCode = bindCardInfo.getWorkCodeList().get(options1).getKey();

            })
                .setSubCalSize(20)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.buy_333333))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.buy_666666))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.buy_0288ce))
                .setTextColorOut(ContextCompat.getColor(this, R.color.buy_bbbbbb))
                .setDividerColor(ContextCompat.getColor(this, R.color.buy_83cde6))//设置分割线的颜色
                .build();
            // The picker is only shown when there are work-code values to choose from.
            if (strings != null && strings.size() != 0) {
                pvOptions.setPicker(strings);
                pvOptions.show();
            }
        });
        MyEditText etAddress = findViewById(R.id.et_address);
        etAddress.setTextChangeListener(s -> {
            address = s;
            showGetCheckCodeButtonStatus();
        });
        ImageView imageView = findViewById(R.id.input_address);
        LinearLayout llAddress = findViewById(R.id.address);
        llAddress.setOnClickListener(v -> {
            AddressDialogFragment dialogFragment = new AddressDialogFragment();
            // Province, city and district are joined with no separator into the region field.
            dialogFragment.setOnSelectSuccessListener((province, city, district) -> etAddress.setText(String.format("%s%s%s", province, city, district)));
            dialogFragment.show(getSupportFragmentManager(), "address");
        });

        MyEditText etDetailAddress = findViewById(R.id.et_detail_address);
        etDetailAddress.setTextChangeListener(s -> {
            detailAddress = s;
            showGetCheckCodeButtonStatus();
        });
        getCheckCode = findViewById(R.id.get_check_code);
        getCheckCode.setOnClickListener(v -> getCheckCode());
        agreeContinue = findViewById(R.id.agree_and_continue);
        agreeContinue.setOnClickListener(v -> bindCard());

        // Read after the listeners are attached but before any of them can run, because listeners
        // only fire on user input.
        bindCardInfo = (BindCardInfo)getIntent().getSerializableExtra("bindCardInfo");

        // Each list holds the getValue strings in server order. When the extra is absent, strings
        // stays null and the occupation picker never shows.
        if (bindCardInfo != null) {
            strings = new ArrayList<>();
            educations = new ArrayList<>();
            marriages = new ArrayList<>();
            List<BindCardInfo.WorkCodeListBean> bindCardInfoList = bindCardInfo.getWorkCodeList();
            if (bindCardInfoList != null && bindCardInfoList.size() != 0) {
                for (int i = 0; i < bindCardInfoList.size(); i++) {
                    strings.add(bindCardInfoList.get(i).getValue());
                }
            }
            List<BindCardInfo.EductionsBean> eductionsBeans = bindCardInfo.getEductions();
            if (eductionsBeans != null && eductionsBeans.size() != 0) {
                for (int i = 0; i < eductionsBeans.size(); i++) {
                    educations.add(eductionsBeans.get(i).getValue());
                }
            }
            List<BindCardInfo.MarriagesBean> marriagesBeans = bindCardInfo.getMarriages();
            if (marriagesBeans != null && marriagesBeans.size() != 0) {
                for (int i = 0; i < marriagesBeans.size(); i++) {
                    marriages.add(marriagesBeans.get(i).getValue());
                }
            }
        }
        // The bounds are required, because setCompoundDrawables draws drawables at the bounds they
        // already have.
        getCheckCode.setEnabled(false);
        agreeContinue.setEnabled(false);
        unchecked = getResources().getDrawable(R.drawable.buy_unchecked);
        unchecked.setBounds(0, 0, unchecked.getIntrinsicWidth(), unchecked.getIntrinsicHeight());
        checked = getResources().getDrawable(R.drawable.buy_checked);
        checked.setBounds(0, 0, checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
        // Must come after bindCardInfo is assigned, because initPopupWindow reads its protocol
        // list.
        initPopupWindow();
    }

    /**
     * Builds a full-screen popup that lists protocol names. Tapping an entry opens its URL with an
     * ACTION_VIEW intent and closes the popup, and the cancel view only closes it.
     */
    private void initPopupWindow() {
        popupWindow = new CustomPopupWindow.Builder(this).setView(R.layout.buy_relative_agreement)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .create();
        View contentView = popupWindow.getContentView();
        ListView listView = contentView.findViewById(R.id.list_view);
        MyAdapter<BindCardInfo.ProtocolUrl> adapter = new MyAdapter<BindCardInfo.ProtocolUrl>(this, R.layout.buy_popup_item) {
            @Override
            protected void convert(ViewHolder holder, int position, BindCardInfo.ProtocolUrl bean) {
                holder.setText(R.id.name, bean.getName());
            }
        };
        listView.setAdapter(adapter);
        if (bindCardInfo.getList() != null && !bindCardInfo.getList().isEmpty()) {
            adapter.replaceAll(bindCardInfo.getList());
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = Uri.parse(adapter.getItem(position).getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Shows the popup anchored at the bottom of root, only when there are protocol entries to
     * list.
     */
    private void showRelativeAgreement() {
        if (bindCardInfo.getList() != null && !bindCardInfo.getList().isEmpty()) {
            popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Rejects an identity number that is not exactly 18 characters or a phone number that is not
     * exactly 11, with a toast. Otherwise it posts all collected fields together with the serial
     * and sms numbers from the SMS step. The address sent is the region text followed directly by
     * the detail address. Both callbacks dismiss the progress dialog.
     */
    private void bindCard() {
        if (idNo.length() != 18) {
            ToastUtils.showToast("请输入正确的证件号");
            return;
        }
        if (phoneNo.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.BIND_CARD);
        Map<String, String> map = new HashMap<>();
        map.put("address", address + detailAddress);
        map.put("card_no", card_no);
        map.put("identity", idNo);
        map.put("identityinvalidate", validity);
        map.put("mobile", phoneNo);
        map.put("name", cardHolderName);
        map.put("serialno", bindCardSms.getSerialno());
        map.put("sms", checkcode);
        map.put("smsno", bindCardSms.getSmsno());
        map.put("workcode", occupationCode);
        showProgressDialog(url, "提交中");
        NetworkHelper.post(url, map, responseData -> bindCardSuccess(responseData),error -> bindCardError(error));
    }

    /**
     * Shows the server error message in a plain dialog. The form keeps its input, so the user can
     * retry.
     */
    private void bindCardError(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setMessage(error.getMessage()).setPositiveButton("确定", null).show();
    }

    /**
     * Only a parsed response with status 0 leads to the success dialog. Any other status, or a
     * response that cannot be parsed, just closes the progress dialog.
     */
    private void bindCardSuccess(ResponseData responseData) {
        dismissProgressDialog();
        BindCardSuccess bindCardSuccess = JsonUtil.fromJson(responseData.getResponse(), BindCardSuccess.class);
        if (bindCardSuccess != null) {
            if (bindCardSuccess.getStatus() == 0) {
                //绑卡成功
                showBindCardSuccess();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the result is only set when the confirm button is
     * pressed. The broadcast with action "finish" and name "asset" is sent right away, while the
     * dialog is still showing.
     */
    private void showBindCardSuccess() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您已成功绑卡").setCancelable(false).setPositiveButton("确定", (DialogInterface.OnClickListener)(dialog, which) -> {
            setResult(BIND_CARD_SUCCESS);
            finish();
        }).show();
        Intent intent = new Intent();
        intent.setAction("finish");
        intent.putExtra("name", "asset");
        sendBroadcast(intent);
    }

    /**
     * Swaps the left drawable to match the new state, flips agree, and then re-evaluates both
     * buttons.
     */
    private void changeStatus() {
        if (!agree) {
            agreement.setCompoundDrawables(checked, null, null, null);
        } else {
            agreement.setCompoundDrawables(unchecked, null, null, null);
        }
        agree = !agree;
        showGetCheckCodeButtonStatus();
    }

    /**
     * The get-code button needs name, identity, phone and validity to be non-empty, and the timer
     * to not be ticking. The continue button additionally needs the check code, occupation,
     * address, detail address, agreement and a successful code request. For example, with every
     * field filled but agree false, get-code is enabled and continue stays disabled.
     */
    private void showGetCheckCodeButtonStatus() {
        if (TextUtils.isEmpty(cardHolderName) || TextUtils.isEmpty(idNo) || TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(validity)) {
            getCheckCode.setEnabled(false);
            agreeContinue.setEnabled(false);
        } else {
            if (timer != null && timer.getIsOnTick()) {
                getCheckCode.setEnabled(false);
            } else {
                getCheckCode.setEnabled(true);
            }

            if (TextUtils.isEmpty(checkcode) || TextUtils.isEmpty(occupation) || TextUtils.isEmpty(address) || TextUtils.isEmpty(detailAddress) || !agree || !success) {
                agreeContinue.setEnabled(false);
            } else {
                agreeContinue.setEnabled(true);
            }
        }
    }

    /**
     * Runs the same length checks as bindCard. The timer starts before the request is sent, so the
     * button stays locked for the countdown even when the request fails.
     */
    private void getCheckCode() {
        //校验合法性
        if (idNo.length() != 18) {
            ToastUtils.showToast("请输入正确的证件号");
            return;
        }
        if (phoneNo.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        timer.start();
        Map<String, String> map = new HashMap<>();
        map.put("card_no", card_no);
        map.put("identity", idNo);
        map.put("mobile", phoneNo);
        map.put("name", cardHolderName);
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.BIND_CARD_SMS);
        NetworkHelper.post(url, map, responseData -> {
            checkCodeSuccess(responseData);
        }, error -> {
            checkCodeError(error);
        });
    }

    /**
     * Clearing success keeps the continue button disabled until a later code request succeeds.
     */
    private void checkCodeError(com.welnetro.core.network.Error error) {
        new AlertDialog.Builder(this).setMessage(error.getMessage()).setPositiveButton("确定", null).show();
        success = false;
        showGetCheckCodeButtonStatus();
    }

    /**
     * Status 0 sets success to true. The toast appears for any non-null response, whatever its
     * status. A null response changes nothing.
     */
    private void checkCodeSuccess(ResponseData responseData) {
        JSONObject response = responseData.getResponse();
        if (response != null) {
            bindCardSms = JsonUtil.fromJson(response, BindCardSms.class);
            if (bindCardSms.getStatus() == 0) {
                success = true;
            } else {
                success = false;

            }
            ToastUtils.showToast(getResources().getString(R.string.buy_send_success));
            showGetCheckCodeButtonStatus();
        }
    }

    /**
     * Forwards the pause to the countdown; onResume and onDestroy forward their events the same
     * way.
     */
    @Override public void onPause() {
        super.onPause();
        timer.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        timer.onResume();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        timer.onDestroy();
    }

    /**
     * Casts context to BindBankCardStepOneActivity, so it must be called from that activity; any
     * other context throws a ClassCastException.
     */
    public static void start(Context context, BindCardInfo bindCardInfo) {
        Intent intent = new Intent(context, BindBankCardStepTwoActivity.class);
        intent.putExtra("bindCardInfo", bindCardInfo);
        ((BindBankCardStepOneActivity) context).startActivityForResult(intent, BIND_CARD);
    }
}
