/*
 * Shows an Article in the not_follow_article_item row: getName() goes into the title view, and
 * isTryout() picks one of two colour resources painted as the tryOut view's background. The time
 * view is located but not bound. setItem and invalidateAll set bits 0x1 and 0x2 and request a
 * rebind, and executeBindings snapshots and clears the mask under the lock before reading mItem
 * and updating both views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class NotFollowArticleItemBindingImpl extends NotFollowArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only time has a plain id (slot 3); mapBindings fills root (0), title (1) and tryOut (2)
        // from binding tags.
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public NotFollowArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotFollowArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // title and tryOut are the two bound views, so their lookup tags are cleared.
        this.title.setTag(null);
        this.tryOut.setTag(null);
        setRootTag(root);
        // The 0x2 mark makes the first pass set title and background even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit; 0x2 alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the item, is handled; a non-Article value throws ClassCastException.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Article) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Article Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step so a concurrent setItem is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used for a null item: not a tryout and a null title.
        boolean tryoutBoolean = false;
        java.lang.String nameItemTryout = null;
        boolean itemTryoutTryout = false;
        int tryOutTryOutColorDrawableColor62d2a6TryOutColorDrawableColorF0aa69 = 0;
        com.prinonix.kungfufinance.bean.Article item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps tryoutBoolean false, so the background becomes color_f0aa69
                // and the title is set to null; a tryout article gets color_62d2a6 instead.
                if (item != null) {
                    tryoutBoolean = item.isTryout();
                    nameItemTryout = item.getName();
                }


            itemTryoutTryout = ((tryoutBoolean) ? (true) : (false));

            if((dirtyFlags & 0x3L) != 0) {
                if(itemTryoutTryout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // background colour depends on whether the article is a free tryout
            tryOutTryOutColorDrawableColor62d2a6TryOutColorDrawableColorF0aa69 = ((itemTryoutTryout) ? (getColorFromResource(tryOut, R.color.color_62d2a6)) : (getColorFromResource(tryOut, R.color.color_f0aa69)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, nameItemTryout);
            // getColorFromResource resolves the colour through tryOut's context, and
            // Converters.convertColorToDrawable wraps that int into a drawable for setBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tryOut, android.databinding.adapters.Converters.convertColorToDrawable(tryOutTryOutColorDrawableColor62d2a6TryOutColorDrawableColorF0aa69));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
