/*
 * Data binding component that gives bindings one FragmentBindingAdapters instance, created once
 * per component.
 */
package com.welnetro.core.binding;

import android.databinding.DataBindingComponent;

/**
 * A Data Binding Component implementation for fragments.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    /**
     * Every getFragmentBindingAdapters call returns this same instance.
     */
    private final FragmentBindingAdapters adapter = new FragmentBindingAdapters();

    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
