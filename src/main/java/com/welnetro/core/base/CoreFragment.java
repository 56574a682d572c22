package com.welnetro.core.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class CoreFragment extends Fragment {
}
