/*
 * Hosts MarketOptionalEditFragment directly in the content root, with no layout of its own.
 */
package com.velrodor.market.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.market.optional.fragment.MarketOptionalEditFragment;

public class MarketOptionalEditActivity extends UPBaseFragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MarketOptionalEditFragment fragment = new MarketOptionalEditFragment();
        // Marked active before it is attached, since this activity shows nothing else.
        fragment.setActiveState(true);
        fragmentTransaction.replace(android.R.id.content, fragment);
        // Commits even if state was already saved, accepting that this transaction could be lost
        // on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
