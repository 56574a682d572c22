/*
 * Entry point for deep links. It reads the URI host as a target name and its "id" query parameter
 * as a number, then opens the matching article or channel through Router. If the id cannot be
 * parsed, it opens the home screen instead.
 */
package com.prinonix.kungfufinance.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.welnetro.router.Router;

public class SchemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    private void handleIntent() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String scheme = uri.getHost();
            String isStringId = uri.getQueryParameter("id");
            try {
                // Throws when the "id" parameter is missing or not numeric, which sends the user
                // to HomeActivity.
                int id = Integer.parseInt(isStringId);
                navigation(scheme, id);
            } catch (Exception e) {
                startActivity(new Intent(this, HomeActivity.class));
            }

            // Reached only when the intent carried a URI; without one the activity stays open.
            finish();
        }
    }

    public void navigation(String scheme, int id) {
        // A host of "article" with id=12 opens Router.article(12). An empty host, an id of 0 or an
        // unknown host opens nothing.
        if (TextUtils.isEmpty(scheme) || id == 0) return;
        switch (scheme) {
            case "article":
                Router.article(id);
                break;
            case "channel":
                Router.bigChannel(id);
                break;
        }
    }
}
