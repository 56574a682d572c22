/*
 * Collects the cardholder's name, ID number, phone, ID validity date, occupation and address for a
 * bank card passed in from the previous step, requests an SMS code, then submits the binding
 * request. Each input callback stores its value in a field and calls showGetCheckCodeButtonStatus,
 * which decides whether the code button and the submit button are enabled. The code response fills
 * bindCardSms, whose serial and SMS numbers are sent back with the bind request, so submitting is
 * enabled only after a code response with status 0. A successful bind shows a confirmation dialog,
 * broadcasts a finish action and returns BIND_CARD_SUCCESS to the caller.
 */
package com.welnetro.buy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welnetro.buy.adapter.MyAdapter;
import com.welnetro.buy.bean.BindCardInfo;
import com.welnetro.buy.bean.BindCardSms;
import com.welnetro.buy.bean.BindCardSuccess;
import com.welnetro.buy.databinding.BindBankCardTwoBinding;
import com.welnetro.buy.fragment.AddressDialogFragment;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.buy.widget.CustomCountDownTimer;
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

import org.json.JSONObject;

public class BindBankCardStepTwo1Activity extends CoreActivity implements View.OnClickListener {

    /**
     * Request code used by start when launching this screen for a result.
     */
    private static final int BIND_CARD = 1000;
    /**
     * Result code set when the user confirms the success dialog.
     */
    private static final int BIND_CARD_SUCCESS = 2000;

