/*
 * Concrete binding for the bank card step-two layout. A static table maps each view id to a slot
 * in a 33-entry array, with slot 0 as the root. The constructor has mapBindings walk the view tree
 * once to fill that array, then casts each slot into the matching superclass field. The layout
 * binds no variables or observable fields. As a result, setVariable, onFieldChange and
 * executeBindings change no views, and the dirty flag only records whether a rebind pass is
 * pending.
 */
package com.welnetro.buy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.buy.R;

public class BindBankCardTwoBindingImpl extends BindBankCardTwoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Slot numbers 1 to 32 for views with ids; slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bind_card_toolbar, 1);
        sViewsWithIds.put(R.id.bank_logo, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.buy_view, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.buy_textview3, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.buy_view2, 8);
        sViewsWithIds.put(R.id.buy_textview4, 9);
        sViewsWithIds.put(R.id.id_number, 10);
        sViewsWithIds.put(R.id.buy_textview5, 11);
        sViewsWithIds.put(R.id.term_of_validity, 12);
        sViewsWithIds.put(R.id.validity, 13);
        sViewsWithIds.put(R.id.buy_view4, 14);
        sViewsWithIds.put(R.id.buy_textview7, 15);
        sViewsWithIds.put(R.id.et_occupation, 16);
        sViewsWithIds.put(R.id.choose_occupation, 17);
        sViewsWithIds.put(R.id.buy_textview8, 18);
        sViewsWithIds.put(R.id.et_address, 19);
        sViewsWithIds.put(R.id.input_address, 20);
        sViewsWithIds.put(R.id.et_detail_address, 21);
        sViewsWithIds.put(R.id.buy_view5, 22);
        sViewsWithIds.put(R.id.buy_textview9, 23);
        sViewsWithIds.put(R.id.phone_number, 24);
        sViewsWithIds.put(R.id.buy_textview10, 25);
        sViewsWithIds.put(R.id.check_code, 26);
        sViewsWithIds.put(R.id.get_check_code, 27);
        sViewsWithIds.put(R.id.agreement, 28);
        sViewsWithIds.put(R.id.relative_agreement, 29);
        sViewsWithIds.put(R.id.buy_textview, 30);
        sViewsWithIds.put(R.id.buy_textview2, 31);
        sViewsWithIds.put(R.id.agree_and_continue, 32);
    }

    public BindBankCardTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are the root plus 32 id views, so the array size must exceed the largest slot
        // index, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BindBankCardTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example,
        // agreeAndContinue comes first and is taken from slot 32.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.Barrier) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (com.welnetro.buy.widget.MyEditText) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.welnetro.buy.widget.MyEditText) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[27]
            , (com.welnetro.buy.widget.MyEditText) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (com.welnetro.buy.widget.MyEditText) bindings[7]
            , (com.welnetro.buy.widget.MyEditText) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the root's plain tag once the view walk is done, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so one bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so an invalidate arriving after this point
            // schedules another pass; no views are updated because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
