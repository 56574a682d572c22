/*
 * Fills a file-message row from a bound Message. setItem stores the message and raises a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings copies the attachment's name
 * into the name TextView. The dirty-flag word is shared between the setters and the bind pass, and
 * it is only read or cleared under the object's lock. The image and download-status views are only
 * located; nothing here writes to them.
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

public class MessageFileItemBindingImpl extends MessageFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id rather than by binding tag. Each value is the slot that mapBindings
     * fills, so image lands in slot 2 and download_status in slot 3, matching the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.download_status, 3);
    }
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageFileItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the tagged name view, and 2 and 3 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageFileItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views for mapBindings, so the views keep
        // no marker tag afterwards.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the name is written even if setItem is never called.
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
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Message) variable);
        }
        else {
            // Unknown variable ids return false instead of throwing; a non-Message value under
            // BR.item fails the cast.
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
        // The flags are copied and zeroed inside the lock, so a setItem arriving during this pass
        // marks a fresh change instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message Item = mItem;
        java.lang.String itemAttachmentName = null;
        com.welnetro.im.model.Attachment itemAttachment = null;

        // Mask 0x3 fires on either an item change or a full invalidate. With a null message or a
        // null attachment the name stays null, and null is what the TextView receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.attachment
                    itemAttachment = Item.getAttachment();
                }


                if (itemAttachment != null) {
                    // read item.attachment.name
                    itemAttachmentName = itemAttachment.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemAttachmentName);
        }
    }
}
