/*
 * Shows or hides the allRead view based on two ints: it is visible only when position is 0 and the
 * message count is above 99. Setters store a value, set dirty bit 0x1 (messageCount) or 0x2
 * (position) and request a rebind, while invalidateAll sets 0x4. executeBindings takes and clears
 * the bits, then records the count test as branch bit 0x10 or 0x8. It compares position only in
 * the 0x10 branch and passes the final boolean to showHide.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 come from ids. Slot 0 is the root LinearLayout and slot 1 is allRead.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, matching indexes 0 to 4 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // allRead is the only view executeBindings writes to, so only it and the root have their
        // tags cleared.
        this.allRead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The Object is unboxed to int, so it must be a non-null Integer. Null throws
        // NullPointerException and any other type throws ClassCastException.
        if (BR.messageCount == variableId) {
            setMessageCount((int) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCount(int MessageCount) {
        this.mMessageCount = MessageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageCount);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageCount = mMessageCount;
        int position = mPosition;
        boolean messageCountGt99 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMessageCount = 0;
        boolean positionInt0IntegerTypePositionbooleanIntegerTypeintbooleanJavaLangBooleanTrue = false;

        // Any change (0x1, 0x2 or 0x4) recomputes the whole expression, because the result depends
        // on both ints.
        if ((dirtyFlags & 0x7L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxMessageCount = android.databinding.ViewDataBinding.safeUnbox(messageCount);


                // read android.databinding.ViewDataBinding.safeUnbox(messageCount) > 99
                messageCountGt99 = (androidxDatabindingViewDataBindingSafeUnboxMessageCount) > (99);
            if((dirtyFlags & 0x7L) != 0) {
                if(messageCountGt99) {
                        // 0x10 and 0x8 exist only in the local copy and record which side of the >
                        // 99 test was taken. They never reach mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // position is read only when the count is above 99. Otherwise the boolean keeps its false
        // default.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (position) == (0)
                positionInt0IntegerTypePositionbooleanIntegerTypeintbooleanJavaLangBooleanTrue = (position) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Examples: count 150 with position 0 passes true. Count 150 with position 1, or count
            // 50 with position 0, passes false.
            com.welnetro.core.binding.BindingAdapters.showHide(this.allRead, positionInt0IntegerTypePositionbooleanIntegerTypeintbooleanJavaLangBooleanTrue ? messageCountGt99 : false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
