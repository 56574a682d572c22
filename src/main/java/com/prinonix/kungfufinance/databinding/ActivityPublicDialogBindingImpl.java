/*
 * Binds an Alter model to the dialog layout. mapBindings fills seven slots: four tagged message
 * views that receive values, two plain views from sViewsWithIds, and the root in slot 0. setAlter,
 * or setVariable with id 102, stores the model, sets bit 0x1L and requests a rebind, while
 * invalidateAll sets bit 0x2L. executeBindings takes and clears the bits under a lock. If either
 * bit was set, it reads title, message, button texts and button types from the Alter and pushes
 * them to the views. A button type of 0 sends false to showHide, and any other type sends true.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ActivityPublicDialogBindingImpl extends ActivityPublicDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without bound values are listed. Slots 1 to 4 are found by
        // mapBindings through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPublicDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root; 1 to 4 hold the title, message, right button
        // and left button views; 5 and 6 hold the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublicDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (com.welnetro.core.view.SetMaxHeightScrollView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears each mapped view's tag once mapping has read it, so no view keeps its mapping
        // tag.
        this.mboundView0.setTag(null);
        this.messageCancel.setTag(null);
        this.messageContent.setTag(null);
        this.messageOk.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit. Because 0x2L & 0x3L is nonzero,
                // the next pass rebinds every view even when mAlter is null.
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
        // notifyPropertyChanged in setAlter raises the same id 102; any other id returns false.
        if (102 == variableId) {
            setAlter((com.welnetro.core.model.Alter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlter(@Nullable com.welnetro.core.model.Alter Alter) {
        // The field is written before the dirty bit is set under the lock. A pass that reads the
        // bit under that lock therefore also sees the new model.
        this.mAlter = Alter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 102 changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageOkRightButton = null;
        java.lang.String messageTitleTitle = null;
        java.lang.String messageContentMsg = null;
        int alterRightButtonType = 0;
        com.welnetro.core.model.Alter alter = mAlter;
        int alterLeftButtonType = 0;
        java.lang.String messageCancelLeftButton = null;
        boolean alterRightButtonTypeInt0 = false;
        boolean alterLeftButtonTypeInt0 = false;

        // Both bits lead to the same work. Flags 0x1L after setAlter, or 0x2L after invalidateAll,
        // each give a nonzero result with 0x3L, while 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every text stays null and both types stay 0, so both buttons
                // get false from showHide.
                if (alter != null) {
                    // read alter.title
                    messageTitleTitle = alter.getTitle();
                    // read alter.rightButtonType
                    alterRightButtonType = alter.getRightButtonType();
                    // read alter.rightButton
                    messageOkRightButton = alter.getRightButton();
                    // read alter.leftButtonType
                    alterLeftButtonType = alter.getLeftButtonType();
                    // read alter.leftButton
                    messageCancelLeftButton = alter.getLeftButton();
                    // read alter.msg
                    messageContentMsg = alter.getMsg();
                }


                // read alter.rightButtonType != 0
                alterRightButtonTypeInt0 = (alterRightButtonType) != (0);


                // read alter.leftButtonType != 0
                alterLeftButtonTypeInt0 = (alterLeftButtonType) != (0);
        }

        // Views are written only here, after all values are read, and fields missing from the
        // model arrive as null text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageCancel, messageCancelLeftButton);
            // A leftButtonType of 0 passes false and a type such as 1 passes true; messageOk
            // follows the same rule with rightButtonType.
            com.welnetro.core.binding.BindingAdapters.showHide(this.messageCancel, alterLeftButtonTypeInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, messageContentMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageOk, messageOkRightButton);
            com.welnetro.core.binding.BindingAdapters.showHide(this.messageOk, alterRightButtonTypeInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, messageTitleTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alter
        flag 1 (0x2L): null
    flag mapping end*/
}
