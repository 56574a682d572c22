/*
 * Keeps a header row's title text, name text and click handler in step with three bindable values.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. A click on the root layout goes through mCallbackListener to _internalCallbackOnClick,
 * which calls whatever Callback is current at that moment. mDirtyFlags is shared by the setters
 * and executeBindings and is only read or written while holding this object's lock.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MineFragmentHeadItemBindingImpl extends com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBinding implements com.prinonix.kungfufinance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MineFragmentHeadItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 3 holds the root LinearLayout at index 0, countOrder at 1 and the second
        // TextView at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentHeadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.countOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener = new com.prinonix.kungfufinance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xa, 0x8, 0xc), so a full
                // rebind refreshes both texts and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave every field untouched and return false, so a caller can tell this
        // layout has no such variable.
        if (27 == variableId) {
            setCallback((com.welnetro.core.api.Callback) variable);
        }
        else if (119 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.welnetro.core.api.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnetro.core.api.Callback callback = mCallback;
        String title = mTitle;
        String name = mName;
        // 0xc is the name bit plus the full-rebind bit. For example, after only setName the
        // snapshot is 0x4: 0x4 & 0xc = 0x4 sets the name text, while 0x4 & 0xa = 0 leaves the
        // title untouched.
        long dirtyFlagsAnd = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countOrder, title);
        }
        // The listener is attached only on a full rebind; setCallback need not reattach it because
        // the click handler reads mCallback at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackListener);
        }
        if (dirtyFlagsAnd != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welnetro.core.api.Callback callback = mCallback;



        // With no callback set, a click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.callback();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): title
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
