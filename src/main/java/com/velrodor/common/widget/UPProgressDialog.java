/*
 * A Dialog using the UPProgressDialog theme that sets its layout in onCreate. It stays open when
 * touched outside, while back-key cancellation keeps the Dialog default.
 */
package com.velrodor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.velrodor.sdk.R;

public class UPProgressDialog extends Dialog {
    public UPProgressDialog(@NonNull Context context) {
        super(context, R.style.UPProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_common_progress_dialog);
        setCanceledOnTouchOutside(false);
    }
}
