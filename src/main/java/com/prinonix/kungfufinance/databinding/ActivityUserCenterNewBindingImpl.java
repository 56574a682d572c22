/*
 * Implements the user-center binding by recording which variables changed in a bit mask and
 * redrawing only the views that depend on them on the next pass. Each setter stores its value,
 * sets its own bit under the object lock and requests a rebind. executeBindings then takes and
 * clears the mask, reads the getters it needs and pushes the values through binding adapters. Bit
 * 0x8 stands for a full refresh and is part of every mask test. Because the constructor calls
 * invalidateAll, which sets that bit, the first pass fills every bound view.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserCenterNewBindingImpl extends ActivityUserCenterNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 7 through 18 of the bindings
     * array; slots 0 to 6 hold the views that receive bound values, which are found through their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_main, 7);
        sViewsWithIds.put(R.id.layout_app_bar, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.appCompatTextView51, 10);
        sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.scholars, 13);
        sViewsWithIds.put(R.id.view_one, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.no_dynamic, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserCenterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots run from index 0 up to the highest mapped slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityUserCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (TextView) bindings[4]
                , (CollapsingToolbarLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (CircleImageView) bindings[2]
                , (AppBarLayout) bindings[8]
                , (CoordinatorLayout) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (TabLayout) bindings[15]
                , (Toolbar) bindings[11]
                , (View) bindings[14]
                , (ViewPager) bindings[17]
                , (View) bindings[16]
        );
        // Clears the binding tags that were used to locate these views during mapping.
        this.ask.setTag(null);
        this.brief.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.goHome.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.member.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it, dropping any single bits, because 0x8
            // already covers every binding.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; for the goHome id, a null value fails when it is unboxed to boolean.
        if (131 == variableId) {
            setUserStarPerson((UserStarPerson) variable);
        } else if (128 == variableId) {
            setGoHome((Boolean) variable);
        } else if (16 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserStarPerson(@Nullable UserStarPerson UserStarPerson) {
        this.mUserStarPerson = UserStarPerson;
        // Setting the bit under the same lock that executeBindings uses means a call made during a
        // binding pass is kept for the next pass rather than lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setGoHome(boolean goHome) {
        this.mGoHome = goHome;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // Copies and clears the mask in one locked step, so bits that other threads set after
            // this point start a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserStarPerson userStarPerson = mUserStarPerson;
        java.lang.String userVipIcon = null;
        java.lang.String userBrief = null;
        boolean goHome = mGoHome;
        User user = mUser;
        java.lang.String userName = null;
        java.lang.String userImage = null;
        boolean userStarPersonIsAllowQuestion = false;

        // 0x9 is the UserStarPerson bit 0x1 plus the full-refresh bit 0x8; for example, a mask of
        // 0x2 from setGoHome alone skips this block and leaves the ask icon as it was.
        if ((dirtyFlags & 0x9L) != 0) {


                if (userStarPerson != null) {
                    // read userStarPerson.isAllowQuestion()
                    userStarPersonIsAllowQuestion = userStarPerson.isAllowQuestion();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userStarPersonIsAllowQuestion) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xc is the User bit 0x4 plus 0x8; when it matches and user is null, the name, photo, VIP
        // icon and brief all go out as null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (user != null) {
                    // read user.getName()
                    userName = user.getName();
                    // read user.getPhoto()
                    userImage = user.getPhoto();
                    // read user.getVipIcon()
                    userVipIcon = user.getVipIcon();
                    // read user.getBrief()
                    userBrief = user.getBrief();
                }
        }
            if ((dirtyFlags & 0x9L) != 0) {

                // A null userStarPerson leaves the flag false, so showHide receives false.
                BindingAdapters.showHide(this.ask, userStarPersonIsAllowQuestion);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.brief, userBrief);
                // The user name becomes the collapsing toolbar title, not the text of the name
                // TextView.
                this.collapsingToolbar.setTitle(userName);
                MoneyDataBinding.setImage(this.image, userImage);
                BindingAdapters.bindImage(this.member, userVipIcon);
            }
            // 0xa is the goHome bit 0x2 plus 0x8, so after setGoHome alone only this block runs,
            // passing the flag to showHide.
            if ((dirtyFlags & 0xaL) != 0) {

                BindingAdapters.showHide(this.goHome, goHome);
            }
    }
}
