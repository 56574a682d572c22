/*
 * Opens a screen for one message's picture: start puts the message into the intent, and onCreate
 * reads it back under the same key and hands it to the data-binding layout.
 */
package com.welnetro.im.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.im.R;
import com.welnetro.im.databinding.WatchPictureActivityBinding;
import com.welnetro.im.model.Message;

/**
 * The picture of one message, full screen and zoomable.
 */
public class WatchMessagePictureActivity extends CoreActivity {
    private static final String ARG_MESSAGE = "message";

    public static void start(Context context, Message message) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(ARG_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchPictureActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.watch_picture_activity);
        // Without the extra the layout gets a null item; executePendingBindings applies the item
        // now rather than at the next frame.
        binding.setItem(getIntent().getParcelableExtra(ARG_MESSAGE));
        binding.executePendingBindings();
    }
}
