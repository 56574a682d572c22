/*
 * Implements the consume-log item binding over a LinearLayout holding three text views. It has no
 * included layouts and no id-mapped views, so all four views come from their layout tags as
 * bindings 0 to 3. Each setter raises one flag and asks for a rebind. executeBindings takes the
 * flags and rewrites every text and the money colour whenever any flag is set. Nothing is
 * observed, so only the setters and invalidateAll cause a rebind.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;

public class PayConsumeLogItemBindingImpl extends PayConsumeLogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: nothing is mapped by id and nothing is included.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables

    public PayConsumeLogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PayConsumeLogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 marks a full rebind; it falls inside mask 0xf, so the whole item is
                // redrawn.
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
        // Unknown ids change nothing and return false; a null value for in throws when it is
        // unboxed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welnetro.pay.model.ConsumeLog) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.in == variableId) {
            setIn(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welnetro.pay.model.ConsumeLog Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    public void setIn(boolean In) {
        this.mIn = In;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.in);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter running during this pass sets bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        com.welnetro.pay.model.ConsumeLog item = mItem;
        java.lang.String time = mTime;
        boolean in = mIn;

        // Any single flag redraws all three texts and the colour; for example, setTime alone sets
        // 0x2, and 0x2 & 0xf is nonzero, so action and money are set again from the current item.
        if ((dirtyFlags & 0xfL) != 0) {
            String action = null;
            String money = null;
            // A null item leaves action and money null, so those views show empty; the time is set
            // as given, even when null.
            if (item != null) {
                action = item.getAction();
                money = item.getMoney();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, action);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
            // Income is shown in the primary colour, spending in the plain text colour.
            this.mboundView2.setTextColor(in ? getColorFromResource(this.mboundView2, R.color.primary) : getColorFromResource(this.mboundView2, R.color.color_333333));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): time
        flag 2 (0x4L): in
        flag 3 (0x8L): null
    flag mapping end*/
}
