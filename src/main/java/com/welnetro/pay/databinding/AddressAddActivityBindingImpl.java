/*
 * Keeps the add-address form in step with its receiver variable: name and phone text and the
 * default checkbox come from the receiver. setReceiver and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under a lock and, if either
 * bit is set, writes all three values. Values flow only from the receiver into the views; nothing
 * here copies user edits back.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;

public class AddressAddActivityBindingImpl extends AddressAddActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this form.
        sIncludes = null;
        // Id-only views and their slots; slots 1 to 3 are left out because they are reached
        // through binding tags as expression targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.layout_area, 5);
        sViewsWithIds.put(R.id.text_address, 6);
        sViewsWithIds.put(R.id.ic_arrow_right, 7);
        sViewsWithIds.put(R.id.address_select, 8);
        sViewsWithIds.put(R.id.area_detail, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressAddActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, three bound inputs at 1 to 3, and the six id-only views at 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressAddActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the receiver is a plain variable and is not listened to.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatEditText) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three expression targets lose the tags used to find them during mapping.
        this.name.setTag(null);
        this.phone.setTag(null);
        this.setDefault.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only local flags count; there is no nested binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.receiver returns false and changes nothing.
        if (BR.receiver == variableId) {
            setReceiver((com.welnetro.core.model.Receiver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable com.welnetro.core.model.Receiver Receiver) {
        this.mReceiver = Receiver;
        synchronized(this) {
            // Bit 0x1 is the receiver bit; the next pass reads the new receiver's fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no field is observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String receiverName = null;
        com.welnetro.core.model.Receiver receiver = mReceiver;
        String receiverPhone = null;
        boolean receiverIsDefault = false;

        // Mask 0x3 is receiver (0x1) or full refresh (0x2). With a null receiver the defaults
        // stay: null text for name and phone and an unchecked box.
        if ((dirtyFlags & 0x3L) != 0) {



                if (receiver != null) {
                    // read receiver.name
                    receiverName = receiver.getName();
                    // read receiver.phone
                    receiverPhone = receiver.getPhone();
                    // read receiver.isDefault
                    receiverIsDefault = receiver.isIsDefault();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares against the current text before setting it, so an equal value
            // does not reset the text or cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, receiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, receiverPhone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setDefault, receiverIsDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
    flag mapping end*/
}
