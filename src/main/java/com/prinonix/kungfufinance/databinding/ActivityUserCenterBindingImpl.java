/*
 * Concrete binding for the user center layout. Each setter stores its variable, ORs in its own bit
 * of mDirtyFlags (0x1 UserStarPerson, 0x2 goHome, 0x4 User), notifies its property id and requests
 * a rebind, while invalidateAll sets 0x8. executeBindings takes and zeroes the flags under the
 * lock, then recomputes and applies only the groups whose mask intersects them: 0x9 for the
 * question view, 0xa for the home view and 0xc for the user-derived views. Because 0x8 is in every
 * mask, a full invalidate refreshes all three groups.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.core.user.User;
import com.welnetro.money.databindingutil.MoneyDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids come from the app R, except the toolbar, which comes from com.welnetro.fund.R. Slots 1
        // to 8 hold the expression-bound views, and slots 9 to 18 are the views listed here. The
        // slot numbers must match the casts below.
        sViewsWithIds.put(R.id.layout_main, 9);
        sViewsWithIds.put(R.id.layout_app_bar, 10);
        sViewsWithIds.put(com.welnetro.fund.R.id.toolbar, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.scholars, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.no_dynamic, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: slot 0 is the root ConstraintLayout, 1 to 8 the expression-bound
        // views, 9 to 18 the views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 map as follows: 1 collapsingToolbar, 2 image, 3 member, 4 name, 5 brief, 6
        // scholarBrief, 7 goHome, 8 ask.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[5]
            , (CollapsingToolbarLayout) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (CircleImageView) bindings[2]
            , (AppBarLayout) bindings[10]
            , (CoordinatorLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (TabLayout) bindings[15]
            , (Toolbar) bindings[11]
            , (View) bindings[14]
            , (View) bindings[16]
            , (ViewPager) bindings[17]
            );
        // Only the root and the views in slots 1 to 8 have their tags cleared here, after
        // mapBindings has placed them.
        this.ask.setTag(null);
        this.brief.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.goHome.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.member.setTag(null);
        this.name.setTag(null);
        this.scholarBrief.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies outside the three variable bits and matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn. An unknown id returns false and leaves every field and flag
        // unchanged. The Boolean for 128 is unboxed when passed to setGoHome.
        boolean variableSet = true;
        if (131 == variableId) {
            setUserStarPerson((UserStarPerson) variable);
        }
        else if (128 == variableId) {
            setGoHome((Boolean) variable);
        }
        else if (16 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is store, flag, notify, then request a rebind. The bit is set before
     * requestRebind, so the scheduled pass sees it.
     */
    public void setUserStarPerson(@Nullable UserStarPerson UserStarPerson) {
        this.mUserStarPerson = UserStarPerson;
        synchronized(this) {
            // Example: with flags at 0, this call leaves 0x1. In executeBindings, 0x1 & 0x9 is
            // nonzero, so only the question view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setGoHome(boolean GoHome) {
        this.mGoHome = GoHome;
        synchronized(this) {
            // Bit 0x2 is checked only by the 0xa mask, so this updates the goHome view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 is checked only by the 0xc mask, so all six user-derived values are re-read
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this point sets its bit again and requests another pass, so
            // its change is not lost.
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from the values present at this
        // moment.
        UserStarPerson userStarPerson = mUserStarPerson;
        boolean goHome = mGoHome;
        User user = mUser;

        boolean userStarPersonAllowQuestion = false;
        java.lang.String userName = null;
        java.lang.String vipIcon = null;
        java.lang.String userPhoto = null;
        java.lang.String userIntro = null;
        boolean userIntroNotEmpty = false;
        java.lang.String userBrief = null;

        // Example: after setUser only, dirtyFlags is 0x4. 0x4 & 0x9 is 0, so this block is
        // skipped, while 0x4 & 0xc is 4, so the user block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null userStarPerson leaves allowQuestion false.
                if (userStarPerson != null) {
                    // read userStarPerson.allowQuestion
                    userStarPersonAllowQuestion = userStarPerson.isAllowQuestion();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(userStarPersonAllowQuestion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null user, every string stays null. TextUtils.isEmpty(null) is true, so
                // userIntroNotEmpty becomes false.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.intro
                    userIntro = user.getIntro();
                    // read user.vipIcon
                    vipIcon = user.getVipIcon();
                    // read user.brief
                    userBrief = user.getBrief();
                }


                // read !TextUtils.isEmpty(user.intro)
                userIntroNotEmpty = !TextUtils.isEmpty(userIntro);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs under the same mask as the read above, so it uses the value just computed, or
            // false.
            BindingAdapters.showHide(this.ask, userStarPersonAllowQuestion);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses mGoHome as it was copied at the start of the pass.
            BindingAdapters.showHide(this.goHome, goHome);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.brief, userBrief);
            // userName feeds both the toolbar title and the name text view below.
            this.collapsingToolbar.setTitle(userName);
            MoneyDataBinding.setImage(this.image, userPhoto);
            BindingAdapters.bindImage(this.member, vipIcon);
            TextViewBindingAdapter.setText(this.name, userName);
            // scholarBrief's state depends on the intro field, while the brief view above shows
            // the separate brief field.
            BindingAdapters.showHide(this.scholarBrief, userIntroNotEmpty);
        }
    }
}
