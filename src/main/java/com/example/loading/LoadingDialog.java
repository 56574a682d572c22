package com.example.loading;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog of the old http helpers: a spinner with the given message. The animation
 * resource and its kind ("GIF") are not drawn; the platform's spinner stands for them.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, String message, int animationRes, String animationType) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
    }
}
