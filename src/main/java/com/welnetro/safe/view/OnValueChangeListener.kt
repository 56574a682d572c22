package com.welnetro.safe.view

/**
 * Interface to listen the change of the value.
 */
interface OnValueChangeListener {
    /**
     * Called upon a change of the value.
     *
     * @param picker The picker associated with the listener.
     * * @param oldVal The previous value.
     * * @param newVal The new value.
     */
    fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int)
}
