/*
 * Binds one RecommendItem to a ConstraintLayout row of four TextViews, showing the answering
 * person's name, the question, the heat value and the answer time. setItem and setVariable store
 * the item, set dirty bit 0x1 and request a rebind. invalidateAll sets bit 0x2 instead, and the
 * constructor calls it so one full pass runs even before any item is set. executeBindings copies
 * and clears mDirtyFlags under the object's lock, reads the item's getters and pushes the strings
 * into the views. mDirtyFlags is the only mutable state shared between the setters and that pass.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.utils.TimeUtils;

public class HotAskAnswerBindingImpl extends HotAskAnswerBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view1 lands in slot 5, the highest slot, which is why mapBindings is asked for 6 slots;
        // the private constructor's casts must use the same slot numbers.
        sViewsWithIds.put(R.id.view1, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public HotAskAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; slot 0
        // is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotAskAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared once the views have been found through them, so the views no longer
        // carry the layout's binding markers.
        this.answerTime.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onLookerCount.setTag(null);
        this.question.setTag(null);
        this.teacherName.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the four TextViews receive null text until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: 0x2 falls inside the 0x3 mask,
                // so any pending 0x1 work is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins with all bits set, and stays true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (item) belongs to this layout; any other id returns false so the
        // caller knows it was not applied. A value of the wrong type throws ClassCastException in
        // the cast.
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.Recommend.RecommendItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinonix.kungfufinance.bean.Recommend.RecommendItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified for property id 1 before the rebind is queued.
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
            // Taking and zeroing the flags inside one lock means a setItem that runs during this
            // pass sets its bit again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemGetAnswerTime = 0;
        java.lang.String itemGetAnswerTimeGetTimeItemGetAnswerTime = null;
        java.lang.String itemGetAnswerPersonName = null;
        java.lang.String itemQuestion = null;
        java.lang.String itemHeat = null;

        // Runs on an item change (0x1) or a full invalidate (0x2). If mItem is null, the strings
        // stay null and the answer time stays 0, and TimeUtils.getRestTime(0) is still called.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.heat
                    itemHeat = mItem.getHeat();
                    // read item.answerTime
                    itemGetAnswerTime = mItem.getAnswerTime();
                    // read item.answerPersonName
                    itemGetAnswerPersonName = mItem.getAnswerPersonName();
                    // read item.question
                    itemQuestion = mItem.getQuestion();
                }


                // read TimeUtils.getRestTime(item.answerTime)
                itemGetAnswerTimeGetTimeItemGetAnswerTime = TimeUtils.getRestTime(itemGetAnswerTime);
        }
        // The same mask guards the view writes, so the views are touched only when one of the two
        // bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerTime, itemGetAnswerTimeGetTimeItemGetAnswerTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onLookerCount, itemHeat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.question, itemQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, itemGetAnswerPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
