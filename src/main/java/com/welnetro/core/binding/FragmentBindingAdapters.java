/*
 * Holds no state; both constructors do nothing, and the Context one discards its argument.
 */
package com.welnetro.core.binding;

import android.content.Context;

public class FragmentBindingAdapters {

    @Deprecated
    public FragmentBindingAdapters(Context context) {
    }

    public FragmentBindingAdapters() {
    }
}
