/*
 * Keeps one address row in step with its receiver: name and phone text and the default checkbox
 * come from it. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock and writes all three values if either bit
 * is set. The address text and the edit and delete views are only exposed here; this binding sets
 * nothing on them.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;

public class AddressItemBindingImpl extends AddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.ic_delete, 6);
        sViewsWithIds.put(R.id.edit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 3, and the four id-only views at 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a change inside a receiver is not picked up until setReceiver
        // or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the expression targets during mapping.
        this.name.setTag(null);
        this.phone.setTag(null);
        this.setDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; it replaces the all-ones value set at declaration.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for any other id, which lets a shared adapter call setVariable on rows of
        // different types.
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
            // Bit 0x1 marks the receiver as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because nothing is observed; the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String receiverName = null;
        com.welnetro.core.model.Receiver receiver = mReceiver;
        String receiverPhone = null;
        boolean receiverIsDefault = false;

        // Mask 0x3 covers both bits. A receiver whose isIsDefault is true checks the box; a null
        // receiver clears both texts and unchecks it.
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

            // All three views are written together whichever bit was set, because all three come
            // from the same receiver.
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
