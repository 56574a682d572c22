/*
 * Lets the user draw an unlock pattern to set it, and hands the checking to PatternHelper.
 * onCreate inflates the layout through data binding, then initView wires the toolbar, the locker's
 * hit view and a pattern listener, and finally creates the helper. When a drawing completes, the
 * pattern is fed to the helper, and the locker, indicator and message show the outcome. When the
 * locker clears, finishIfNeeded asks the helper whether setting is finished. If it is, a flag is
 * stored in the "gesture" preferences, a result code is set and the screen closes.
 */
package com.welnetro.buy;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.databinding.BuySetGestureActivityBinding;
import com.welnetro.component.gesture.OnPatternChangeListener;
import com.welnetro.component.gesture.PatternLockerView;
import com.welnetro.component.gesture.RippleLockerHitCellView;
import com.welnetro.component.util.PatternHelper;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.SPUtils;

import java.util.List;

@Route(path = "/buy/set/gesture")
public class SetGesturePasswordActivity extends CoreActivity {

    private BuySetGestureActivityBinding binding;
    /**
     * Result code passed to setResult when the helper reports that setting is finished, so the
     * starting screen can tell this outcome apart.
     */
    private static final int SET_RESULT = 1235;
    private PatternHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns its binding; initView must run after this
        // because it reads the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.buy_set_gesture_activity);
        initView();
    }

    private void initView() {
        binding.toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        // The navigation icon and a tap anywhere on the toolbar both close the screen without
        // saving.
        binding.toolBar.setNavigationOnClickListener(view -> finish());
        binding.toolBar.setOnClickListener(view -> finish());
        // The ripple cell takes its hit and error colors from the locker, so drawn cells match the
        // locker's own colors.
        RippleLockerHitCellView cellView = new RippleLockerHitCellView()
                .setHitColor(binding.locker.getHitColor())
                .setErrorColor(binding.locker.getErrorColor());
        binding.locker.setHitCellView(cellView);
        binding.locker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> indexes) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> password) {
                // isPatternOk updates the helper's state as a side effect, so updateMsg must run
                // after it to show the message for this pattern.
                boolean error = !isPatternOk(password);
                view.updateStatus(error);
                binding.indicator.updateState(password, error);
                updateMsg();

            }

            @Override
            public void onClear(PatternLockerView view) {
                // Completing a pattern never closes the screen; only a clear does, and only once
                // the helper says setting is finished.
                finishIfNeeded();
            }
        });
        // Built with the application context so the helper holds no reference to this activity;
        // listener callbacks that use it come only from user touches after this line.
        mHelper = new PatternHelper(getApplicationContext());
    }

    private void finishIfNeeded() {
        if (mHelper.isFinish()) {
            // Stores true under "isOk" in the "gesture" preferences before the result is set and
            // the screen finishes.
            SPUtils.getInstance("gesture").put("isOk", true);
            setResult(SET_RESULT);
            finish();
        }
    }

    private void updateMsg() {
        binding.msg.setText(mHelper.getMessage());
        // Message text and color both come from the helper's latest state: one color when it
        // reports ok, another when it does not.
        binding.msg.setTextColor(Color.parseColor(mHelper.isOk() ? "#0f1224" : "#de574f"));
    }

    private boolean isPatternOk(List<Integer> password) {
        // validateForSetting records its verdict in the helper, and isOk then reads that verdict
        // back.
        mHelper.validateForSetting(password);
        return mHelper.isOk();
    }
}
