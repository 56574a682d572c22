/*
 * Binds a Live record and a time string onto one list-item layout whose views are mapped into nine
 * slots. setItem and setTime store their value, set a dirty bit (0x1 for the item, 0x2 for the
 * time) and request a rebind; invalidateAll sets 0x4 instead. executeBindings later takes and
 * clears those bits and writes only the views that each bit covers. The dirty bits are the state
 * shared between the setters and the binding pass, so every read or write of them happens under
 * synchronized(this).
 */
package com.welnetro.component.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.BR;
import com.welnetro.component.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.model.Live;

public class IndexLiveItemNewBindingImpl extends IndexLiveItemNewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here give views that have no bound expression a slot in the bindings
        // array: cardView at 6, image at 7 and linearLayout at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;

    public IndexLiveItemNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, slots 1 to 5 are bound text views, and slots 6 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IndexLiveItemNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, so onFieldChange never has anything to report.
        // Slots 1 and 2 become the base class fields appCompatTextView and appCompatTextView2.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        // Forces the first pass to write every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR. The value 0x4 falls inside both the
                // item mask 0x5 and the time mask 0x6, so on its own it makes the next pass redo
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setter or invalidateAll has run since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false with no side effects. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((Live) variable);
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
            // OR keeps a pending time bit or invalidate bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This only requests a rebind; the views change when executeBindings runs.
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
        // Nothing in this layout is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Live item = mItem;
        java.lang.String itemTeacherName = null;
        int itemUserCount = 0;
        com.welnetro.core.model.Teacher teacherItem = null;
        java.lang.String itemName = null;
        boolean itemUserCountIsPos = false;
        java.lang.String itemDisplayUserCount = null;
        java.lang.String time = mTime;
        java.lang.String itemDisplayState = null;

        // Example: after only setTime the flags are 0x2, and 0x2 & 0x5 is 0, so the item is not
        // read and its views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default, so the count, state and name
                // views receive null text and the teacher name stays null.
                if (item != null) {
                    // read item.userCount
                    itemUserCount = item.getUserCount();
                    // read item.displayUserCount
                    itemDisplayUserCount = item.getDisplayUserCount();
                    // read item.teacher
                    teacherItem = item.getTeacher();
                    // read item.displayState
                    itemDisplayState = item.getDisplayState();
                    // read item.name
                    itemName = item.getName();
                }
                // read item.userCount > 0
                itemUserCountIsPos = (itemUserCount) > (0);


                if (teacherItem != null) {
                    // read item.teacher.name
                    itemTeacherName = teacherItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // showHide gets the flag computed above, and the count text is still written when that
            // flag is false.
            BindingAdapters.showHide(this.appCompatTextView, itemUserCountIsPos);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, itemDisplayUserCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, itemDisplayState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTeacherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
        }
        // The mask 0x6 covers setTime (0x2) and invalidateAll (0x4), so setItem alone leaves
        // mboundView4 as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
