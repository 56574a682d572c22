/*
 * Binds one row of the book-shelf edit layout: a Book's thumbnail and name go to an ImageView and
 * a TextView, and a boolean goes to the inherited checkbox. Each setter stores its value, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits
 * under the lock, then rewrites only the views whose bits were set. The constructor fills its view
 * fields from the array that mapBindings returns, then calls invalidateAll so that the first pass
 * writes every view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class BookShelfEditItemBindingImpl extends BookShelfEditItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BookShelfEditItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the bindings array. The private constructor reads slot 0 as
        // the root layout, 1 as the checkbox, 2 as the image and 3 as the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookShelfEditItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.checkbox.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll narrows this to 0x4.
        // Both masks in executeBindings contain 0x4, so the first pass still writes the image, the
        // text and the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 on its own already falls inside both
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // The method returns false for any id other than book and check, which tells the caller
        // that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.book == variableId) {
            setBook((com.prinonix.kungfufinance.bean.Book) variable);
        }
        else if (BR.check == variableId) {
            setCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 marks book. The views are written later in executeBindings, so several
            // setter calls made before a pass are handled in a single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    public void setCheck(boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs after this block sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean check = mCheck;
        com.prinonix.kungfufinance.bean.Book book = mBook;
        java.lang.String bookThumb = null;
        java.lang.String bookName = null;

        // 0x5 means book (0x1) or a full invalidate (0x4). For example, after only setCheck the
        // flags are 0x2, so the book is not read and the image and text writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null book leaves both thumb and name null, and those nulls are still passed to
                // the adapters further down.
                if (book != null) {
                    // read book.thumb
                    bookThumb = book.getThumb();
                    // read book.name
                    bookName = book.getName();
                }
        }
        // 0x6 means check (0x2) or a full invalidate (0x4). The checkbox is written from mCheck,
        // which was copied above.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, check);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable resource is passed to the shared image adapter together
            // with the thumb string.
            com.welnetro.core.binding.BindingAdapters.bindImage(this.mboundView2, bookThumb, getDrawableFromResource(this.mboundView2, R.drawable.image_default_4_3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): check
        flag 2 (0x4L): null
    flag mapping end*/
}