    private BindBankCardTwoBinding binding;
    private BindCardInfo bindCardInfo;
    private BindCardSms bindCardSms;
    /**
     * Occupation labels copied from the work code list in the same order, so a picker index maps
     * straight back to the matching key in that list.
     */
    private List<String> strings;
    private Drawable unchecked;
    private Drawable checked;
    /**
     * Toggled by the agreement checkbox; the submit button stays disabled while it is false.
     */
    private boolean agree;
    private CustomPopupWindow popupWindow;
    /**
     * True only when the last SMS code response had status 0; it gates the submit button because
     * bindCard reads the serial and SMS numbers from bindCardSms.
     */
    private boolean success;
    private CustomCountDownTimer timer;
    private String cardHolderName;//持卡人姓名
    private String idNo;//证件号
    private String phoneNo;//预留手机号
    private String card_no;//银行卡号
    /**
     * Set by the date picker as yyyyMMdd with no separators.
     */
    private String validity;//证件有效期
    private String occupationCode;
    private String occupation;
    private String address;//地址
    private String detailAddress;
    private String checkcode;//验证码
    /**
     * Pattern for tomorrow's date in the validity picker; onClick declares a local of the same
     * name, but its formatter is built before that local exists, so it reads this field.
     */
    private final String format = "yyyy-MM-dd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.buy_bind_bank_card_step_two_1);
        initViews();
        initDatas();
    }

    private void initViews() {
        binding.bindCardToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        binding.bindCardToolbar.setNavigationOnClickListener(view -> finish());
        binding.agreement.setOnClickListener(view -> changeStatus());
        binding.relativeAgreement.setOnClickListener(view -> showRelativeAgreement());
        // Each text listener stores the latest value and re-evaluates both buttons, so their
        // enabled state follows the current input.
        binding.name.setTextChangeListener(cardHolderName -> {
            this.cardHolderName = cardHolderName;
            showGetCheckCodeButtonStatus();
        });
        binding.idNumber.setTextChangeListener(idNo -> {
            this.idNo = idNo;
            showGetCheckCodeButtonStatus();
        });
        binding.phoneNumber.setTextChangeListener(phoneNo -> {
            this.phoneNo = phoneNo;
            showGetCheckCodeButtonStatus();
        });
        binding.checkCode.setTextChangeListener(checkcode -> {
            this.checkcode = checkcode;
            showGetCheckCodeButtonStatus();
        });
        binding.termOfValidity.setOnClickListener(this);
        binding.validity.setOnClickListener(this);
        binding.etOccupation.setOnClickListener(this);
        binding.chooseOccupation.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.inputAddress.setOnClickListener(this);
        binding.etDetailAddress.setTextChangeListener(detailAddress -> {
            this.detailAddress = detailAddress;
            showGetCheckCodeButtonStatus();
        });
        binding.getCheckCode.setOnClickListener(view -> getCheckCode());
        binding.agreeAndContinue.setOnClickListener(view -> bindCard());
        // The card info extra is needed further on: initPopupWindow and showRelativeAgreement read
        // its protocol list without a null check.
        bindCardInfo = (BindCardInfo) getIntent().getSerializableExtra("bindCardInfo");
        if (bindCardInfo != null) {
            strings = new ArrayList<>();
            List<BindCardInfo.WorkCodeListBean> workCodeListBeans = bindCardInfo.getWorkCodeList();
            if (workCodeListBeans != null && !workCodeListBeans.isEmpty()) {
                for (int i = 0; i < workCodeListBeans.size(); i++) {
                    strings.add(workCodeListBeans.get(i).getValue());
                }
            }
        }
        // Both buttons start disabled until the required fields are filled.
        binding.getCheckCode.setEnabled(false);
        binding.agreeAndContinue.setEnabled(false);
        unchecked = getResources().getDrawable(R.drawable.buy_unchecked);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets its
        // intrinsic size here.
        unchecked.setBounds(0, 0, unchecked.getIntrinsicWidth(), unchecked.getIntrinsicHeight());
        checked = getResources().getDrawable(R.drawable.buy_checked);
        checked.setBounds(0, 0, checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
        initPopupWindow();
    }

    private void initDatas() {
        if (bindCardInfo != null) {
            ImageUtils.load(binding.bankLogo, bindCardInfo.getBank_logo());
            card_no = bindCardInfo.getCard_no();
            // Shows the bank name with the last four digits: card 6222020012345678 gives the bank
            // name, two spaces, then (5678). Cards of four digits or fewer leave the label
            // unchanged.
            if (card_no.length() > 4) {
                String suffix = card_no.substring(card_no.length() - 4, card_no.length());
                binding.bankName.setText(String.format("%s(%s)", bindCardInfo.getBank_name() + "  ", suffix));
            }
        }
        // A 60-second countdown ticking once a second, tied to the code button;
        // showGetCheckCodeButtonStatus asks whether it is running before re-enabling that button.
        timer = new CustomCountDownTimer(binding.getCheckCode, 60000, 1000);
    }

    private void initPopupWindow() {
        popupWindow = new CustomPopupWindow.Builder(this).setView(R.layout.buy_relative_agreement)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();
        View view = popupWindow.getContentView();
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        MyAdapter adapter = new MyAdapter<BindCardInfo.ProtocolUrl>(this, R.layout.buy_popup_item) {
            @Override
            protected void convert(ViewHolder holder, int position, BindCardInfo.ProtocolUrl item) {
                holder.setText(R.id.name, item.getName());
            }
        };
        listView.setAdapter(adapter);
        // Items load only when the list has entries; tapping one opens its URL with a system
        // viewer and closes the window.
        if (bindCardInfo.getList() != null && !bindCardInfo.getList().isEmpty()) {
            adapter.replaceAll(bindCardInfo.getList());
        }
        listView.setOnItemClickListener((parent, v1, position, id) -> {
            Uri uri = Uri.parse(((BindCardInfo.ProtocolUrl) adapter.getItem(position)).getUrl());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            popupWindow.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> popupWindow.dismiss());
    }

    private void showRelativeAgreement() {
        // With an empty or absent list nothing is shown, so the link does nothing.
        if (bindCardInfo.getList() != null && !bindCardInfo.getList().isEmpty()) {
            popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
        }
    }

    private void bindCard() {
        // Only lengths are checked: 18 characters for the ID number and 11 for the phone number.
        // Any other length shows a toast and sends nothing.
        if (idNo.length() != 18) {
            ToastUtils.showToast("请输入正确的证件号");
            return;
        }
        if (phoneNo.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.BIND_CARD);
        HashMap params = new HashMap<>();
        // The province, city and district string is joined with the free-text street part into one
        // address.
        params.put("address", address + detailAddress);
        params.put("card_no", card_no);
        params.put("identity", idNo);
        params.put("identityinvalidate", validity);
        params.put("mobile", phoneNo);
        params.put("name", cardHolderName);
        // serialno and smsno come from the code response, tying this request to the code the user
        // received.
        params.put("serialno", bindCardSms.getSerialno());
        params.put("sms", checkcode);
        params.put("smsno", bindCardSms.getSmsno());
        params.put("workcode", occupationCode);
        showProgressDialog(url, "提交中");
        // Both callbacks close the progress dialog opened just above.
        NetworkHelper.post(url, params,
                this::bindCardSuccess,
                this::bindCardError);
    }

    private void bindCardError(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        new AlertDialog.Builder(this)
                .setMessage(error.getMessage())
                .setPositiveButton("确定", null).show();
    }

    private void bindCardSuccess(ResponseData responseData) {
        dismissProgressDialog();
        BindCardSuccess bean = JsonUtil.fromJson(responseData.getResponse(), BindCardSuccess.class);
        // Any status other than 0, or a body that fails to parse, only closes the progress dialog.
        if (bean != null && bean.getStatus() == 0) {
            showBindCardSuccess();
        }
    }

    private void showBindCardSuccess() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您已成功绑卡")
                .setCancelable(false).setPositiveButton("确定", (dialog, which) -> {
            setResult(BIND_CARD_SUCCESS);
            finish();
        }).show();
        // The broadcast goes out as soon as the dialog appears, before the user taps confirm. The
        // result code and finish happen only on that tap, and the dialog cannot be cancelled any
        // other way.
        Intent intent = new Intent();
        intent.setAction("finish");
        intent.putExtra("name", "asset");
        sendBroadcast(intent);
    }

    private void changeStatus() {
        // Picks the icon for the new state before flipping the flag, so checked is drawn when
        // agree goes from false to true.
        if (!agree) {
            binding.agreement.setCompoundDrawables(checked, null, null, null);
        } else {
            binding.agreement.setCompoundDrawables(unchecked, null, null, null);
        }
        agree = !agree;
        showGetCheckCodeButtonStatus();
    }

    private void showGetCheckCodeButtonStatus() {
        // First tier: name, ID, phone and validity are needed for either button. Second tier: the
        // submit button also needs the code, occupation, both address parts, the agreement and a
        // successful code response.
        if (TextUtils.isEmpty(cardHolderName) || TextUtils.isEmpty(idNo) || TextUtils.isEmpty(phoneNo)
                || TextUtils.isEmpty(validity)) {
            binding.getCheckCode.setEnabled(false);
            binding.agreeAndContinue.setEnabled(false);
        } else {
            // While the countdown runs, the code button stays disabled even when all fields are
            // filled, so a new code cannot be requested early.
            if (timer != null && timer.getIsOnTick()) {
                binding.getCheckCode.setEnabled(false);
            } else {
                binding.getCheckCode.setEnabled(true);
            }
            if (TextUtils.isEmpty(checkcode) || TextUtils.isEmpty(occupation) ||
                    TextUtils.isEmpty(address) || TextUtils.isEmpty(detailAddress) || !agree || !success) {
                binding.agreeAndContinue.setEnabled(false);
            } else {
                binding.agreeAndContinue.setEnabled(true);
            }
        }
    }

    private void getCheckCode() {
        // Applies the same length checks as bindCard before any code is requested.
        if (idNo.length() != 18) {
            ToastUtils.showToast("请输入正确的证件号");
            return;
        }
        if (phoneNo.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request is sent, so it runs even if the request fails.
        timer.start();
        HashMap params = new HashMap<>();
        params.put("card_no", card_no);
        params.put("identity", idNo);
        params.put("mobile", phoneNo);
        params.put("name", cardHolderName);
        NetworkHelper.post(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.BIND_CARD_SMS), params, this::checkCodeSuccess, this::checkCodeError);
    }

    private void checkCodeError(com.welnetro.core.network.Error error) {
        // Unlike bindCardError there is no progress dialog to dismiss, since getCheckCode opens
        // none.
        new AlertDialog.Builder(this)
                .setMessage(error.getMessage())
                .setPositiveButton("确定", null)
                .show();
    }

    private void checkCodeSuccess(ResponseData responseData) {
        JSONObject jsonObject = responseData.getResponse();
        if (jsonObject != null) {
            bindCardSms = JsonUtil.fromJson(jsonObject, BindCardSms.class);
            // A non-zero status leaves success false, which keeps the submit button disabled, yet
            // the sent toast still shows.
            success = bindCardSms.getStatus() == 0;
            ToastUtils.showToast(getResources().getString(R.string.buy_send_success));
            showGetCheckCodeButtonStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy are each forwarded to the countdown so it follows the screen's
        // lifecycle.
        timer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        timer.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.onDestroy();
    }

    /**
     * The context must be a BindBankCardStepOneActivity, because it is cast to one to start this
     * screen for a result with BIND_CARD.
     */
    public static void start(Context context, BindCardInfo bindCardInfo) {
        Intent intent = new Intent(context, BindBankCardStepTwo1Activity.class);
        intent.putExtra("bindCardInfo", bindCardInfo);
        ((BindBankCardStepOneActivity) context).startActivityForResult(intent, BIND_CARD);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.term_of_validity || id == R.id.validity) {
            // Adds one day in milliseconds (86,400,000), so the picker's dates start at tomorrow.
            long timeStamp = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
            Date date = new Date();
            date.setTime(timeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
            String format = simpleDateFormat.format(date);
            // Passes tomorrow's date twice, then the fixed end date 2100-12-31, each converted to
            // a timestamp.
            DatePickerFragment pick = DatePickerFragment.Companion.newInstance(
                    TimeUtils.timestamp(format, "yyyy-MM-dd"),
                    TimeUtils.timestamp(format, "yyyy-MM-dd"),
                    TimeUtils.timestamp("2100-12-31", "yyyy-MM-dd"));
            pick.setListener((view, year, month, dayOfMonth) -> {
                // The picker month is zero-based, so one is added, and month and day are
                // zero-padded: year 2030, month 0, day 5 gives 20300105.
                validity = year + (month + 1 < 10 ? ("0" + (month + 1)) : ((month + 1) + ""))
                        + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + ""));
                binding.termOfValidity.setText(validity);
                showGetCheckCodeButtonStatus();
            });
            pick.show(getSupportFragmentManager(), "BindBankCardStepTwoActivity");
        } else if (id == R.id.et_occupation || id == R.id.choose_occupation) {
            // options1 indexes both strings and the work code list, which line up because strings
            // was filled from that list in order.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
                occupation = strings.get(options1);
                binding.etOccupation.setText(occupation);
                occupationCode = bindCardInfo.getWorkCodeList().get(options1).getKey();
                showGetCheckCodeButtonStatus();
            }).setSubCalSize(20)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.buy_333333))
                    .setCancelColor(ContextCompat.getColor(this, R.color.buy_666666))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.buy_0288ce))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.buy_bbbbbb))
                    .setDividerColor(ContextCompat.getColor(this, R.color.buy_83cde6))
                    .build();
            // With no occupations the picker is built but never shown.
            if (strings == null || strings.size() == 0) {
                return;
            }
            pvOptions.setPicker(strings);
            pvOptions.show();
        } else if (id == R.id.et_address || id == R.id.input_address) {
            AddressDialogFragment addressDialogFragment = new AddressDialogFragment();
            addressDialogFragment.setOnSelectSuccessListener((province, city, district) -> {
                // Province, city and district are joined without separators.
                address = String.format("%s%s%s", province, city, district);
                binding.etAddress.setText(address);
                showGetCheckCodeButtonStatus();
            });
            addressDialogFragment.show(getSupportFragmentManager(), "address");
        }
    }

}
