/*
 * Implements the home-page binding with a dirty bit mask: setItem sets 0x1, setMessage sets 0x2
 * and invalidateAll sets 0x4, each under the object lock, and each setter then requests a rebind.
 * executeBindings takes and clears the mask and reads the item getters only when the item or a
 * full refresh is pending. It then writes the name and mobile text, two images and the two toolbar
 * titles. Because the constructor calls invalidateAll, the first pass fills every bound view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserHomePage;
import com.welnetro.core.binding.BindingAdapters;

public class ActivityUserHomePageBindingImpl extends ActivityUserHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression go to slots 7 to 15; slots 0 to 6 are the views that
     * receive bound values, which are located by tag during mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_main, 7);
        sViewsWithIds.put(R.id.layout_app_bar, 8);
        sViewsWithIds.put(R.id.tool, 9);
        sViewsWithIds.put(R.id.user_photo_background, 10);
        sViewsWithIds.put(R.id.appCompatTextView17, 11);
        sViewsWithIds.put(R.id.cardView11, 12);
        sViewsWithIds.put(R.id.count_info_list, 13);
        sViewsWithIds.put(R.id.view18, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 4 and 5 are image views kept privately because the abstract parent has no field for
     * them; they show the VIP icon and the photo.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final AppCompatImageView mboundView5;

    private long mDirtyFlags = -1L;

    public ActivityUserHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (CardView) bindings[12]
                , (CollapsingToolbarLayout) bindings[1]
                , (RecyclerView) bindings[13]
                , (AppBarLayout) bindings[8]
                , (CoordinatorLayout) bindings[7]
                , (RecyclerView) bindings[15]
                , (Toolbar) bindings[9]
                , (Toolbar) bindings[6]
                , (AppCompatImageView) bindings[10]
                , (View) bindings[14]
        );
        // Clears the binding tags left on the bound views once mapping has found them.
        this.appCompatTextView16.setTag(null);
        this.appCompatTextView18.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone means a full refresh, because it is part of both mask tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // value that is not a String fails the cast for the message id.
        if (1 == variableId) {
            setItem((UserHomePage) variable);
        } else if (56 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UserHomePage Item) {
        this.mItem = Item;
        // Uses the same lock that executeBindings holds while it copies and clears the mask, so a
        // concurrent change is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the mask in one locked step, so later setter calls start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHomePage item = mItem;
        String message = mMessage;
        java.lang.String itemVipIcon = null;
        java.lang.String itemName = null;
        java.lang.String itemMobile = null;
        java.lang.String itemPhoto = null;

        // 0x5 is the item bit 0x1 plus the full-refresh bit 0x4; with a null item all four strings
        // stay null but are still written, which clears the name and mobile text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getMobile()
                    itemMobile = item.getMobile();
                    // read item.getPhoto()
                    itemPhoto = item.getPhoto();
                    // read item.getVipIcon()
                    itemVipIcon = item.getVipIcon();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.appCompatTextView16, itemName);
                TextViewBindingAdapter.setText(this.appCompatTextView18, itemMobile);
                BindingAdapters.bindImage(this.mboundView4, itemVipIcon);
                BindingAdapters.bindImage(this.mboundView5, itemPhoto);
            }
            // 0x6 is the message bit 0x2 plus 0x4; for example, setMessage alone gives mask 0x2,
            // which fails the 0x5 test and updates only the two titles.
            if ((dirtyFlags & 0x6L) != 0) {

                this.collapsingToolbar.setTitle(message);
                this.toolbar.setTitle(message);
            }
    }
}
