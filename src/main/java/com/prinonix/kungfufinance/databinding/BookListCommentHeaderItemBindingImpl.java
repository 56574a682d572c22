/*
 * Binds a comment-list header item to its layout. The constructor maps the root, the add-comment
 * container and the divider, then marks everything dirty so that the first bind is a full one.
 * Setting the item through setItem or setVariable raises bit 0x1 in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those flags under the lock and passes
 * item.isFollowed() to showHide for the add-comment view. Only the item variable drives this
 * layout; no observable fields are tracked.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class BookListCommentHeaderItemBindingImpl extends BookListCommentHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means invalidateAll. Starting at -1 reports
     * pending work until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookListCommentHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root, 1 the add-comment container and 2 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookListCommentHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that marked this view for binding, once the view has been mapped.
        this.addComment.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind() on the same view returns this instance.
        setRootTag(root);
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
        // Id 1 is the item variable. Any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.ui.book.BookListCommentHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.ui.book.BookListCommentHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are told of the change before the rebind is queued.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanFalseJavaLangObjectNull = false;
        com.prinonix.kungfufinance.ui.book.BookListCommentHeader Item = mItem;

        // The item bit and the full-invalidate bit both fall under mask 0x3, so either one
        // triggers this read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item reads as not followed, so showHide receives false.
                if (Item == null) {
                    javaLangBooleanFalseJavaLangObjectNull = false;
                }
                else {

                    // read item.isFollowed()
                    javaLangBooleanFalseJavaLangObjectNull = Item.isFollowed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welnetro.core.binding.BindingAdapters.showHide(this.addComment, javaLangBooleanFalseJavaLangObjectNull);
        }
    }
}
