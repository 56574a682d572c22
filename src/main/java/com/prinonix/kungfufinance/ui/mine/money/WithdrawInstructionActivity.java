/*
 * Shows a withdrawal instruction text passed in by the caller. start puts the text in the data
 * extra, and onCreate reads it back through getData and binds it to the layout.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawInstructionBinding;
import com.welnetro.core.base.CoreActivity;

public class WithdrawInstructionActivity extends CoreActivity {

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, WithdrawInstructionActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private String getData() {
        // Returns null when the screen was started without the data extra.
        return getIntent().getStringExtra("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawInstructionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_instruction);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setWithdrawInstruction(getData());
    }
}
