/*
 * Builds an AlertDialog around a single-line text field on each onCreateDialog call. The listener
 * is a plain field set by the caller and is not restored when the fragment is recreated.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;

/**
 * 改昵称：输入框预填当前昵称，确定时把非空的新昵称交给监听者。
 */
public class NameEditDialog extends DialogFragment {

    private static final String ARG_NAME = "ARG_NAME";

    private OnGetNickNameListener onGetNickNameListener;

    /**
     * The name travels in the arguments bundle, so the system can recreate the dialog with the
     * same starting text.
     */
    public static NameEditDialog newInstance(String name) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        NameEditDialog dialog = new NameEditDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnGetNickNameListener(OnGetNickNameListener onGetNickNameListener) {
        this.onGetNickNameListener = onGetNickNameListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatEditText editText = new AppCompatEditText(getActivity());
        editText.setSingleLine();
        // This requires creation through newInstance; a bare constructor leaves no arguments and
        // this line throws.
        editText.setText(getArguments().getString(ARG_NAME));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.modify_nickname)
                .setView(editText)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Trimmed, so "  abc " is sent as "abc" and input made only of spaces is
                    // dropped.
                    String name = editText.getText().toString().trim();
                    // With no listener set, for example after a recreation, OK only closes the
                    // dialog.
                    if (!TextUtils.isEmpty(name) && onGetNickNameListener != null) {
                        onGetNickNameListener.onGetNickName(name);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface OnGetNickNameListener {
        void onGetNickName(String nickName);
    }
}
