/*
 * Shows the activity rules text in a modal dialog whose layout is inflated from
 * community_dialog_activity_rule. The text comes from the "rules" argument, and the OK button
 * closes the dialog. The window is given a bottom-to-top animation and a transparent background so
 * that only the custom layout is drawn.
 */
package com.welnetro.community.ui.stock.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnetro.community.R;

public class ActivityRuleDialogFragment extends DialogFragment {

    public ActivityRuleDialogFragment() {
    }

    /**
     * Expects the fragment arguments to have been set with a "rules" string before the dialog is
     * created.
     */
    private String getActivityRules() {
        Bundle bundle = getArguments();
        return bundle.getString("rules");
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.community_dialog_activity_rule, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        dialog.setCancelable(false);
        TextView textView = view.findViewById(R.id.rule_content);
        textView.setText(getActivityRules());
        // Calls the fragment's dismiss rather than the dialog's, so the fragment is removed along
        // with its dialog.
        view.findViewById(R.id.ok).setOnClickListener(v -> dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The animation style drives both the show and the hide transitions of the window.
            params.windowAnimations = R.style.community_BottomToTopAnim;
            window.setAttributes(params);
        }

        if (dialog.getWindow() != null && getActivity() != null) {
            // A transparent window background removes the default dialog frame, so the rounded or
            // padded shape from the layout shows as drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }
        return dialog;
    }
}
