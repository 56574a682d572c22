/*
 * Dialog that shows a tip text from its arguments, with a single confirm button. WithdrawActivity
 * fills the tip argument with the invalid-amount tip. onCreateDialog builds an AlertDialog around
 * a custom layout and makes its window background transparent.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public class WithdrawInstructionDialogFragment extends DialogFragment {

    /**
     * Returns the tip argument string that the caller put in the arguments bundle.
     */
    public String getMayTakeMoney() {
        return getArguments().getString("tip");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_withdraw_instruction, null);
        TextView textView = (TextView) view.findViewById(R.id.tip);
        textView.setText(getMayTakeMoney());
        // Confirm only dismisses the dialog; no result is sent back to the caller.
        view.findViewById(R.id.confirm).setOnClickListener(v -> dismiss());

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // With no window or no host activity, the dialog is returned with its default background.
        if (dialog.getWindow() == null || getActivity() == null) {
            return dialog;
        }
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        return dialog;

    }
}
