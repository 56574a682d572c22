/*
 * Builds the concrete binding for the five-star shares layout. A static table maps view ids to
 * slots in a 16-entry array, and the constructor casts the typed views out of that array.
 * executeBindings writes the only computed text, the update line with today's date. Whether it
 * does any work depends on a dirty bit, which invalidateAll sets and executeBindings clears under
 * the instance lock.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.money.BR;
import com.welnetro.money.R;
import com.welnetro.money.shares.bean.FiveStarShares;
import com.welnetro.money.util.DateUtil;

public class FiveStarsSharesBindingImpl extends FiveStarsSharesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 15. Slot 0 is the root and slot 1 the update-date
        // view; both are found by their layout tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shares_recommend, 2);
        sViewsWithIds.put(R.id.five_star, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.shares_imageview3, 5);
        sViewsWithIds.put(R.id.shares_imageview, 6);
        sViewsWithIds.put(R.id.shares_imageview2, 7);
        sViewsWithIds.put(R.id.shares_textview4, 8);
        sViewsWithIds.put(R.id.shares_constraintlayout, 9);
        sViewsWithIds.put(R.id.shares_textview5, 10);
        sViewsWithIds.put(R.id.second_value, 11);
        sViewsWithIds.put(R.id.first_name, 12);
        sViewsWithIds.put(R.id.first_value, 13);
        sViewsWithIds.put(R.id.second_name, 14);
        sViewsWithIds.put(R.id.money_textview, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: fiveStars, 0x2: full rebind
    private long mDirtyFlags = -1;

    public FiveStarsSharesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FiveStarsSharesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the lookup tags from the root and the update-date view now that mapping has
        // found them.
        this.mboundView0.setTag(null);
        this.updateDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the update date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the field's initial -1, which has every bit set, and any
            // earlier bits collapse to the single full-rebind bit 0x2.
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
        if (BR.fiveStars == variableId) {
            setFiveStars((FiveStarShares) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiveStars(@Nullable FiveStarShares FiveStars) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this value.
        this.mFiveStars = FiveStars;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a request made while this pass
            // runs sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full rebind. DateUtil.formatTodayDate fills the format argument
                // of the money_update string, so the text reflects the day of the last full
                // rebind.
                TextViewBindingAdapter.setText(this.updateDate,
                        this.updateDate.getResources().getString(R.string.money_update, DateUtil.formatTodayDate()));
        }
    }
}
