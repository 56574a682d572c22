/*
 * Checks a drawn unlock pattern against PatternHelper and finishes with CHECKING_GESTURE_SUCCESS
 * once the helper reports it is finished. Each completed pattern is validated, the locker and
 * indicator show the error state on failure, and the message text and colour follow the helper's
 * verdict. When the pattern is cleared, running out of attempts shows a non-cancellable dialog and
 * saves the current month and day, while a finished check with attempts left returns success.
 */
package com.welnetro.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.welnetro.buy.databinding.BuyCheckingActivityBinding;
import com.welnetro.component.gesture.OnPatternChangeListener;
import com.welnetro.component.gesture.PatternLockerView;
import com.welnetro.component.gesture.RippleLockerHitCellView;
import com.welnetro.component.util.PatternHelper;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.SPUtils;

import java.util.Calendar;
import java.util.List;

public class CheckingActivity extends CoreActivity {
    /**
     * Result code that the caller receives when the check passes.
     */
    private static final int CHECKING_GESTURE_SUCCESS = 1235;
    BuyCheckingActivityBinding binding;
    PatternHelper mHelper;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.buy_checking_activity);
        initView();
    }

    private void initView() {
        binding.toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        binding.toolBar.setOnClickListener(v -> finish());
        binding.toolBar.setNavigationOnClickListener(v -> finish());
        RippleLockerHitCellView rippleLockerHitCellView = new RippleLockerHitCellView();
        rippleLockerHitCellView.setHitColor(binding.locker.getHitColor())
            .setErrorColor(binding.locker.getErrorColor());
        binding.locker.setHitCellView(rippleLockerHitCellView)
            .build();
        binding.locker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndex) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> result) {
                // Validation changes the helper's state, so it has to happen before updateMsg
                // reads the message.
                boolean isSuccess = isPatternOk(result);
                view.updateStatus(!isSuccess);
                binding.indicator.updateState(result, !isSuccess);
                updateMsg();
            }

            @Override
            public void onClear(PatternLockerView view) {
                // No attempts left and not finished locks the user out and records the date.
                // Attempts left and finished returns success. Any other combination leaves the
                // screen open for another try.
                if (mHelper.getRemainTimes() == 0 && !mHelper.isFinish()) {
                    new AlertDialog.Builder(CheckingActivity.this).setMessage("错误次数已达上限，请明天再试").setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> finish()).show();
                    saveDate();
                } else if (mHelper.getRemainTimes() != 0 && mHelper.isFinish()) {
                    finishIfNeeded();
                }
            }
        });
        // Created after the listener is attached; this works because the listener only uses
        // mHelper in response to touches.
        mHelper = new PatternHelper(getApplicationContext());
    }

    /**
     * Stores Calendar's month plus one and the day of the month in two SPUtils stores. For
     * example, March 5 has a month index of 2, so it is stored as 3, with day 5.
     */
    final void saveDate() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        if (month == 12) {
            SPUtils.getInstance("month").put("month", 1);
        } else {
            SPUtils.getInstance("month").put("month", month + 1);
        }
        SPUtils.getInstance("day").put("day", day);
    }

    final void finishIfNeeded() {
        if (mHelper.isFinish()) {
            setResult(CHECKING_GESTURE_SUCCESS);
            finish();
        }
    }

    final void updateMsg() {
        binding.msg.setText(mHelper.getMessage());
        // Dark text when the helper reports ok, red text otherwise.
        binding.msg.setTextColor(Color.parseColor(mHelper.isOk() ? "#0f1224" : "#de574f"));
    }

    /**
     * validateForChecking updates the helper, and isOk then reports the verdict of that
     * validation.
     */
    final boolean isPatternOk(List<Integer> hitList) {
        mHelper.validateForChecking(hitList);
        return mHelper.isOk();
    }


    /**
     * context must be an Activity, because it is cast in order to start this screen for a result
     * with the given request code.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, CheckingActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
