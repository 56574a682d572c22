/*
 * Keeps the text colors of the newest and popular tabs in step with an integer position.
 * setPosition stores the value, sets dirty bit 0x2 under the object lock and asks for a rebind.
 * executeBindings later takes and clears the dirty bits, then paints the tab that matches the
 * position black and the other color_666666. The constructor maps the inflated layout into a
 * ten-slot array through sViewsWithIds and passes the typed views to the parent binding. It then
 * calls invalidateAll, so the first pass paints both tabs even if no position was ever set.
 */
package com.prinonix.kungfufinance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class ActivityQaListNewBindingImpl extends ActivityQaListNewBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 2 are missing here
        // because those views are found through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.appCompatTextView53, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public ActivityQaListNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, one more than the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQaListNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view type at the slot given
        // in sViewsWithIds, for example bindings[9] holds the NoScrollViewPager.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[8]
            , (com.welnetro.component.view.NoScrollViewPager) bindings[9]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are captured.
        this.coordinatorLayout.setTag(null);
        this.newest.setTag(null);
        this.popular.setTag(null);
        // Marks the root with this binding so DataBindingUtil can return it for this view later.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings run computes both colors. With the default
        // position of 0, newest becomes black and popular becomes color_666666.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2 bit. Nothing is lost, because
                // executeBindings checks the mask 0x6, which covers both bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any unrecognised ID so the caller can tell the variable was not
        // handled. The (int) cast unboxes an Integer, so a null value throws NullPointerException
        // and any other type throws ClassCastException.
        if (87 == variableId) {
            setPic((String) variable);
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
     * Only stores the value. It sets no dirty bit and requests no rebind, so on its own it changes
     * nothing on screen.
     */
    public void setPic(@Nullable String Pic) {
        this.mPic = Pic;
    }
    /**
     * Any int is accepted, but only 0 or 1 turns a tab black; every other value leaves both tabs
     * color_666666. The flag is set before the rebind request so that the scheduled pass sees it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setPosition call made during
            // this pass sets the flag again and schedules another pass, rather than being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        int position = mPosition;
        // position == 1
        boolean userId1 = false;
        // position == 0
        boolean userId0 = false;
        // position == 1 ? @color/black : @color/color_666666
        int userId1ViewPopularViewColorColorColor2 = 0;
        // position == 0 ? @color/black : @color/color_666666
        int viewNewestViewColorColor1 = 0;

        // 0x6 combines the position bit (0x2) with the invalidate-all bit (0x4). For example, with
        // position 1 after setPosition, userId1 is true, so popular gets R.color.black and newest
        // gets color_666666.
        if ((dirtyFlags & 0x6L) != 0) {



                // position == 1
                userId1 = (position) == (1);
                // position == 0
                userId0 = (position) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(userId1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userId0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // position == 1 ? @color/black : @color/color_666666
                userId1ViewPopularViewColorColorColor2 = ((userId1) ? (getColorFromResource(popular, R.color.black)) : (getColorFromResource(popular, R.color.color_666666)));
                // position == 0 ? @color/black : @color/color_666666
                viewNewestViewColorColor1 = ((userId0) ? (getColorFromResource(newest, R.color.black)) : (getColorFromResource(newest, R.color.color_666666)));
        }
        // The tabs are repainted only when one of the two relevant bits was set. Otherwise their
        // current colors are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.newest.setTextColor(viewNewestViewColorColor1);
            this.popular.setTextColor(userId1ViewPopularViewColorColorColor2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): position == 0 is false
        flag 4 (0x10L): position == 0 is true
        flag 5 (0x20L): position == 1 is false
        flag 6 (0x40L): position == 1 is true
    flag mapping end*/
}
