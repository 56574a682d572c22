/*
 * Keeps at most one progress dialog for the whole process in a static field, so any caller can
 * show, update or dismiss it without holding a reference. showProgressDialog reuses the dialog
 * while the same Context asks again and builds a new one for a different Context.
 * dismissProgressDialog and the dismiss listener both null the field, so after a dismiss isShowing
 * returns false and updateLoadingMessage does nothing.
 */
package com.welnetro.im.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * The one progress dialog shown while entering a chat room.
 */
public class DialogMaker {
    /**
     * Null when no dialog exists; otherwise the last dialog built, tied to the Context it was made
     * with.
     */
    private static ProgressDialog progressDialog;

    public static ProgressDialog showProgressDialog(Context context, String title, String message, boolean canCancelable,
                                                    DialogInterface.OnCancelListener listener) {
        // Contexts are compared by identity. A call from another activity first dismisses the old
        // dialog, since a dialog can show only in the window of its own Context.
        if (progressDialog == null || progressDialog.getContext() != context) {
            dismissProgressDialog();
            progressDialog = new ProgressDialog(context);
            // A dismiss by any way clears the shared dialog, unless another has taken its place.
            progressDialog.setOnDismissListener(d -> {
                if (progressDialog == d) {
                    progressDialog = null;
                }
            });
        }
        // A null or empty title or message leaves the text already set, so a reused dialog keeps
        // its earlier words.
        if (!TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
        progressDialog.setCancelable(canCancelable);
        progressDialog.setOnCancelListener(listener);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            // The field is cleared even when dismiss throws, so the next show builds a fresh
            // dialog.
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            progressDialog = null;
        }
    }

    public static void updateLoadingMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing() && !TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }
    }

    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
