/*
 * Shows the dialog_score_rule layout inside a plain AlertDialog built from the hosting activity.
 * It then swaps the window background for the transparent color, so only the inflated layout's own
 * background shows.
 */
package com.prinonix.kungfufinance.ui.mall.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ScoreRuleDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_score_rule, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // The window and the activity are both checked, so the color lookup and background change
        // are skipped when either one is missing.
        if (alertDialog.getWindow() != null && getActivity() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }
        return alertDialog;
    }
}
