/*
 * Receives the clicked item of type T; it gets no view or position.
 */
package com.welnetro.core.api;

public interface OnItemClickListener<T> {
    void onItemClick(T t);
}
