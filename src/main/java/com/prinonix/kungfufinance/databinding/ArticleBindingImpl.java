/*
 * Binds a HeadLine bean onto an article layout. The constructor casts the six view slots found by
 * mapBindings, clears their tags and calls invalidateAll, which sets the full-refresh bit and
 * schedules a rebind. setHeadLine, or setVariable with id 89, stores the bean and sets bit 0x1.
 * executeBindings later takes and clears the flags under the lock, reads the bean and writes the
 * rest time, thumb, item name and author name into four views. mDirtyFlags is the state shared by
 * the setters and executeBindings, so every write to it happens inside synchronized(this).
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;

public class ArticleBindingImpl extends ArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView4 has no binding tag, so it is found by id and stored at index 5, which is the
        // bindings[5] slot passed to the superclass as the CardView.
        sViewsWithIds.put(R.id.cardView4, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: indices 0 to 4 come from tagged views and index 5
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first executeBindings push values even before any HeadLine is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than OR-ing them in; nothing is lost
                // because the 0x3 mask in executeBindings treats 0x2 alone as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 is accepted; any other id returns false, so the caller knows this binding has
        // no such variable.
        if (89 == variableId) {
            setHeadLine((HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadLine(@Nullable HeadLine HeadLine) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // bean.
        this.mHeadLine = HeadLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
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
            // Copying and then zeroing under the lock means a setter that runs while the views are
            // updated sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headLinePostDRestTime = null;
        java.lang.String headLineItemName = null;
        java.lang.String headLineThumb = null;
        java.lang.String headLineAuthorName = null;
        com.prinonix.kungfufinance.bean.HeadLine headLine = mHeadLine;
        long headLinePostD = 0;

        // Mask 0x3 covers the headline bit and the full-refresh bit, so either one rereads and
        // rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and headLinePostD stays 0, so getRestTime
                // is still called, with 0, and each view is passed null or that result.
                if (headLine != null) {
                    // read headLine.itemName
                    headLineItemName = headLine.getItemName();
                    // read headLine.postD
                    headLinePostD = headLine.getPostD();
                    // read headLine.thumb
                    headLineThumb = headLine.getThumb();
                    // read headLine.authorName
                    headLineAuthorName = headLine.getAuthorName();
                }


                // read com.welnetro.core.utils.TimeUtils.getRestTime(long)
                headLinePostDRestTime = com.welnetro.core.utils.TimeUtils.getRestTime(headLinePostD);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, headLinePostDRestTime);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, headLineThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headLineItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, headLineAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLine
        flag 1 (0x2L): null
    flag mapping end*/
}
