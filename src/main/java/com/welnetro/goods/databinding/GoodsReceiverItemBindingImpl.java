/*
 * Binds one receiver (consignee) to a list row, and shows either the receiver's details or an
 * empty placeholder. setReceiver and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and copies name and phone into their text
 * views. It also derives which of the two layouts to show from whether the receiver's uuid is
 * non-empty.
 */
package com.welnetro.goods.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.model.Receiver;
import com.welnetro.goods.BR;
import com.welnetro.goods.R;

public class GoodsReceiverItemBindingImpl extends GoodsReceiverItemBinding   {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 5 is found by the address view's id. The other slots are filled from the layout's
        // bound views by mapBindings.
        sViewsWithIds.put(R.id.address, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsReceiverItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into an array, and its indices must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsReceiverItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Each captured view's tag is cleared and the root tag is set before invalidateAll
        // schedules the first bind.
        this.layoutReceiver.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.receiverEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 test in executeBindings, so every view is
                // rebound even when the receiver is unchanged.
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
        // Any variable id other than receiver leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.receiver == variableId) {
            setReceiver((Receiver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable Receiver Receiver) {
        // The new receiver is stored before flag 0x1 is raised, so the rebind that follows reads
        // the new value. The flag is written under the same lock that executeBindings uses to read
        // and clear it.
        this.mReceiver = Receiver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiver);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No receiver fields are observed, so a change inside a Receiver never triggers a rebind;
        // only setReceiver does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change arriving during the
        // bind then sets flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.model.Receiver receiver = mReceiver;
        java.lang.String receiverName = null;
        java.lang.String receiverUuid = null;
        java.lang.String receiverPhone = null;
        boolean receiverUuidNotNull = false;
        boolean receiverUuidNull = false;
        boolean receiverUuidEmpty = false;
        boolean receiverUuidNotEmpty = false;
        boolean showLayoutReceiver = false;
        boolean showReceiverEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (receiver != null) {
                // read receiver.name
                receiverName = receiver.getName();
                // read receiver.uuid
                receiverUuid = receiver.getUuid();
                // read receiver.phone
                receiverPhone = receiver.getPhone();
            }
            // read (receiver.uuid) != (null)
            receiverUuidNotNull = (receiverUuid) != (null);
            // read (receiver.uuid) == (null)
            receiverUuidNull = (receiverUuid) == (null);
            // These branches add exactly one of 0x20 or 0x10 and one of 0x8 or 0x4. The later
            // steps use those bits to pick which length check to run.
            if((dirtyFlags & 0x3L) != 0) {
                if(receiverUuidNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(receiverUuidNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The length is read only when the uuid is non-null. For example, uuid "" sets 0x20 and
        // 0x4, its length is 0, so receiverUuidEmpty becomes true and receiverUuidNotEmpty false.
        if ((dirtyFlags & 0x24L) != 0) {
            int receiverUuidLength = 0;
            if (receiverUuid != null) {
                // read (receiver.uuid).length()
                receiverUuidLength = receiverUuid.length();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read (receiver.uuid).length() == 0
                receiverUuidEmpty = (receiverUuidLength) == (0);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read (receiver.uuid).length() > 0
                receiverUuidNotEmpty = (receiverUuidLength) > (0);
            }
        }

        // A null or empty uuid shows the placeholder and hides layoutReceiver. A uuid such as "a1"
        // (length 2) does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read (receiver.uuid) == (null) ? true : (receiver.uuid).length() == 0
                    showReceiverEmpty = (receiverUuidNull) ? (true) : (receiverUuidEmpty);
                    // read (receiver.uuid) != (null) ? (receiver.uuid).length() > 0 : false
                    showLayoutReceiver = (receiverUuidNotNull) ? (receiverUuidNotEmpty) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and phone are also set when the receiver is null, in which case both text views
            // get null.
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutReceiver, showLayoutReceiver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, receiverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, receiverPhone);
            com.welnetro.core.binding.BindingAdapters.showHide(this.receiverEmpty, showReceiverEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
        flag 2 (0x4L): (receiver.uuid) == (null) is false
        flag 3 (0x8L): (receiver.uuid) == (null) is true
        flag 4 (0x10L): (receiver.uuid) != (null) is false
        flag 5 (0x20L): (receiver.uuid) != (null) is true
    flag mapping end*/
}
