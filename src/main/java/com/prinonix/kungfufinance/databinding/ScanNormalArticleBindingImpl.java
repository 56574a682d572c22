/*
 * Fills an article row from an ArticleItems: title and author name come from its nested Article,
 * and the time comes from the item itself. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags and updates the three
 * text views when either bit is set. The image and its card container are located but receive no
 * values here.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ScanNormalArticleBindingImpl extends ScanNormalArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_image and image take slots 4 and 5 of the 6-slot array; slots 0 to 3 hold the
        // root, title, author name and time, as the constructor reads them.
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ScanNormalArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanNormalArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is title 1, authorName 2, time 3, card 4, image 5; each cast must match
        // what the layout puts in that slot.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared only on the root and the three text views that receive values; the
        // image and card keep theirs.
        this.authorName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which the 0x3 mask in executeBindings
                // treats the same as a new item.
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
        // Only id 1 is applied; any other id returns false. A non-ArticleItems value throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ArticleItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.ArticleItems Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 listeners are notified, and the view update is deferred to executeBindings
        // through requestRebind.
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
            // Copying and clearing under the lock lets a concurrent setItem re-mark the binding
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iteItemAuthorName = null;
        com.prinonix.kungfufinance.bean.ArticleItems Item = mItem;
        java.lang.String iteTime = null;
        com.prinonix.kungfufinance.bean.Article iteItemItem = null;
        java.lang.String iteItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null. A non-null item whose nested article
                // is null still shows its time, while title and author get null.
                if (Item != null) {
                    // read item.item
                    iteItemItem = Item.getItem();
                    // read item.time
                    iteTime = Item.getTime();
                }
            if(iteItemItem != null) {
                    // read item.item.title
                    iteItemTitle = iteItemItem.getTitle();
                    // read item.item.authorName
                    iteItemAuthorName = iteItemItem.getAuthorName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together whenever bit 0x1 or 0x2 was pending.
            android.databinding.adapters.TextViewBindingAdapter.setText(authorName, iteItemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(time, iteTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(title, iteItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
