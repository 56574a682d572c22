/*
 * Declares what each fragment supplies for its custom action bar: a title, a button listener, the
 * button visibilities, and whether the bar is shown.
 */
package com.prinonix.kungfufinance.fragments;

import android.support.v4.app.Fragment;

import com.prinonix.kungfufinance.activities.CustomActionBarActivity;

public abstract class CustomActionBarFragment extends Fragment {
    /***********抽象方法*************/
    public abstract String getCustomTitle();

    public abstract CustomActionBarActivity.ActionBarListener getCustomListener();

    public abstract int[] getButtonVisibility();


    public abstract boolean isActionbarShow();

}
