/*
 * Concrete binding for fragment_star_detail that renders a User. The user's name becomes the
 * collapsing toolbar title, its vip icon goes to the member image, and its photo goes to the round
 * user image. setUser stores the user, sets flag 0x1 and requests a rebind. executeBindings takes
 * and clears the flags, reads the three strings from the user, and passes them to setTitle and the
 * two image adapters. A full invalidation uses flag 0x2, which the same 0x3 mask covers, so the
 * first pass after construction always binds.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentStarDetailBindingImpl extends FragmentStarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views that only have ids; slots 0 to 3 hold the views bound to user
        // data, found through their binding tags.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    private long mDirtyFlags = -1L;

    public FragmentStarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (CollapsingToolbarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[7]
            , (TextView) bindings[6]
            , (CircleImageView) bindings[2]
            );
        // Clears the binding tags on the four bound views once mapBindings has read them.
        this.collapsingToolbar.setTag(null);
        this.layoutMain.setTag(null);
        this.member.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only 0x2 remains; 0x2 & 0x3 is nonzero, so all
                // three user values are pushed.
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
        // Returns false for any id other than 16, so the caller can tell the variable belongs
        // elsewhere.
        if (16 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userVipIcon = null;
        // This local shadows the inherited userName TextView. The name is sent to the collapsing
        // toolbar title, and the TextView is not written here.
        java.lang.String userName = null;
        java.lang.String userPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the three strings stay null, and null is passed to the title
                // and to both image adapters.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.vipIcon
                    userVipIcon = user.getVipIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setUser marks 0x1, and 0x1 & 0x3 is nonzero, so the title, vip icon and
            // photo are all set again even if only one of them changed.
            this.collapsingToolbar.setTitle(userName);
            BindingAdapters.bindImage(this.member, userVipIcon);
            MoneyDataBinding.setImage(this.userPhoto, userPhoto);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
