/*
 * Shows a ScoreTask's integral balance and its sign task's sign-day value in two text views.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings tests mask 0x3, so
 * either one rewrites both texts. The other twelve views are only located by id through
 * sViewsWithIds, so they exist as fields but are never written here. No fields are observed, so
 * later changes inside the same item are not shown until setItem or invalidateAll is called again.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreTask;
import com.prinonix.kungfufinance.bean.SignTask;

public class MyScoreBindingImpl extends MyScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings-array indices 3 to 14; indices 0 to 2 are the root and the two
        // expression-bound text views (myScore at 1, textView21 at 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView6, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.rules, 5);
        sViewsWithIds.put(R.id.shopping_mall, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView20, 8);
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.view13, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.remind, 13);
        sViewsWithIds.put(R.id.switch_sign, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, two bound text views and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (SwitchCompat) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Only the root and the two views written in executeBindings have their tags cleared; the
        // id-only views are left as they are.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myScore.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone satisfies the 0x3 mask, forcing both texts to be rewritten on the next
            // pass.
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
        // 1 matches the id setItem passes to notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setItem((ScoreTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ScoreTask Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setItem's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreTask item = mItem;
        java.lang.String itemSignTaskSignDays = null;
        java.lang.String itemIntegralBalance = null;
        SignTask itemSignTask = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The reads are null-checked at each level. A null item leaves both texts null. An
                // item with no signTask still shows its balance, but textView21 gets null. An item
                // whose signTask is present fills both.
                if (item != null) {
                    // read item.signTask
                    itemSignTask = item.getSignTask();
                    // read item.integralBalance
                    itemIntegralBalance = item.getIntegralBalance();
                }


                if (itemSignTask != null) {
                    // read item.signTask.signDays
                    itemSignTaskSignDays = itemSignTask.getSignDays();
                }
        }
        // Both texts are written together whenever the item changes or a full refresh is pending;
        // passing null clears a text view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.myScore, itemIntegralBalance);
            TextViewBindingAdapter.setText(this.textView21, itemSignTaskSignDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
