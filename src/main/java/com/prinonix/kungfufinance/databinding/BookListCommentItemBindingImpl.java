/*
 * Fills a comment row from a BookList.Comment: the content and user name go into the two text
 * views, and the user photo URL goes into the circular image with a default image resource.
 * setItem stores the comment, sets dirty bit 0x1 and queues a rebind, while invalidateAll sets bit
 * 0x2. executeBindings swaps the flags out under the lock. If either bit is set, it reads the
 * three getters once and updates all three views together.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookListCommentItemBindingImpl extends BookListCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * 0x1 marks a new item and 0x2 a full invalidate. The value -1 holds until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BookListCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 root, 1 photo, 2 name, 3 content. No view is mapped by id alone,
        // so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookListCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears each mapped view's binding marker tag after lookup.
        this.content.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the current item, or empty text when no
        // item is set.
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
        // Only id 1, the item variable, is accepted. The cast throws if a non-null object is not a
        // Comment.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.BookList.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.BookList.Comment Item) {
        // The new comment is stored before the flag is raised, so the next executeBindings reads
        // it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags inside the lock keeps new work from being lost. A
            // setItem that lands during the bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemUserPhoto = null;
        java.lang.String itemUserName = null;
        com.prinonix.kungfufinance.bean.BookList.Comment Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all three values stay null, so both texts are cleared and
                // bindImage receives a null URL together with the default drawable.
                if (Item != null) {
                    // read item.content
                    itemContent = Item.getContent();
                    // read item.userPhoto
                    itemUserPhoto = Item.getUserPhoto();
                    // read item.userName
                    itemUserName = Item.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
            // image_default_1_1 is passed to bindImage as the fallback drawable.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.photo, itemUserPhoto, getDrawableFromResource(photo, R.drawable.image_default_1_1));
        }
    }
}
