/*
 * Drives the menu layout from a ContentBanner. setBanner stores the banner, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then sets the text from the banner's content, and passes
 * whether a banner exists to MoneyDataBinding.visibleOrGone for the background. Bit 0x2 is the
 * full invalidation raised by the constructor, so the first pass runs even before any banner is
 * set. The RecyclerView is located by id and handed to the superclass, but nothing here writes to
 * it.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.welnetro.core.model.ContentBanner;
import com.welnetro.money.BR;
import com.welnetro.money.R;
import com.welnetro.money.databindingutil.MoneyDataBinding;

public class MoneyMenuBindingImpl extends MoneyMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at index 3; the root, background and text take
        // indices 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MoneyMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each index from 0 to 3 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoneyMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.background.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused by returning false.
        if (BR.banner == variableId) {
            setBanner((ContentBanner) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable ContentBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x2) is kept; both bits fall under
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so a banner set during the pass raises
            // 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        ContentBanner banner = mBanner;
        String bannerContent = null;
        boolean bannerNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null banner leaves bannerContent null.
                if (banner != null) {
                    // read banner.content
                    bannerContent = banner.getContent();
                }

                // read banner != null
                bannerNotNull = (banner) != (null);
            // Records the null check in bits 0x8 (banner present) and 0x4 (banner null) of the
            // local copy only; mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with no banner, bannerNotNull is false and the text receives null; with a
            // banner whose content is set, true is passed and that content is shown.
            MoneyDataBinding.visibleOrGone(this.background, bannerNotNull);
            TextViewBindingAdapter.setText(this.text, bannerContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
