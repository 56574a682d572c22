/*
 * Shows short custom toasts whose view is inflated from layout_toast_view, with the message set on
 * its toast TextView. The overloads take an error, text or a string resource and all end in
 * showToast(Context, String), using Util's context when none is given. A single static Toast is
 * reused, so each call swaps in a new view on it, and cancelToast hides it.
 */
package com.welnetro.core.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnetro.core.R;

import java.lang.ref.WeakReference;

public class ToastUtils {

    private ToastUtils() {
    }

    private static final String TAG = "ToastUtils";

    private static Toast toast;
    private static View view;

    public static void showToast(com.welnetro.core.network.Error error) {
        showToast(error.getMessage());
    }

    public static void showToast(CharSequence tips) {
        // tips must be non-null, since toString() is called on it.
        showToast(Util.getInstance().getContext(), tips.toString());
    }

    public static void showToast(int strRes) {
        showToast(Util.getInstance().getContext(), strRes);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void showToast(final Context context, final String tips) {
        WeakReference<Context> contextWeakReference = new WeakReference<Context>(context);
        // A fresh view is inflated on every call, using the application context.
        View view = LayoutInflater.from(contextWeakReference.get().getApplicationContext()).inflate(R.layout.layout_toast_view, null);
        TextView textView = view.findViewById(R.id.toast);
        textView.setText(tips);
        // The Toast is created with the application context of the first call, and kept.
        if (toast == null) {
            toast = new Toast(contextWeakReference.get().getApplicationContext());
        }
        // Duration and view are set again on every call because the Toast object is shared across
        // calls.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(final Context context, final int strRes) {
        WeakReference<Context> contextWeakReference = new WeakReference<Context>(context);
        showToast(contextWeakReference.get(), contextWeakReference.get().getString(strRes));
    }
}
