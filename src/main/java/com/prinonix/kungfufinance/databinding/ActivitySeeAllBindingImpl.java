/*
 * Concrete binding for activity_see_all that maps thirteen view slots and binds two expressions:
 * the pic string goes to the image view through BindingAdapters.bindImage, and the title string
 * becomes the toolbar title. Each setter stores the value, sets a dirty bit, notifies listeners
 * and requests a rebind. executeBindings later takes the bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 is title, 0x2 is pic, and 0x4 marks a full invalidation.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.welnetro.core.binding.BindingAdapters;

public class ActivitySeeAllBindingImpl extends ActivitySeeAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (image view and toolbar) are not in this map. Those views carry binding
        // expressions and are found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_init, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.batch_download, 7);
        sViewsWithIds.put(R.id.play_all, 8);
        sViewsWithIds.put(R.id.appCompatTextView, 9);
        sViewsWithIds.put(R.id.total, 10);
        sViewsWithIds.put(com.welnetro.buy.R.id.list, 11);
        sViewsWithIds.put(R.id.playback_controls, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySeeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number in these casts must agree with the id map above and with the tags in
        // the layout. A mismatch would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (CollapsingToolbarLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , (BaseRecyclerView) bindings[11]
            , (View) bindings[8]
            , (FrameLayout) bindings[12]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[10]
            );
        // Clearing the tags on the bound views and the root removes the markers that were used to
        // locate them.
        this.imageView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It matches both masks in executeBindings, so the first
                // pass sets both the image and the title.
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
        // 119 is the binding id of "title", 87 the one of "pic"
        if (119 == variableId) {
            setTitle((String) variable);
        }
        else if (87 == variableId) {
            setPic((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setPic(@Nullable String Pic) {
        // Same sequence as setTitle, using bit 0x2 and property id 87.
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x6 is 0, bindImage is
        // skipped; since 0x1 & 0x5 is 1, the toolbar title is set. After invalidateAll the flags
        // are 0x4, and both branches run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken. A setter that runs after this point sets
        // a fresh bit and requests another pass.
        java.lang.String title = mTitle;
        java.lang.String pic = mPic;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null pic is passed through as it is; how it is shown depends on bindImage.
            BindingAdapters.bindImage(this.imageView, pic);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolBar.setTitle(title);
        }
    }
}
