/*
 * Wraps an AlertDialog around an inflated layout with title, message, cancel and confirm text
 * views. The setters only store text, click listeners or dialog flags. show() runs apply() first,
 * so which views appear and the message color follow the text set before that call. Each button
 * runs the caller's listener, if one was given, and then dismisses the dialog.
 */
package com.velrodor.base.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.velrodor.sdk.R;

/**
 * 控件库：对话框
 */
public class UPAlertDialog {

    private TextView mTitle;
    private TextView mMessage;
    private TextView mCancel;
    private TextView mConfirm;

    private AlertDialog mAlertDialog;
    private Context mContext;

    public UPAlertDialog(Context context) {
        mContext = context;
        // The builder gets a Holo light dialog theme through the wrapper, while the layout below
        // is inflated with the unwrapped context.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));

        View view = View.inflate(context, R.layout.up_base_ui_dialog_layout, null);
        mTitle = view.findViewById(R.id.up_base_ui_title);
        mMessage = view.findViewById(R.id.up_base_ui_message);
        mCancel = view.findViewById(R.id.up_base_ui_cancel);
        mConfirm = view.findViewById(R.id.up_base_ui_confirm);

        builder.setView(view);
        // The dialog is created once, here, so the listener and cancelable setters can act on it
        // before show() is called.
        mAlertDialog = builder.create();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setCancelButton(String text, final View.OnClickListener listener) {
        mCancel.setText(text);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the button only dismissing. The listener runs before
                // dismiss(), so it still sees the dialog showing.
                if (listener != null) {
                    listener.onClick(v);
                }
                mAlertDialog.dismiss();
            }
        });
    }

    public void setConfirmButton(String text, final View.OnClickListener listener) {
        mConfirm.setText(text);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                mAlertDialog.dismiss();
            }
        });
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mAlertDialog.setOnDismissListener(listener);
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        mAlertDialog.setOnCancelListener(listener);
    }

    public void setCancelable(boolean cancelable) {
        mAlertDialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mAlertDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        apply();
        mAlertDialog.show();
    }

    public void dismiss() {
        // Any exception thrown while dismissing is caught and dropped, so callers never get an
        // error from this method.
        try {
            mAlertDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every show(). It hides each view whose text is empty and shows each view that has
     * text, so a view hidden by one show() reappears on a later show once text is set.
     */
    private void apply() {
        if (TextUtils.isEmpty(mTitle.getText())) {
            mTitle.setVisibility(View.GONE);
            // An empty title switches the message to the only-message color. For example, a title
            // of "" hides the title and recolors the message, and setting a title before the next
            // show() restores both.
            mMessage.setTextColor(mContext.getResources().getColor(R.color.up_base_ui_alert_dialog_only_message_color));
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mMessage.setTextColor(mContext.getResources().getColor(R.color.up_base_ui_alert_dialog_message_color));
        }
        mMessage.setVisibility(TextUtils.isEmpty(mMessage.getText()) ? View.GONE : View.VISIBLE);
        mConfirm.setVisibility(TextUtils.isEmpty(mConfirm.getText()) ? View.GONE : View.VISIBLE);
        mCancel.setVisibility(TextUtils.isEmpty(mCancel.getText()) ? View.GONE : View.VISIBLE);
    }

    public boolean isShowing() {
        // Returns false rather than throwing when the dialog field is null.
        return mAlertDialog != null && mAlertDialog.isShowing();
    }
}
