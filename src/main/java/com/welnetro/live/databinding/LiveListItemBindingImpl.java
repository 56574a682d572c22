/*
 * Concrete binding for a live list row. setItem and setTime each set a dirty bit, and
 * executeBindings reads and clears the bits, then copies the item's name, state, teacher, images
 * and user count, plus the time text, into the row. Item fields are read once per pass into
 * locals, and a null item or teacher leaves the matching values null or zero. No field is
 * observed, so the views change only when a setter runs or invalidateAll is called.
 */
package com.welnetro.live.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.live.BR;
import com.welnetro.live.R;

public class LiveListItemBindingImpl extends LiveListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Only the share view is found by id (slot 8); slots 0 to 7 are filled from
        // the binding tags on the root and on the views that have expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LiveListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views before the root is
        // tagged with this binding.
        this.name.setTag(null);
        this.state.setTag(null);
        this.teacherName.setTag(null);
        this.teacherPhoto.setTag(null);
        this.thumb.setTag(null);
        this.tvTime.setTag(null);
        this.userCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone selects both blocks in executeBindings, since masks 0x5 and
                // 0x6 each include it.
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
        if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.welnetro.core.model.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x2 reruns only the time text: 0x2 & 0x6 is nonzero, while 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    public void setItem(@Nullable com.welnetro.core.model.Live Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reruns every item-derived view but leaves the time text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing the flags together means a setter that runs mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemUserCount = 0;
        java.lang.String itemDisplayUserCount = null;
        com.welnetro.core.model.Teacher itemTeacher = null;
        java.lang.String time = mTime;
        java.lang.String itemDisplayState = null;
        java.lang.String teacherPhoto = null;
        java.lang.String itemName = null;
        boolean itemUserCountValue0 = false;
        java.lang.String itemThumb = null;
        java.lang.String teacherName = null;
        com.welnetro.core.model.Live item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item these stay null, and the count stays 0, so the user count view
                // is hidden.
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


                // For example, userCount 0 gives false and 12 gives true; a negative count also
                // gives false.
                itemUserCountValue0 = (itemUserCount) > (0);


                // A null teacher leaves the photo and name null, and those nulls are still passed
                // to the views.
                if (itemTeacher != null) {
                    // read item.teacher.photo
                    teacherPhoto = itemTeacher.getPhoto();
                    // read item.teacher.name
                    teacherName = itemTeacher.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the first pass or after setTime.
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.state, itemDisplayState);
            TextViewBindingAdapter.setText(this.teacherName, teacherName);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.teacherPhoto, teacherPhoto);
            com.welnetro.core.binding.BindingAdapters.bindImage(this.thumb, itemThumb);
            // Visibility follows the numeric count, while the text comes from displayUserCount.
            // The text is still assigned when the view is hidden.
            com.welnetro.core.binding.BindingAdapters.showHide(this.userCount, itemUserCountValue0);
            TextViewBindingAdapter.setText(this.userCount, itemDisplayUserCount);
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
