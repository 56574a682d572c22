/*
 * Dialog for choosing a gender from three options. The codes in GENDER_ARRAY match the entries of
 * R.array.gender_option by position, so both must keep the same order and length. Create it with
 * newInstance, because onCreateDialog reads the argument bundle that newInstance sets. Taps only
 * move the selected index; the choice is reported through the listener only when OK is pressed,
 * and cancel reports nothing.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;

public class GenderChangeDialog extends DialogFragment {

    private static final String ARG_GENDER = "ARG_GENDER";
    /**
     * Position i here is the code for item i of R.array.gender_option.
     */
    private static final String[] GENDER_ARRAY = new String[]{"M", "F", "S"};

    private int index;
    private GenderChangeDialog.OnGenderSelectListener onGenderSelectListener;

    public static GenderChangeDialog newInstance(String gender) {
        Bundle args = new Bundle();
        args.putString(ARG_GENDER, gender);
        GenderChangeDialog dialog = new GenderChangeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnGenderSelectListener(OnGenderSelectListener onGenderSelectListener) {
        this.onGenderSelectListener = onGenderSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.chose_gender);
        // Preselects the option matching the passed code, e.g. "F" gives index 1. A null or
        // unknown code leaves index at its default of 0, so the first option is checked.
        for (int i = 0; i < GENDER_ARRAY.length; i++) {
            if (TextUtils.equals(GENDER_ARRAY[i], getArguments().getString(ARG_GENDER))) {
                index = i;
            }
        }
        builder.setSingleChoiceItems(R.array.gender_option, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                index = which;
            }
        });
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // index holds the last tapped option, or the preselected one if nothing was
                // tapped. Nothing happens if no listener was set before OK.
                if (onGenderSelectListener != null) {
                    onGenderSelectListener.onGenderSelect(GENDER_ARRAY[index]);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    public interface OnGenderSelectListener {
        void onGenderSelect(String gender);
    }
}
