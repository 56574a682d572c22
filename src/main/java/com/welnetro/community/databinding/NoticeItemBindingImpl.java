/*
 * Fills a Notice row: the title and content text views get the item's text, and the content,
 * divider and top views get visibility flags from the item's top flag. setItem, called directly or
 * through setVariable, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags under a lock on this,
 * and if either bit is set it reads the item and pushes the values into the views. mDirtyFlags is
 * the only state shared between the setters and the bind pass.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.Notice;
import com.welnetro.core.binding.BindingAdapters;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The time view has an id but no binding, so mapBindings finds it by id and stores it in
        // slot 5. Slots 0 to 4 hold the root and the four views bound below.
        sViewsWithIds.put(R.id.time, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a bind is pending from construction. The constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.content.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Notice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Notice Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll is kept.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setItem that arrives
            // mid-bind sets a fresh bit and requests another pass, instead of being lost.
            mDirtyFlags = 0;
        }

        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        boolean itemTop = false;
        boolean visible = false;

        Notice item = mItem;

        // Mask 0x3 covers both bits: 0x1 after setItem and 0x2 after invalidateAll both pass,
        // while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, title and content stay null and itemTop stays false, so visible is
            // true. The text views are cleared, content and divider get true, and top gets false.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
                // read item.top
                itemTop = item.isTop();
            }


            // read !item.top
            visible = !itemTop;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.showHide(this.content, visible);
            TextViewBindingAdapter.setText(this.content, itemContent);
            BindingAdapters.showHide(this.divider, visible);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            BindingAdapters.showHide(this.top, itemTop);
        }
    }
}
