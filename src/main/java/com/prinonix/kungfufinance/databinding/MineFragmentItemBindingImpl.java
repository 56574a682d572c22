/*
 * Keeps one list item's icon, title, tip text and root click handler in step with six bindable
 * values, deriving two booleans along the way. Setters store a value, set one bit in mDirtyFlags,
 * notify observers and request a rebind. executeBindings then snapshots and clears the bits and
 * works out whether the unread count is nonzero and whether isAuthor is empty. It updates only the
 * views whose masks match. Clicks on the root ConstraintLayout reach _internalCallbackOnClick
 * through mCallbackListener and call the current Callback, if any. All access to mDirtyFlags
 * happens under this object's lock.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MineFragmentItemBindingImpl extends com.prinonix.kungfufinance.databinding.MineFragmentItemBinding implements com.prinonix.kungfufinance.generated.callback.OnClickListener.Listener {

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
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MineFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 4 holds the root at 0, ivIcon at 1, tvTitle at 2 and ivTip at 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivTip.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackListener = new com.prinonix.kungfufinance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so this refreshes all
                // views and attaches the listener.
                mDirtyFlags = 0x40L;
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
        if (86 == variableId) {
            // Unboxing a null Integer here throws NullPointerException, so this variable cannot be
            // cleared with null.
            setUnreadCount((Integer) variable);
        }
        else if (27 == variableId) {
            setCallback((com.welnetro.core.api.Callback) variable);
        }
        else if (91 == variableId) {
            setIsAuthor((String) variable);
        }
        else if (119 == variableId) {
            setTitle((String) variable);
        }
        else if (96 == variableId) {
            setTip((String) variable);
        }
        else if (118 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnreadCount(int UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.welnetro.core.api.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsAuthor(@Nullable String IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unreadCount = mUnreadCount;
        com.welnetro.core.api.Callback callback = mCallback;
        String isAuthor = mIsAuthor;
        boolean unreadCountInt0 = false;
        boolean isAuthorJavaLangObjectNullIsAuthorEmpty = false;
        String title = mTitle;
        String tip = mTip;
        android.graphics.drawable.Drawable icon = mIcon;
        long dirtyFlagsAnd = dirtyFlags & 0x41L;
        // A copy, so the derived bits 0x80 and 0x100 can be added without changing dirtyFlags.
        long dirtyFlags_0 = dirtyFlags;
        if (dirtyFlagsAnd != 0) {


            // Example: a count of 3 gives true and adds 0x100; a count of 0 gives false and adds
            // 0x80. If neither the count bit nor the full-rebind bit is dirty, the boolean stays
            // false, but the showHide call that uses it is then skipped by the same 0x41 mask.
            unreadCountInt0 = (unreadCount) != (0);
            if((dirtyFlagsAnd) != 0) {
                if(unreadCountInt0) {
                        dirtyFlags_0 |= 0x100L;
                }
                else {
                        dirtyFlags_0 |= 0x80L;
                }
            }
        }
        long dirtyFlagsAnd1 = dirtyFlags_0 & 0x44L;
        if (dirtyFlagsAnd1 != 0) {

                // TextUtils.isEmpty is true for both null and "", so a missing isAuthor and an
                // empty one are treated alike.
                isAuthorJavaLangObjectNullIsAuthorEmpty = android.text.TextUtils.isEmpty(isAuthor);
        }
        // 0x48 is the title bit or the full-rebind bit; 0x50 below is the tip bit or the
        // full-rebind bit.
        long dirtyFlagsAnd2 = dirtyFlags_0 & 0x48L;
        long dirtyFlagsAnd3 = dirtyFlags_0 & 0x50L;

        // 0x60 is the icon bit or the full-rebind bit. Example: after only setTitle the snapshot
        // is 0x8; 0x8 & 0x48 is nonzero, so just tvTitle is updated, while 0x41, 0x44, 0x50, 0x60
        // and 0x40 all give 0.
        if ((dirtyFlags_0 & 0x60L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags_0 & 0x41L) != 0) {
            // ivTip gets a show/hide decision from the unread count here and its text from tip in
            // the next branch, each under its own mask.
            com.welnetro.core.binding.BindingAdapters.showHide(this.ivTip, unreadCountInt0);
        }
        if (dirtyFlagsAnd3 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivTip, tip);
        }
        if (dirtyFlagsAnd1 != 0) {
            // The root layout is passed true when isAuthor is null or empty.
            com.welnetro.core.binding.BindingAdapters.showHide(this.mboundView0, isAuthorJavaLangObjectNullIsAuthorEmpty);
        }
        if ((dirtyFlags_0 & 0x40L) != 0) {
            // Attached only on a full rebind; a later setCallback still takes effect at the next
            // click, because the handler reads mCallback then.
            this.mboundView0.setOnClickListener(mCallbackListener);
        }
        if (dirtyFlagsAnd2 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.welnetro.core.api.Callback callback = mCallback;



        // A null callback makes the click a no-op.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.callback();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): unreadCount
        flag 1 (0x2L): callback
        flag 2 (0x4L): isAuthor
        flag 3 (0x8L): title
        flag 4 (0x10L): tip
        flag 5 (0x20L): icon
        flag 6 (0x40L): null
        flag 7 (0x80L): unreadCount == 0
        flag 8 (0x100L): unreadCount != 0
    flag mapping end*/
}
