package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Channel;

/**
 * Binding for the updated-channel row: shows the channel's unread count as text and loads its
 * thumbnail into the image view.
 */
public class UpdatedChannelItemBindingImpl extends UpdatedChannelItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card container needs an id lookup; the two bound views are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 must match the CardView cast in the private constructor (slots: 0 root, 1 image,
        // 2 count, 3 card).
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UpdatedChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one per view listed in the slot mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdatedChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[3]
            );
        // Tags used to locate bound views during mapping are cleared once the views have been
        // captured.
        this.count.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate redraws both views even when
                // no item was ever set.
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
        // 38 is the variable id for item; setItem sends the same id to notifyPropertyChanged.
        if (1 == variableId) {
            setItem((com.welnetro.core.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welnetro.core.model.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks item as changed; executeBindings tests it together with the
            // full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnreadNumToString = null;
        com.welnetro.core.model.Channel item = mItem;
        java.lang.String itemThumb = null;
        int itemUnreadNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves unreadNum at 0, so the count shows "0" and the image is bound
                // with a null thumb.
                if (item != null) {
                    // read item.unreadNum
                    itemUnreadNum = item.getUnreadNum();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read String.valueOf(item.unreadNum)
                itemUnreadNumToString = java.lang.String.valueOf(itemUnreadNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, itemUnreadNumToString);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.image, itemThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): fullString
    flag mapping end*/
}
