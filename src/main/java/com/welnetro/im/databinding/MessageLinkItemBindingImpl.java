/*
 * Shows a link message's attachment title in the name TextView. setItem records the message and
 * raises bit 0x1; invalidateAll replaces the flags with 0x2; each then requests a rebind.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * title through the nullable message and attachment. The image view is located by id but never
 * written here.
 */
package com.welnetro.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.im.BR;
import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public class MessageLinkItemBindingImpl extends MessageLinkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image is the only id-mapped view and lands in slot 2; slot 1 holds the tagged name view
        // and slot 0 the root.
        sViewsWithIds.put(R.id.image, 2);
    }
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageLinkItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageLinkItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so name gets a value even with no message set: null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 (all bits set) and is 0x2 right after construction, so a
            // fresh binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a non-Message value under that id fails the cast.
        if (BR.item == variableId) {
            setItem((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing before reading lets a concurrent setItem raise 0x1 again, so its change is
            // applied on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAttachmentTitle = null;
        Message Item = mItem;
        com.welnetro.im.model.Attachment itemAttachment = null;

        // Either 0x1 or 0x2 triggers the reads. A null message or a null attachment leaves the
        // title null, and null is what the name view receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.attachment
                    itemAttachment = Item.getAttachment();
                }


                if (itemAttachment != null) {
                    // read item.attachment.title
                    itemAttachmentTitle = itemAttachment.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemAttachmentTitle);
        }
    }
}
