package com.example.loading;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog of the old http helpers: a spinner with the given message. The animation
 * resource and its kind ("GIF") name the art the dialog shows while it waits.
 */
public class LoadingDialog extends ProgressDialog {
    private final int animationRes;
    private final String animationType;

    public LoadingDialog(Context context, String message, int animationRes, String animationType) {
        super(context);
        this.animationRes = animationRes;
        this.animationType = animationType;
        setMessage(message);
        setIndeterminate(true);
    }
}
