/*
 * Opens with an action string passed through newIntent and hands that string to UrlHandler. It
 * finishes at once without showing any UI of its own.
 */
package com.prinonix.kungfufinance.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.scheme.UrlHandler;

@Deprecated
public class PushActivity extends CoreActivity {

    private static final String ARG_ACTION = "action";

    public static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(context, PushActivity.class);
        intent.putExtra(ARG_ACTION, action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent was not built by newIntent.
        String action = getIntent().getStringExtra(ARG_ACTION);
        UrlHandler.handle(action);
        finish();
    }
}
