/*
 * Loads a picture message's attachment URL into the thumbnail image. setItem stores the message
 * and raises bit 0x1; invalidateAll sets 0x2; both request a rebind. executeBindings snapshots and
 * clears the flags under the lock, then reads the URL through the nullable message and attachment.
 * The root frame and the thumbnail are the only views this binding holds.
 */
package com.welnetro.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnetro.im.BR;
import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public class MessagePictureItemBindingImpl extends MessagePictureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Both views are found through binding tags: the root in slot 0
     * and the thumbnail in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public MessagePictureItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessagePictureItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnetro.im.uikit.common.ui.imageview.MsgThumbImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers a first pass, so the thumbnail is bound, with a null URL, even before any
        // message arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a non-Message value under BR.item fails the cast.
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
            // Clearing inside the lock means a setItem racing this pass raises 0x1 again instead
            // of being absorbed.
            mDirtyFlags = 0;
        }
        java.lang.String itemAttachmentUrl = null;
        Message Item = mItem;
        com.welnetro.im.model.Attachment itemAttachment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.attachment
                    itemAttachment = Item.getAttachment();
                }


                // A null message or attachment leaves the URL null, and that null still goes to
                // bindImage.
                if (itemAttachment != null) {
                    // read item.attachment.url
                    itemAttachmentUrl = itemAttachment.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // image_default_1_1 is passed alongside the URL as an extra drawable argument on every
            // pass, whatever the URL is.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemAttachmentUrl, getDrawableFromResource(image, R.drawable.image_default_1_1));
        }
    }
}
