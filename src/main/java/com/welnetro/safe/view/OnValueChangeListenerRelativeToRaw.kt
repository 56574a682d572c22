package com.welnetro.safe.view

/**
 * Interface to listen the change of the value, and the new value's position is relative to raw value on the widget.
 */
interface OnValueChangeListenerRelativeToRaw {
    /**
     * Called upon a change of the value.
     *
     * @param picker             The picker associated with the listener.
     * * @param oldPickedIndex The index of old chosen value.
     * * @param newPickedIndex The index of new chosen value.
     * @param displayedValues    The displayed values, or null.
     */
    fun onValueChangeRelativeToRaw(picker: PickerView, oldPickedIndex: Int, newPickedIndex: Int, displayedValues: List<String>?)
}
