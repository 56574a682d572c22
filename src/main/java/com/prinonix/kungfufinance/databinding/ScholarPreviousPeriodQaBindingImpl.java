/*
 * Binds a ScholarPreviousPeriodQa and a position to the newest and popular text views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits to decide what to redraw: bit 0x1 for the item,
 * 0x2 for the position and 0x4 for the full refresh set by invalidateAll. Item changes rewrite the
 * two texts, and position changes recolor them.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa;

public class ScholarPreviousPeriodQaBindingImpl extends ScholarPreviousPeriodQaBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that have ids but no bound values, with their slots in the bindings
        // array. Slot 0 is the root, slots 1 and 2 are newest and popular, and slots 3 and 4 are
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView53, 3);
        sViewsWithIds.put(R.id.view5, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects five views from root into an array laid out in that slot order, then hands the
     * array to the private constructor.
     */
    public ScholarPreviousPeriodQaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot order. A layout with a different view type at one of these slots
     * fails here with a ClassCastException.
     */
    private ScholarPreviousPeriodQaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the two bound text views, then links this binding to
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.newest.setTag(null);
        this.popular.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this body, so this call replaces the all-ones
        // start value with the single full-refresh bit. The first pass then draws both texts and
        // both colors.
        invalidateAll();
    }

    /**
     * Drops any pending bits in favor of 0x4 alone. Both masks in executeBindings include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any setter or invalidateAll sets a bit until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. An unknown id changes nothing and returns false. A null or
     * non-Integer value for position throws in the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item, 59: position
        if (1 == variableId) {
            setItem((com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa) variable);
        }
        else if (59 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed, so changes made inside it appear only after another setItem or
     * invalidateAll.
     */
    public void setItem(@Nullable ScholarPreviousPeriodQa Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setItem but sets bit 0x2, which recomputes only the colors and
     * leaves the texts as they are.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setPosition(1) alone the flags are 0x2. Since 0x2 & 0x5 is 0, the texts stay
     * as they are; since 0x2 & 0x6 is not 0, newest becomes color_666666 and popular becomes
     * black. Any other position, such as 2, makes both color_666666.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // its bit again and is handled by the next rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa item = mItem;
        int position = mPosition;
        java.lang.String itemNewest = null;
        java.lang.String itemPopular = null;
        boolean checkNewest = false;
        boolean checkPopular = false;
        int colorJavaLangObjectNull = 0;
        int colorJavaLangObject = 0;

        // Runs when the item changed or on a full refresh. With a null item, both strings stay
        // null and are passed to the text views as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.popular
                    itemPopular = item.getPopular();
                    // read item.newest
                    itemNewest = item.getNewest();
                }
        }

        // Runs when the position changed or on a full refresh. Each color resource is read through
        // the view it will be applied to.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position == 0
                checkNewest = (position) == (0);

                if((dirtyFlags & 0x6L) != 0) {
                    if(checkNewest) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read position == 1
                checkPopular = (position) == (1);

                if((dirtyFlags & 0x6L) != 0) {
                    if(checkPopular) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read position == 0 ? @color/black : @color/color_666666
                colorJavaLangObjectNull = ((checkNewest) ? (true) : (false)) ? getColorFromResource(newest, R.color.black) : getColorFromResource(newest, R.color.color_666666);

                // read ((position) == (1)) ? (@color/black) : (@color/color_666666)
                colorJavaLangObject = ((checkPopular) ? (true) : (false)) ? (getColorFromResource(popular, R.color.black)) : (getColorFromResource(popular, R.color.color_666666));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newest, itemNewest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.popular, itemPopular);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.newest.setTextColor(colorJavaLangObjectNull);
            this.popular.setTextColor(colorJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): (position) == (0)
        flag 4 (0x10L): (position) == (0)
        flag 5 (0x20L): (position) == (1)
        flag 6 (0x40L): (position) == (1)
    flag mapping end*/
}
