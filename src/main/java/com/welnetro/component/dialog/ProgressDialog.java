/*
 * Builds a dialog that holds only a centred spinner: onCreateDialog wraps a ProgressBar in a
 * padded frame and hands the frame to an AlertDialog.
 */
package com.welnetro.component.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner shown while something is being sent; it cannot be cancelled by the user.
 */
public class ProgressDialog extends DialogFragment {

    public ProgressDialog() {
        // Set in the constructor, so a copy the system recreates through this no-arg constructor
        // is also not cancellable.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        // 24dp of padding in pixels: at density 2.0 that is 48.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(new ProgressBar(requireContext()),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new AlertDialog.Builder(requireContext()).setView(frame).create();
    }
}
