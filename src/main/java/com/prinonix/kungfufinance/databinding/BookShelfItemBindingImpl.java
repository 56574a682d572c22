/*
 * Implements the shelf item binding with two dirty bits: 0x1, set by setBook, and 0x2, set by
 * invalidateAll. executeBindings snapshots and clears them under the lock. When either bit is set,
 * it reads the name and thumbnail from the Book and pushes them to the name TextView and the inner
 * ImageView. The CardView is located through an id map rather than a binding tag, and no value is
 * bound to it.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;

public class BookShelfItemBindingImpl extends BookShelfItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map sends R.id.image to slot 3, letting mapBindings find the CardView by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BookShelfItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the thumbnail ImageView, 2 the name
        // TextView and 3 the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookShelfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is private, so outside code changes the thumbnail only by setting the Book.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the -1 start value; since 0x2 lies inside the 0x3 mask,
                // the first pass binds both views.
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
        // Only id 117 is accepted; any other id returns false and changes nothing.
        if (117 == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here means a setBook during this pass sets 0x1 again and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookName = null;
        com.prinonix.kungfufinance.bean.Book book = mBook;
        java.lang.String bookThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book, both values stay null and are still passed to the adapters
                // below, so a cleared Book reaches the views as null.
                if (book != null) {
                    // read book.name
                    bookName = book.getName();
                    // read book.thumb
                    bookThumb = book.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImage(this.mboundView1, bookThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, bookName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
