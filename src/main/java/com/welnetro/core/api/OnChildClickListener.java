/*
 * Reports a click on a view together with an item of type T and an int.
 */
package com.welnetro.core.api;

import android.view.View;

public interface OnChildClickListener<T> {
    void onClick(View view, T t, int i);
}
