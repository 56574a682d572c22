/*
 * Fills the composite_item layout's together text view with the composite's price, formatted
 * through the rmb string resource. The constructor maps the root and the text view, then
 * invalidates so that the first pass writes a value. setComposite and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and formats the
 * price whenever either bit is set.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public class CompositeItemBindingImpl extends CompositeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here takes part in an expression or is the root, so there are
     * no ID-only entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompositeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompositeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once lookup is done, so later mapping cannot match these views again.
        this.mboundView0.setTag(null);
        this.together.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only. The 0x3 mask in executeBindings still treats this as a full
                // rebind.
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
        if (BR.composite == variableId) {
            setComposite((Composite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComposite(@Nullable Composite Composite) {
        this.mComposite = Composite;
        synchronized(this) {
            // Flag 0 is ORed in so that a pending invalidation is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.composite);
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
            // Taking and clearing the flags under one lock means a change made during binding
            // stays queued.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringRmbTogetherJavaLangStringMCompositeP = null;
        android.content.res.Resources togetherResources = null;
        Composite composite = mComposite;
        double compositePrice = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null composite leaves the price at 0.0, so the text view still shows a
                    // formatted zero.
                    if (composite != null) {
                        // read composite.price
                        compositePrice = composite.getPrice();
                    }
                togetherResources = together.getResources();
                // The double itself is the format argument, so a price of 8.0 is formatted by the
                // rmb pattern as a number, not as the string "8.0".
                androidStringRmbTogetherJavaLangStringMCompositeP = togetherResources.getString(R.string.rmb, compositePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.together, androidStringRmbTogetherJavaLangStringMCompositeP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composite
        flag 1 (0x2L): null
    flag mapping end*/
}
