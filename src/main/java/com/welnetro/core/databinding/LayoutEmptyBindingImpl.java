/*
 * Keeps the empty-state layout in step with emptyTip and visible. Each setter marks bit 0x1 or 0x2
 * in mDirtyFlags and requests a rebind. executeBindings updates the text when 0x1 or the
 * full-refresh bit 0x4 is set, and updates the LinearLayout when 0x2 or 0x4 is set. A null tip
 * falls back to the empty_tip string resource.
 */
package com.welnetro.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.BR;
import com.welnetro.core.R;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; both bound views come from mapBindings with a count of 2,
        // with the LinearLayout at index 0 and the text view at index 1.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.emptyText.setTag(null);
        this.layoutEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so it refreshes both the text
                // and the visibility; it also narrows the initial all-bits value.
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
        boolean variableSet = true;
        if (BR.emptyTip == variableId) {
            setEmptyTip((String) variable);
        }
        else if (BR.visible == variableId) {
            // Unknown ids return false, and the unboxing cast throws NullPointerException when
            // visible is given as null.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyTip(@Nullable String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyTip);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are 0x1 emptyTip, 0x2 visible and 0x4 full refresh.
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during the pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyTip = mEmptyTip;
        boolean emptyTipJavaLangObjectNull = false;
        boolean visible = mVisible;
        java.lang.String emptyTipAndroidStringEmpty_tip = null;

        // Only null triggers the fallback: null shows empty_tip, while "" is set as empty text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read emptyTip == null
            emptyTipJavaLangObjectNull = (emptyTip) == (null);


            if((dirtyFlags & 0x5L) != 0) {
                if(emptyTipJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read emptyTip == null ? @string/empty_tip : emptyTip
            emptyTipAndroidStringEmpty_tip = emptyTipJavaLangObjectNull ? emptyText.getResources().getString(R.string.empty_tip) : emptyTip;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTipAndroidStringEmpty_tip);
        }
        // Example: setVisible(true) leaves the flags at 0x2, which skips the text update (mask
        // 0x5) and runs only this step.
        if ((dirtyFlags & 0x6L) != 0) {
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutEmpty, visible);
        }
    }
}
