/*
 * Fills the index_live_item views from a Live item and a time string. The setters store the value,
 * set a bit in mDirtyFlags (0x1 item, 0x2 time, 0x4 full rebind) and schedule a rebind.
 * executeBindings takes and clears the bits under the lock. It refreshes the item-driven views
 * when 0x1 or 0x4 is set, and the time text when 0x2 or 0x4 is set. The item's fields, the nested
 * teacher name, a visibility flag and the thumb string are read once per rebind and passed to the
 * text, show/hide and image adapters.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.component.BR;
import com.welnetro.component.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.Teacher;

public class IndexLiveItemBindingImpl extends IndexLiveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_image has an id but no expressions, so it is mapped by id into the last slot, 7.
        // Slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds.put(R.id.layout_image, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IndexLiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IndexLiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.count.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        this.teacher.setTag(null);
        this.thumb.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is set, and both masks 0x5 and 0x6 include it, so the first rebind writes
        // every bound view.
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
        if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Live) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Live Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the view update, so several setter calls before the next frame lead
        // to one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemUserCount = 0;
        boolean itemUserCountBoolean = false;
        java.lang.String itemDisplayUserCount = null;
        java.lang.String itemDisplayState = null;
        java.lang.String itemName = null;
        com.welnetro.core.model.Live item = mItem;
        java.lang.String time = mTime;
        long dirtyFlagsAndBl = 0;
        java.lang.String itemTeacherName = null;
        java.lang.String itemThumb = null;
        Teacher itemTeacher = null;

        // Example: after setItem alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, every item
        // view is refreshed. Since 0x1 & 0x6 is 0, tvTime is left as it was.
        dirtyFlagsAndBl = dirtyFlags & 0x5L;
        if (dirtyFlagsAndBl != 0) {

                // With a null item every local keeps its default: user count 0, the texts and the
                // thumb string null, and showHide receives false.
                if (item != null) {
                    // read item.userCount
                    itemUserCount = item.getUserCount();
                    // read item.displayUserCount
                    itemDisplayUserCount = item.getDisplayUserCount();
                    // read item.teacher
                    itemTeacher = item.getTeacher();
                    // read item.displayState
                    itemDisplayState = item.getDisplayState();
                    // read item.name
                    itemName = item.getName();
                    // read item.thumb
                    itemThumb = item.getThumb();
                }


                // read item.userCount > 0
                itemUserCountBoolean = itemUserCount > 0;


                // The teacher can be null even when the item is not, so its name is read only
                // behind this check.
                if (itemTeacher != null) {
                    // read item.teacher.name
                    itemTeacherName = itemTeacher.getName();
                }
        }

        if (dirtyFlagsAndBl != 0) {
            // The count text is written whatever flag showHide was given.
            BindingAdapters.showHide(this.count, itemUserCountBoolean);
            TextViewBindingAdapter.setText(this.count, itemDisplayUserCount);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.state, itemDisplayState);
            TextViewBindingAdapter.setText(this.teacher, itemTeacherName);
            BindingAdapters.bindImage(this.thumb, itemThumb);
        }
        // tvTime shows the raw time string with no formatting.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
