/*
 * Shows a tag's name in the name text view. setTag stores the bean and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the mask
 * under the lock. If either bit is set, it reads getName from the bean, or uses null when there is
 * no bean, and writes the result to the view.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.BR;
import com.prinonix.kungfufinance.R;

public class TagItemBindingImpl extends TagItemBinding {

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

    public TagItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the name view, which is passed straight
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit. This bit alone is enough to pass
                // the 0x3 check.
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
        if (BR.tag == variableId) {
            // The cast is unchecked, so a value of another type under this id throws
            // ClassCastException. Other ids return false.
            setTag((com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTag(@Nullable com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Marks only the tag bit. The rebind request that follows makes executeBindings run
            // later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
        com.prinonix.kungfufinance.bean.ChannelsBean.TagsBean tag = mTag;
        // Starts as null, so a missing bean clears the text instead of leaving the previous tag's
        // name on screen.
        java.lang.String tagName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setTag(null) sets 0x1, so the check passes, getName is skipped and null
                // is written to the view.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                }
        }
        // Uses the same mask test, so the name is read and written in one pass. getName is called
        // again on every pass, since no earlier value is kept.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
