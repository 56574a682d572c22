/*
 * Concrete binding for the history record item. It maps the layout's views into a slot array,
 * copies the Results period into communityPeriod, and formats the Results money through the
 * community_yuan string into communityIncome. State is shared through mDirtyFlags, a bit mask in
 * which 0x1 marks a new item and 0x2 forces a full refresh. setItem and invalidateAll set bits and
 * request a rebind. executeBindings later reads and clears the mask under the object lock before
 * it touches views. The other eight views are only located, never written.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.BR;
import com.welnetro.community.R;
import com.welnetro.community.model.Results;
import com.welnetro.core.view.AdaptiveSizeTextView;

public class CommunityHistoryRecordItemBindingImpl extends CommunityHistoryRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 (root, period,
        // income) are not listed; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.qi_count, 4);
        sViewsWithIds.put(R.id.result, 5);
        sViewsWithIds.put(R.id.guess_result, 6);
        sViewsWithIds.put(R.id.total_income, 7);
        sViewsWithIds.put(R.id.community_view8, 8);
        sViewsWithIds.put(R.id.result_list, 9);
        sViewsWithIds.put(R.id.my_result_list, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommunityHistoryRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: root at 0, period at 1, income at 2, and slots 3 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityHistoryRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The slot order must match the super constructor's parameter
        // order; for example, slot 2 becomes communityIncome and slot 1 becomes communityPeriod.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AdaptiveSizeTextView) bindings[1]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags used to find these views during mapping.
        this.communityIncome.setTag(null);
        this.communityPeriod.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills both texts even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing it. 0x2 alone is enough because
                // executeBindings tests 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, and any other id returns false. A value that is not
        // a Results throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((Results) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Results Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the new item. notifyPropertyChanged then tells item listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem arriving during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Results Item = mItem;
        java.lang.String javaLangStringCommunityYuanMoney = null;
        java.lang.String itemPeriod = null;
        java.lang.String itemMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the income text comes from
                // formatting community_yuan with a null argument.
                if (Item != null) {
                    // read item.period
                    itemPeriod = Item.getPeriod();
                    // read item.money
                    itemMoney = Item.getMoney();
                }


                // read @string/community_yuan
                javaLangStringCommunityYuanMoney = communityIncome.getResources().getString(R.string.community_yuan, itemMoney);
        }
        // Either a new item (0x1) or invalidateAll (0x2) rewrites both texts. For example, flags
        // 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so the update runs.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.communityIncome, javaLangStringCommunityYuanMoney);
            TextViewBindingAdapter.setText(this.communityPeriod, itemPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
