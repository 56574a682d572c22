/*
 * Implements the head icon item binding by recording changed variables in a bit mask and writing
 * only the affected values into the views on the next executeBindings pass. Each setter stores its
 * value, ORs in its bit (callback 0x1, title 0x2, icon 0x4, count 0x8), notifies listeners under
 * the matching variable id and requests a rebind. invalidateAll sets bit 0x10, which every update
 * step in executeBindings accepts. Clicks on the root ConstraintLayout go through one
 * OnClickListener that forwards to whichever Callback is stored when the click happens.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.generated.callback.OnClickListener;
import com.welnetro.core.api.Callback;
import com.welnetro.core.binding.BindingAdapters;

public class MineFragmentHeadIconItemBindingImpl extends MineFragmentHeadIconItemBinding implements OnClickListener.Listener {

    /**
     * With no includes and no extra id-only views, mapBindings finds just the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read and written only under synchronized(this); the initial -1 is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to the root on the first full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public MineFragmentHeadIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: index 0 is the root, 1 countMessage, 2 ivIcon and
        // 3 tvTitle, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineFragmentHeadIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable is an observable object watched through
        // onFieldChange.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        countMessage.setTag(null);
        ivIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Must come after mCallback44 is created, because the full pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x10, so this bit
            // alone already refreshes every view.
            mDirtyFlags = 16L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows nothing was set.
        if (27 == variableId) {
            setCallback((Callback) variable);
        } else if (119 == variableId) {
            setTitle((String) variable);
        } else if (118 == variableId) {
            setIcon((Drawable) variable);
        } else if (52 == variableId) {
            // The value is unboxed, so this id needs a non-null Integer.
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable Callback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // No step in executeBindings depends on bit 0x1 by itself, because the click path
            // reads mCallback at click time; a new callback therefore needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setter that runs during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Callback callback = mCallback;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String countMessageJavaLangStringMCount = null;
        int count = mCount;
        boolean countJavaLangIntegerMCountIntegerZero0 = false;

        // 0x18 matches a count change or a full pass. For example, setCount(3) gives text "3" and
        // passes true to showHide, while setCount(0) still writes "0" but passes false.
        if ((dirtyFlags & 0x18L) != 0) {
            countMessageJavaLangStringMCount = java.lang.String.valueOf(count);
            // the badge is only shown for a positive count
            countJavaLangIntegerMCountIntegerZero0 = (count) > (0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.countMessage, countMessageJavaLangStringMCount);
            BindingAdapters.showHide(this.countMessage, countJavaLangIntegerMCountIntegerZero0);
        }
        // 0x14 matches an icon change or a full pass.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        // Only a full pass attaches the listener, since the same listener object serves for the
        // binding's whole life.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback44);
        }
        // After setTitle alone the mask is 0x2, which only this 0x12 test matches, so just the
        // title text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * sourceId is not checked because the only listener was built with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welnetro.core.api.Callback callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.callback();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so a field change never asks for a rebind.
        return false;
    }
}
