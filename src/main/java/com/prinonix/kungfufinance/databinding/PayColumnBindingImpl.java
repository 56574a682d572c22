/*
 * Fills a pay_column item from a HeadLine bean: author name, channel name and name go into text
 * views, and the thumb string goes to the round teacher photo. setHeadLine sets dirty bit 0x1 and
 * schedules a rebind; the constructor's invalidateAll sets 0x2. executeBindings takes the flags
 * under the lock and writes all four views when either bit is set. No derived bits exist because
 * every value is a direct getter read.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PayColumnBindingImpl extends PayColumnBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is found by its binding tag, none by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PayColumnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root ConstraintLayout at 0 and the four bound views at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayColumnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // teacherPhoto is slot 1, name 2, authorName 3, channelName 4. The order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.authorName.setTag(null);
        this.channelName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.teacherPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings tests mask 0x3 before writing
                // anything.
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
        // Only variable id 89 is accepted. Any other id returns false.
        if (89 == variableId) {
            setHeadLine((com.prinonix.kungfufinance.bean.HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadLine(@Nullable com.prinonix.kungfufinance.bean.HeadLine HeadLine) {
        this.mHeadLine = HeadLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the new bean before the rebind runs.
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
        // Taking and clearing the flags under the lock keeps a concurrent setHeadLine from being
        // lost; it will mark a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.HeadLine headLine = mHeadLine;
        java.lang.String headLineThumb = null;
        java.lang.String headLineChannelName = null;
        java.lang.String headLineAuthorName = null;
        java.lang.String headLineName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null headLine leaves all four strings null, so every text view gets null and
                // setImage gets a null thumb.
                if (headLine != null) {
                    // read headLine.thumb
                    headLineThumb = headLine.getThumb();
                    // read headLine.channelName
                    headLineChannelName = headLine.getChannelName();
                    // read headLine.authorName
                    headLineAuthorName = headLine.getAuthorName();
                    // read headLine.name
                    headLineName = headLine.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, headLineAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, headLineChannelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, headLineName);
            // The photo is set through MoneyDataBinding.setImage with just the thumb string.
            com.welnetro.money.databindingutil.MoneyDataBinding.setImage(this.teacherPhoto, headLineThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: headLine
        1: invalidate all
    flag mapping end*/
}
